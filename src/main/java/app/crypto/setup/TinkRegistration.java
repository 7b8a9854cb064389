/*
 * Registers Tink's deterministic AEAD, hybrid, PRF, signature and streaming AEAD configurations
 * with the global registry. The static initializer runs this as soon as the class loads, so first
 * touching the class already registers them all. registerLegacy just forwards to registerAll. Each
 * of the three deprecated fields holds the default RegistryConfig instance.
 */
package app.crypto.setup;

import com.google.crypto.tink.hybrid.HybridConfig;
import com.google.crypto.tink.prf.PrfConfig;
import com.google.crypto.tink.proto.RegistryConfig;
import com.google.crypto.tink.signature.SignatureConfig;

import java.security.GeneralSecurityException;

public final class TinkRegistration {

    @Deprecated
    public static final RegistryConfig primaryKeyTemplate = RegistryConfig.getDefaultInstance();

    @Deprecated
    public static final RegistryConfig secondaryKeyTemplate = RegistryConfig.getDefaultInstance();

    @Deprecated
    public static final RegistryConfig tertiaryKeyTemplate = RegistryConfig.getDefaultInstance();

    static {
        try {
            TinkRegistration.registerLegacy();
        } catch (GeneralSecurityException e) {
            // A static initializer cannot throw a checked exception, so a registration failure is
            // wrapped here; the class then fails to initialize, and later uses of it also fail.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TinkRegistration() {}

    @Deprecated
    public static void registerLegacy() throws GeneralSecurityException {
        TinkRegistration.registerAll();
    }

    public static void registerAll() throws GeneralSecurityException {
        com.google.crypto.tink.daead.DeterministicAeadConfig.register();
        HybridConfig.register();
        PrfConfig.register();
        SignatureConfig.register();
        com.google.crypto.tink.streamingaead.StreamingAeadConfig.register();
    }
}
