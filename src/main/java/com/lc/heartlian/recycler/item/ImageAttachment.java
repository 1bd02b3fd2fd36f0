package com.lc.heartlian.recycler.item;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Not a BaseItem, so it cannot go into the item lists. type is an int starting at 0.
 */
public class ImageAttachment implements Serializable
{
    public String urr;
    public String path;
    public int type;
    public Bitmap thumb;
}
