/*
 * Fixed build constants for the share module: its application id, a release build type, and debug
 * turned off.
 */
package com.jalnevik.brirolio.lib.share;

public final class ShareConfig {
  public static final String APPLICATION_ID = "com.jalnevik.brirolio.lib.share";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
