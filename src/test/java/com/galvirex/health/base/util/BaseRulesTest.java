package com.galvirex.health.base.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    /** The region chosen on the country list is kept and decides the sign-in screen. */
    @Test
    public void theChosenRegionIsKeptAndDecidesChina() {
        assertTrue(AppConfig.isChina());
        SPUtils.saveCurrentCountryCode("US");
        assertEquals("US", SPUtils.getCurrentCountryCode());
        assertFalse(AppConfig.isChina());
        SPUtils.saveCurrentCountryCode("CN");
        assertTrue(AppConfig.isChina());
    }

    /** A day's history runs from its midnight to the next, across a year's end. */
    @Test
    public void aDayRunsFromItsMidnightToTheNext() {
        Calendar lateOnNewYearsEve = Calendar.getInstance();
        lateOnNewYearsEve.set(2025, Calendar.DECEMBER, 31, 23, 30, 15);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(CalendarUtils.getStartTime(lateOnNewYearsEve.getTimeInMillis()));
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(CalendarUtils.getNextStartTime(lateOnNewYearsEve.getTimeInMillis()));
        assertEquals("2025-12-31 00:00:00", CalendarUtils.getDateToStr(start.getTime(), CalendarUtils.DATE_FORMAT_SEC));
        assertEquals("2026-01-01 00:00:00", CalendarUtils.getDateToStr(next.getTime(), CalendarUtils.DATE_FORMAT_SEC));
    }

    /** The report picture the Flutter page hands over comes as hex. */
    @Test
    public void hexTurnsIntoTheBytesItSpells() {
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x00}, DataUtils.hexStringToBytes("0aff00"));
    }
}
