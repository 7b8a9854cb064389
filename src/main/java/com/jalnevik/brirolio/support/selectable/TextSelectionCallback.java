/*
 * Callback that receives the selected characters as a CharSequence.
 */
package com.jalnevik.brirolio.support.selectable;

public interface TextSelectionCallback {
    void onTextSelected(CharSequence selectedText);
}
