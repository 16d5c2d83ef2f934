/*
 * A bottom-menu tab that inflates its own layout into itself, stacks its children vertically and
 * centred, and keeps the label text it was given. Callers construct it, then chain initData and
 * optionally setHor to finish setting it up.
 */
package com.galvirex.health.main.view.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvirex.health.main.R;

/**
 * 首页底部菜单栏Tab的基类
 */
public class BaseTabItem extends LinearLayout {
    private TextView mText;
    private String name;

    public BaseTabItem(Context context) {
        this(context, null);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.widget_tab_item, this, true);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        // initData and setTextSize both write through this lookup, so the inflated layout has to
        // contain a view with this id.
        mText = findViewById(R.id.text1);
    }

    public BaseTabItem initData(String text, boolean isChecked) {
        this.name = text;
        mText.setText(text);
        // The tab's checked look comes from the view's selected state, which also reaches the
        // inflated children.
        setSelected(isChecked);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public BaseTabItem setHor() {
        setOrientation(LinearLayout.HORIZONTAL);
        return this;
    }

    /**
     * Stays null until initData has been called.
     */
    public String getName() {
        return name;
    }

    public void setTextSize(float size) {
        mText.setTextSize(size);
    }
}
