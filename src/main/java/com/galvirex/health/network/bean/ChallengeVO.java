package com.galvirex.health.network.bean;

import lombok.Data;

/**
 * One challenge task: its id, name and description, the account's status in it ("0" not started,
 * "1" running, "2" done) and its progress (schedules of total). Also the type of a MultipleItem
 * payload field and of the elements of a ToIndexDTO list.
 */
@Data
public class ChallengeVO {
    private String id;
    private String name;
    private String description;
    private String accountTaskStatus;
    private double schedules;
    private double total;
}
