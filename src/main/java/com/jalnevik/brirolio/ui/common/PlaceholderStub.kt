/*
 * Declares an empty class with no members or behaviour.
 */
package com.jalnevik.brirolio.ui.common

class PlaceholderStub
