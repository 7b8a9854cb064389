package com.jalnevik.brirolio.utils

import java.math.BigDecimal

/**
 * Checks if the BigDecimal is zero.
 * Returns `false` if the BigDecimal is `null`.
 */
fun BigDecimal?.isZero() = this != null && compareTo(BigDecimal.ZERO) == 0

/**
 * Checks if the BigDecimal is greater than zero.
 * Returns `false` if the BigDecimal is `null`.
 */
fun BigDecimal?.isPositive() = this != null && compareTo(BigDecimal.ZERO) > 0

/**
 * Checks if the BigDecimal is less than zero.
 * Returns `false` if the BigDecimal is `null`.
 */
fun BigDecimal?.isNegative() = this != null && compareTo(BigDecimal.ZERO) < 0

/**
 * Checks if the BigDecimal is not zero.
 * Returns `true` if the BigDecimal is `null`.
 */
fun BigDecimal?.isNotZero() = this == null || compareTo(BigDecimal.ZERO) != 0
