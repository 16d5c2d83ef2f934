package com.galvirex.health.main.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Base of the app's popups. The constructor runs initData and then inflates getLayoutId() and
 * hands the content to initView, so the views are bound as soon as the popup is constructed.
 */
public abstract class BasePopupWindow extends PopupWindow {

    /**
     * setMeasure modes: wrap both sides, fill both sides, or fill the width and wrap the height.
     */
    public static final int MEASURE_WRAP = 0;
    public static final int MEASURE_MATCH = 1;
    public static final int MEASURE_MATCH_WIDTH = 2;

    /**
     * Window alpha behind the popup while it is shown with setShowAlpha(true).
     */
    private static final float SHOW_ALPHA = 0.5f;

    protected Context mContext;
    private boolean mShowAlpha;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        initData();
        View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        initView(view);
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Default window settings: content-sized, focusable and with a transparent background.
     * Subclasses call super first and then change what they need.
     */
    public void initData() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * When true the activity behind is dimmed while the popup is shown.
     */
    public void setShowAlpha(boolean showAlpha) {
        mShowAlpha = showAlpha;
    }

    /**
     * Sets the popup size by one of the MEASURE_* modes.
     */
    public void setMeasure(int measure) {
        switch (measure) {
            case MEASURE_MATCH:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case MEASURE_MATCH_WIDTH:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case MEASURE_WRAP:
            default:
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
    }

    /**
     * When true a touch outside the popup closes it.
     */
    public void setOutsideTouch(boolean outsideTouch) {
        setOutsideTouchable(outsideTouch);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (mShowAlpha) {
            setWindowAlpha(SHOW_ALPHA);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (mShowAlpha) {
            setWindowAlpha(SHOW_ALPHA);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mShowAlpha) {
            setWindowAlpha(1f);
        }
    }

    private void setWindowAlpha(float alpha) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
