/*
 * Pairs each share option with a display label string and a mipmap icon resource id from the app's
 * R class.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.R;

import java.util.ArrayList;
import java.util.List;

public enum ShareItem {

    WXHY("微信好友", R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈", R.mipmap.share_wx_circle),
    QQHY("QQ好友", R.mipmap.share_qq_friend),
    QQKJ("QQ空间", R.mipmap.share_qq_zone),
    QRCODE("海报", R.mipmap.share_qrcode),
    HZLJ("复制链接", R.mipmap.share_copy_connect);

    public String name;
    public int imageId;

    ShareItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    /**
     * Returns a new ArrayList holding WXHY then WXPYQ, leaving the other four constants out.
     * Because each call builds a fresh list, a caller may add or remove entries without affecting
     * later calls.
     */
    public static List<ShareItem> GetList(boolean b) {
        List<ShareItem> list = new ArrayList<>();
        list.add(WXHY);
        list.add(WXPYQ);
        return list;
    }
}
