// Small working replacement for Banner 1.x (com.youth.banner), written from this app's calls:
// told the position of the tapped image.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
