/*
 * Loads the home page from the index API and publishes the parsed HomeInfo through LiveData for
 * the UI to observe. The JSON reply is mapped by hand, section by section, into list items:
 * banners, theme, navigation and hot articles, a flash sale, an ad list, a popular list, class
 * lists and recommended goods. Recommended goods are also grouped in pairs. refreshFinish counts
 * every finished load, successful or not, so pull-to-refresh can stop. A separate request fills
 * carNumber with the cart count.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.StringResponse
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.lc.heartlian.entity.GoodAttributeEntity
import com.lc.heartlian.entity.GoodItem
import com.lc.heartlian.entity.HomeInfo
import com.lc.heartlian.entity.TagEntity
import com.lc.heartlian.recycler.item.ActivityGoodsItem
import com.lc.heartlian.recycler.item.ActivityGoodsListItem
import com.lc.heartlian.recycler.item.AdvGoodsItem
import com.lc.heartlian.recycler.item.ArticleItem2
import com.lc.heartlian.recycler.item.BannerSectionItem
import com.lc.heartlian.recycler.item.FlashSaleItem
import com.lc.heartlian.recycler.item.HomeBannerListItem
import com.lc.heartlian.recycler.item.ImageTitleItem
import com.lc.heartlian.recycler.item.MixedItemList
import com.lc.heartlian.recycler.item.ShopLayoutItem
import com.lc.heartlian.recycler.item.TwoTitleItem
import com.ixrivan.mylibrary.utils.showShortToast

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Null until the first successful load that returns data. A non-null value also makes later
     * unforced loads skip the request.
     */
    val homeInfo = MutableLiveData<HomeInfo?>(null)

    /**
     * Counter rather than a flag: each finished load adds one, so observers are notified even when
     * two loads end with the same result.
     */
    val refreshFinish = MutableLiveData<Int>(0)

    /**
     * Cart count from loadCarNumber. It stays null until a StringResponse arrives.
     */
    val carNumber = MutableLiveData<Int?>(null)

    /**
     * Pass force as true for pull-to-refresh. With false, the request is made only when no data
     * has been loaded yet.
     */
    fun loadHomeData(force: Boolean) {
        // An early return here makes no request and leaves refreshFinish unchanged.
        if (!force && homeInfo.value != null) {
            return
        }
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        retrofit<JsonObject>(viewModelScope) {
            apiCall = {
                ApiProvider.api.getIndex()
            }
            // A reply without data publishes nothing, but it still counts as a finished load
            // below.
            onSuccess = {
                if (it.data != null) {
                    val info = HomeInfo()
                    val j = it.data!!
                    info.message = it.message
                    info.code = it.code
                    info.parameter = j["parameter"]?.asString

                    val jInfo = j.getAsJsonObject("info")
                    info.in_state = jInfo["in_state"]?.asString
                    // Defaults to 0 when the info object lacks cart_number.
                    info.cart_number = jInfo["cart_number"]?.asInt ?: 0

                    val jset = j.getAsJsonObject("set")

                    info.popup_adv_status = jset["popup_adv_status"]?.asString
                    info.popup_adv_img = jset["popup_adv_img"]?.asString

                    //加载轮播图
                    val banner = j.getAsJsonArray("banner")

                    val balist = ActivityGoodsListItem()
                    // Each banner entry becomes an ActivityGoodsItem in info.banners, in reply
                    // order.
                    banner?.let {
                        for (e in banner) {
                            val b = e.asJsonObject
                            val bean = ActivityGoodsItem()
                            bean.adv_id = b["adv_id"].asString
                            bean.title = b["title"].asString
                            bean.type = b["type"].asString
                            bean.content = b["content"].asString
                            bean.file = b["file"].asString
                            balist.list.add(bean)
                            info.banners.add(bean)
                        }
                    }
                    //加载主题
                    val tbean = j.getAsJsonObject("theme")
                    // The theme is optional; its title is taken from goods_name, unlike the
                    // banners, which use title.
                    if (tbean != null) {
                        val bean = ActivityGoodsItem()
                        bean.adv_id = tbean["adv_id"].asString
                        bean.title = tbean["goods_name"].asString
                        bean.type = tbean["type"].asString
                        bean.content = tbean["content"].asString
                        bean.file = tbean["file"].asString
                        info.themeBean = bean
                    }

                    //加载导航
                    val stentity = ShopLayoutItem()
                    // The navigation block carries in_state, copied from info, for the layout
                    // item.
                    stentity.in_state = info.in_state
                    val nav = j.getAsJsonArray("nav")
                    // A missing nav array gives size 0, so the loop is skipped and the lists stay
                    // empty.
                    val navsize = nav?.size() ?: 0
                    for (i in 0 until navsize) {
                        val n = nav!![i].asJsonObject
                        val title = n["title"].asString
                        // Entries with these two titles are dropped. The index i still counts
                        // them, so the top and bottom split below uses positions from the original
                        // array.
                        if (title == "代言" || title == "健康医疗") {
                            continue
                        }
                        val ibean = ImageTitleItem()
                        ibean.name = n["name"].asString
                        ibean.is_lgn = false
                        ibean.title = title
                        ibean.type = n["type"].asString
                        ibean.img = n["img"].asString
                        stentity.list.add(ibean)
                        // With more than 8 entries, even positions go to the top row and odd ones
                        // to the bottom. For example, 10 entries give 0, 2, 4, 6, 8 on top.
                        // Otherwise positions 0 to 3 go on top and the rest below.
                        if (nav.size() > 8) {
                            if (i % 2 == 0) {
                                stentity.list_top.add(ibean)
                            } else {
                                stentity.list_bottom.add(ibean)
                            }
                        } else {
                            if (i <= 3) {
                                stentity.list_top.add(ibean)
                            } else {
                                stentity.list_bottom.add(ibean)
                            }
                        }

                    }

                    val hot_list = j.getAsJsonArray("hot_list")
                    // Hot articles are added to the same ShopLayoutItem as the navigation.
                    hot_list?.let {
                        for (e in hot_list) {
                            val h = e.asJsonObject
                            val hbean = ArticleItem2()
                            hbean.article_id = h["article_id"].asString
                            hbean.title = h["title"].asString
                            stentity.hotspotItems.add(hbean)
                        }
                    }
                    // Always assigned, even when the nav and hot_list arrays are both missing.
                    info.salesItem = stentity

                    //加载限时项目
                    val limit = j.getAsJsonObject("limit")
                    // The flash sale section is built only when a limit object exists. Its time
                    // part is optional too.
                    if (limit != null) {
                        val sentity = FlashSaleItem()
                        val time = limit.getAsJsonObject("time")
                        if (time != null) {
                            sentity.limit_interval_id = time["limit_interval_id"].asString
                            sentity.interval_name = time["interval_name"].asString
                            sentity.end_time = time["end_time"].asString
                            // The reply gives count_down in seconds; it is stored in milliseconds,
                            // so 90 becomes 90000.
                            sentity.count_down = time["count_down"].asInt * 1000L
                        }
                        val l = limit.getAsJsonArray("list")
                        l?.let {
                            for (le in l) {
                                val lb = le.asJsonObject
                                val bean = GoodItem()
                                bean.id = lb["goods_id"].asString
                                bean.title = lb["goods_name"].asString
                                bean.thumb_img = lb["file"].asString
                                bean.shop_price = lb["shop_price"].asString
                                bean.limit_price = lb["time_limit_price"].asString
                                bean.sales_volume = lb["available_sale"].asString
                                // exchange_num is the only numeric field here; the other goods
                                // fields stay strings.
                                bean.exchange_num = lb["exchange_num"].asDouble
                                sentity.list.add(bean)
                            }
                        }
                        info.rushsItem = sentity
                    }

                    //加载广告列表
                    val homeBannerTwoItem = HomeBannerListItem()
                    val advList = j.getAsJsonArray("adv_list")
                    advList?.let {
                        for (e in advList) {
                            val f = e.asJsonObject
                            val fbean = ActivityGoodsItem()
                            fbean.adv_id = f["adv_id"].asString
                            fbean.title = f["goods_name"].asString
                            fbean.type = f["type"].asString
                            fbean.content = f["content"].asString
                            fbean.file = f["file"].asString
                            homeBannerTwoItem.homeBanenerItems.add(fbean)
                        }
                    }

                    // Assigned even when adv_list is missing, so the UI always gets this item,
                    // possibly with an empty list.
                    info.homeBannerTwoItem = homeBannerTwoItem

                    //加载热销榜单
                    val hotHotItem = BannerSectionItem()
                    val popularity = j.getAsJsonArray("popularity")
                    popularity?.let {
                        for (e in popularity) {
                            val eo = e.asJsonObject
                            val b = ActivityGoodsItem()
                            // For popular goods, adv_id holds the goods id, and below content
                            // holds the store id.
                            b.adv_id = eo["goods_id"].asString
                            b.title = eo["goods_name"].asString
                            b.file = eo["file"].asString
                            b.sales_volume = eo["sales_volume"].asString
                            b.shop_price = eo["shop_price"].asString
                            b.shop = eo["shop"].asString
                            b.is_bargain = eo["is_bargain"].asString
                            b.is_group = eo["is_group"].asString
                            b.is_limit = eo["is_limit"].asString
                            b.group_price = eo["group_price"].asString
                            b.cut_price = eo["cut_price"].asString
                            b.time_limit_price = eo["time_limit_price"].asString
                            // 店铺
                            val store = eo.getAsJsonObject("store")
                            if (store != null) {
                                b.store_name = store["store_name"].asString
                                b.content = store["store_id"].asString
                            }
                            hotHotItem.homeBanenerItems.add(b)
                        }
                    }
                    // Set only when at least one popular item was parsed, so the section is absent
                    // otherwise.
                    if (!hotHotItem.homeBanenerItems.isNullOrEmpty()) {
                        info.hotHotItem = hotHotItem
                    }

                    //配置分类列表
                    val classList = j.getAsJsonArray("class_list")
                    classList?.let {
                        for (element in classList) {
                            val e = element.asJsonObject
                            val tentity = AdvGoodsItem()
                            tentity.goods_classify_id = e["goods_classify_id"].asString
                            tentity.adv_id = e["adv_id"].asString
                            tentity.title = e["title"].asString
                            // Without an adv object, the file, type and content fields of the
                            // class item stay unset.
                            val adv = e.getAsJsonObject("adv")
                            if (adv != null) {
                                tentity.file = adv["file"].asString
                                tentity.type = adv["type"].asString
                                tentity.content = adv["content"].asString
                            }
                            val list = e.getAsJsonArray("goods_list")
                            list?.let {
                                for (item in list) {
                                    val io = item.asJsonObject
                                    val bean = GoodItem()
                                    bean.id = io["goods_id"].asString
                                    bean.title = io["goods_name"].asString
                                    bean.thumb_img = io["file"].asString
                                    bean.shop_price = io["shop_price"].asString
                                    bean.is_group = io["is_group"].asString
                                    bean.is_limit = io["is_limit"].asString
                                    bean.is_bargain = io["is_bargain"].asString
                                    bean.limit_price = io["time_limit_price"].asString
                                    bean.group_price = io["group_price"].asString
                                    bean.cut_price = io["cut_price"].asString
                                    tentity.list.add(bean)
                                }
                            }
                            if ("1" == "2") {
                                val size = tentity.list.size
                                if (size >= 6) {
                                    val bean = GoodItem()
                                    bean.id = tentity.goods_classify_id
                                    tentity.list.add(bean)
                                }
                            }
                            // One item per class entry, added in reply order.
                            info.typeAdapterList.add(tentity)
                        }
                    }
                    //加载推荐商品
                    var mixedItemList = MixedItemList()
                    val r = j.getAsJsonArray("recommend_list")
                    // The header item appears only when recommend_list has at least one entry.
                    if ((r?.size() ?: 0) > 0) {
                        info.homeWntjItem = TwoTitleItem(
                            "猜你喜欢",
                            "为你推选好物"
                        )
                    }
                    r?.let {
                        r.forEach { current ->
                            val eo = current.asJsonObject
                            val bean = GoodItem()
                            bean.id = eo["goods_id"].asString
                            bean.title = eo["goods_name"].asString
                            val priceStr = eo["shop_price"].asString
                            bean.shop_price = priceStr
                            bean.sales_volume = eo["sales_volume"].asString
                            bean.freight_status = eo["freight_status"].asString
                            bean.shop = eo["shop"].asString
                            bean.shopName = eo["store_name"].asString
                            bean.thumb_img = eo["file"].asString
                            bean.cart_file = eo["cart_file"].asString
                            // The discount is read from the top-level info object, so every
                            // recommended item gets the same value.
                            bean.discount = j.getAsJsonObject("info")["discount"].asInt
                            bean.store_id = eo["store_id"].asString
                            bean.goods_number = eo["goods_number"].asString
                            bean.is_vip = eo["is_vip"].asString
                            // is_limit is filled from the limit_state key here, not from is_limit
                            // as in the other sections.
                            bean.is_limit = eo["limit_state"].asString
                            bean.is_group = eo["is_group"].asString
                            bean.is_bargain = eo["is_bargain"].asString
                            bean.limit_price = eo["time_limit_price"].asString
                            bean.group_price = eo["group_price"].asString
                            bean.cut_price = eo["cut_price"].asString
                            bean.group_num = eo["group_num"].asString
                            // Tags and attributes are optional arrays; when one is missing, the
                            // list on the item stays empty.
                            val tag = eo.getAsJsonArray("relevaTagList")
                            tag?.let {
                                tag.forEach { current2 ->
                                    val eo2 = current2.asJsonObject
                                    val eb = TagEntity()
                                    eb.goods_id = eo2["goods_id"].asString
                                    eb.name = eo2["name"].asString
                                    eb.tag_id = eo2["tag_id"].asString
                                    eb.tag_bind_goods_id = eo2["tag_bind_goods_id"].asString
                                    bean.tagList.add(eb)
                                }
                            }
                            val attr = eo.getAsJsonArray("attribute_list")
                            attr?.let {
                                attr.forEach { current2 ->
                                    val eo2 = current2.asJsonObject
                                    val eb = GoodAttributeEntity()
                                    eb.attr_name = eo2["attr_name"].asString
                                    eb.attr_id = eo2["attr_id"].asString
                                    // Each attribute group holds its values in goods_attr, each
                                    // becoming an Attribute in the group's list.
                                    val attrlist =
                                        eo2.getAsJsonArray("goods_attr")
                                    attrlist?.let {
                                        attrlist.forEach { current3 ->
                                            val bean3 = current3.asJsonObject
                                            val attribute =
                                                GoodAttributeEntity.Attribute()
                                            attribute.attr_value = bean3["attr_value"].asString
                                            attribute.goods_attr_id =
                                                bean3["goods_attr_id"].asString
                                            attribute.attr_id = bean3["attr_id"].asString
                                            eb.list.add(attribute)
                                        }
                                    }
                                    bean.attrList.add(eb)

                                }
                            }
                            // goodItems keeps every recommended item flat; goodList holds the same
                            // items grouped in pairs.
                            info.goodItems.add(bean)

                            // A full pair is stored and a new group is started with the current
                            // item. For example, items 1 to 5 give [1,2], [3,4] and then [5].
                            if (mixedItemList.list.size == 2) {
                                info.goodList.add(mixedItemList)
                                mixedItemList = MixedItemList()
                                mixedItemList.list.add(bean)
                            } else {
                                mixedItemList.list.add(bean)
                            }
                            //                                判断是不是最后或者是否包含最后一个item
                            if (r.last() === current && !info.goodList.contains(
                                    mixedItemList
                                )
                            ) {
                                // The last item closes the current group, so an odd item or a
                                // final pair is not lost. The contains check keeps a group from
                                // being added twice.
                                info.goodList.add(mixedItemList)
                            }

                        }
                    }
                    // Published only after every section has been parsed, so observers see one
                    // complete HomeInfo.
                    homeInfo.value = info
                }
                refreshFinish.value = refreshFinish.value!! + 1
            }
            // Both outcomes increase refreshFinish, so observers can tell that a load finished
            // whether it succeeded or failed.
            onError = { msg, _ ->
                showShortToast(getApplicationFromStore(), msg)
                refreshFinish.value = refreshFinish.value!! + 1
            }
        }
    }


    /**
     * 查询购物车数量
     */
    fun loadCarNumber() {
        // Unlike loadHomeData, no onError is set here, and refreshFinish is not touched.
        retrofit<Any>(viewModelScope) {
            apiCall = {
                ApiProvider.api.getCartNumber()
            }
            onSuccess = {
                if (it is StringResponse) {
                    // The cart count is updated only for a StringResponse; a null result sets
                    // carNumber to null.
                    carNumber.value = it.result?.toInt()
                }
            }
        }
    }
}
