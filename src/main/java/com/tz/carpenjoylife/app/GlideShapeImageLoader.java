/*
 * Loads banner images with Glide, filling each ImageView by center-crop and then rounding the
 * corners.
 */
package com.tz.carpenjoylife.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideShapeImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        RequestOptions requestOptions = new RequestOptions()
                //设置圆角，单位px
                .transform(new RoundedCorners(20));
        //或者配合其他变换使用
        requestOptions.transform(new CenterCrop(), new RoundedCorners(20));
        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }
}
