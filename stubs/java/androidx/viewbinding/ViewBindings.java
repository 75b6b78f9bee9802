// Small working replacement for androidx.viewbinding (the viewbinding artifact, not served here),
// written from this app's calls. Replaces androidx.viewbinding.ViewBindings.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookup helper for the view-binding classes. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches below rootView (never rootView itself): each direct child in turn is asked with
     * findViewById, and the first match is returned. Null when rootView is not a ViewGroup or when
     * nothing matches.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
