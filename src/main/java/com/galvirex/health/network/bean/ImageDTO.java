package com.galvirex.health.network.bean;

import lombok.Data;

/**
 * A captcha from the cloud: the picture as a Base64 data URI and the code it shows.
 */
@Data
public class ImageDTO {
    private String img;
    private String code;
}
