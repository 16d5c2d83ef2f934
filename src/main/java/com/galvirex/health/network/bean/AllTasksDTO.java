package com.galvirex.health.network.bean;

import java.util.List;

import lombok.Data;

/**
 * The challenges, prizes and score of the account, as the cloud returns them. PrizesVO is also the
 * payload type of a MultipleItem list entry.
 */
@Data
public class AllTasksDTO {
    private TasksVO tasks;
    private List<PrizesVO> prizes;
    private String scores;

    @Data
    public static class TasksVO {
        private List<ChallengeVO> myTasks;
        private List<ChallengeVO> newTasks;
    }

    @Data
    public static class PrizesVO {
        private String name;
        private String description;
        private String url;
    }
}
