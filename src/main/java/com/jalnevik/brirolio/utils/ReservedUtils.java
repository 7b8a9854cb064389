/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalnevik.brirolio.utils;

public final class ReservedUtils {
}
