package com.jalnevik.brirolio.utils

import java.util.Locale
import kotlin.math.roundToLong

/**
 * mapOf keeps insertion order, largest first, so the first allowed unit that fits is the biggest
 * one.
 */
private val UNITS = mapOf(
    "t" to 1_000_000_000_000L,
    "b" to 1_000_000_000L,
    "m" to 1_000_000L,
    "k" to 1_000L
)

/**
 * Formats a number into a compact string representation.
 * 
 * Rules:
 * - Preserve the rounded integer part of the number if it has at least [maxLength] digits.
 * - Prioritize using units (like "k", "m") if the number is large enough.
 * - If the number is a decimal (value < 1.0), format with [maxLength] - 2 decimal places.
 * 
 * @param maxLength The maximum desired length of the resulting string
 * @param allowedUnits Set of units that may be used for formatting.
 * @return Formatted string with appropriate units/decimals
 */
fun Number.formatCompact(
    maxLength: Int = 4,
    allowedUnits: Set<String> = setOf("k","m")
): String {
    // Convert to plain string to avoid scientific notation
    val plainString = String.format(Locale.ROOT, "%.15f", this.toDouble())
    // Remove trailing zeros and decimal point if not needed
    val trimmedString = plainString
        .replace(Regex("0+$"), "")
        .replace(Regex("\\.$"), "")
    
    // If the number is short enough, display the full number directly
    if (trimmedString.length <= maxLength) {
        // "%.15f" then trimming turns 1234 into "1234" and 0.5 into "0.5", both within the default
        // length of 4.
        return trimmedString
    }

    // Find the highest available unit that the number qualifies for
    for ((unit, value) in UNITS) {
        // Only values at or above a unit reach it; negative numbers never do and go to
        // formatDecimal. For example, 12345 with "k" allowed is scaled to 12.345.
        if (allowedUnits.contains(unit) && this.toDouble() >= value) {
            val scaledValue = this.toDouble() / value
            return formatWithUnit(scaledValue, unit, maxLength)
        }
    }

    // If no units apply, format as decimal
    return formatDecimal(this.toDouble(), maxLength)
}

private fun formatDecimal(number: Double, maxLength: Int): String {
    val integerPart = number.roundToLong().toString()
    
    // When the rounded integer is already maxLength long, decimals are dropped. With maxLength 4,
    // 12345.6 gives "12346".
    if (integerPart.length >= maxLength) {
        return integerPart
    }

    // Values between -1 and 1 get maxLength - 2 decimals for the leading "0.". With maxLength 4, 0.123456
    // gives "0.12", and 12.3456 gives "12.3".
    val decimalDigits = if (number < 1.0 && number > -1.0) {
        maxLength - 2
    } else {
        maxLength - integerPart.length - 1
    }

    var result = String.format(Locale.ROOT, "%.${decimalDigits}f", number)
    
    // Remove trailing zeros
    while (result.endsWith('0') && result.contains('.')) {
        result = result.substring(0, result.length - 1)
    }
    
    // remove dot if nothing after it
    if (result.endsWith('.')) {
        result = result.substring(0, result.length - 1)
    }

    return result
}

/**
 * The unit is appended after the length budget, so "12.3k" is one character over maxLength. 999999
 * scales to 999.999, which rounds to "1000k" rather than moving to "m".
 */
private fun formatWithUnit(number: Double, unit: String, maxLength: Int): String {
    // calculate how many digits we have in the integer part
    val integerPart = number.roundToLong().toString()
    
    if (integerPart.length >= maxLength) {
        return integerPart + unit
    }

    // calculate available characters for decimal places
    // integerPart + "." + decimal digits take maxLength characters, the unit is appended
    val availableDecimals = maxLength - integerPart.length - 1 // -1 para el punto
    
    var result = String.format(Locale.ROOT, "%.${availableDecimals}f", number)
    
    // Remove trailing zeros
    while (result.endsWith('0') && result.contains('.')) {
        result = result.substring(0, result.length - 1)
    }
    
    if (result.endsWith('.')) {
        result = result.substring(0, result.length - 1)
    }
    return result + unit
}
