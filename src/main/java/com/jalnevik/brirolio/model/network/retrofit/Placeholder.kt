/*
 * Declares an empty class with no members or behavior of its own.
 */
package com.jalnevik.brirolio.model.network.retrofit

class Placeholder
