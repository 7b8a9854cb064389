/*
 * Empty subclass of the push library's common service that adds no behavior of its own.
 */
package com.jalnevik.brirolio.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
