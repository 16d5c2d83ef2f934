/*
 * Scales each ViewPager page by its offset from the centre. Pages more than one width away sit at
 * 0.8. Pages within one width shrink linearly by one fifteenth per width of offset, so an adjacent
 * page is drawn at 14/15, about 0.933.
 */
package com.galvirex.health.utils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

/**
 * ViewPager 联动效果，动画效果：缩小。
 */
public class ZoomOutTransformation implements ViewPager.PageTransformer {

    private static final float DEFAULT_SCALE = 0.8f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1) {
            page.setScaleX(DEFAULT_SCALE);
            page.setScaleY(DEFAULT_SCALE);
        } else if (position <= 0) {
            // At position -0.5 this gives 1 - 0.5/15 ≈ 0.967, and the centred page at 0 keeps full
            // size.
            float scaleFactor = position / 15 + 1;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position <= 1) {
            float scaleFactor = 1 - position / 15;
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(DEFAULT_SCALE);
            page.setScaleY(DEFAULT_SCALE);
        }
    }
}
