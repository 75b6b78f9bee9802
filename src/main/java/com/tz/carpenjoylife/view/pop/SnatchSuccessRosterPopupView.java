/*
 * Shows a centered popup listing the winners of one product period: image, period label, product
 * name and a list of nickname and phone rows, with an empty-state text when there are none. One
 * constructor takes only a layout id, sets bindLayoutId and calls addInnerContent at once, and
 * carries no period data. The other stores a ProductPeriodInfo that initPopupContent reads to fill
 * the views. The close icon is the only control, and it dismisses.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ProductPeriodInfo;

public class SnatchSuccessRosterPopupView extends CenterPopupView implements View.OnClickListener {
    /**
     * Null when the popup is built from a layout id alone, which makes initPopupContent stop after
     * wiring the close icon.
     */
    private ProductPeriodInfo productPeriodInfo;

    public SnatchSuccessRosterPopupView(Context context, int bindLayoutId) {
        super(context);

        this.bindLayoutId = bindLayoutId;
        addInnerContent();
    }

    public SnatchSuccessRosterPopupView(Context context, ProductPeriodInfo productPeriodInfo) {
        super(context);

        this.productPeriodInfo = productPeriodInfo;
    }

    @Override
    protected int getImplLayoutId() {
        // A layout id given to the first constructor replaces the default winners layout.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_snatch_success_roster;
    }

    ImageView ic_pop_close;
    ImageView img;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ic_pop_close = findViewById(R.id.ic_pop_close);
        TextView noDataText = findViewById(R.id.no_data_text);
        img = findViewById(R.id.img);

        ic_pop_close.setOnClickListener(this);

        // A popup made from a layout id alone has no period to show; otherwise its data must be
        // non-null here.
        if (productPeriodInfo == null) return;
        Glide.with(getContext()).load(productPeriodInfo.getData().getImage()).into(img);

        TextView period = findViewById(R.id.period);
        TextView productName = findViewById(R.id.productName);

        // substring(2) drops the first two characters of the period string, so "XY07" shows as the
        // 07 period; a string shorter than two characters throws.
        period.setText("第" + productPeriodInfo.getData().getPeriod().substring(2) + "期");
        productName.setText(productPeriodInfo.getData().getProductName());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // A new adapter is made each time the content is built; each row binds one winner's
        // nickname and phone.
        SnatchSuccessRosterAdapter adapter = new SnatchSuccessRosterAdapter(R.layout.item_snatch_success_roster_adapter);
        recyclerView.setAdapter(adapter);

        adapter.setNewInstance(productPeriodInfo.getData().getSuccessList());

        // The check reads the adapter's data after setNewInstance, and exactly one of the list and
        // the empty text is left visible.
        if (adapter.getData().isEmpty()) {
            noDataText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public SnatchSuccessRosterPopupView setListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == ic_pop_close) {
            dismiss();
        }
    }

    /**
     * An inner class, so each instance belongs to one popup, binding rows from the item layout
     * passed to its constructor.
     */
    private class SnatchSuccessRosterAdapter extends BaseQuickAdapter<ProductPeriodInfo.DataDTO.SuccessListDTO, BaseViewHolder> {

        public SnatchSuccessRosterAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductPeriodInfo.DataDTO.SuccessListDTO dbean) {
            // setText returns the holder, which lets the second field be set in the same chained
            // call.
            holder.setText(R.id.name, dbean.getNickname())
                    .setText(R.id.phone, dbean.getPhone());
        }
    }
}
