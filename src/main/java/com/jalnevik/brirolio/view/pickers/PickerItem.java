package com.jalnevik.brirolio.view.pickers;

import java.io.Serializable;

/**
 * 选择器展示项
 */
public class PickerItem implements Serializable {

    public PickerItem(String showContent, String showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    /**
     * A fixed version keeps serialized instances readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 展示的内容
     */
    private String showContent;
    /**
     * 展示的ID
     */
    private String showId;

    /**
     * 获取展示的内容
     *
     * @return showContent showContent
     */
    public String getShowContent() {
        return showContent;
    }

    /**
     * 获取展示的ID
     *
     * @return showId showId
     */
    /** The value the item stands for: its id. */
    public String getValue() {
        return showId;
    }

    public String getShowId() {
        return showId;
    }

    /**
     * The no-argument constructor leaves both fields null.
     */
    public PickerItem() {
    }
}
