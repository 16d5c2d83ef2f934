/*
 * Holds the options for the progress dialog, with getters, setters and a builder generated by
 * Lombok. Through the builder, a prop is cancelable and has no title by default.
 */
package com.galvirex.health.network.dialog;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName: ProgressProp
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "ProgressPropBuilder")
public class ProgressProp implements Serializable {

    /**
     * ProgressDialogHandler reads only message, cancelable and isShowTitle.
     */
    private String title;
    private String message;
    @Builder.Default
    boolean cancelable = true;
    @Builder.Default
    boolean isShowTitle = false;
    @Builder.Default
    int themeResId = 0;
    @Builder.Default
    int layoutid = 0;

}
