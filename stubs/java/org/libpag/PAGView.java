/* Stand-in for libpag (org.libpag), not served by any registry: only what this project calls. */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that takes a PAG composition and keeps the playing state; it draws nothing. */
public class PAGView extends View {

    private PAGFile mComposition;
    private int mRepeatCount = 1;
    private int mScaleMode;
    private boolean mPlaying;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        mComposition = composition;
    }

    /** 0 repeats without end. */
    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
    }

    public void play() {
        mPlaying = mComposition != null;
    }

    /** Continues playing after the host resumes. */
    public void onResume() {
        play();
    }

    public void stop() {
        mPlaying = false;
    }
}
