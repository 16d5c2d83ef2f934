package com.galvirex.health.network.bean;

/**
 * Holds PrizesVO, the payload type of a MultipleItem list entry. The app uses only that nested
 * type, and reads or writes none of its members, so neither declares any.
 */
public class AllTasksDTO {
    public static class PrizesVO {
    }
}
