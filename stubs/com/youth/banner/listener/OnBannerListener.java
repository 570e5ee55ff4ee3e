/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth Banner 1.x), written from the app's
 * callers: told which page of the Banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
