/*
 * Source-retained marker listing three task-type string constants, each constant's value equal to
 * its own name.
 */
package com.jalnevik.brirolio.bean.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BackgroundTaskType {
    String LOGIN = "LOGIN";
    String APP_START = "APP_START";
    String MAIN_ACTIVITY_START = "MAIN_ACTIVITY_START";
}
