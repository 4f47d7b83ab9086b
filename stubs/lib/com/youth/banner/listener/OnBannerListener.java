/*
 * Stand-in for com.youth.banner 1.4.x (not served by any registry here): a tap on the page at
 * position (0-based, in the order of setImages).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
