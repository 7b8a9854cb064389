/*
 * Source-only annotation listing allowed popup position strings; HOME_PAGE is its only value.
 */
package com.jalnevik.brirolio.bean.other;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PopupPosition {

	String HOME_PAGE="HOMEPAGE";
}
