/*
 * Holds a list of PopImageBean items together with a single updateTime value.
 */
package com.jalnevik.brirolio.bean.other;

import java.util.List;

public class PopImageConfigBean {

	public List<PopImageBean> items;
	public long updateTime;
}
