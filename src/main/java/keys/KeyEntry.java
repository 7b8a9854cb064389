/*
 * Wraps a Tink KeyData proto and its output prefix type as a TinkKey, deciding at construction
 * whether the key holds secret material.
 */
package keys;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.tinkkey.TinkKey;

import com.google.errorprone.annotations.Immutable;

@Immutable
public final class KeyEntry implements TinkKey {
    private final KeyData keyData;
    private final KeyTemplate.OutputPrefixType options;
    private final boolean secretMaterial;

    public KeyEntry(KeyData keyData, KeyTemplate.OutputPrefixType options) {
        // Evaluated once here; a null keyData throws NullPointerException.
        this.secretMaterial = hasKeyMaterial(keyData);
        this.keyData = keyData;
        this.options = options;
    }

    // Unknown, symmetric and private key material count as secret.
    private static boolean hasKeyMaterial(KeyData keyData) {
        // Any other material type, such as a public key, counts as not secret.
        return keyData.getKeyMaterialType() == KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL ||
                keyData.getKeyMaterialType() == KeyData.KeyMaterialType.SYMMETRIC ||
                keyData.getKeyMaterialType() == KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public boolean hasSecret() {
        return secretMaterial;
    }

    @Override
    public KeyTemplate getKeyTemplate() {
        // No template is kept, so this throws on every call; getKeyData and getOptions expose what
        // is stored.
        throw new UnsupportedOperationException();
    }

    public KeyTemplate.OutputPrefixType getOptions() {
        return options;
    }

    public KeyData getKeyData() {
        return keyData;
    }
}
