package com.jalnevik.brirolio.bean.common;

/**
 * One entry of a menu or filter list: the text shown and the value it stands for.
 */
public class ActionMenu<T> {
    private final String name;
    private final T value;

    public ActionMenu(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }
}
