/*
 * A white vertical panel built in code, with a header row of three texts above a RecyclerView that
 * fills the rest of the height. When the panel is attached, it fetches the area list through the
 * Retrofit Service and keeps it in areas. The tapped row's index goes into selected; the adapter
 * uses it to colour rows and the confirm handler uses it to pick the name to return. request holds
 * the running subscription, so detaching can dispose of it and attaching does not start a second
 * one.
 */
package com.tz.carpenjoylife.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.carpenjoylife.bean.AreaListBean;
import com.tz.carpenjoylife.databinding.ItemAddressBinding;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.http.BaseObserver;
import com.tz.carpenjoylife.http.RetrofitClient;
import com.tz.carpenjoylife.http.RxUtils;
import com.tz.carpenjoylife.http.Service;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 地区选择：顶部"取消 / 选择地区 / 确定"，下面是服务端地区列表（api/recharge/areaList）。
 * 点一行选中，"确定"把选中的地区名交给 OnSelectConfirmListener，"取消"通知 OnSelectCancelListener。
 * 列表在加到窗口时加载，移出窗口时取消请求。
 */
public class AddressSelectView extends LinearLayout {

    public interface OnSelectConfirmListener {
        void onConfirm(String address);
    }

    public interface OnSelectCancelListener {
        void onCancel();
    }

    /**
     * SELECTED_COLOR marks the chosen row and the confirm text; NORMAL_COLOR is used for
     * everything else.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#E53935");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final List<AreaListBean.DataBean> areas = new ArrayList<>();
    private final AreaAdapter adapter = new AreaAdapter();
    /**
     * Index into areas of the tapped row. -1 means nothing is chosen yet, and then confirm shows a
     * toast instead of calling the listener.
     */
    private int selected = -1;
    private OnSelectConfirmListener confirmListener;
    private OnSelectCancelListener cancelListener;
    /**
     * Non-null only while the area request runs: it is set in onSubscribe and cleared on success,
     * on error or on dispose.
     */
    private Disposable request;

    public AddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText("取消", NORMAL_COLOR);
        TextView title = headerText("选择地区", NORMAL_COLOR);
        title.setGravity(Gravity.CENTER);
        TextView confirm = headerText("确定", SELECTED_COLOR);
        header.addView(cancel);
        // The title gets zero width and weight 1, so it takes up the spare space and pushes cancel
        // to the left edge and confirm to the right.
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(confirm);
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Zero height with weight 1 makes the list fill whatever height the header leaves.
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected < 0) {
                    ToastUtils.showShort("请选择地区");
                } else if (confirmListener != null) {
                    confirmListener.onConfirm(areas.get(selected).getName());
                }
            }
        });
    }

    public void setOnSelectConfirmListEner(OnSelectConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnSelectCancelListener(OnSelectCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The fetch runs only when nothing is loaded and no request is pending. Re-attaching after
        // a successful load reuses the list; re-attaching after a failure or a disposed request
        // tries again.
        if (areas.isEmpty() && request == null) {
            RetrofitClient.getInstance().create(Service.class)
                    .areaList()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new BaseObserver<AreaListBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            request = d;
                        }

                        @Override
                        protected void _onNext(AreaListBean bean) {
                            request = null;
                            // Only a 200 code with non-null data fills the list. Otherwise the
                            // server's msg is toasted and areas stays empty, so the next attach
                            // retries.
                            if (bean.getCode() == 200 && bean.getData() != null) {
                                areas.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }

                        @Override
                        protected void _onError(ApiException e) {
                            request = null;
                            ToastUtils.showShort(e.message);
                        }
                    });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing of the pending request stops its callbacks from touching the view after it
        // leaves the window; clearing the field lets the next attach fetch again.
        if (request != null) {
            request.dispose();
            request = null;
        }
        super.onDetachedFromWindow();
    }

    private TextView headerText(String text, int color) {
        TextView view = new TextView(getContext());
        // 15dp of padding on every side, converted to pixels; setTextSize(16) is in sp.
        int padding = CommonUtils.dp2Pix(getContext(), 15);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    private class AreaAdapter extends RecyclerView.Adapter<AreaHolder> {

        @NonNull
        @Override
        public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AreaHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final AreaHolder holder, int position) {
            holder.binding.tv.setText(areas.get(position).getName());
            holder.binding.tv.setTextColor(position == selected ? SELECTED_COLOR : NORMAL_COLOR);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int old = selected;
                    // The position is read from the holder at click time, not taken from the bind
                    // call, whose value can be stale by then. Both the old row and the new row are
                    // rebound so their colours swap. With row 2 selected, tapping row 5 redraws
                    // row 2 in NORMAL_COLOR and row 5 in SELECTED_COLOR; tapping the chosen row
                    // again redraws it unchanged.
                    selected = holder.getAdapterPosition();
                    if (old >= 0) {
                        notifyItemChanged(old);
                    }
                    notifyItemChanged(selected);
                }
            });
        }

        @Override
        public int getItemCount() {
            return areas.size();
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the tv text view without findViewById.
     */
    private static class AreaHolder extends RecyclerView.ViewHolder {
        final ItemAddressBinding binding;

        AreaHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
