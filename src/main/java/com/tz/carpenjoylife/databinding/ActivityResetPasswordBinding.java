/*
 * Gives typed access to the six id'd views of activity_reset_password, four EditText inputs and
 * two TextViews, and keeps a ResetPasswordViewModel reference. Instances come from the static
 * inflate and bind methods. Each of these forwards DataBindingUtil's default component to a
 * deprecated overload that names the layout. Every view field is final and set once in the
 * constructor, so callers can read the views as soon as inflate or bind returns. A concrete
 * subclass supplies the views and implements setViewModel.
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
import com.tz.carpenjoylife.ui.activity.viewModel.ResetPasswordViewModel;

/**
 * Typed holder for activity_reset_password, the password reset form.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final android.widget.EditText code;
    @NonNull
    public final android.widget.TextView complete;
    @NonNull
    public final android.widget.TextView getCode;
    @NonNull
    public final android.widget.EditText password1;
    @NonNull
    public final android.widget.EditText password2;
    @NonNull
    public final android.widget.EditText phone;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * The six views arrive in alphabetical order, not layout order, so a subclass must match each
     * argument to its slot. Swapping the password1 and password2 arguments would still compile and
     * silently cross the two fields.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText code
        , android.widget.TextView complete
        , android.widget.TextView getCode
        , android.widget.EditText password1
        , android.widget.EditText password2
        , android.widget.EditText phone
    ) {
        // The superclass records the component and root before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.complete = complete;
        this.getCode = getCode;
        this.password1 = password1;
        this.password2 = password2;
        this.phone = phone;
    }

    /**
     * Accepts null to drop the model. What storing it does is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the layout to root; false lets root only supply layout parameters.
     */
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload does the real work. inflateInternal inflates R.layout.activity_reset_password
     * and returns the binding for its root, passing component through as given.
     */
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same inflation with root null and attachToRoot false, so the caller attaches the returned
     * root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }
    /**
     * Wraps an existing activity_reset_password tree instead of inflating one, using the default
     * component.
     */
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a activity_reset_password layout.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
