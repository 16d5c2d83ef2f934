package com.galvirex.health.main.model.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * What FlutterActivity is opened with: the Flutter page to show (flutterType, e.g.
 * "page_brush_record") and that page's data, a date String, a BrushRecord or the bytes of a
 * picture.
 */
@Data
public class FlutterParams implements Serializable {
    private String flutterType;
    private Serializable data;
}
