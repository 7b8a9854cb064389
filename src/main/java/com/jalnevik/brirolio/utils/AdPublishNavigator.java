package com.jalnevik.brirolio.utils;

/**
 * The name some callers use for {@link com.jalnevik.brirolio.util.AdPublishNavigator}.
 */
public final class AdPublishNavigator extends com.jalnevik.brirolio.util.AdPublishNavigator {
    private AdPublishNavigator() {
    }
}
