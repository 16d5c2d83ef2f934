/*
 * Builds a title bar from an inflated layout holding a Toolbar, a centre title, a right-hand text
 * and a right-hand icon. Setters forward to those inner views. A click on the right text is
 * passed, with its current text, to a listener set through setCommonOnclick.
 */
package com.galvirex.health.widget.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvirex.health.R;

public class CommonBar extends RelativeLayout implements View.OnClickListener{


    Toolbar toolbar ;
    TextView tv_title,tv_right; //中间和右边的文字
    ImageView img_icon; //右边的icon

    Onclick onclick;

    public CommonBar(Context context) {
        this(context,null);
    }

    public CommonBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the layout into this RelativeLayout lets initView find the toolbar and text
        // views among its own children.
        LayoutInflater.from(context).inflate(R.layout.common_bar,this,true);
        initView();
    }



    private void initView(){
        toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_icon = (ImageView) findViewById(R.id.img_icon);
        tv_right = (TextView)findViewById(R.id.tv_right);

        // Only the right text is wired to this class's onClick.
        tv_right.setOnClickListener(this);
    }

    public void setNavigationIcon(int resId){
        toolbar.setNavigationIcon(resId);
    }
    public void setNavigationIcon(Drawable drawable){
        toolbar.setNavigationIcon(drawable);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    public void setTv_title(TextView tv_title) {
        // Replaces the stored reference only; the title view in the inflated layout stays in
        // place, and settitle writes to whichever view is stored.
        this.tv_title = tv_title;
    }

    public void setIcon(int res){
        // A resource id of 0 hides the icon; any other id shows it with that image.
        if( res == 0 ){
            img_icon.setVisibility(GONE);
        }else {
            img_icon.setVisibility(VISIBLE);
            img_icon.setImageResource(res);
        }
    }
    public void setCommonOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    public void setrightTitle(String text){
        tv_right.setText(text);
    }

    public void setrightTitleColor(int color){
        tv_right.setTextColor(color);
    }

    /**
     * 设置中间的title
     * @param text
     */
    public void settitle(String text){
        tv_title.setText(text);
    }


    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        // Swaps the reference used by setNavigationIcon and getToolbar; the inflated toolbar stays
        // in the layout.
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        // Reports the click only when a listener is set, passing the text shown at the moment of
        // the click.
        if(view.getId() == R.id.tv_right && onclick != null){
            onclick.onRightTextOnclick(view,tv_right.getText().toString());
        }
    }


    /**
     * 点击事件Interface
     */
    public interface Onclick{
        /**
         * 右边文字的回调
         * @param view
         * @param text
         */
        void onRightTextOnclick(View view, String text);

        /**
         * 右边图标的回调
         * @param view
         */
        void onRightIconOnclick(View view);
    }


}
