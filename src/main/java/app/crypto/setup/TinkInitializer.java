package app.crypto.setup;

import com.google.crypto.tink.config.internal.c_2;
import com.google.crypto.tink.p0_2;

import java.security.GeneralSecurityException;

public final class TinkInitializer {

    private TinkInitializer() {}

    public static void initialize() throws GeneralSecurityException {
        p0_2.J();
    }

    /**
     * Only queries state; initialize() is the call that may throw GeneralSecurityException.
     */
    public static boolean isInitialized() {
        return c_2.e();
    }
}
