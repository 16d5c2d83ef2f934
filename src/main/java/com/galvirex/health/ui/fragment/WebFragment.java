/*
 * Shows either a web page or a remote image, chosen by the type argument set in newInstance. Type
 * 1 loads the url into an AgentWeb view inside flContent. Any other type hides that container and
 * loads the url with Glide as a bitmap, then passes it to setBitmapToImg. setBitmapToImg rebuilds
 * the bitmap strip by strip before showing it in imgContent. Back presses go to the web history
 * first and otherwise finish the hosting activity, and the AgentWeb instance is destroyed with the
 * fragment.
 */
package com.galvirex.health.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.databinding.FragmentWebBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebFragment extends BaseMvvmFragment<BaseViewModel, FragmentWebBinding> {

    /**
     * Null unless type is 1; onBackPressedSupport and onDestroy check for that.
     */
    private AgentWeb mAgentWeb;

    /**
     * @param type 1:web, otherwise image
     */
    public static WebFragment newInstance(int type, String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();

        // Read back in initView under the same two keys.
        bundle.putInt("type", type);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.galvirex.health.R.layout.fragment_web;
    }

    @Override
    public void initView() {
        // requireNonNull throws if the fragment was created without arguments, so it has to be
        // built through newInstance.
        String url = Objects.requireNonNull(getArguments()).getString("url");
        DebugLog.d(TAG, "initView() url = " + url);
        int type = Objects.requireNonNull(getArguments()).getInt("type");

        if (1 == type) {
            ((FragmentWebBinding) getBinding()).flContent.setVisibility(View.VISIBLE);
            ((FragmentWebBinding) getBinding()).svImage.setVisibility(View.GONE);
            mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                    .setAgentWebParent(((FragmentWebBinding) getBinding()).flContent, new FrameLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator()
                    .createAgentWeb()
                    .ready()
                    .go(url);

        } else {
            ((FragmentWebBinding) getBinding()).flContent.setVisibility(View.GONE);
            ((FragmentWebBinding) getBinding()).svImage.setVisibility(View.VISIBLE);

            // Glide is given the application context, so this request is tied to the application
            // rather than to this fragment's lifecycle.
            Glide.with(AppHolder.getAppContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            DebugLog.d(TAG,"onResourceReady() end loading & start decoder");
                            setBitmapToImg(resource);
                            DebugLog.d(TAG,"onResourceReady() end decoder & show");
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            DebugLog.e(TAG, "onLoadFailed()");
                        }
                    });
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // back() returns true when the web view consumed the press; otherwise the activity is
        // finished. Returning true in both cases marks the press as handled.
        if (mAgentWeb != null && mAgentWeb.back()) {
            DebugLog.e(TAG, "onBackPressedSupport() back");
        } else {
            Objects.requireNonNull(getActivity()).finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Only the web type creates mAgentWeb, so the image type skips this.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100, then decodes it back in horizontal strips at
     * most 3000 pixels tall and draws them top to bottom into a new ARGB_8888 bitmap of the same
     * size. For a height of 7500 there are 2 full strips (0–3000 and 3000–6000) plus a 1500-pixel
     * strip from 6000. Below 3000, the original bitmap is used as the only strip. An IOException
     * from the decoder is logged and nothing is shown.
     */
    private void setBitmapToImg(Bitmap bitmap) {
        try {
            ByteArrayOutputStream blobOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, blobOutputStream);
            ByteArrayInputStream bloInInputStream = new ByteArrayInputStream(blobOutputStream.toByteArray());
            BitmapRegionDecoder newInstance = BitmapRegionDecoder.newInstance(bloInInputStream, false);
            int width = newInstance.getWidth();
            int height = newInstance.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();

            int blockHeight = 3000;
            // how many times
            int widthBlock = height / blockHeight;
            int widthBlockMod = height % blockHeight;
            List<Bitmap> mBitmaps = new ArrayList<>();

            Rect rect = new Rect();
            if (widthBlock == 0) {
                mBitmaps.add(bitmap);
            } else {
                for (int i = 0; i < widthBlock; i++) {
                    rect.set(0, i * blockHeight, width, (i + 1) * blockHeight);
                    mBitmaps.add(newInstance.decodeRegion(rect, options));
                }
                if (widthBlockMod > 0) {
                    rect.set(0, widthBlock * blockHeight, width, height);
                    mBitmaps.add(newInstance.decodeRegion(rect, options));
                }
            }

            // The decoder is released once every strip has been decoded; the strips are separate
            // bitmaps and stay usable.
            newInstance.recycle();
            Bitmap sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(sourceBitmap);
            Paint paint = new Paint();
            int topImageHeight = 0;
            for (int i = 0; i < mBitmaps.size(); i++) {
                Bitmap blockBitFirst = mBitmaps.get(i);
                canvas.drawBitmap(blockBitFirst, 0, topImageHeight, paint);
                // Advancing by each strip's own height stacks the strips without gaps, including
                // the shorter last strip.
                topImageHeight += blockBitFirst.getHeight();
                // gc
                if (blockBitFirst != bitmap) {
                    blockBitFirst.recycle();
                }
            }
            mBitmaps.clear();
            ((FragmentWebBinding) getBinding()).imgContent.setImageBitmap(sourceBitmap);
        } catch (IOException e) {
            DebugLog.e(TAG, "setBitmapToImg() e = " + e.getMessage());
        }
    }
}
