/*
 * Holds a selection's start and end offsets and its string.
 */
package com.jalnevik.brirolio.support.selectable;

// 选中文本内容及位置
public class TextSelection {
    public int start;
    public int end;
    public String text;
}
