package com.lc.heartlian.recycler.item;

import com.fenrilio.helper.adapter.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页物品
 */
public class ShopLayoutItem extends BaseItem
{
    /**
     * in_state	string	Y	入驻状态 0待审核 1冻结 2入驻成功 3未入驻
     */
    public String in_state;
    /*
    首页小图片
     */
    public List<ImageTitleItem> list = new ArrayList<>();
    /*
    头部图
     */
    public List<ImageListItem> smallist = new ArrayList<>();
    /*
    中部1
     */
    public List<ImageTitleItem> list_top = new ArrayList<>();
    /*
   中部2
    */
    public List<ImageTitleItem> list_bottom = new ArrayList<>();
    /**
     * All five lists start empty. list_top and list_bottom hold ImageTitleItem, and smallist holds
     * ImageListItem.
     */
    public List<ArticleItem2> hotspotItems = new ArrayList<>();
}
