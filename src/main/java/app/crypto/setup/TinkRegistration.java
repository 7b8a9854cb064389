package app.crypto.setup;

import com.google.crypto.tink.hybrid.c_2;
import com.google.crypto.tink.prf.l_2;
import com.google.crypto.tink.proto.f6_2;
import com.google.crypto.tink.signature.y_2;

import java.security.GeneralSecurityException;

public final class TinkRegistration {

    @Deprecated
    public static final f6_2 primaryKeyTemplate = f6_2.N2();

    @Deprecated
    public static final f6_2 secondaryKeyTemplate = f6_2.N2();

    @Deprecated
    public static final f6_2 tertiaryKeyTemplate = f6_2.N2();

    static {
        // Runs at class load; a registration failure surfaces as ExceptionInInitializerError and
        // leaves the class unusable.
        try {
            TinkRegistration.registerLegacy();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TinkRegistration() {}

    @Deprecated
    public static void registerLegacy() throws GeneralSecurityException {
        TinkRegistration.registerAll();
    }

    /**
     * Registers deterministic AEAD, hybrid, PRF, signature and streaming AEAD, in that order.
     */
    public static void registerAll() throws GeneralSecurityException {
        com.google.crypto.tink.daead.b.b();
        c_2.b();
        l_2.a();
        y_2.b();
        com.google.crypto.tink.streamingaead.l_2.b();
    }
}
