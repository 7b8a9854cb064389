package com.jalnevik.brirolio.model.network.retrofit.api

/**
 * Validation calls; RetrofitClient creates it, no screen calls it yet.
 */
interface ValidateApi
