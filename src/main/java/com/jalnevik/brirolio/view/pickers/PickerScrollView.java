/*
 * Keeps its own copy of the PickerItem list and uses the NumberPicker value directly as an index
 * into it. setData sets the range to 0..size-1 and shows each item's getShowContent. setSelected
 * moves the wheel, and getSelectPickers returns the item at the current value.
 */
package com.jalnevik.brirolio.view.pickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel that shows the contents of {@link PickerItem}s and tells which one is selected.
 */
public class PickerScrollView extends NumberPicker {
    private final List<PickerItem> items = new ArrayList<>();

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setData(List<PickerItem> data) {
        items.clear();
        if (data != null) items.addAll(data);
        // Cleared first so the old labels are never paired with the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // Clamped so an empty list gives the range 0..0 rather than 0..-1; three items give 0..2.
        setMaxValue(Math.max(items.size() - 1, 0));
        if (!items.isEmpty()) {
            String[] contents = new String[items.size()];
            for (int i = 0; i < contents.length; i++) contents[i] = items.get(i).getShowContent();
            setDisplayedValues(contents);
        }
    }

    public void setSelected(int position) {
        // Positions outside the list are ignored rather than passed on to setValue.
        if (position >= 0 && position < items.size()) setValue(position);
    }

    /** The selected item, or null when there are none. */
    public PickerItem getSelectPickers() {
        return items.isEmpty() ? null : items.get(getValue());
    }
}
