/*
 * Shows a centered popup with one or two products taken from the start of the list, each with an
 * image, name, snatch price, struck-through price and a sold-count label. initPopupContent looks
 * up and fills all views when the popup content is built, so the list passed to the constructor
 * must already hold at least one entry. setListener stores two callbacks that onClick runs before
 * dismissing: cancel for the close icon and confirm for the join button. A type of 2 also reveals
 * the top layout.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bean.ToastProductBean;

import java.util.List;

public class ProductPopupView extends CenterPopupView implements View.OnClickListener {
    /**
     * Only the first two entries are ever read, and an empty list fails at get(0) in
     * initPopupContent.
     */
    private List<ToastProductBean.DataBean> dataBeanList;
    /**
     * Only the value 2 changes the layout; any other value leaves the top layout as the XML
     * declares it.
     */
    private int type;

    public ProductPopupView(Context context, List<ToastProductBean.DataBean> dataBeanList, int type) {
        super(context);

        this.dataBeanList = dataBeanList;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        // A nonzero bindLayoutId from the base popup replaces the default product layout, which
        // must then still hold every id looked up below.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_product;
    }

    ImageView ic_pop_close;
    TextView join;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ic_pop_close = findViewById(R.id.ic_pop_close);
        join = findViewById(R.id.join);

        ic_pop_close.setOnClickListener(this);
        join.setOnClickListener(this);

        LinearLayout topLayout = findViewById(R.id.top_layout);
        LinearLayout product1Layout = findViewById(R.id.product1_layout);
        LinearLayout product2Layout = findViewById(R.id.product2_layout);
        ImageView img1 = findViewById(R.id.img1);
        ImageView img2 = findViewById(R.id.img2);
        TextView productName1 = findViewById(R.id.productName1);
        TextView productName2 = findViewById(R.id.productName2);
        TextView snatchPrice1 = findViewById(R.id.snatchPrice1);
        TextView snatchPrice2 = findViewById(R.id.snatchPrice2);
        TextView price1 = findViewById(R.id.price1);
        TextView price2 = findViewById(R.id.price2);
        TextView sale1 = findViewById(R.id.sale1);
        TextView sale2 = findViewById(R.id.sale2);

        // The first card is always filled, so get(0) throws on an empty list.
        ToastProductBean.DataBean dataBean = dataBeanList.get(0);
        Glide.with(getContext()).load(dataBean.getImage()).into(img1);
        productName1.setText(dataBean.getProductName());
        snatchPrice1.setText(dataBean.getSnatchPrice().toString());
        price1.setText(dataBean.getPrice().toString());
        // setFlags replaces all paint flags, so anti-aliasing is passed again next to
        // strike-through to keep the old price smooth.
        price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        sale1.setText("已抢" + dataBean.getFictiParticipateNum().toString() + "件");

        // With exactly one entry the second card is hidden; with three or more entries, only the
        // first two appear.
        if (dataBeanList.size() == 1) {
            product2Layout.setVisibility(View.GONE);
        } else {
            ToastProductBean.DataBean dataBean2 = dataBeanList.get(1);
            Glide.with(getContext()).load(dataBean2.getImage()).into(img2);
            productName2.setText(dataBean2.getProductName());
            snatchPrice2.setText(dataBean2.getSnatchPrice().toString());
            price2.setText(dataBean2.getPrice().toString());
            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            sale2.setText("已抢" + dataBean2.getFictiParticipateNum().toString() + "件");
        }

        switch (type) {
            case 2:
                topLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    /**
     * Returns this so the call can be chained when the popup is built; either listener may be null
     * and is then skipped on click.
     */
    public ProductPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each button runs its listener before dismiss, so the callback runs while the popup is
        // still on screen.
        if (v == ic_pop_close) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        }
        if (v == join) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }
}
