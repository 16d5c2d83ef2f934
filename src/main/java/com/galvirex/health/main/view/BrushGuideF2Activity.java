/*
 * Walks the user through a four-step brushing guide, showing one panel and one looping PAG
 * animation per step on a single PAGView. Each step's button hides the current panel, shows the
 * next one, and swaps the animation. Reaching the fourth step stores a per-user flag saying the
 * guide was seen. The last button closes the screen.
 */
package com.galvirex.health.main.view;

import android.view.View;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityBrushGuideF2Binding;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.router.model.NetworkHelper;

import org.libpag.PAGFile;

public class BrushGuideF2Activity extends CommonBaseActivity<BaseViewModel, ActivityBrushGuideF2Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_brush_guide_f2;
    }

    @Override
    public void initView() {
        // The first step's panel and animation are set up here rather than by a button. Later
        // steps reuse the same view and only swap the composition, so the repeat count and scale
        // mode are set once here.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "brush_guide_1.pag");
        getBinding().rlGuide1.setVisibility(View.VISIBLE);
        getBinding().pagBrushGuide.setComposition(pagFile);
        // In libpag a repeat count of 0 plays the animation in an endless loop, so each step keeps
        // animating until its button is pressed.
        getBinding().pagBrushGuide.setRepeatCount(0);
        getBinding().pagBrushGuide.setScaleMode(3);
        getBinding().pagBrushGuide.play();

        // The user id is read once when the view is built, and each listener captures it. The seen
        // flag is stored under whichever id was current at this point.
        String userId = NetworkHelper.getInstance().getUserId();
        // The step buttons assume a strict order: step 1 leads to 2, 2 to 3, and 3 to 4. Each
        // stops the running animation before loading the next asset, then starts it again.
        getBinding().btnCommit1.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn1");
            getBinding().rlGuide1.setVisibility(View.GONE);
            getBinding().rlGuide2.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile1 = PAGFile.Load(getResources().getAssets(), "brush_guide_2.pag");
            getBinding().pagBrushGuide.setComposition(pagFile1);
            getBinding().pagBrushGuide.play();
        });

        getBinding().btnCommit2.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn2");
            getBinding().rlGuide2.setVisibility(View.GONE);
            getBinding().rlGuide3.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile2 = PAGFile.Load(getResources().getAssets(), "brush_guide_3.pag");
            getBinding().pagBrushGuide.setComposition(pagFile2);
            getBinding().pagBrushGuide.play();
        });

        // The seen flag is written here, as soon as the last panel appears, not when the last
        // button is tapped. A user who leaves from step 4 by going back still counts as having
        // seen the guide.
        getBinding().btnCommit3.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn3");
            getBinding().rlGuide3.setVisibility(View.GONE);
            getBinding().rlGuide4.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile3 = PAGFile.Load(getResources().getAssets(), "brush_guide_4.pag");
            getBinding().pagBrushGuide.setComposition(pagFile3);
            getBinding().pagBrushGuide.play();
            // 保存用户已经看过了操作指导
            SPUtils.setShowedGuide("key_showed_brush_guide_f2", userId, true);
        });

        // The last step loads no new animation. It only stops playback so the view is not left
        // running, then finishes the activity.
        getBinding().btnCommit4.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn4");
            getBinding().pagBrushGuide.stop();
            this.finish();
        });
    }
}
