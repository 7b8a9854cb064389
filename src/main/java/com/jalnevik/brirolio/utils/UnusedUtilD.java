/*
 * Empty final class with no members; nothing in it runs.
 */
package com.jalnevik.brirolio.utils;

public final class UnusedUtilD {}
