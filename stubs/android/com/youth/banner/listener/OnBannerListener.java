// Plain stand-in for youth Banner 1.4.x's OnBannerListener (not the library).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: 0-based index into the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
