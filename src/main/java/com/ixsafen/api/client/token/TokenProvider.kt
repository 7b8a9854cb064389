package com.ixsafen.api.client.token

/** Hands out the token the SDK's requests are made with. */
fun interface TokenProvider {
    fun provideToken(): InternalToken
}
