/*
 * Loads the client and server keys for DomainManager's candidate request from asset files. Each
 * asset holds base64 text that is AES-decrypted with a key from SecurityKey.decryptKey and then
 * base64-decoded to raw key bytes. The two methods differ only in the asset name.
 */
package com.jalnevik.brirolio.model.network.retrofit.domain;

import androidx.annotation.Nullable;

import com.jalnevik.brirolio.lib.security.SecurityKey;
import com.jalnevik.brirolio.lib.utils.EncodeUtils;
import com.jalnevik.brirolio.lib.utils.EncryptUtils;
import com.jalnevik.brirolio.lib.utils.FileIOUtils;
import com.jalnevik.brirolio.lib.utils.Utils;

public class KeyLoader {
    private static final String KEY_ID = "HUO7793I4TZFSOTS";

    @Nullable
    public static byte[] loadClientKey() {
        byte[] key_bytes = SecurityKey.decryptKey(KEY_ID);
        String base64_key = FileIOUtils.readFileFromAssets(Utils.getContext(), "client.pk");
        // A missing asset or a failed decryption returns null, which fetchDomains reports as an
        // error.
        if (base64_key == null) {
            return null;
        }
        byte[] encrypted_key = EncryptUtils.decryptBase64AES(base64_key.getBytes(), key_bytes);
        return encrypted_key != null ? EncodeUtils.base64Decode(encrypted_key) : encrypted_key;
    }

    @Nullable
    public static byte[] loadServerKey() {
        byte[] key_bytes = SecurityKey.decryptKey(KEY_ID);
        String base64_key = FileIOUtils.readFileFromAssets(Utils.getContext(), "server.pk");
        if (base64_key == null) {
            return null;
        }
        byte[] encrypted_key = EncryptUtils.decryptBase64AES(base64_key.getBytes(), key_bytes);
        return encrypted_key != null ? EncodeUtils.base64Decode(encrypted_key) : encrypted_key;
    }
}
