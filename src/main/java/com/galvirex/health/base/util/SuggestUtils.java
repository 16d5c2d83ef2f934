/*
 * Picks a suggestion string from resource arrays using two scores. timeScore chooses one of five
 * arrays by band, then getContent picks an entry in that array by powerScore. All five arrays are
 * read from the application context's resources on every call. timeScore values outside 0–100 fall
 * back to the first entry of the "equals 60" array.
 */
package com.galvirex.health.base.util;

import com.galvirex.health.base.R;
import com.galvirex.health.base.application.AppHolder;

public class SuggestUtils {

    private static final String TAG = "SuggestUtils";

    /**
     * The bands are 0–59, exactly 60, 61–80, 81–99 and exactly 100. For example, timeScore 75 with
     * powerScore 98 selects the 61–80 array, and getContent returns its entry 2.
     */
    public static String getSuggestContent(final int timeScore, final int powerScore) {
        DebugLog.d(TAG, "getSuggestContent() timeScore=" + timeScore);
        DebugLog.d(TAG, "getSuggestContent() powerScore=" + powerScore);
        // All five arrays are loaded up front even though only one is used, so each resource must
        // exist and hold at least four entries.
        final String[] under60Contents = AppHolder.getAppContext().getResources().getStringArray(R.array.suggestUnder60);
        final String[] equals60Contents = AppHolder.getAppContext().getResources().getStringArray(R.array.suggestEquals60);
        final String[] from61To80Contents = AppHolder.getAppContext().getResources().getStringArray(R.array.suggest61To80);
        final String[] from81To99Contents = AppHolder.getAppContext().getResources().getStringArray(R.array.suggest81To99);
        final String[] equals100Contents = AppHolder.getAppContext().getResources().getStringArray(R.array.suggestEquals100);
        if (isInRangeNoMax(timeScore, 0, 60)) {
            return getContent(powerScore, under60Contents);
        } else if (isInRange(timeScore, 60, 60)) {
            return getContent(powerScore, equals60Contents);
        } else if (isInRange(timeScore, 61, 80)) {
            return getContent(powerScore, from61To80Contents);
        } else if (isInRange(timeScore, 81, 99)) {
            return getContent(powerScore, from81To99Contents);
        } else if (isInRange(timeScore, 100, 100)) {
            return getContent(powerScore, equals100Contents);
        }
        // Reached only for a negative timeScore or one above 100.
        return equals60Contents[0];
    }

    /**
     * Each array needs at least four entries. powerScore 0–90, 91–96, 97–99 and 100 select entries
     * 0–3; anything outside 0–100 gets entry 0.
     */
    private static String getContent(final int powerScore, final String[] contents) {
        if (isInRange(powerScore, 0, 90)) {
            return contents[0];
        } else if (isInRange(powerScore, 91, 96)) {
            return contents[1];
        } else if (isInRange(powerScore, 97, 99)) {
            return contents[2];
        } else if (isInRange(powerScore, 100, 100)) {
            return contents[3];
        }
        return contents[0];
    }

    /**
     * Both bounds are inclusive, so isInRange(60, 60, 60) is true.
     */
    private static boolean isInRange(final int current, final int min, final int max) {
        return min <= current && current <= max;
    }

    /**
     * The upper bound is exclusive, so isInRangeNoMax(60, 0, 60) is false and a score of 60 falls
     * through to its own band.
     */
    private static boolean isInRangeNoMax(final int current, final int min, final int max) {
        return min <= current && current < max;
    }


}
