package com.galvirex.health.base.bean.network;

/**
 * Data part of the registration-check answer. It is handed on as a whole and no caller reads a
 * field of it yet, so it declares none.
 */
public class RegCheckVO {
}
