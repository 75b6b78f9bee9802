// Small working replacement for the androidx.databinding runtime (databinding-runtime, not served
// here), written from this app's calls. Replaces androidx.databinding.ObservableInt.
package androidx.databinding;

import java.io.Serializable;

/** An observable int; set() notifies the listeners when the value changes. */
public class ObservableInt extends BaseObservable implements Serializable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
