/*
 * Message list page. initData attaches a MessageAdapter to the RecyclerView and requests the
 * messages once. On code 200 the reply replaces the adapter's list and toggles the empty-state
 * text. On failure the message is shown as a toast.
 */
package com.tz.carpenjoylife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.MessageBean;
import com.tz.carpenjoylife.databinding.ActivityMessgeBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.ui.adapter.MessageAdapter;
import com.tz.carpenjoylife.ui.base.BaseActivity;
import com.tz.carpenjoylife.ui.base.BaseDemoViewModel;

// 我的消息
public class MessageActivity extends BaseActivity<ActivityMessgeBinding, BaseDemoViewModel> {

    private MessageAdapter messageAdapter;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_messge;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public BaseDemoViewModel initViewModel() {
        return new BaseDemoViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initTitle(this, "我的消息");
        // Each row uses the item_message_adapter layout.
        messageAdapter = new MessageAdapter(R.layout.item_message_adapter);
        binding.recyclerView.setAdapter(messageAdapter);
        getMessage();
    }

    @Override
    public void onClick(View v) {
    }

    private void getMessage() {
        // Loading is dismissed in both callbacks, so the spinner closes on success and on failure.
        showLoading("");
        RetrofitClient.getInstance().create(Service.class)
                .getMessage()
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    protected void _onNext(MessageBean bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 && bean.getData() != null) {
                            // setNewInstance replaces the whole list with the server data, not
                            // appending to it.
                            messageAdapter.setNewInstance(bean.getData());
                            // The empty-state text is shown only for an empty list and hidden
                            // otherwise. On a failed request neither the list nor this text
                            // changes.
                            binding.noDataText.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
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
