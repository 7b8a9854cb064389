/*
 * Manages an ECDSA P-256 key pair in the Android Keystore and signs and verifies data with
 * SHA256withECDSA. The keystore is opened once, lazily, and is shared by every method.
 * generateKeyPair must run for an alias before getSignature, sign or getPublicKey. Signing also
 * needs a user authentication within the preceding 10 seconds. The resulting public key lets
 * verify check signatures produced by sign.
 */
package com.jalnevik.brirolio.support.biometric

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.spec.ECGenParameterSpec

object BiometricECDSASigner {
    /**
     * If loading fails, the value stays null. isKeyStoreAvailable and hasKey then return false and
     * deleteKey does nothing, while getPrivateKey and getPublicKey throw through !!.
     */
    private val keyStore: KeyStore? by lazy {
        try {
            KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun getPrivateKey(keystoreAlias: String): PrivateKey {
        // Android Keystore entries have no password, hence null. A missing alias or a
        // non-private-key entry makes the cast throw instead of returning null.
        return keyStore!!.getKey(keystoreAlias, null) as PrivateKey
    }

    fun deleteKey(keystoreAlias: String) {
        try {
            keyStore?.deleteEntry(keystoreAlias)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Generate an ECDSA keypair in the Android Keystore System (AKS) under the specified
     * <code>keystoreAlias</code>, which is a name to identify the public/private keys in
     * the AKS.
     */
    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        InvalidAlgorithmParameterException::class
    )
    fun generateKeyPair(keystoreAlias: String) {
        val keyPairGenerator = KeyPairGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_EC,
            "AndroidKeyStore"
        )
        val parameterSpecBuilder =
            KeyGenParameterSpec.Builder(
                keystoreAlias,
                KeyProperties.PURPOSE_SIGN + KeyProperties.PURPOSE_VERIFY
            )
        parameterSpecBuilder.setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
        // SHA-256 must be among the allowed digests, because getSignature uses SHA256withECDSA.
        parameterSpecBuilder.setDigests(
            KeyProperties.DIGEST_SHA256,
            KeyProperties.DIGEST_SHA512
        )
        // With a 10-second validity window, initSign fails with a user-not-authenticated error
        // unless the user authenticated within the last 10 seconds.
        parameterSpecBuilder.setUserAuthenticationRequired(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, only strong biometrics open the window; the older API takes the
            // duration alone.
            parameterSpecBuilder.setUserAuthenticationParameters(
                10, KeyProperties.AUTH_BIOMETRIC_STRONG
            )
        } else {
            parameterSpecBuilder.setUserAuthenticationValidityDurationSeconds(10)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Keeps the key valid when new biometrics are enrolled; the setter exists only from
            // API 24.
            parameterSpecBuilder.setInvalidatedByBiometricEnrollment(false)
        }
        keyPairGenerator.initialize(parameterSpecBuilder.build())
        keyPairGenerator.generateKeyPair()
    }

    fun getPublicKey(keystoreAlias: String): PublicKey {
        // Reads the public key from the certificate the keystore stores with the pair. A missing
        // alias yields a null certificate and an exception.
        return keyStore!!.getCertificate(keystoreAlias).publicKey
    }

    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class
    )
    /**
     * Returns an unfinished signer, so callers can feed data in parts or hand it to a prompt. sign
     * uses it for a single buffer.
     */
    fun getSignature(keystoreAlias: String): Signature {
        val ecdsaSignature = Signature.getInstance("SHA256withECDSA") // Get an instance of Signature object.
        val privateKey = getPrivateKey(keystoreAlias)
        // Initialize Signature with our private key. This has to occur before we
        // update the data to be hashed/signed.
        ecdsaSignature.initSign(privateKey)
        return ecdsaSignature
    }

    fun isKeyStoreAvailable(): Boolean {
        return keyStore != null
    }

    fun hasKey(keystoreAlias: String): Boolean {
        return keyStore?.containsAlias(keystoreAlias)?: false
    }

    /**
     * Sign the <code>data</code> with our private key, which is viewed by the app from
     * the Android Keystore System (AKS), under the specified <code>keystoreAlias</code>.
     */
    @Throws(
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        UnrecoverableKeyException::class
    )
    fun sign(data: ByteArray, keystoreAlias: String): ByteArray {
        val signature = getSignature(keystoreAlias)
        signature.update(data)
        return signature.sign()
    }

    /**
     * Utility method to verify the signature <code>signatureBytes</code> of the given
     * <code>data</code> using the ECDSA public key <code>key</code>
     */
    fun verify(data: ByteArray, signatureBytes: ByteArray, key: PublicKey): Boolean? {
        try {
            // Returns null rather than false when verification cannot run, for example on an
            // unusable key or malformed signature bytes; false means only that the signature does
            // not match.
            val ecdsaSignature = Signature.getInstance("SHA256withECDSA")
            ecdsaSignature.initVerify(key)
            ecdsaSignature.update(data)
            return ecdsaSignature.verify(signatureBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
