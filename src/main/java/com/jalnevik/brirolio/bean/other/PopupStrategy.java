/*
 * Source-only annotation naming popup strategy strings; FIRST_LAUNCH_DAILY, the first entry of
 * each day, is its only value.
 */
package com.jalnevik.brirolio.bean.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PopupStrategy {

	/*
	* 每天第一次进入
	* */
	String FIRST_LAUNCH_DAILY = "FIRST_LAUNCH_DAILY";
}
