package com.jalnevik.brirolio.di;

/**
 * Marker interface.
 */
public interface Injectable {
}
