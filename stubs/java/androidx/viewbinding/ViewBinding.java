// Small working replacement for androidx.viewbinding (the viewbinding artifact, not served here),
// written from this app's calls. Replaces androidx.viewbinding.ViewBinding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class holding the views of one inflated layout. */
public interface ViewBinding {

    /** The outermost view of the layout. */
    @NonNull
    View getRoot();
}
