package com.galvirex.health.base.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @des: 解耦监听对象
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class Event<T> {
    ///业务代码标识
    private int code;
    //任意类型数据
    private T data;
}
