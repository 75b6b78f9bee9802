/*
 * Shows a list of items fetched for a right id, which arrives in the launching Intent. start puts
 * the id under "bundle.extra" and the screen title under "title". initData sets up the
 * RecyclerView and its CategoryAdapter, then calls rightInfoList, whose response replaces the list
 * and switches between the list and a no-data text. Tapping a row opens CDKEYDetailsActivity with
 * that row's id.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.RightInfoListBean;
import com.tz.carpenjoylife.databinding.ActivityCdkeyBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.CategoryAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

public class CDKEYActivity extends BaseActivity<ActivityCdkeyBinding,BaseDemoViewModel> {
    /**
     * type becomes the rightId passed to rightInfoList. When the extra is missing, initData reads
     * 0.
     */
    public static void start(Context context,int type,String title) {
        Intent intent = new Intent(context, CDKEYActivity.class);
        intent.putExtra("bundle.extra",type);
        intent.putExtra("title",title);
       context.startActivity(intent);
    }
    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }


    @Override
    public void initData() {
        super.initData();
        initTitle(this,getIntent().getStringExtra("title"));
        // The adapter must exist before rightInfoList runs, because the response callback writes
        // into it.
        categoryAdapter = new CategoryAdapter(R.layout.item_category_fragment_adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, which is the list from the last
                // successful response.
                CDKEYDetailsActivity.start(CDKEYActivity.this,categoryAdapter.getData().get(position).getId());
            }
        });
        rightInfoList(getIntent().getIntExtra("bundle.extra",0));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cdkey;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private CategoryAdapter categoryAdapter;
    /**
     * Requests the item list for rightId behind a loading indicator, which is dismissed on both
     * success and error.
     */
    private void rightInfoList(int rightId){
        showLoading("");
        RetrofitClient.getInstance().create(Service.class).rightInfoList(rightId)
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<RightInfoListBean>() {

                    @Override
                    protected void _onNext(RightInfoListBean bean) {
                        dismissLoading();
                        // A non-200 code or null data leaves the current list and view visibility
                        // as they were, and only toasts the server message.
                        if (bean.getCode() == 200&&bean.getData() != null) {
                            // setNewInstance replaces the whole list, so the empty check below
                            // reads the new data.
                            categoryAdapter.setNewInstance(bean.getData());
                            // An empty list hides the RecyclerView and shows noDataText; a
                            // non-empty list swaps them back.
                            if (categoryAdapter.getData().isEmpty()){
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.noDataText.setVisibility(View.VISIBLE);
                            }else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.noDataText.setVisibility(View.GONE);
                            }
                        } else {
                            ToastMessage(bean.getMsg());
                        }
                    }

                    // A failed request toasts the error and leaves whatever list was shown before.
                    @Override
                    protected void _onError(ApiException e) {
                        ToastMessage(e.message);
                        dismissLoading();
                    }
                });
    }
}
