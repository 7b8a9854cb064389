/*
 * Requests an email or SMS verification code for a logged-out user, signing each request with
 * values the server hands out just beforehand. Each public method runs inside executeHttp and
 * first calls getServerTime, reading a nonce and a server time from that response's headers. It
 * XORs a "REGISTRATION ..." string with the SHA-256 of the time, then computes an HMAC-SHA256
 * keyed by the nonce over the scene letter, that XOR hex and the time. Both signatures and the
 * captcha parameters then go to postVerificationCodeByLogout.
 */
package com.jalnevik.brirolio.model.repository.security

import androidx.lifecycle.LiveData
import com.jalnevik.brirolio.bean.VerificationCodeResponse
import com.jalnevik.brirolio.model.network.retrofit.HttpRepository
import com.jalnevik.brirolio.model.network.retrofit.RetrofitClient
import com.jalnevik.brirolio.model.network.retrofit.response.BaseResponse
import com.jalnevik.brirolio.utils.HexUtils
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Holds no mutable state: each public call fetches its own nonce and time, so concurrent requests
 * don't share signing inputs.
 */
object VerificationCodeRepository : HttpRepository() {

    /**
     * Header names read from the getServerTime response; the nonce becomes the HMAC key and the
     * time feeds both signatures.
     */
    private const val NONCE_HEADER = "x-cdn-nonce"
    private const val TIME_HEADER = "x-server-time"

    /**
     * 邮箱 异或 SHA-256 Signature
     * @param email 邮箱地址
     * @param xRequestTime 网络请求时间 // x-server-time
     * @return Signature
     */
    private fun xorEmailSignature(email: String, xRequestTime: String): String {
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            val b = xRequestTime.encodeToByteArray()
            // The key stream is the 32-byte SHA-256 of the time string, so a given time always
            // yields the same key stream.
            val digest = md.digest(b)
            val bodyString = "REGISTRATION $email"
            val m = bodyString.encodeToByteArray()
            for (i in m.indices) {
                val toInt = m[i].toInt()
                // The index wraps with i % 32, so byte 32 reuses digest[0]; the sign extension
                // from toInt cancels out because toByte keeps only the low 8 bits, giving a plain
                // bytewise XOR.
                val tmp = toInt xor digest[i % digest.size].toInt()
                m[i] = tmp.toByte()
            }
            HexUtils.encodeHexString(m).lowercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * hamc sha256 Signature
     * @param key // x-cdn-nonce
     * @param unencryptedText String
     * @return Signature
     */
    private fun hmacSha256(key: String, unencryptedText: String): String {
        return try {
            // 1. 将字符串密钥转换为字节数组
            val keyBytes = key.encodeToByteArray()
            // 2. 创建 SecretKeySpec 对象
            val secretKeySpec = SecretKeySpec(keyBytes, "HmacSHA256")
            // 3. 初始化 Mac 实例
            val mac = Mac.getInstance("HmacSHA256")
            // 4. 初始化 Mac 数据
            mac.init(secretKeySpec)
            // 5. 添加要加密的字符串
            val textBytes = unencryptedText.encodeToByteArray()
            // 6. 执行最终哈希计算
            mac.doFinal(textBytes).let { hash ->
                HexUtils.encodeHexString(hash).lowercase()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 电话号码异或 SHA-256 Signature
     * @param countryCode 区号
     * @param phone 电话号码
     * @param xRequestTime 网络请求时间 // x-server-time
     * @return Signature
     */
    private fun xorPhoneSignature(
        countryCode: String,
        phone: String,
        xRequestTime: String
    ): String {
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            val b = xRequestTime.encodeToByteArray()
            val digest = md.digest(b)
            // Same XOR scheme as the email variant; country code and number are space-separated,
            // so "1" and "5550100" give 22 bytes and 44 hex characters.
            val bodyString = "REGISTRATION $countryCode $phone"
            val m = bodyString.encodeToByteArray()
            for (i in m.indices) {
                val toInt = m[i].toInt()
                val tmp = toInt xor digest[i % digest.size].toInt()
                m[i] = tmp.toByte()
            }
            HexUtils.encodeHexString(m).lowercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 发送邮箱验证码
     * @param email String 邮箱地址
     * @param lotNumber String? 人机验证参数
     * @param captchaOutput String? 人机验证参数
     * @param passToken String? 人机验证参数
     * @param genTime String? 人机验证参数
     */
    fun post2faEmailCodeByLogout(
        email: String,
        lotNumber: String?,
        captchaOutput: String?,
        passToken: String?,
        genTime: String?
    ): LiveData<BaseResponse<VerificationCodeResponse>> {
        return executeHttp {
            // The scene letter is the first part of the HMAC message, so email and SMS signatures
            // differ even for identical XOR and time values.
            val scene = "E"
            // x-server-time  x-cdn-nonce
            val response = RetrofitClient.instance.loginRegisterKTApi.getServerTime()
            val body = response.body()
            // A failed HTTP status, a missing body or success false each abort with the HTTP
            // status message before any signing.
            if (!response.isSuccessful || body == null || !body.success) {
                throw Throwable(response.message())
            }
            // The !! throws if either header is absent, so signing never proceeds with missing
            // inputs.
            val xCdnNonce = response.headers()[NONCE_HEADER]!!
            val xServerTime = response.headers()[TIME_HEADER]!!

            val xorEmailSignature = xorEmailSignature(email, xServerTime)

            // The message is concatenated with no separators, e.g. "E" + 36 hex characters + the
            // time string.
            val hamcSha256Signature = hmacSha256(xCdnNonce, scene + xorEmailSignature + xServerTime)

            // The server time is passed in two argument positions; the captcha fields go through
            // unchanged and may be null.
            RetrofitClient.instance.loginRegisterKTApi.postVerificationCodeByLogout(
                scene,
                xorEmailSignature,
                hamcSha256Signature,
                xServerTime, // x-server-time
                xServerTime, // x-server-time
                lotNumber,
                captchaOutput,
                passToken,
                genTime
            )
        }
    }

    /**
     * 发送短信验证码
     * @param countryCode String 区号
     * @param mobile String 手机号码
     * @param lotNumber String? 人机验证参数
     * @param captchaOutput String? 人机验证参数
     * @param passToken String? 人机验证参数
     * @param genTime String? 人机验证参数
     */
    fun post2faSmsCodeByLogout(
        countryCode: String,
        mobile: String,
        lotNumber: String?,
        captchaOutput: String?,
        passToken: String?,
        genTime: String?
    ): LiveData<BaseResponse<VerificationCodeResponse>> {
        return executeHttp {
            // Mirrors the email flow, using scene "S" and the phone signature in place of the
            // email one.
            val scene = "S"
            // x-server-time  x-cdn-nonce
            val response = RetrofitClient.instance.loginRegisterKTApi.getServerTime()
            val body = response.body()
            if (!response.isSuccessful || body == null || !body.success) {
                throw Throwable(response.message())
            }
            val xCdnNonce = response.headers()[NONCE_HEADER]!!
            val xServerTime = response.headers()[TIME_HEADER]!!

            val xorPhoneSignature = xorPhoneSignature(countryCode, mobile, xServerTime)

            // Keyed by this response's nonce, so the nonce and time must come from the same
            // getServerTime call.
            val hamcSha256Signature = hmacSha256(xCdnNonce, scene + xorPhoneSignature + xServerTime)

            RetrofitClient.instance.loginRegisterKTApi.postVerificationCodeByLogout(
                scene,
                xorPhoneSignature,
                hamcSha256Signature,
                xServerTime, // x-server-time
                xServerTime, // x-server-time
                lotNumber,
                captchaOutput,
                passToken,
                genTime
            )
        }
    }
}
