package com.jalnevik.brirolio.utils;

import com.jalnevik.brirolio.util.ActivityNavigator;

/**
 * The name some callers use for {@link ActivityNavigator}; all members are its own.
 */
public final class ActivityLauncher extends ActivityNavigator {
    private ActivityLauncher() {
    }
}
