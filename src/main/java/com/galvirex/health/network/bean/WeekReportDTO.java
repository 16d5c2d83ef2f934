/*
 * Mutable bean holding two float averages, labelled pm and am, plus two strings. Each field has a
 * plain getter and setter with no checks.
 */
package com.galvirex.health.network.bean;

public class WeekReportDTO {
    /**
     * Primitive floats, so unset averages read as 0.0f rather than null, unlike the two string
     * fields.
     */
    private float pmAvgScore;
    private float amAvgScore;
    private String thisweek;
    private String date;

    public float getPmAvgScore() {
        return pmAvgScore;
    }

    public void setPmAvgScore(float pmAvgScore) {
        this.pmAvgScore = pmAvgScore;
    }

    public float getAmAvgScore() {
        return amAvgScore;
    }

    public void setAmAvgScore(float amAvgScore) {
        this.amAvgScore = amAvgScore;
    }

    public String getThisweek() {
        return thisweek;
    }

    public void setThisweek(String thisweek) {
        this.thisweek = thisweek;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
