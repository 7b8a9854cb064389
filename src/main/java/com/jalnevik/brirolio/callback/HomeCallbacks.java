package com.jalnevik.brirolio.callback;

/**
 * Marks the screens the home flow hands its events to (login, register, ad lists, k-line).
 * Nothing in the tree calls through this type, so it declares no members.
 */
public interface HomeCallbacks {
}
