// Small working replacement for XPopup (com.lxj.xpopup), written from this app's calls:
// the base of every popup. A popup is a full-window view added over the activity (to its
// window's decor view), always dimmed; its content (getImplLayoutId()) sits in a
// container placed by the subclass (centre, bottom, top, full screen). dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x80000000;

    /** Set by XPopup.Builder.asCustom / asConfirm / ...; defaults when shown without a Builder. */
    public PopupInfo popupInfo = new PopupInfo();

    /** Holds the inflated content; the subclasses place it (gravity and size). */
    protected final FrameLayout popupContainer;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        popupContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, limit(heightMeasureSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        // Taps inside the content stop here instead of reaching the dim background.
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** The layout shown by this popup. */
    protected abstract int getImplLayoutId();

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the container. */
    protected void addInnerContent() {
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
        popupContainer.addView(implView);
    }

    /** Runs once, at the first show(): inflates the content unless a constructor did already. */
    protected void initPopupContent() {
        if (implView == null) {
            addInnerContent();
        }
    }

    /** Runs once, after initPopupContent(), at the first show(). */
    protected void onCreate() {
    }

    /** Runs at every show(), once the popup is on screen. */
    protected void onShow() {
    }

    /** Runs at every dismiss(), once the popup is off screen. */
    protected void onDismiss() {
    }

    /** Runs after dismiss() when isDestroyOnDismiss, and when the activity is destroyed. */
    public void onDestroy() {
    }

    /** Hook for a dark look; this replacement has only the light one. */
    protected void applyDarkTheme() {
    }

    /** The inflated content view. */
    public View getPopupContentView() {
        return implView != null ? implView : popupContainer;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("XPopup needs an Activity context");
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            if (getParent() != null) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                            showing = false;
                            onDestroy();
                        }
                    }
                });
            }
        }
        onShow();
        if (popupInfo.isRequestFocus) {
            // Focus lets the popup receive the back key.
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(popupContainer);
            if (editText != null) {
                editText.requestFocus();
                inputMethodManager().showSoftInput(editText, 0);
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        inputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    /** A tap that no content view took is a tap outside the content. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
