package com.jalnevik.brirolio.support

import java.nio.CharBuffer
import java.security.MessageDigest

/**
 * Encodes a login or payment password before it is sent: the lower-case hex SHA-256 of its UTF-8
 * bytes. It takes a char array so that no String copy of the plain password is made here.
 */
object PasswordEncoder {
    @JvmStatic
    fun encode(password: CharArray): String {
        val bytes = Charsets.UTF_8.encode(CharBuffer.wrap(password))
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(bytes)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
