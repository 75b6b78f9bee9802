// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Stands in for the mapper of the databinding-adapters
// library, which the app's DataBinderMapperImpl lists as a dependency; like the base
// DataBinderMapper, it knows no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
