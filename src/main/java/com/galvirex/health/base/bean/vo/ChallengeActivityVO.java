/*
 * Holds the challenge page's score for data binding; setScore calls notifyChange on each change,
 * so every bound view redraws with the new score.
 */
package com.galvirex.health.base.bean.vo;

import androidx.databinding.BaseObservable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The challenge page's bound item: the user's score.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ChallengeActivityVO extends BaseObservable {
    String score;

    public void setScore(String score) {
        this.score = score;
        notifyChange();
    }
}
