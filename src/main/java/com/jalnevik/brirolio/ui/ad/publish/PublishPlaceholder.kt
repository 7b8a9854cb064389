/*
 * Declares an empty class with no members, state or behavior.
 */
package com.jalnevik.brirolio.ui.ad.publish

class PublishPlaceholder
