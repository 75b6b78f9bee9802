/*
 * Lets the user pick a city and hands its code and name back to the calling screen. The full list
 * is fetched once from the server into cityList and shown in a RecyclerView. Typing in the search
 * box replaces the adapter's rows with the entries whose name contains the typed text, and an
 * empty box restores the full list. A row tap reads from whatever list the adapter currently
 * holds, so a tap on a filtered result returns the right city.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.AreaListBean;
import com.tz.carpenjoylife.databinding.ActivityCityChooseBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.CityAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 *城市选择
 */
public class CityChooseActivity extends BaseActivity<ActivityCityChooseBinding, BaseDemoViewModel> {
    /**
     * Holds the rows on screen, which may be the full list or a filtered subset.
     */
    private CityAdapter cityAdapter;
    /**
     * Full unfiltered list from the server and the source that every search filters from. It
     * starts empty and is filled by the success callback in areaList.
     */
    private List<AreaListBean.DataBean> cityList;

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, CityChooseActivity.class);
        starter.putExtra("bundle.extra", id);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "城市选择");
        cityAdapter = new CityAdapter(R.layout.item_city_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //返回所选城市的编码和名称
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so after a search it points into
                // the filtered list rather than cityList. For example, with two matches, position
                // 1 is the second match.
                bundle.putString("code", cityAdapter.getData().get(position).getCode());
                bundle.putString("name", cityAdapter.getData().get(position).getName());
                // The result bundle carries the String extras "code" and "name".
                finishActivityWithExtra(bundle);
            }
        });

        binding.searchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change filters the full list again, never the previous result, so
                // deleting characters widens the results again.
                if (s.toString().isEmpty()) {
                    cityAdapter.setNewInstance(cityList);
                } else {
                    List<AreaListBean.DataBean> data = new ArrayList<>();
                    for (AreaListBean.DataBean dataBean : cityList) {
                        // Matching is a plain case-sensitive substring test, so a name that
                        // contains the typed text anywhere is kept.
                        if (dataBean.getName().contains(s.toString())) {
                            data.add(dataBean);
                        }
                    }
                    cityAdapter.setNewInstance(data);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Created before the request starts, so the success callback has a list to add into and
        // the filter loop has something to iterate even before data arrives.
        cityList = new ArrayList<>();
        areaList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_city_choose;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    private void areaList() {
        // The loading indicator is dismissed in both the success callback and the error callback.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .areaList()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<AreaListBean>() {
                    @Override
                    protected void _onNext(AreaListBean bean) {
                        dismissLoading();
                        // Only code 200 with non-null data counts as success. Any other response
                        // shows its msg as a toast and leaves the list empty.
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            cityList.addAll(bean.getData());
                            cityAdapter.setNewInstance(bean.getData());
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }
}
