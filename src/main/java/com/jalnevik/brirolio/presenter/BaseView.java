/*
 * Empty marker interface that the hot-issue and ticket view contracts extend.
 */
package com.jalnevik.brirolio.presenter;

public interface BaseView {

}
