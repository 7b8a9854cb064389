/*
 * The helpers differ in how they fail. The hash and AES calls swallow any exception and return
 * null, while the RSA calls wrap it in IllegalStateException. AES decryption Base64-decodes its
 * input first. Both RSA calls rebuild a key from its encoded bytes and pass it to one shared loop,
 * which cuts the data into chunks the key size allows and joins each chunk's result in order.
 */
package com.jalnevik.brirolio.lib.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashing, AES and RSA helpers. RSA works on X.509 public / PKCS#8 private keys with PKCS#1
 * padding, in blocks so data longer than one block can pass.
 */
public final class EncryptUtils {

    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String AES = "AES/ECB/PKCS5Padding";

    private EncryptUtils() {
    }

    /** Lower-case hex SHA-256 of the string's UTF-8 bytes. */
    public static String encryptSha256ToString(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashing through EncodeUtils gives 64 lower-case hex characters.
            return EncodeUtils.toHex(digest.digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return null;
        }
    }

    /** AES-decrypts Base64 data with the key; null when it fails. */
    public static byte[] decryptBase64AES(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            // The data is Base64 text that is decoded before decryption. A key whose length AES
            // does not accept makes init throw, and null is returned.
            return cipher.doFinal(EncodeUtils.base64Decode(data));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptByPublicKey(byte[] data, byte[] publicKey) {
        try {
            Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
            return rsa(Cipher.ENCRYPT_MODE, key, data);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }

    public static byte[] decryptByPrivateKey(byte[] data, byte[] privateKey) {
        try {
            Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKey));
            return rsa(Cipher.DECRYPT_MODE, key, data);
        } catch (Exception e) {
            throw new IllegalStateException("RSA decrypt failed", e);
        }
    }

    private static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(mode, key);
        // This is the modulus length in bytes, rounded up: a 2048-bit key gives 256.
        int keyBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        // PKCS#1 padding takes 11 bytes of each encrypted block, so a 2048-bit key encrypts 245
        // bytes per chunk, and each chunk produces 256 bytes. Decryption therefore reads 256-byte
        // chunks. For example, 600 bytes encrypt as chunks of 245, 245 and 110, giving 768 bytes
        // of output.
        int block = mode == Cipher.ENCRYPT_MODE ? keyBytes - 11 : keyBytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and yields an empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
