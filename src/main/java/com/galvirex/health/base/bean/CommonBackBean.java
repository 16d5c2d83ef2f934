package com.galvirex.health.base.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Result handed back through LiveData and Rx by the data and network services: an error code
 * (0 on success) and an untyped payload that the receiver casts to what it expects.
 */
@Data
@AllArgsConstructor
public class CommonBackBean {
    private int errorCode;
    private Object obj;
}
