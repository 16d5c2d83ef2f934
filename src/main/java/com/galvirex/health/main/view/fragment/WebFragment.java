/*
 * Shows a URL either as a web page or as one tall image, chosen by the view_type argument that
 * newInstance stores alongside the url. Type 1 builds an AgentWeb view inside flContent and pushes
 * the page title to the hosting WebActivity's toolbar once loading has finished. Any other type
 * hides that container and loads the URL with Glide as a bitmap, which is rebuilt strip by strip
 * through a region decoder and shown in imgContent. Back presses walk the web history before
 * closing the activity, and the web view is destroyed together with the fragment.
 */
package com.galvirex.health.main.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.just.agentweb.AgentWeb;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.view.BaseMvvmFragment;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.FragmentWebBinding;
import com.galvirex.health.main.view.WebActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * WebFragment | Web碎片
 */
public class WebFragment extends BaseMvvmFragment<BaseViewModel, FragmentWebBinding> {

    /**
     * Progress value WebChromeClient reports when the page load is complete.
     */
    private static final int PROGRESS_GRADE = 100;

    private AgentWeb mAgentWeb;
    /**
     * Last title from onReceivedTitle; shown on the toolbar once loading reaches PROGRESS_GRADE.
     */
    private String mTitle = "";
    /**
     * Set to PROGRESS_GRADE when loading completes and reset after the title is applied, so
     * whichever of the two callbacks arrives second sets the toolbar title.
     */
    private int mProgress = 0;

    public static WebFragment newInstance(int viewType, String url) {
        WebFragment fragment = new WebFragment();

        Bundle arguments = new Bundle();
        // Both keys are read back with requireArguments in initView, so an instance created
        // without arguments throws there.
        arguments.putInt("view_type", viewType);
        arguments.putString("url", url);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView() {
        String url = requireArguments().getString("url");
        DebugLog.d(TAG, "initView() url = " + url);

        int viewType = requireArguments().getInt("view_type");
        if (1 == viewType) { // web view
            getBinding().flContent.setVisibility(View.VISIBLE);
            getBinding().svImage.setVisibility(View.GONE);

            WebChromeClient webChromeClient = new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    DebugLog.d(TAG, "onProgressChanged() newProgress = " + newProgress);
                    // If the title is already known it is applied now; otherwise onReceivedTitle
                    // applies it when it arrives.
                    if (newProgress == PROGRESS_GRADE) {
                        mProgress = PROGRESS_GRADE;
                        if (mActivity != null && mActivity instanceof WebActivity) {
                            ((WebActivity) mActivity).setToolbarTitle(mTitle);
                        }
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    DebugLog.d(TAG, "onReceivedTitle() title = " + title);
                    mTitle = title;
                    // Applies the title only after loading has finished, then clears the flag so
                    // later title changes wait for the next complete load.
                    if (mProgress == PROGRESS_GRADE) {
                        if (mActivity != null && mActivity instanceof WebActivity) {
                            ((WebActivity) mActivity).setToolbarTitle(mTitle);
                        }
                        mProgress = 0;
                    }
                }
            };

            // -1 is MATCH_PARENT, so the web view fills flContent; the inflated error layout is
            // shown in place of the page when the main frame fails to load.
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getBinding().flContent, new FrameLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebChromeClient(webChromeClient)
                    .setMainFrameErrorView(LayoutInflater.from(getContext()).inflate(R.layout.web_error_page, getBinding().flContent, false))
                    .createAgentWeb()
                    .ready()
                    .go(url);

            mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundResource(R.drawable.galvirex_common_bg);
        } else { // image view
            getBinding().flContent.setVisibility(View.GONE);
            getBinding().svImage.setVisibility(View.VISIBLE);
            // The application context ties the request to the application rather than to this
            // fragment's lifecycle.
            Glide.with(AppHolder.getAppContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    DebugLog.d(TAG, "onResourceReady() end loading & start decoder");
                    setBitmapToImg(resource);
                    DebugLog.d(TAG, "onResourceReady() end decoder & show");
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // On failure only a log entry is written and the image view stays empty.
                    super.onLoadFailed(errorDrawable);
                    DebugLog.e(TAG, "onLoadFailed()");
                }
            });
        }
    }

    public void onBackPressedSupport() {
        // In image mode mAgentWeb is null, so back always finishes the activity; in web mode it
        // finishes only when there is no page history to go back to.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            requireActivity().finish();
            return;
        }
        DebugLog.e(TAG, "onBackPressedSupport() back");
    }

    @Override
    public void onDestroy() {
        // Null in image mode, where no web view was created.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * 设置到图片上
     *
     * @param originBitmap 原始图片
     */
    private void setBitmapToImg(Bitmap originBitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 100 in memory because the region decoder
            // reads from an encoded stream, not from a Bitmap.
            originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(stream.toByteArray());
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(inputStream, false);

            int imageWidth = decoder.getWidth();
            int imageHeight = decoder.getHeight();

            // Strip height: an image 7500 pixels high gives rows 2 and surplusHeight 1500, so
            // strips 0-3000, 3000-6000 and 6000-7500 are decoded.
            int sliceHeight = 3000;
            BitmapFactory.Options options = new BitmapFactory.Options();

            int rows = imageHeight / sliceHeight;
            int surplusHeight = imageHeight % sliceHeight;

            List<Bitmap> bitmapList = new ArrayList<>();
            Rect rect = new Rect();
            if (rows == 0) { //小于3000 不裁剪直接显示
                bitmapList.add(originBitmap);
            } else {
                for (int i = 0; i < rows; i++) {
                    rect.set(0, i * sliceHeight, imageWidth, (i + 1) * sliceHeight);
                    Bitmap bitmap = decoder.decodeRegion(rect, options);
                    bitmapList.add(bitmap);
                }

                if (surplusHeight > 0) {
                    rect.set(0, rows * sliceHeight, imageWidth, imageHeight);
                    Bitmap bitmap = decoder.decodeRegion(rect, options);
                    bitmapList.add(bitmap);
                }
            }
            // All strips are decoded at this point, so the decoder is released before compositing.
            decoder.recycle();

            // 将多个图片合成一张图片
            Bitmap newBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
            // The target has the full decoded size with an alpha channel; strips are drawn top to
            // bottom with no gap.
            Canvas cv = new Canvas(newBitmap);
            int height = 0;
            Paint paint = new Paint();
            for (int i = 0, length = bitmapList.size(); i < length; i++) {
                Bitmap bitmap = bitmapList.get(i);
                cv.drawBitmap(bitmap, 0, height, paint);
                // Advances by each strip's real height, so the shorter last strip lands at the
                // right offset.
                height += bitmap.getHeight();
                // Every decoded strip is recycled after drawing, so none may be used afterwards.
                // The original belongs to the loader and is not recycled here.
                if (bitmap != originBitmap) {
                    bitmap.recycle();
                }
            }
            bitmapList.clear();

            getBinding().imgContent.setImageBitmap(newBitmap);
        } catch (IOException e) {
            // On an IOException nothing is shown and only the message is logged.
            DebugLog.e(TAG, "setBitmapToImg() e = " + e.getMessage());
        }
    }

}
