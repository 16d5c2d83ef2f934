/*
 * Picks a brushing suggestion from string-array resources using two scores. The power score
 * selects one of five arrays, and the time score then selects an entry by index from that array.
 */
package com.galvirex.health.base.util;

import android.content.res.Resources;

import com.galvirex.health.base.R;
import com.galvirex.health.base.application.AppHolder;

public class SuggestQf1Utils {
    private static final String TAG = "SuggestQf1Utils";

    /**
     * @param timeScore  刷牙时间
     * @param powerScore 刷牙力度
     */
    public static String getSuggestContent(int timeScore, int powerScore) {
        DebugLog.d(TAG, "getSuggestContent() timeScore=" + timeScore);
        DebugLog.d(TAG, "getSuggestContent() powerScore=" + powerScore);
        Resources resources = AppHolder.getAppContext().getResources();
        String[] arrStart = resources.getStringArray(R.array.suggestQf1PowerScoreUnder60);
        String[] arr61 = resources.getStringArray(R.array.suggestQf1PowerScore61To85);
        String[] arr86 = resources.getStringArray(R.array.suggestQf1PowerScore86To90);
        String[] arr91 = resources.getStringArray(R.array.suggestQf1PowerScore91To95);
        String[] arr96 = resources.getStringArray(R.array.suggestQf1PowerScore96To100);
        // Power buckets: 0 to 60, 61 to 85, 86 to 90, 91 to 95 and 96 to 100. For example, power
        // 88 with time 80 returns the second entry of the 86 to 90 array.
        if (isInRange(powerScore, 0, 60)) {
            return getContent(timeScore, arrStart);
        } else if (isInRange(powerScore, 61, 85)) {
            return getContent(timeScore, arr61);
        } else if (isInRange(powerScore, 86, 90)) {
            return getContent(timeScore, arr86);
        } else if (isInRange(powerScore, 91, 95)) {
            return getContent(timeScore, arr91);
        } else if (isInRange(powerScore, 96, 100)) {
            return getContent(timeScore, arr96);
        }
        // Power scores outside 0 to 100 fall back to the first under-60 suggestion.
        return arrStart[0];
    }

    private static String getContent(int timeScore, String[] arr) {
        // Time buckets 0 to 69, 70 to 85, 86 to 95 and 96 to 100 map to indexes 0 to 3, so each
        // array needs four entries; out-of-range times use index 0.
        if (isInRange(timeScore, 0, 69)) {
            return arr[0];
        } else if (isInRange(timeScore, 70, 85)) {
            return arr[1];
        } else if (isInRange(timeScore, 86, 95)) {
            return arr[2];
        } else if (isInRange(timeScore, 96, 100)) {
            return arr[3];
        }
        return arr[0];
    }

    private static boolean isInRange(int value, int min, int max) {
        return min <= value && value <= max;
    }
}
