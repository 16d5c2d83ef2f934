/*
 * Picks one localized suggestion string for a brushing report from a HistoryData record.
 * Per-sector cover times decoded from JSON are checked against a per-sector target to find short
 * inner and outer sectors. Warning records, also decoded from JSON, are summed by type. A warning
 * total of 15 or more returns a warning message first. Otherwise an exact-duration session gets a
 * praise message graded by how many sectors met the target, an over-long session gets a coverage
 * message, and a shorter one gets a time message graded by its share of the standard duration.
 */
package com.galvirex.health.main.util;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.bean.EverySurfaceCoverDuration;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SuggestF2Utils {

    private static final String TAG = "SuggestF2Utils";

    /**
     * Requires a non-null historyData; a null JSON decode result for either list is replaced with
     * an empty list, so missing data only skips the loops below.
     */
    public static String getSuggestF2Content(HistoryData historyData) {
        boolean timeIsSufficient = false; //里外面时间是否都不足
        boolean inTimeIsSufficient = false; //里面是否有扇区时间不足
        boolean outTimeIsSufficient = false; //外面是否有扇区时间不足
        boolean pressureIsSufficient = false; //压力是否充足
        boolean speedIsSufficient = false; //护齿速度是否合理
        boolean scopeIsSufficient = false; //护齿幅度是否合理
        String mSuggestTimes[] = new String[3];
        mSuggestTimes[0] = ResourceUtils.getString(R.string.f2_report_suggest_time_1_2);
        mSuggestTimes[1] = ResourceUtils.getString(R.string.f2_report_suggest_time_4_5);
        mSuggestTimes[2] = ResourceUtils.getString(R.string.f2_report_suggest_time_5_5);

        String mSuggestFill[] = new String[4];
        mSuggestFill[0] = ResourceUtils.getString(R.string.f2_report_suggest_fill_time_intside);
        mSuggestFill[1] = ResourceUtils.getString(R.string.f2_report_suggest_fill_time_outside);
        mSuggestFill[2] = ResourceUtils.getString(R.string.f2_report_suggest_fill_time_allside);
        mSuggestFill[3] = ResourceUtils.getString(R.string.f2_report_suggest_fill_time_perfect);

        String mSuggestPressure[] = new String[3];
        mSuggestPressure[0] = ResourceUtils.getString(R.string.f2_report_suggest_pressure_1_15);
        mSuggestPressure[1] = ResourceUtils.getString(R.string.f2_report_suggest_pressure_15_30);
        mSuggestPressure[2] = ResourceUtils.getString(R.string.f2_report_suggest_pressure_30);

        String mSuggestSpeed[] = new String[3];
        mSuggestSpeed[0] = ResourceUtils.getString(R.string.f2_report_suggest_speed_1_15);
        mSuggestSpeed[1] = ResourceUtils.getString(R.string.f2_report_suggest_speed_15_30);
        mSuggestSpeed[2] = ResourceUtils.getString(R.string.f2_report_suggest_speed_30);

        String mSuggestScope[] = new String[3];
        mSuggestScope[0] = ResourceUtils.getString(R.string.f2_report_suggest_scope_1_15);
        mSuggestScope[1] = ResourceUtils.getString(R.string.f2_report_suggest_scope_15_30);
        mSuggestScope[2] = ResourceUtils.getString(R.string.f2_report_suggest_scope_30);

        String mSuggestPerFect[] = new String[3];
        mSuggestPerFect[0] = ResourceUtils.getString(R.string.f2_report_suggest_perfect_1_new);
        mSuggestPerFect[1] = ResourceUtils.getString(R.string.f2_report_suggest_perfect_2_new);
        mSuggestPerFect[2] = ResourceUtils.getString(R.string.f2_report_suggest_perfect_3);
        // Sector numbers come from BleData.BrushSide so they can be matched against the side field
        // of each decoded entry.
        List<Integer> outFaces = new ArrayList<>();  //外面的6个扇区
        outFaces.add(BleData.BrushSide.LEFT_UP_OUT.getNumber());
        outFaces.add(BleData.BrushSide.LEFT_DOWN_OUT.getNumber());
        outFaces.add(BleData.BrushSide.RIGHT_UP_OUT.getNumber());
        outFaces.add(BleData.BrushSide.RIGHT_DOWN_OUT.getNumber());
        outFaces.add(BleData.BrushSide.MIDDLE_UP_OUT.getNumber());
        outFaces.add(BleData.BrushSide.MIDDLE_DOWN_OUT.getNumber());
        List<Integer> inFaces = new ArrayList<>();  //里面的6个扇区
        inFaces.add(BleData.BrushSide.LEFT_UP_IN.getNumber());
        inFaces.add(BleData.BrushSide.LEFT_DOWN_IN.getNumber());
        inFaces.add(BleData.BrushSide.RIGHT_UP_IN.getNumber());
        inFaces.add(BleData.BrushSide.RIGHT_DOWN_IN.getNumber());
        inFaces.add(BleData.BrushSide.MIDDLE_UP_IN.getNumber());
        inFaces.add(BleData.BrushSide.MIDDLE_DOWN_IN.getNumber());
        List<EverySurfaceCoverDuration> surfaceCoverDurations = GsonUtil.fromJsonToList(historyData.getSurfaceCoverDuration(), EverySurfaceCoverDuration.class);
        if (surfaceCoverDurations == null) {
            surfaceCoverDurations = new ArrayList<>();
        }
        // Target per sector: the standard duration spread over 12 sectors with integer division;
        // for example 120 gives 120 / 6 / 2 = 10.
        int standTime = historyData.getStandardDuration() / 6 / 2;
        int count = 0;//时间达标的扇区数量
        for (EverySurfaceCoverDuration surfaceCoverDuration : surfaceCoverDurations) {
            int side = surfaceCoverDuration.getSide();
            // Entry time is in milliseconds and is truncated to whole seconds, so 9999 ms becomes
            // 9 and falls short of a target of 10.
            int time = (int) (surfaceCoverDuration.getTime() / 1000L);
            // Each side flag latches true once any sector of that side is below the target; true
            // here means at least one short sector was found.
            if (!inTimeIsSufficient) {
                if (time < standTime && inFaces.contains(side)) {
                    inTimeIsSufficient = true;
                }
            }

            if (!outTimeIsSufficient) {
                if (time < standTime && outFaces.contains(side)) {
                    outTimeIsSufficient = true;
                }
            }
            // count includes every decoded entry at or above the target, inner or outer, and
            // grades the exact-duration message below.
            if (time >= standTime) {
                count++;
            }
        }
        // timeIsSufficient is true only when both an inner and an outer sector are short.
        if (outTimeIsSufficient && inTimeIsSufficient) {
            timeIsSufficient = true;
        }
        List<BrushRecordWarning> remindCount = GsonUtil.fromJsonToList(historyData.getRemindCount(), BrushRecordWarning.class);
        if (remindCount==null) remindCount=new ArrayList<>();


        // The three "sufficient" flags are set here; an empty warning list counts as sufficient.
        if (remindCount.size() > 0) {
            int pressureNum = 0;
            int scopeNum = 0;
            int speedNum = 0;
            for (int i = 0; i < remindCount.size(); i++) {
                BrushRecordWarning warning = remindCount.get(i);
                // Types 0, 2 and 1 are totalled into pressure, speed and scope counts; any other
                // type is ignored.
                int type = warning.getType();
                if (0 == type) {
                    pressureNum += warning.getRemindCount();
                }
                if (2 == type) {
                    speedNum += warning.getRemindCount();
                }
                if (1 == type) {
                    scopeNum += warning.getRemindCount();
                }
            }
            if (pressureNum < 15 && speedNum < 15 && scopeNum < 15) {
                pressureIsSufficient = speedIsSufficient = scopeIsSufficient = true;
            }
            // The order of these checks sets priority: with scopeNum 20 and pressureNum 40 the
            // scope message wins, and gerWarmContent picks index 1 since 20 lies in 15 to 30.
            if (scopeNum >= 15) {
                return gerWarmContent(mSuggestScope, scopeNum);
            }
            if (pressureNum >= 15) {
                return gerWarmContent(mSuggestPressure, pressureNum);
            }
            if (speedNum >= 15) {
                return gerWarmContent(mSuggestSpeed, speedNum);
            }
        } else {
            pressureIsSufficient = speedIsSufficient = scopeIsSufficient = true;
        }

        int brushCurrentDuration = historyData.getBrushCurrentDuration();
        int standardDuration = historyData.getStandardDuration();

        // By this point the three flags are always true, because any total of 15 or more has
        // already returned, so this branch depends on the duration matching exactly. Up to 6
        // on-target sectors gives index 0, 7 to 9 gives index 1, 10 or more gives index 2.
        if (brushCurrentDuration == standardDuration && pressureIsSufficient && speedIsSufficient && scopeIsSufficient) {
            int total = count;
            if (total <= 6) {
                return mSuggestPerFect[0];
            } else if (total < 10) {
                return mSuggestPerFect[1];
            }
            return mSuggestPerFect[2];

        }

        // An over-long session is judged by coverage in this order: both sides short, inner short,
        // outer short, otherwise the all-sectors-met message.
        if (brushCurrentDuration > standardDuration) {
            if (timeIsSufficient) {
                return mSuggestFill[2];
            }
            if (inTimeIsSufficient) {
                return mSuggestFill[0];
            }
            if (outTimeIsSufficient) {
                return mSuggestFill[1];
            }
            return mSuggestFill[3];
        }


        // Shorter sessions are graded by their fraction of the standard duration; with 120, a
        // value of 60 gives index 0, 96 gives index 1 (96 <= 120 * 4 / 5), and 100 gives index 2.
        // An exact match never reaches here.
        if (brushCurrentDuration <= standardDuration / 2) {
            return mSuggestTimes[0];
        } else if (brushCurrentDuration > standardDuration / 2 && brushCurrentDuration <= standardDuration * 4 / 5) {
            return mSuggestTimes[1];
        } else {
            return mSuggestTimes[2];
        }


    }

    /**
     * Maps a warning total to a tier: below 15 is index 0, 15 to 30 is index 1, above 30 is index
     * 2. Callers in this class pass only totals of 15 or more, so index 0 is not reached from
     * here.
     */
    private static String gerWarmContent(String[] mSuggest, int i) {
        if (i < 15)
            return mSuggest[0];


        if (i <= 30)
            return mSuggest[1];

        return mSuggest[2];
    }

    /**
     * Returns a random int in [0, num), or 0 when num is zero or negative, which keeps
     * Random.nextInt from getting a non-positive bound. A new Random is made on each call.
     */
    public static int getNum(int num) {
        int result = 0;
        if (num > 0) {
            Random random = new Random();
            result = random.nextInt(num);
        }
        return result;
    }
}
