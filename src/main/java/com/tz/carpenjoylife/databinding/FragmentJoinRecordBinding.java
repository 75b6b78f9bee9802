/*
 * Declares the typed handle for the fragment_join_record layout. It holds three view fields that
 * the constructor fills once, a nullable @Bindable BaseViewModel, and static factories that
 * inflate or bind the layout. The factories without a component argument pass the runtime's
 * default component to the deprecated overloads. Those overloads give
 * R.layout.fragment_join_record to ViewDataBinding's inflateInternal or bind.
 * FragmentJoinRecordBindingImpl supplies the actual views and implements setViewModel.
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
import com.tz.carpenjoylife.ui.base.BaseViewModel;

public abstract class FragmentJoinRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Written only through the subclass's setViewModel and read through getViewModel. It stays
     * null until a view model is set.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentJoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // FragmentJoinRecordBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJoinRecordBinding>inflateInternal(inflater, R.layout.fragment_join_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentJoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // its layout parameters are not resolved against any container.
        return ViewDataBinding.<FragmentJoinRecordBinding>inflateInternal(inflater, R.layout.fragment_join_record, null, false, component);
    }
    @NonNull
    public static FragmentJoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the runtime's general binding result to this layout's binding type.
        return (FragmentJoinRecordBinding)bind(component, view, R.layout.fragment_join_record);
    }
}
