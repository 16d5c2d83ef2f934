package com.galvirex.health.base.bean.vo;

import com.galvirex.health.base.bean.MultipleItem;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The challenge page's rows, as the view model builds them from AllTasksDTO: the user's tasks, the
 * new tasks and the prizes, plus the score.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AllTasksVO {
    List<MultipleItem> myTasks;
    List<MultipleItem> newTasks;
    List<MultipleItem> prizes;
    String scores;
}
