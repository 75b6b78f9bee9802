// Small working replacement for Banner 1.x (com.youth.banner), written from this app's calls:
// fills each page's ImageView from one entry of Banner.setImages.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
