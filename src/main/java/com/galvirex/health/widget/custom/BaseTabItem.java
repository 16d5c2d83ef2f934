/*
 * Builds one tab entry from an inflated layout holding an image and a label, centred and vertical
 * by default. initData fills the label, loads a fixed drawable, optionally gives it a colour state
 * list tint, and sets the selected state that such a tint follows. It returns the item so the call
 * can chain with setHor.
 */
package com.galvirex.health.widget.custom;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvirex.health.R;

/**
 * 自定义的的Tabitem
 */


public class BaseTabItem extends LinearLayout {
    private ImageView mImage;
    private TextView mText;
    private String name;

    public BaseTabItem(Context context) {
        this(context, null);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        // Attaches the inflated layout to this LinearLayout, so text1 and image1 are found among
        // its own children.
        LayoutInflater.from(context).inflate(R.layout.widget_tab_item, this, true);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        mText = findViewById(R.id.text1);
        mImage = findViewById(R.id.image1);
    }

    public BaseTabItem initData(String name,boolean isSelect,boolean isTint){
        this.name = name;
        mText.setText(name);
        mImage.setImageResource(R.drawable.tab_default_bg);
        if(isTint) {
            // The tint list resolves against the image's drawable state, so the setSelected call
            // below decides which colour the icon shows.
            DrawableCompat.setTintList(mImage.getDrawable(), ResourcesCompat.getColorStateList(getResources(), R.color.tint_colors_gray2main, null));//改变图片颜色效果
        }
        setSelected(isSelect);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 横向排列
     * @return
     */
    public BaseTabItem setHor(){
        setOrientation(HORIZONTAL);
        return this;
    }

    /**
     * Returns the name last passed to initData, or null before initData is called.
     */
    public String getName() {
        return name;
    }


    public void setTextSize(float size){
        mText.setTextSize(size);
    }


    /**
     * Exposes the icon view, not the whole item.
     */
    public View getView(){
        return mImage;
    }

}
