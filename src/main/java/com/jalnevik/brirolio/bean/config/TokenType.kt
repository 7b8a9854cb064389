package com.jalnevik.brirolio.bean.config

/**
 * One chain a coin can move on.
 */
data class TokenType(
    val tokenType: String,
    val chainName: String,
    val isDefault: Boolean,
)
