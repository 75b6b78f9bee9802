/*
 * Base view model that holds observable page state for data-binding layouts and shows a loading
 * popup and toasts. The state methods set loadingObservable, hasMoreObservable and the ErrorModel
 * in error together, and the showCalculateContent overloads pick one of them from a loaded list's
 * size. A single XPopup loading popup is created on demand and reused by showLoading and
 * dismissDialog.
 */
package com.tz.carpenjoylife.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.app.Constants;
import com.tz.carpenjoylife.http.ApiException;
import com.tz.carpenjoylife.utils.ToastUtils;

/**
 * 描    述：一个基础的viewmodel
 */
@SuppressWarnings("ALL")
public class ECBaseViewModel extends BaseViewModel {
    public ObservableField<String> onErrorObservable = new ObservableField<>();
    public ObservableInt onEmptyObservable = new ObservableInt(View.GONE);
    public ObservableBoolean loadingObservable = new ObservableBoolean(true);
    public ObservableBoolean hasMoreObservable = new ObservableBoolean(true);
    /**
     * Starts with model 1, the same value showLoading(int) uses; showEmpty sets 2, the error
     * methods 3 and the content methods 4.
     */
    public ObservableField<ErrorModel> error = new ObservableField<>(new ErrorModel(1));
    protected BasePopupView popupView;


    public ECBaseViewModel(@NonNull Context context) {
        super(context);
    }

    public ECBaseViewModel(@NonNull Fragment fragment) {
        super(fragment);
    }


    public void showLoading() {
        showLoading("Please Wait...");
    }

    public void showLoading(String msg) {
        // The popup is built and shown once, with a shadow and no dismissal on outside touch;
        // later calls reshow that same instance.
        if (popupView == null) {
            popupView = new XPopup.Builder(context)
                    .hasShadowBg(true)
                    .dismissOnTouchOutside(false)
                    .asLoading()
                    .show();
        }else {
            popupView.show();
        }
    }


    public void dismissDialog() {
        if (popupView != null) {
            popupView.dismiss();

        }
    }

    private Dialog loadingDialog;


    public Context getContext() {
        return context;
    }

    public void showLoadingLayout() {
        loadingObservable.set(true);
        hasMoreObservable.set(true);
    }

    public void showEmpty() {
        loadingObservable.set(false);
        error.set(new ErrorModel(2));
    }

    public void showContent() {
        loadingObservable.set(false);
        hasMoreObservable.set(true);
        error.set(new ErrorModel(4));
    }

    public void showContentWithNomore() {
        loadingObservable.set(false);
        hasMoreObservable.set(false);
        error.set(new ErrorModel(4));
    }

    public void showError() {
        loadingObservable.set(false);
        error.set(new ErrorModel(3));
    }

    public void showError(ApiException apiException) {
        loadingObservable.set(false);
        error.set(new ErrorModel(3));
        ToastUtils.showShort(apiException.message);

    }

    /**
     * An ApiException goes through showError(ApiException), which also sets the error state; any
     * other throwable only toasts its message and leaves the observables unchanged. The popup is
     * dismissed in both cases.
     */
    public void showError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            showError(((ApiException) throwable));
        } else {
            ToastUtils.showShort(throwable.getMessage());

        }
        dismissDialog();
    }

    public void showLoading(int progress) {
        loadingObservable.set(true);
        ErrorModel model = new ErrorModel(1);
        model.setShowLoading(true);
        model.setProgress(progress);
        error.set(model);
    }

    public void showCalculateContent(ObservableList list) {
        if (list.isEmpty()) {
            showEmpty();
        } else {
            // A list shorter than one full page means nothing more to fetch; a list of PAGE_SIZE
            // items or more keeps hasMore true.
            if (list.size() < Constants.PAGE_SIZE) {
                showContentWithNomore();
            } else {
                showContent();
            }
        }
    }

    public void showCalculateContent(ObservableList list, int curpage) {
        // Only an empty first page counts as empty; an empty later page falls through to the size
        // check.
        if (list.isEmpty() && curpage == 1) {
            showEmpty();
        } else {
            if (list.size() < Constants.PAGE_SIZE) {
                showContentWithNomore();
            } else {
                showContent();
            }
        }
    }

    public void showCalculateContent(ObservableList list, int curpage, int pagesize) {
        if (list.isEmpty()) {
            showEmpty();
        } else {
            // Compares against all pages so far: with curpage 2 and pagesize 10, 15 items give no
            // more while 20 items keep hasMore true.
            if (list.size() < curpage * pagesize) {
                showContentWithNomore();
            } else {
                showContent();
            }
        }
    }

    public void ToastCopyMessage(String msg) {

        // Builds a custom toast from copy_right, centred and offset 12 px right and 20 px down,
        // showing msg in its tvTitleToast view.
        View viewgroup = LayoutInflater.from(context).inflate(R.layout.copy_right, null);

        TextView tv = viewgroup.findViewById(R.id.tvTitleToast);

        tv.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(viewgroup);
        toast.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
