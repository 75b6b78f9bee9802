// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Replaces androidx.databinding.ObservableBoolean.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean; set() notifies the listeners when the value changes. */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
