/*
 * Hides ViewPager pages more than one position away. Nearer pages shrink to no less than 0.85
 * scale, shift toward the centre and fade toward half alpha as they move from it.
 */
package com.app.util;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        final int pageHeight = view.getHeight();

        if (position < -1) {
            view.setAlpha(0);

        } else if (position <= 1) {
            // Scale falls linearly with distance from the centre but never below 0.85; for
            // example, position 0.1 gives 0.9.
            float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
            // At -1 and 0 the scale stays 1, so both margins below come out as 0 and the page is
            // drawn whole.
            if (position == -1 || position == 0) {
                scaleFactor = 1;
            }
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Shifts the shrunken page by the horizontal margin less half the vertical margin.
            // With width 1080, height 1920 and scale 0.9, horzMargin 54 and vertMargin 96 give 6
            // on the left side and −6 on the right.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Maps scale 0.85–1 linearly to alpha 0.5–1; scale 0.9 gives 0.5 + (0.05 ÷ 0.15) × 0.5
            // ≈ 0.667.
            view.setAlpha(0.5f +
                    (scaleFactor - 0.85f) / (1 - 0.85f) * (1 - 0.5f));

        } else {
            view.setAlpha(0);

        }
    }
}
