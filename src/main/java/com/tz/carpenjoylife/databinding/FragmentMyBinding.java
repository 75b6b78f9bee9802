/*
 * Declares the typed handle for the fragment_my layout. Its thirty view fields let a fragment
 * reach each view without calling findViewById, and a @Bindable MyFragmentViewModel slot holds the
 * view model. FragmentMyBindingImpl builds the instance: it collects the views from the inflated
 * tree and passes them to the protected constructor, which stores each one exactly once. The
 * static inflate and bind factories fill in the runtime's default component when none is given.
 * They then hand R.layout.fragment_my to ViewDataBinding, which creates the concrete binding.
 */
package com.tz.carpenjoylife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.ui.fragment.viewModel.MyFragmentViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * Each view field is public, final and non-null. It is set once in the constructor and points
     * at the same view for the life of the binding.
     */
    @NonNull
    public final android.widget.TextView addOil;
    @NonNull
    public final android.widget.TextView advisoryMessage;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView billVoucher;
    @NonNull
    public final android.widget.ImageView bindZfb;
    @NonNull
    public final android.widget.TextView canUseCouponMoneyText;
    @NonNull
    public final android.widget.TextView canUseCouponText;
    @NonNull
    public final android.widget.LinearLayout cashLayout;
    @NonNull
    public final android.widget.TextView checkOrder;
    @NonNull
    public final android.widget.TextView checkPhoneCoupons;
    @NonNull
    public final android.widget.TextView coin;
    @NonNull
    public final android.widget.ImageView couponsUseImg;
    @NonNull
    public final android.widget.LinearLayout couponsUseLayout;
    @NonNull
    public final android.widget.TextView couponsUseText;
    @NonNull
    public final android.widget.TextView customerService;
    @NonNull
    public final android.widget.TextView electricityFee;
    @NonNull
    public final android.widget.TextView extractMoney;
    @NonNull
    public final androidx.cardview.widget.CardView joinRecord;
    @NonNull
    public final android.widget.LinearLayout moneyLayout;
    @NonNull
    public final androidx.cardview.widget.CardView myCollection;
    @NonNull
    public final android.widget.TextView myMessage;
    @NonNull
    public final android.widget.TextView nickName;
    @NonNull
    public final android.widget.TextView oneYuanRushPurchase;
    @NonNull
    public final android.widget.LinearLayout openMember;
    @NonNull
    public final android.widget.TextView prepaidRefill;
    @NonNull
    public final android.widget.TextView receiveRedEnvelope;
    @NonNull
    public final android.widget.TextView serviceMobile;
    @NonNull
    public final android.widget.LinearLayout setLayout;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.TextView taoBao;

    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model has been set.
     */
    @Bindable
    protected MyFragmentViewModel mViewModel;

    /**
     * The thirty view parameters are in alphabetical order, the same order as the fields.
     * FragmentMyBindingImpl must pass its views in exactly this order. Swapping two arguments of
     * the same type, such as two TextViews, would still compile but would point the fields at the
     * wrong views.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addOil
        , android.widget.TextView advisoryMessage
        , com.youth.banner.Banner banner
        , android.widget.TextView billVoucher
        , android.widget.ImageView bindZfb
        , android.widget.TextView canUseCouponMoneyText
        , android.widget.TextView canUseCouponText
        , android.widget.LinearLayout cashLayout
        , android.widget.TextView checkOrder
        , android.widget.TextView checkPhoneCoupons
        , android.widget.TextView coin
        , android.widget.ImageView couponsUseImg
        , android.widget.LinearLayout couponsUseLayout
        , android.widget.TextView couponsUseText
        , android.widget.TextView customerService
        , android.widget.TextView electricityFee
        , android.widget.TextView extractMoney
        , androidx.cardview.widget.CardView joinRecord
        , android.widget.LinearLayout moneyLayout
        , androidx.cardview.widget.CardView myCollection
        , android.widget.TextView myMessage
        , android.widget.TextView nickName
        , android.widget.TextView oneYuanRushPurchase
        , android.widget.LinearLayout openMember
        , android.widget.TextView prepaidRefill
        , android.widget.TextView receiveRedEnvelope
        , android.widget.TextView serviceMobile
        , android.widget.LinearLayout setLayout
        , android.view.View statusBar
        , android.widget.TextView taoBao
    ) {
        // Passes _localFieldCount up so the base class can size its table of observed fields.
        // FragmentMyBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addOil = addOil;
        this.advisoryMessage = advisoryMessage;
        this.banner = banner;
        this.billVoucher = billVoucher;
        this.bindZfb = bindZfb;
        this.canUseCouponMoneyText = canUseCouponMoneyText;
        this.canUseCouponText = canUseCouponText;
        this.cashLayout = cashLayout;
        this.checkOrder = checkOrder;
        this.checkPhoneCoupons = checkPhoneCoupons;
        this.coin = coin;
        this.couponsUseImg = couponsUseImg;
        this.couponsUseLayout = couponsUseLayout;
        this.couponsUseText = couponsUseText;
        this.customerService = customerService;
        this.electricityFee = electricityFee;
        this.extractMoney = extractMoney;
        this.joinRecord = joinRecord;
        this.moneyLayout = moneyLayout;
        this.myCollection = myCollection;
        this.myMessage = myMessage;
        this.nickName = nickName;
        this.oneYuanRushPurchase = oneYuanRushPurchase;
        this.openMember = openMember;
        this.prepaidRefill = prepaidRefill;
        this.receiveRedEnvelope = receiveRedEnvelope;
        this.serviceMobile = serviceMobile;
        this.setLayout = setLayout;
        this.statusBar = statusBar;
        this.taoBao = taoBao;
    }

    /**
     * Abstract so that FragmentMyBindingImpl decides how storing the view model affects its
     * pending-rebind state.
     */
    public abstract void setViewModel(@Nullable MyFragmentViewModel viewModel);

    @Nullable
    public MyFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default component to the deprecated four-argument overload, so inflation and
     * binding setup happen in one place.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_my and returns its binding. When attachToRoot is true,
        // the view is added to root.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, whose layout parameters
        // are not resolved against any container.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the runtime's general binding result to this layout's binding type.
        return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }
}
