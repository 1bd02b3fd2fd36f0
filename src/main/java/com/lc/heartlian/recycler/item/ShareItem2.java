/*
 * Each constant pairs a display label with a mipmap drawable id, set through the implicitly
 * private constructor.
 */
package com.lc.heartlian.recycler.item;

import com.lc.heartlian.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem2
{
    WXHY("朋友圈",R.mipmap.collage_dialog_pyq),
    WXPYQ("微信好友",R.mipmap.collage_dialog_wxhy),
    XLWB("QQ",R.mipmap.collage_dialog_qq),
    QQHY("QQ空间",R.mipmap.collage_dialog_qqkj),
    QQKJ("当面扫码",R.mipmap.collage_dialog_ewm),
    QRCODE("分享图片",R.mipmap.collage_dialog_fxtp);

    ShareItem2(String name, int imageId)
    {
        this.name = name;
        this.imageId = imageId;
    }
    public String name;
    public int imageId;

    /**
     * Returns a new list holding only WXHY and WXPYQ, in that order; the other four constants are
     * not included.
     */
    public static List<ShareItem2> GetList()
    {
        List<ShareItem2> items = new ArrayList<>();
        items.add(WXHY);
        items.add(WXPYQ);
        return items;
    }
}
