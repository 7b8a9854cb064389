package com.jalnevik.brirolio.lib.security;

import androidx.annotation.Nullable;

/**
 * Gives the AES key that unlocks the domain keys shipped as assets (KeyLoader). Neither the key
 * material nor the assets are part of this tree, so there is no key: KeyLoader finds no asset and
 * DomainManager falls back to the configured base URL.
 */
public final class SecurityKey {

    private SecurityKey() {
    }

    @Nullable
    public static byte[] decryptKey(String keyId) {
        return null;
    }
}
