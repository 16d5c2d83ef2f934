/*
 * Inflates the common_toolbar layout into this RelativeLayout, keeps references to its child
 * views, and offers setters that change their text, color, size, icons and visibility. Clicks on
 * the right text, right icon and left back area all reach the single onClick method, which turns
 * them into calls on one Onclick listener set through setCommonOnclick. The constructors find
 * every view before any setter can run. No setter checks for null, so each relies on the layout
 * containing every id it uses.
 */
package com.galvirex.health.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvirex.health.base.R;

/**
 * 自定义ToolBar封装
 */
public class CommonToolBar extends RelativeLayout implements View.OnClickListener {
    /**
     * Receiver for the three forwarded clicks; it is null until setCommonOnclick runs, and while
     * it is null the clicks are dropped.
     */
    private Onclick onclick;
    private Toolbar toolbar;
    private RelativeLayout layoutBack;//左边区域
    private TextView tvTitle;//标题
    private ImageView imgLeft;//左边图标
    private ImageView imgRight;
    private TextView tvRight;//右边文字
    private TextView tvRightSecond;//右边第二个文字
    private TextView tvLeft;//左边文字


    /**
     * Both shorter constructors chain to the three-argument one, so inflation and view lookup
     * happen in one place however the view is created.
     */
    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this view itself, so the lookups in initView search this toolbar.
        View baseView = LayoutInflater.from(context).inflate(R.layout.common_toolbar, this, true);
        initView(baseView);
    }

    private void initView(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        layoutBack = view.findViewById(R.id.layout_back);
        tvTitle = view.findViewById(R.id.tv_title);
        imgLeft = view.findViewById(R.id.img_left);
        tvRight = view.findViewById(R.id.tv_right);
        tvLeft = view.findViewById(R.id.tv_left);
        imgRight = view.findViewById(R.id.img_right);
        tvRightSecond = view.findViewById(R.id.tv_right_second);

        // Only these three views get the listener; the left text, left icon and second right text
        // are not clickable through this class.
        tvRight.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        layoutBack.setOnClickListener(this);
    }

    /**
     * 设置左边图标
     */
    public  void  setLeftIcon(int res){
         imgLeft.setImageResource(res);
    }

    /**
     * 设置左边图标是否显示
     */
    public void setLeftIconVisibility(int visible) {
        imgLeft.setVisibility(visible);
    }

    /**
     * 设置右边图标
     */
    public void setRightIcon(int res) {
        // Forces the icon visible, so setting an icon is enough to show it.
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(res);
    }

    public void setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    public void setNavigationIcon(Drawable resId) {
        toolbar.setNavigationIcon(resId);
    }

    /**
     * 设置左边区域是否显示
     */
    public void setLefImageVisible(boolean is) {
        // Uses GONE rather than INVISIBLE, so the hidden left area takes no space;
        // setLeftIconVisibility instead accepts any View visibility constant.
        layoutBack.setVisibility(is ? VISIBLE : GONE);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tv_title) {
        // Only the stored reference changes; later title setters write to the given view, not to
        // the inflated one.
        this.tvTitle = tv_title;
    }

    public void setCommonOnclick(Onclick commonOnclick) {
        onclick = commonOnclick;
    }

    /**
     * 设置右边标题
     */
    public void setRightTitle(String str) {
        tvRight.setText(str);
    }

    /**
     * 设置右边标题颜色
     */
    public void setRightTitleColor(int s) {
        tvRight.setTextColor(s);
    }

    /**
     * 设置右边标题字体大小
     */
    public void setRightTitleSize(int s) {
        // TextView.setTextSize with one argument treats the value as sp, so 16 means 16sp.
        tvRight.setTextSize(s);
    }

    /**
     * 设置右侧Text Drawable的边距
     */
    public void setRightTextDrawablePadding(int s) {
        tvRight.setCompoundDrawablePadding(s);
    }

    /**
     * 第二个标题
     */
    public void setRightSecondText(String str) {
        // Like setLeftText, this makes its view visible before setting the text, so a single call
        // shows it.
        tvRightSecond.setVisibility(VISIBLE);
        tvRightSecond.setText(str);
    }

    /**
     * 第二个标题字体大小
     */
    public void setRightSecondSize(int s) {
        tvRightSecond.setTextSize(s);
    }

    /**
     * 第二个标题字体颜色
     */
    public void setRightSecondColor(int s) {
        tvRightSecond.setTextColor(s);
    }

    /**
     * 左边标题
     */
    public void setLeftText(String str) {
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText(str);
    }

    /**
     * Text Drawable
     */
    public void setRightTextDrawable(Drawable left) {
        // setCompoundDrawables draws with the drawable's current bounds, so the caller must set
        // them first; the drawable goes in the left slot and the other three slots are cleared.
        tvRight.setCompoundDrawables(left, null, null, null);
    }

    /**
     * 左边标题颜色
     */
    public void setLeftTextColor(int color) {
        tvLeft.setTextColor(color);
    }

    /**
     * 左边标题字体大小
     */
    public void setLeftTextSize(float size) {
        tvLeft.setTextSize(size);
    }


    /**
     * 设置标题
     */
    public void setTitle(String str) {
        tvTitle.setText(str);
    }

    public void setTitleSize(float s) {
        tvTitle.setTextSize(s);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);

    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Title点击事件
     */
    @Override
    public void onClick(View v) {

        // Dispatches on the view id; each branch checks the listener for null, so clicks that
        // happen before setCommonOnclick do nothing.
        int id = v.getId();
        if (id == R.id.tv_right) {
            if (onclick != null) {
                // Passes the right text's current content, for example whatever setRightTitle last
                // set, so the listener knows which label was tapped.
                onclick.onRightTextOnclick(v, tvRight.getText().toString());
            }

        } else if (id == R.id.img_right) {
            if (onclick != null) {
                onclick.onRightIconOnclick(v);
            }

        } else if (id == R.id.layout_back) {
            if (onclick != null) {
                onclick.onLeftIconOnclick(v);
            }

        }
    }

    /**
     * 标题栏点击事件回调
     */
    public interface Onclick {
        /**
         * 右侧标题点击事件
         */
        default void onRightTextOnclick(View view, String title) {

        }

        default void onRightIconOnclick(View view) {

        }

        /**
         * This is the only method without a default body, so an implementer must handle the left
         * area click and may leave the right-side ones empty; it also lets a lambda implement
         * Onclick.
         */
        void onLeftIconOnclick(View view);
    }


}
