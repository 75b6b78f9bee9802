/*
 * Starts the system package installer for a downloaded APK file, and keeps one static loading
 * dialog that is created on first use. installApk builds a view intent whose data URI comes from
 * getUriFromFile, which picks the URI scheme by SDK level.
 */
package com.tz.carpenjoylife.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tz.carpenjoylife.view.DialogFactory;

import java.io.File;

public class ShowDownload {

    static Dialog loadDialog;

    private static void ToastMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    private static void showLoading(Activity mContext) {
        if (loadDialog != null) {
            return;
        } else {
            loadDialog = DialogFactory.showLoadingDialog(mContext);
        }
        loadDialog.show();
    }

    private static void dismissLoading() {
        if(loadDialog!=null)
            loadDialog.dismiss();
    }

    public static  void showWalkAroundPop(Activity mContext){
    }


    /**
     * 安装新版本应用
     */
    public static void installApk(Activity mContext,File apkFile) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriFromFile(mContext,apkFile), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the installer open the content URI, which it could not otherwise
        // access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mContext.startActivity(intent);
    }

    private static Uri getUriFromFile(Activity mContext, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.tz.carpenjoylife.fileprovider", file);
        } else
            uri = Uri.fromFile(file);
        return uri;
    }
}
