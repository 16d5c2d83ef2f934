/*
 * Serializable pair of CenterDeviceDTO and ChallengeVO lists, with accessors generated by Lombok's
 * @Data.
 */
package com.galvirex.health.network.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ToIndexDTO implements Serializable {
    private List<CenterDeviceDTO> devices;
    private List<ChallengeVO> task;
}
