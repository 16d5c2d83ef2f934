/*
 * Plays a bundled splash video, shows a logo chosen by the system language, then uses a two-second
 * animation as a timer before it routes onward and closes. The animation's start and end values
 * are both 1.0, so nothing on screen changes and only its length matters. When it ends,
 * checkProtocol opens the user agreement if it has not been accepted yet. Otherwise it starts the
 * SDK and then requests user info when a cloud is configured, or goes straight to the main screen.
 */
package com.galvirex.health.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import com.galvirex.health.R;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.LanguageUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivitySplashBinding;
import com.galvirex.health.model.AppSpUtil;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.util.IntentTool;
import com.galvirex.health.vm.SplashViewModel;

public class SplashActivity extends BaseMvvmActivity<SplashViewModel, ActivitySplashBinding> {

    private static final int ANIMATION_DURATION = 2000;
    private static final float SCALE_END = 1.0f;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // Builds an android.resource URI that points at the raw video packaged with the app.
        String splash = "android.resource://" + getPackageName() + "/" + R.raw.splashvideo;
        getBinding().videoView.setVideoURI(Uri.parse(splash));
        getBinding().videoView.setFocusable(false);
        // setAudioFocusRequest exists only from API 26. AUDIOFOCUS_NONE stops the video from
        // taking audio focus, so audio from other apps keeps playing.
        if(Build.VERSION.SDK_INT >= 26) {
            getBinding().videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        getBinding().videoView.start();

        isLogo();
        splashAnimation();
    }

    private void isLogo() {
        if (LanguageUtils.isSimpleZh()) {
            DebugLog.d(TAG, "isLogo() isSimpleZh");
            getBinding().imgLogo.setImageResource(R.mipmap.ic_splash_logo);
        } else {
            DebugLog.d(TAG, "isLogo() others");
            getBinding().imgLogo.setImageResource(R.mipmap.ic_splash_en_logo);
        }
    }

    private void splashAnimation() {
        DebugLog.d(TAG, "splashAnimation() enter");
        // The start and end values are both SCALE_END, so the view stays at full scale and full
        // opacity for the whole run.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(getBinding().activitySplash, "scaleX",
                SCALE_END, SCALE_END);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(getBinding().activitySplash, "scaleY",
                SCALE_END, SCALE_END);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(getBinding().activitySplash, "alpha",
                SCALE_END, SCALE_END);
        AnimatorSet animatorSetBoth = new AnimatorSet();
        animatorSetBoth.setDuration(ANIMATION_DURATION).play(animatorX).with(animatorY);
        // Both lines play animatorX, so the set runs X, Y and alpha together for 2000 ms, and
        // onAnimationEnd fires about two seconds after start.
        animatorSetBoth.setDuration(ANIMATION_DURATION).play(animatorX).with(animatorAlpha);
        animatorSetBoth.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                DebugLog.d(TAG, "onAnimationEnd() enter");
                checkProtocol();
                // The splash finishes after routing so that Back does not return to it.
                finish();
            }
        });
        animatorSetBoth.start();
    }


    private void checkProtocol() {
        if (!AppSpUtil.isAgreeProtocol()) {
            IntentTool.getInstance().to(this, UserAgreementActivity.class);
        } else {
            getViewModel().initSdk();
            if (AppConfig.isHasCloud()) {
                getViewModel().requestUserInfo();
            } else {
                ARouterManager.toMain();
            }
        }
    }
}
