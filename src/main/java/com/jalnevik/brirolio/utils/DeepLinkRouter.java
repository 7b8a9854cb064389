package com.jalnevik.brirolio.utils;

/**
 * The name some callers use for {@link UrlRouter}; all members are its own.
 */
public final class DeepLinkRouter extends UrlRouter {
    private DeepLinkRouter() {
    }

    /** {@link UrlRouter.DeepLinkBuilder} under this name. */
    public static class DeepLinkBuilder extends UrlRouter.DeepLinkBuilder {
    }
}
