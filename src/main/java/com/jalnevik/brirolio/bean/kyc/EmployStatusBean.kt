/*
 * An employ status option made of key and value strings, both empty by default.
 */
package com.jalnevik.brirolio.bean.kyc

data class EmployStatusBean(
    val key: String = "",
    val value: String = "",
)
