/*
 * Gives typed access to thirteen id'd views of activity_set and keeps a SetViewModel reference.
 * The views are three LinearLayouts, a Switch and nine TextViews. Callers get an instance through
 * the static inflate and bind methods. Each non-deprecated overload forwards DataBindingUtil's
 * default component to a deprecated overload that names R.layout.activity_set. A concrete subclass
 * passes the views to the constructor and implements setViewModel. Several rows come as a
 * LinearLayout paired with a separate TextView, and callers must pick the right one of each pair.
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
import com.tz.carpenjoylife.ui.activity.viewModel.SetViewModel;

/**
 * Typed holder for activity_set, the settings screen: profile rows, a switch, the agreements and the account actions.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.TextView cancelAccount;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.TextView gender;
    /**
     * genderLayout is the LinearLayout and gender the TextView. Code that sets text must use
     * gender, because a LinearLayout has no setText.
     */
    @NonNull
    public final android.widget.LinearLayout genderLayout;
    @NonNull
    public final android.widget.TextView logout;
    @NonNull
    public final android.widget.TextView nickName;
    /**
     * phone is a LinearLayout, not an input. Text for it goes to phoneText.
     */
    @NonNull
    public final android.widget.LinearLayout phone;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView privacyAgreement;
    /**
     * registrationTime is the LinearLayout; the text view of this pair is createTime.
     */
    @NonNull
    public final android.widget.LinearLayout registrationTime;
    /**
     * An android.widget.Switch, so its state is read with isChecked and changes arrive through
     * setOnCheckedChangeListener.
     */
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final android.widget.TextView taoBaoCode;
    @NonNull
    public final android.widget.TextView userAgreement;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected SetViewModel mViewModel;

    /**
     * Thirteen views in alphabetical order, so a subclass must map each slot to the right
     * argument. Several share a type, so a mistake compiles without error.
     */
    protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelAccount
        , android.widget.TextView createTime
        , android.widget.TextView gender
        , android.widget.LinearLayout genderLayout
        , android.widget.TextView logout
        , android.widget.TextView nickName
        , android.widget.LinearLayout phone
        , android.widget.TextView phoneText
        , android.widget.TextView privacyAgreement
        , android.widget.LinearLayout registrationTime
        , android.widget.Switch switch1
        , android.widget.TextView taoBaoCode
        , android.widget.TextView userAgreement
    ) {
        // The superclass stores the component and root first. _localFieldCount sets how many
        // observable fields can be tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAccount = cancelAccount;
        this.createTime = createTime;
        this.gender = gender;
        this.genderLayout = genderLayout;
        this.logout = logout;
        this.nickName = nickName;
        this.phone = phone;
        this.phoneText = phoneText;
        this.privacyAgreement = privacyAgreement;
        this.registrationTime = registrationTime;
        this.switch1 = switch1;
        this.taoBaoCode = taoBaoCode;
        this.userAgreement = userAgreement;
    }

    /**
     * Accepts null. Whether storing the model triggers a rebind is up to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable SetViewModel viewModel);

    @Nullable
    public SetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the layout to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    /**
     * Inflates with root null and no attachment; the caller must attach the returned root.
     */
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }
    /**
     * Wraps an existing activity_set tree using the default component instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_set layout.
        return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
    }
}
