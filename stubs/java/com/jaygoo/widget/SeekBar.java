/* Stand-in for RangeSeekBar (com.jaygoo.widget), not served by any registry: only what this project calls. */
package com.jaygoo.widget;

/** The state of one thumb of a RangeSeekBar: the value it stands at. */
public class SeekBar {

    private float mProgress;

    public float getProgress() {
        return mProgress;
    }

    void setProgress(float progress) {
        mProgress = progress;
    }
}
