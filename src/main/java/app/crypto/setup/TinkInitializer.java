/*
 * Switches Tink's global registry to FIPS-only mode while nothing is registered yet, and reports
 * whether FIPS-only mode is on.
 */
package app.crypto.setup;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;

public final class TinkInitializer {

    private TinkInitializer() {}

    public static void initialize() throws GeneralSecurityException {
        Registry.restrictToFipsIfEmpty();
    }

    public static boolean isInitialized() {
        return TinkFipsUtil.useOnlyFips();
    }
}
