/*
 * Declares a private top-level constant, visible only within this file.
 */
package com.jalnevik.brirolio.model.network.ws

private const val TOKEN_KEY = "tokenWS"
