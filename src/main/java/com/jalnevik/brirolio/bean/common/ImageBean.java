/*
 * Holds one image path string given at construction; the class is marked deprecated.
 */
package com.jalnevik.brirolio.bean.common;

@Deprecated
public class ImageBean {

    public String path;

    public ImageBean(String path) {
        this.path = path;
    }
}
