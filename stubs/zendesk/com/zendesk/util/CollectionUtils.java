// Stands in for Zendesk's java-common CollectionUtils (com.zendesk:java-common), which the registry doesn't serve.
package com.zendesk.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
