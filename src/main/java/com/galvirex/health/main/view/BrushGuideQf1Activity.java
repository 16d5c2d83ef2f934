/*
 * Plays a four-step brushing guide, with a panel and a looping PAG animation per step, all on one
 * PAGView. Each button advances by one step, swapping the visible panel and the animation asset.
 * Moving to the fourth step records that this user has seen the guide, under its own preference
 * key. The fourth button stops playback and closes the activity.
 */
package com.galvirex.health.main.view;

import android.view.View;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.databinding.ActivityBrushGuideQf1Binding;
import com.galvirex.health.main.view.base.CommonBaseActivity;
import com.galvirex.health.router.model.NetworkHelper;

import org.libpag.PAGFile;

public class BrushGuideQf1Activity extends CommonBaseActivity<BaseViewModel, ActivityBrushGuideQf1Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_brush_guide_qf1;
    }

    @Override
    public void initView() {
        // Step 1 is shown straight away on entry. Its panel is made visible and its animation
        // starts before any listener is attached.
        PAGFile pagFile = PAGFile.Load(getResources().getAssets(), "brush_guide_qf1_1.pag");
        getBinding().rlGuide1.setVisibility(View.VISIBLE);
        getBinding().pagBrushGuide.setComposition(pagFile);
        // A repeat count of 0 makes the PAGView loop without end. The setting is applied only here
        // and not again when later steps replace the composition.
        getBinding().pagBrushGuide.setRepeatCount(0);
        getBinding().pagBrushGuide.setScaleMode(3);
        getBinding().pagBrushGuide.play();
        // This id is fetched once and captured by the step-3 listener. A change of user while this
        // screen is open would not change the id the flag is saved under.
        String userId = NetworkHelper.getInstance().getUserId();
        // Steps advance only forward and in order. Every transition stops the current animation,
        // loads the next numbered asset, and plays it.
        getBinding().btnCommit1.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn1");
            getBinding().rlGuide1.setVisibility(View.GONE);
            getBinding().rlGuide2.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile1 = PAGFile.Load(getResources().getAssets(), "brush_guide_qf1_2.pag");
            getBinding().pagBrushGuide.setComposition(pagFile1);
            getBinding().pagBrushGuide.play();
        });
        getBinding().btnCommit2.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn2");
            getBinding().rlGuide2.setVisibility(View.GONE);
            getBinding().rlGuide3.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile2 = PAGFile.Load(getResources().getAssets(), "brush_guide_qf1_3.pag");
            getBinding().pagBrushGuide.setComposition(pagFile2);
            getBinding().pagBrushGuide.play();
        });
        // The flag is saved on entering the final step, before the user taps the last button.
        // Backing out from step 4 still marks the guide as seen for this user.
        getBinding().btnCommit3.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn3");
            getBinding().rlGuide3.setVisibility(View.GONE);
            getBinding().rlGuide4.setVisibility(View.VISIBLE);
            getBinding().pagBrushGuide.stop();
            PAGFile pagFile3 = PAGFile.Load(getResources().getAssets(), "brush_guide_qf1_4.pag");
            getBinding().pagBrushGuide.setComposition(pagFile3);
            getBinding().pagBrushGuide.play();
            // 保存用户已经看过了操作指导
            SPUtils.setShowedGuide("key_showed_brush_guide_qf1", userId, true);
        });
        // This button stops the looping animation before finishing, and it loads nothing new.
        getBinding().btnCommit4.setOnClickListener(btn -> {
            DebugLog.d(TAG, "initView() click btn4");
            getBinding().pagBrushGuide.stop();
            this.finish();
        });
    }
}
