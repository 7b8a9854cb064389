package com.jalnevik.brirolio.state;

/**
 * Process-wide state kept between screens. loginCache holds what a sign-in in progress left
 * behind; the login screen clears it when it opens.
 */
public class GlobalState {
    public static Object loginCache;
}
