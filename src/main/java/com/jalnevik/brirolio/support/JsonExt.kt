package com.jalnevik.brirolio.support

/** This object as JSON, as [JsonUtils.toJson] writes it. */
fun Any.toJson(): String? = JsonUtils.toJson(this)
