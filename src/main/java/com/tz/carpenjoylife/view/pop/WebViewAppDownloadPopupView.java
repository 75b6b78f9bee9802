/*
 * Centered XPopup dialog that downloads an app from a URL and shows progress as a percentage. When
 * the content is initialised it subscribes to DownloadInfo events on the RxBus, registers the
 * subscription with RxSubscriptions, then asks DownloadManager to download the stored url.
 * onDestroy removes that subscription again.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.bus.RxBus;
import com.tz.carpenjoylife.bus.RxSubscriptions;
import com.tz.carpenjoylife.download.DownloadInfo;
import com.tz.carpenjoylife.download.DownloadManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 自定义弹窗，需要继承CenterPopupView，或BottomPopupView等。
 */
public class WebViewAppDownloadPopupView extends CenterPopupView implements View.OnClickListener {

  TextView progress;
  public WebViewAppDownloadPopupView(Context context, int bindLayoutId) {
    super(context);
    this.bindLayoutId = bindLayoutId;
    addInnerContent();
  }

  OnCancelListener cancelListener;
  OnConfirmListener confirmListener;
  private String url;
  private Disposable refreshDisposable;

  @Override
  protected int getImplLayoutId() {
    // A zero bindLayoutId, as the url constructor leaves it, falls back to the default download
    // layout.
    return bindLayoutId != 0 ? bindLayoutId : R.layout.popup_h5_app_download;
  }

  @Override
  protected void initPopupContent() {
    super.initPopupContent();
    progress=findViewById(R.id.progress);
    // Every DownloadInfo posted on the bus reaches this consumer; its status string picks the
    // branch, and unknown statuses are ignored.
    refreshDisposable = RxBus.getDefault().toObservable(DownloadInfo.class).subscribe(new Consumer<DownloadInfo>() {
      @Override
      public void accept(DownloadInfo downloadInfo) throws Exception {
        if ("download".equals(downloadInfo.getDownloadStatus())) {
          // Multiplies before dividing so whole percentages survive: progress 512 of total 2048
          // gives 51200 / 2048 = 25, shown as 25%.
          float percent = downloadInfo.getProgress() * 100L / downloadInfo.getTotal();
          progress.setText((int) percent + "%");
        } else if ("over".equals(downloadInfo.getDownloadStatus())) {
          progress.setText("100%");
          // A finished download forces 100% and closes the popup, while pause and cancel only
          // toast and leave it open.
          dismiss();
        } else if ("pause".equals(downloadInfo.getDownloadStatus())) {
          Toast.makeText(getContext(), "下载暂停", Toast.LENGTH_SHORT).show();
        } else if ("cancel".equals(downloadInfo.getDownloadStatus())) {
          Toast.makeText(getContext(), "下载取消", Toast.LENGTH_SHORT).show();
        } else if ("error".equals(downloadInfo.getDownloadStatus())) {
          Toast.makeText(getContext(), "下载出错", Toast.LENGTH_SHORT).show();
          dismiss();
        }
      }
    });
    RxSubscriptions.add(refreshDisposable);
    // The download starts only after the subscription is in place, so its first progress events
    // reach this popup.
    DownloadManager.getInstance().download(url);
  }


  @Override
  protected void applyDarkTheme() {
    super.applyDarkTheme();
  }


  public WebViewAppDownloadPopupView(Context context, String url) {
    super(context);
    addInnerContent();
    this.url = url;
  }

  @Override
  public void onClick(View v) {
  }

  public WebViewAppDownloadPopupView setListener(OnConfirmListener oConfirmListener, OnCancelListener oCancelListener) {
    cancelListener = oCancelListener;
    confirmListener = oConfirmListener;
    return this;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the bus subscription made in initPopupContent so later download events stop updating
    // this view.
    RxSubscriptions.remove(refreshDisposable);
  }

}
