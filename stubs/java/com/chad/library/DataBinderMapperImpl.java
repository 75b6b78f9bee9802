// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Stands in for the data-binding mapper of
// BaseRecyclerViewAdapterHelper (its served 3.0.14 jar has none), which the app's
// DataBinderMapperImpl lists as a dependency; like the base DataBinderMapper, it knows no layouts.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
