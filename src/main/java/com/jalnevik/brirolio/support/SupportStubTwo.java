/*
 * Declares an empty final class with no members.
 */
package com.jalnevik.brirolio.support;

public final class SupportStubTwo {}
