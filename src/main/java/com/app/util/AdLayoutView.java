/*
 * Host for ad layouts: it gets the ad container and image views, plus shown, hidden and clicked
 * callbacks.
 */
package com.app.util;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public interface AdLayoutView extends ActivityProvider {
    void onAdHidden();

    void bindAdViews(RelativeLayout adContainer, ImageView iconImage, ImageView mediaImage);

    void onAdShown();

    void onAdClicked();
}
