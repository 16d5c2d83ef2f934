package com.galvirex.health.main.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galvirex.health.base.util.DensityUtils;

/**
 * Card container that draws a soft shadow round its content. The padding leaves room for the
 * shadow, so the content sits that far inside the layout's bounds.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    private final int mShadowRadius;
    private final int mCornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowRadius = DensityUtils.dip2px(context, 4);
        mCornerRadius = DensityUtils.dip2px(context, 8);
        // Shadow layers on shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        mShadowPaint.setColor(Color.WHITE);
        mShadowPaint.setShadowLayer(mShadowRadius, 0, mShadowRadius / 2f, 0x1A000000);
        setPadding(mShadowRadius, mShadowRadius, mShadowRadius, mShadowRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRectF.set(mShadowRadius, mShadowRadius, getWidth() - mShadowRadius, getHeight() - mShadowRadius);
        canvas.drawRoundRect(mRectF, mCornerRadius, mCornerRadius, mShadowPaint);
        super.onDraw(canvas);
    }
}
