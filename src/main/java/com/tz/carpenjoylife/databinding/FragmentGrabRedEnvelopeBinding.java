/*
 * Gives typed access to the two id'd views of fragment_grab_red_envelope and to a
 * NotificationsViewModel variable. The inflate overloads call ViewDataBinding.inflateInternal and
 * the bind overloads call ViewDataBinding.bind, all with R.layout.fragment_grab_red_envelope.
 * FragmentGrabRedEnvelopeBindingImpl maps three slots, with the LinearLayout root in slot 0, and
 * hands slots 1 and 2 to the constructor. The view model type here is NotificationsViewModel, not
 * the BaseDemoViewModel of the sibling bindings.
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
import com.tz.carpenjoylife.ui.fragment.viewModel.NotificationsViewModel;

/**
 * Typed holder for fragment_grab_red_envelope, the red-envelope tab: status-bar spacer and product list.
 */
public abstract class FragmentGrabRedEnvelopeBinding extends ViewDataBinding {

    // Fields and constructor parameters are in alphabetical order.
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as a plain View, taken from slot 1 under R.id.status_bar; only View methods are
     * reachable without a cast.
     */
    @NonNull
    public final android.view.View statusBar;

    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected NotificationsViewModel mViewModel;

    /**
     * FragmentGrabRedEnvelopeBindingImpl passes 0 as the local field count because nothing in the
     * layout is observed.
     */
    protected FragmentGrabRedEnvelopeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
    }

    /**
     * FragmentGrabRedEnvelopeBindingImpl.setVariable casts a variable with id 1 to
     * NotificationsViewModel and calls this.
     */
    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        // Null until setViewModel has stored a value.
        return mViewModel;
    }

    @NonNull
    public static FragmentGrabRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGrabRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params for the inflated view, and attachToRoot decides whether the
        // view is added to it.
        return ViewDataBinding.<FragmentGrabRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_grab_red_envelope, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGrabRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree that the caller adds to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGrabRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the root has no parent layout params.
        return ViewDataBinding.<FragmentGrabRedEnvelopeBinding>inflateInternal(inflater, R.layout.fragment_grab_red_envelope, null, false, component);
    }
    @NonNull
    public static FragmentGrabRedEnvelopeBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both bind overloads end here; the inflate overloads use inflateInternal instead.
     */
    @NonNull
    @Deprecated
    public static FragmentGrabRedEnvelopeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_grab_red_envelope layout.
        return (FragmentGrabRedEnvelopeBinding)bind(component, view, R.layout.fragment_grab_red_envelope);
    }
}
