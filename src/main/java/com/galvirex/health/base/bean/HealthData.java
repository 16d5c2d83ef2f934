package com.galvirex.health.base.bean;

/**
 * Common base of the records the data service stores per table (brush records, device info), so
 * that a store can be typed as HealthDataStore&lt;? extends HealthData&gt;. It holds no fields;
 * subclasses parcel only their own fields.
 */
public class HealthData {
}
