// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Stands in for the data-binding mapper of
// BaseRecyclerViewAdapterHelper (its served 3.0.14 jar has none), which the app's
// DataBinderMapperImpl lists as a dependency; it knows no layouts.
package com.chad.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
