package com.jalnevik.brirolio.bean.redpacket;

import android.graphics.Bitmap;

/**
 * Where and how one element of a red packet theme card is drawn. Positions are in the card's design
 * units (280 x 440); an empty imageUrl means the built-in imageRes; 0 colours mean the default.
 */
public class ViewParams {
    public String imageUrl;
    public int imageRes;
    public Bitmap imageData;
    public float left;
    public float top;
    public float right;
    public int backgroundColor;
    public String text;
    public int textColor;
    public float textSize;
}
