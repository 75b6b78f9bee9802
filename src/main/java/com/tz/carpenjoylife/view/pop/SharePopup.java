/*
 * Shows a full-screen share image and saves the on-screen share layout as a PNG in the gallery.
 * onCreate sizes a status-bar spacer, decodes the string given to the constructor into a bitmap
 * for Glide, and wires back to dismiss and save to saveImage. saveImage snapshots shareLayout
 * through its drawing cache, writes it with saveMyBitmap under the camera folder, then broadcasts
 * a media scan. A toast reports the boolean result.
 */
package com.tz.carpenjoylife.view.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tz.carpenjoylife.R;
import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.ScreenUtils;
import com.tz.carpenjoylife.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharePopup extends FullScreenPopupView {
    /**
     * Decoded into a bitmap by CommonUtils.stringtoBitmap in onCreate, not fetched as a URL.
     */
    private String shareImgUrl;

    public SharePopup(Context context, String shareImgUrl) {
        super(context);

        this.shareImgUrl = shareImgUrl;
    }

    /**
     * Kept as a field because saveImage captures this view later, when save is tapped.
     */
    private LinearLayout shareLayout;

    @Override
    protected void onCreate() {
        super.onCreate();

        View statusBar = findViewById(R.id.status_bar);
        // From KitKat on, the spacer matches the real status bar height; on older versions it gets
        // a fixed 44 dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = ScreenUtils.getStatusBarHeight(statusBar.getContext());
            statusBar.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = CommonUtils.dp2Pix(getContext(), 44.0F);
            statusBar.setLayoutParams(layoutParams);
        }

        shareLayout = findViewById(R.id.shareLayout);
        ImageView back = findViewById(R.id.back);
        ImageView shareImg = findViewById(R.id.shareImg);
        ImageView save = findViewById(R.id.save);

        // Glide receives an already decoded Bitmap, so it does no network load for this image.
        Bitmap bitmap = CommonUtils.stringtoBitmap(shareImgUrl);
        Glide.with(getContext()).load(bitmap).into(shareImg);

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShort(saveImage() ? "保存成功" : "保存失败");
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_view;
    }

    private boolean saveImage() {
        String fileRoot = CommonUtils.getCameraFile().getPath();
        // The name is the current time in milliseconds, so each save writes a new file unless two
        // saves land in the same millisecond.
        String filePath = fileRoot + "/" + System.currentTimeMillis() + ".png";

        // The media scan runs only after the write reports success; a failed write returns false
        // and the toast shows failure.
        if (!saveMyBitmap(getBitmapFromRootView(shareLayout), filePath)) return false;
        galleryAddPic(filePath);
        return true;
    }

    private void galleryAddPic(String filePath) {
        // This broadcast with a file URI asks the media scanner to index the new PNG so gallery
        // apps list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getContext().sendBroadcast(mediaScanIntent);
    }

    private static Bitmap getBitmapFromRootView(View v) {
        // Enabling the cache renders the view into a cache bitmap; createBitmap copies it so the
        // copy outlives the cache being turned off on the next line.
        v.setDrawingCacheEnabled(true);
        final Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        if (bmp != null) {
            return bmp;
        }
        return null;
    }

    /**
     * Errors creating or opening the file are printed and end the save with false. A null bitmap
     * leaves an empty file behind.
     */
    private boolean saveMyBitmap(Bitmap b, String bitName) {
        FileOutputStream fileOutputStream = null;
        File file = new File(bitName);
        try {
            // The return value is ignored, so an existing file with the same name is reused and
            // then truncated when the stream opens.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (fileOutputStream == null) {
            return false;
        }
        if (b != null) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        }

        // Flush and close failures are only printed, and the method still returns true after them.
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }
}
