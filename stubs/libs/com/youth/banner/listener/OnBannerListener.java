// Stand-in for youth banner 1.4 (not served by a registry): click on a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
