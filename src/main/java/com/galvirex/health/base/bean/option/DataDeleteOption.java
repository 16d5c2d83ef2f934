package com.galvirex.health.base.bean.option;

/**
 * Options of a delete on a data-service store (HealthDataStore.delete). No store reads any option
 * yet, so it carries none.
 */
public class DataDeleteOption {
}
