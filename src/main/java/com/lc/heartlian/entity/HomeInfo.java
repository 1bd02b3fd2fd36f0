/*
 * Flat holder whose public fields are read and written directly, with no accessors. The lists
 * banners, typeAdapterList, goodList and goodItems start as empty ArrayLists, so callers can add
 * to them at once. The other lists and the single item fields stay null until assigned, and the
 * int fields start at 0.
 */
package com.lc.heartlian.entity;

import com.lc.heartlian.recycler.item.PlaceholderItem;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.recycler.item.GoodsImageItem;
import com.lc.heartlian.recycler.item.GoodsThumbItem;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.recycler.item.FlashSaleItem;
import com.lc.heartlian.recycler.item.HomeBannerListItem;
import com.lc.heartlian.recycler.item.ShopLayoutItem;
import com.lc.heartlian.recycler.item.TwoTitleItem;
import com.lc.heartlian.recycler.item.GoodsCategoryItem;
import com.lc.heartlian.recycler.item.BannerSectionItem;
import com.lc.heartlian.recycler.item.AdvGoodsItem;
import com.lc.heartlian.recycler.item.GoodsImageItem2;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {

    public int code;
    public String message;
    public String parameter;
    public List<GoodsThumbItem> big_list;
    public List<GoodsCategoryItem> season_cate;
    public List<GoodsImageItem2> new_list;
    public List<GoodsImageItem> word_list;
    /**
     * cart_number and discount have the same int types as InfoBean's counters, but nothing here
     * copies values between them.
     */
    public int cart_number;
    public int discount;
    //banner图片信息
    public List<ActivityGoodsItem> banners = new ArrayList<>();
    //分类图片信息
    public List<AdvGoodsItem> typeAdapterList = new ArrayList<>();
    //商品列表
    public List<MixedItemList> goodList = new ArrayList<>();
    /**
     * Starts empty like the lists above, so add() works without a null check.
     */
    public List<GoodItem> goodItems = new ArrayList<>();
    /**
     * Null until assigned, as are the single item fields below; readers have to check before use.
     */
    public ActivityGoodsItem themeBean;
    //热销单品
    public BannerSectionItem hotHotItem;
    //秒杀专区
    public FlashSaleItem rushsItem;
    public HomeBannerListItem homeBannerTwoItem;
    public ShopLayoutItem salesItem;
    public TwoTitleItem homeWntjItem;
    public PlaceholderItem copyrightItem;
    //是否显示广告弹窗
    public String popup_adv_status;
    //弹窗广告图片
    public String popup_adv_img;
    /**
     * in_state is a String that nothing in this class reads or checks.
     */
    public String in_state;

}
