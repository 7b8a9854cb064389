package com.jalnevik.brirolio.util;

import com.jalnevik.brirolio.utils.UrlRouter;

/**
 * The name some callers use for {@link UrlRouter}; all members are its own.
 */
public final class LinkRouter extends UrlRouter {
    private LinkRouter() {
    }
}
