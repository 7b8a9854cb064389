/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package com.jalnevik.brirolio.ui.ad.adapter

class Placeholder
