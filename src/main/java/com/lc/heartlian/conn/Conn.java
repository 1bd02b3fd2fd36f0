/*
 * Holds the app's server endpoints as interface constants, which Java makes public, static and
 * final. That makes them compile-time constants that can appear in annotations such as
 * @ApiPath(Conn.CONFIRM_ORDER). Most values are relative paths of the form segment/action with no
 * host. The rest are built by prefixing HTTP, which the compiler folds into one literal, and name
 * full web pages or payment callback addresses. Several full addresses end in "=" or "?" so an id
 * or query can be appended directly, and a few paths appear under more than one name.
 */
package com.lc.heartlian.conn;

public interface Conn {

    //    线上接口
    String HTTP = "https://app.example/";

    //线上客服电话
    String KEFU_PHONE = "my/customer_phone";
    /**
     * HTTP followed by the "v2.0/" segment; none of the relative paths in this interface contain
     * that segment, while the full web addresses below write it out after HTTP themselves.
     */
    String SERVICE = HTTP + "v2.0/";
    /**
     * Holds exactly the value of HTTP, so editing HTTP moves this too; code compiled against the
     * old constant keeps the old inlined value until rebuilt.
     */
    String SHAREMOBILE = HTTP;//分享h5域名

    //线上公式图片
    String WEB_LOGO = "share/brand_image";
    //分享小程序
    String SHOP_SHARE_XIAOCHENGXU = "https://testapi.example/";
    //商品详情网页
    String GOODS_DETAIL_WEB = HTTP + "v2.0/html/goods_view?";
    //收益说明
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";
    //积分游戏地址
    String INTEGRALGAME = HTTP + "LotteryDraw/";
    //分享商品详情地址
    String GOOD_SHARE = HTTP + "GoodDetail?goods_id=";
    //分享分销申请
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";
    //砍价分享地址
    String CUTSHARE = HTTP + "BargainDetail?id=";
    //合买分享地址
    String COLLAGESHARE = HTTP + "GroupDetail?id=";
    //返还商家现金券领取优惠券
    String COUPON_GET_COUPON = "member_coupon/get";
    //分享爆款地址
    String HOTSHARE = HTTP + "HotView/";
    //支付宝回调
    String ALIPAY_NOTIFYURL = HTTP + "v2.0/ali/notifyurl";
    //微信支付回调
    String WECHAT_PAY_NOTIFYURL = HTTP + "v2.0/wx/paidNotify";

    //获取商家基础信息
    String STORE_INFO = "store/info";
    //已领取优惠券
    String COUPON_LIST = "member_coupon/index";
    //我的钱包
    String MY_MYWALLET = "my/myWallet";
    //返还商家现金券
    String COUPON_CENTER_GET = "coupon/get";
    //收藏店铺
    String COLLECT_SHOP = "store/collect_store";
    //店铺上新
    String STORE_NEW_PRODUCT = "store/new_product_list";
    //退款详情
    String REFUND_DETAILS = "order/refundDetails";
    //优惠中心兑换优惠券
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    /**
     * Same update action as the next constant, but under cart/ instead of login_cart/; many cart
     * actions below come in such cart/ and login_cart/ pairs with the same action name.
     */
    String EDIT_CAR_GOOD_ATTR = "cart/update";
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    String HOT_SEARCH = "search/hot";
    /**
     * Relative path like its neighbours; only values written as HTTP + "..." carry a host.
     */
    String VERSION_NUMBER = "share/version_number";
    String AFTER_SLAES = "order/orderAfterSaleList";
    String COLLECT_GOOD = "goods/collect_goods";
    /**
     * Differs from COLLECT_GOOD only by the _delete suffix; GOOD_DETAILS_NOCOLLECT further down is
     * a separate path, goods/view_collect_goods_delete.
     */
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    String ORDER_REFUND_MONEY = "order/refundMoney";
    //    店铺主页头部
    String STORE_HEAD = "store/head";
    String STORE_WEB_DETAILS = "store/web_article_view";
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    /**
     * Distinct from COLLECT_SHOP_DELETE above: this one is store/view_collect_store_delete, the
     * other store/collect_store_delete.
     */
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";
    //上传视频
    String UPLOAD_VIDEO = "image/upload_video";
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";
    String CREATE_STORE = "my/create_store";
    String REVOKE_REFUND = "order/revokeApply";
    String STORE_INDEX_HOME = "store/index";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    /**
     * Separate from INLET_MEMBER_GET_CODE, which is sms/send; the two do not share a path.
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";
    //    店铺主页店铺分类
    String STORE_CLSSFY = "store/classify_list";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    String STORE_ALL_GOOD = "store/goods_list";
    String INLET_VER_CHECK = "sms/checkCodeInvalid";
    String GET_ORDER_STATE = "order/getOrderState";
    String STORE_ARTICLE_DETAILS = "store/article_view";
    String STORE_ARTICLE_LIST = "store/article_list";
    /**
     * Uses mixed-case segments, payInfo and getPayInfo, unlike the lowercase underscore style of
     * most paths; the string must be kept exactly as written.
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";


    /**
     * 会员首页登录
     */
    String INLET_MEMBER_LOGIN = "login/index";
    /**
     * 会员首页
     */
    String INLET_MEMBER_MY_LIST = "my/index";
    /**
     * Shares the setting/ segment with the password, safety, hotline, feedback and help centre
     * paths further down.
     */
    String INLET_MEMBER_SETTING = "setting/index";
    /**
     * 头像上传
     */
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    /**
     * 验证码获取
     */
    String INLET_MEMBER_GET_CODE = "sms/send";
    /**
     * 积分兑换记录
     */
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    /**
     * Pairs with INTEGRAL_EXCHANGE_RECOVERD above: same integral/conversion_record base with a
     * _delete suffix.
     */
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    /**
     * 会员注册
     */
    String INLET_MEMBER_REGISTER = "register/tel";
    /**
     * 积分首页
     */
    String INTEGRAL_HOME = "integral/index";
    /**
     * Differs from INTEGRAL_EXCHANGE_GOOD (integral/redemption) and INTEGRAL_MONEY_EXCHANGE
     * (integral/redemption_money) below; each is its own path.
     */
    String INTEGRAL_EXCHANGE = "integral/conversion";
    String INTEGRAL_TASK = "integral/task";
    String INTEGRAL_GOOD_LIST = "integral/goods";
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    /**
     * Uses the invoice/ segment, while EXPLAIN_TYPE and the other EXPLAIN_ constants below use
     * invoice_explain/; the two groups are separate paths.
     */
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String INVOICE_SUPPLEMENT = "invoice/supplement";
    // 上传文件
    String UPLOAD_PIC = "image/app_upload";
    // 积分签到
    String SIGN_SIGNIN = "integral/sign";
    // 精选商品
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    // 积分分类
    String SIGN_CLASSFY = "integral/classify";
    // 糖果中心兑换产品详情
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    // 糖果中心兑购页
    String INTEGRAL_PREORDER = "integral/preOrder";

    // 店铺 优惠券
    String GOOD_COUPON_LIST = "goods/coupon_list";

    // 店铺优惠券领取
    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";

    // 积分兑换商品的确认收货
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";

    //    修改登录密码
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    // 设置登录密码
    String SETTING_SET_PASSWORD = "setting/set_password";
    // 账户安全
    String SECURITY = "setting/safety";
    // 客服热线
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";
    // 首页
    String HOME_INDEX = "index/index";

    //    首页任务
    String ENHANCE_GROWTH_VALUE = "my/task";
    //    售后退货
    String ORDER_RETURN = "order/returnConfirmed";
    // 搜索
    String GOOD_LIST_SEARCH = "goods/index";
    // 购物车列表
    String SHOPPING_CAR_LIST = "cart/index";
    // 购物车优惠券列表
    String CAR_COUPON_LIST = "cart/coupon_list";
    //    店铺自提列表
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";
    // 所有品牌列表
    String HOME_BRAND_LIST = "home/brand_list";
    // 品牌分类
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    // 一级分类列表
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    /**
     * Sits under goods_classify/ with FIRST_CLASSFY_LIST above.
     */
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";

    /**
     * Shares the group/ segment with GROUP_GOODS_LIST, MY_GROUP_LIST and COLLAGE_DETAILS.
     */
    String GROUP_CLASSFY = "group/class_index";
    String GROUP_GOODS_LIST = "group/index";

    // 店铺排行
    String HOME_SHOP_RANKING = "home/store_ranking";
    // 热点列表
    String HOME_HOT_LIST = "home/hot_list";
    //    收藏的热点
    String COLLECT_HOT = "home/collect_article";
    //    删除收藏的热点
    String COLLECT_DELETE = "home/collect_article_delete";
    //    编辑状态删除收藏的热点
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    //    收藏的热点列表
    String COLLECT_LIST = "home/article_list";
    // 热点详情
    String HOME_HOT_DETAILS = "home/hot_view";
    // 商品排行
    String HOME_GOOD_RANKING = "home/goods_ranking";
    // 爆款推荐
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    // 限时购
    String RUSH_GOODS = "time_limit/index";
    // 限时购
    String RUSH_CLASSFY = "time_limit/classify";
    // 消息列表
    String MESSAGE_LIST = "message/index";
    //    消息列表分类图标传key值
    String MESSAGE_TYPE = "message/statistics";
    // 物流信息
    String EXPRESS_DETAILS = "express/view";
    /**
     * Shares express/ with EXPRESS_DETAILS above and the next constant.
     */
    String EXPRESSLIST = "express/expressList";
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    // 商品详情
    String GOOD_DETAILS = "goods/view";
    /**
     * Lives under goods/ like GOOD_DETAILS, as a separate action.
     */
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";

    /**
     * Not the same path as COLLECT_GOOD_DELETE (goods/collect_goods_delete); this one adds view_
     * before collect.
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    // 评论列表
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    // 我的评价列表
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";
    // 订单评价列表
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    // 举报评价
    String EVALUATE_REPORT = "evaluate/report";
    // 加入购物车
    String ADD_CAR = "cart/create";
    /**
     * login_cart/ counterpart of ADD_CAR; likewise the next line mirrors LOGIN_CAR_NUMBER two
     * lines down.
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    /**
     * Paired with NOLOGIN_CAR_NUMBER on the next line: cart/number against login_cart/number.
     */
    String LOGIN_CAR_NUMBER = "cart/number";
    String NOLOGIN_CAR_NUMBER = "login_cart/number";

    //    设置支付密码
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    // 砍价列表
    String BARGAIN_LIST = "bargain/index";
    // 购物车商品属性
    String CAR_GOOD_ATTR = "cart/attr";
    /**
     * Both this and the next constant sit under index/ with HOME_INDEX, INDEX_CLOSE and
     * AD_BROWSE_INC.
     */
    String SPECIAL_GIFT = "index/coupon_list";
    String GET_SPECIAL_GIFT = "index/get_coupon";

    //    编辑收货地址
    String UPDATA_ADDRESS = "address/update";
    /**
     * login_cart/ counterpart of CAR_GOOD_ATTR above.
     */
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    // 首页弹窗
    String INDEX_CLOSE = "index/setGiftClose";
    String GET_GOODS_VIDEO = "goods/get_goods_tv";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    String MY_GROUP_LIST = "group/my_index";
    String GROUPMSGLIST = "order/groupMsgList";
    /**
     * Holds the same string as SELF_LIFTING_LIST further down, goods/take_list; editing one name
     * does not change the other.
     */
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    // 拼团详情
    String COLLAGE_DETAILS = "group/view";
    // 拼团分享地址
    String COLLAGE_SHARE = HTTP + "v2.0/group/view_web";
    // 砍价分享地址
    String CUT_SHARE = HTTP + "v2.0/bargain/view_web";
    // 砍价分享小程序
    String HELP_CUT = HTTP + "v2.0/bargain/view_web?cut_activity_id=";
    // 砍价详情
    String CUT_DETAILS = "bargain/my_cut_view";
    // 砍价活动砍价列表
    String CUT_MY_ORDER_LIST = "bargain/my_cut";
    // 砍价活动自己砍一次
    String CUT_NOW = "bargain/immediately";
    // 我的砍价
    String BARGAIN_MY_CUT_HELP = "bargain/my_cut_help";
    // 收货地址列表
    String ADDRESS_LIST = "address/index";
    // 商品配送说明
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    // 新增收货地址
    String ADDRESS_ADD = "address/create";
    // 删除收货地址
    String DELETE_ADDRESS = "address/destroy";
    // 获取对应收获地址信息
    String GET_ADDRESS = "address/find";
    // 购物车加减数量
    String CAR_ADD_NUMBER = "cart/add_number";
    /**
     * login_cart/ counterpart of CAR_ADD_NUMBER; the next two lines form the same pair for
     * reduce_number.
     */
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    String CAR_REDUCE_NUMBER = "cart/reduce_number";
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    // 购物车删除商品
    String CAR_DELETE_NUMBER = "cart/delete";
    /**
     * login_cart/ counterpart of CAR_DELETE_NUMBER above.
     */
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    // 购物车移入收藏
    String CAR_MOVE_COLLECT = "cart/collect";
    // 购物车订单确认
    String CAR_CONFIRM_ORDER = "cart/confirm_order";
    //    我的订单订单确认
    String CONFIRM_ORDER = "order/confirm";
    // 确认收货
    String CONFIRM_TAKE = "order/confirmCollect";
    // 我的订单取消订单
    String NOPAY_CANCEL_ORDER = "order/cancel";
    // 删除订单
    String DELETE_ORDER = "order/destroyOrder";
    // 立即购买订单确认
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";
    // 店铺列表
    String NEARBY_STORE = "store/nearby_list";
    // 省,市,区,街道,省市区街道基础列表
    String ADDRESS_CITY_AREA_street = "address/linkage";

    //    店铺商品列表
    String FIND_GOOD_STORE = "store/good_list";
    //    店铺搜索
    String STORE_SEARCH = "store/search_list";
    //    降价商品
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    /**
     * Relative path distribution_share/to_invite, separate from DISTRIBUTION_SHARE near the top,
     * which is a full address ending in to_invite_web?type=dist.
     */
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    // 营业执照
    String BUSINESS_LICENSE = "share/license";
    //   选择城市
    String CITY_LIST = "area/index";
    /**
     * 分销相关
     */
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    /**
     * Shares distribution_share/ with the next constant; the following one uses
     * distribution_become/.
     */
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";

    /**
     * 优惠券相关
     */
    // 优惠中心兑换界面
    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    // 广告浏览量增加
    String AD_BROWSE_INC = "index/adBrowseInc";
    /**
     * Relative path under share/ like BUSINESS_LICENSE and SHARE_NOTIFY.
     */
    String TEST_TEXT = "share/test";
    // 分享回调
    String SHARE_NOTIFY = "share/notify";
    // 店铺配色
    String COLOR_MATCHING = "shop_style/get";

    // 增值申请
    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    /**
     * Under distribution_become/ with DISTRIBUTION_BECOME_APPLY above and the form and rule paths
     * below.
     */
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    // 增值协议表单获取
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    // 提现首页
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    // 提现申请
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    // 提现记录
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    // 我的团队
    String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    //    分销等级数
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    // 收益明细
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    // 收益记录查看
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    /**
     * One of several invoice_explain/ paths, along with GET_RISE_HISTORY, EXPLAIN_NOREPLY,
     * EXPLAIN_REOPENING_ORDER, EDIT_INVOICE and INVOICE_DETAIL.
     */
    String EXPLAIN_TYPE = "invoice_explain/type";
    // 等级变更记录
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";

    /**
     * Under applet_my/ with the binding and info paths further down.
     */
    String WECHATE_LOGIN = "applet_my/app_login";

    String MY_GET_STATE = "my/getInState";

    // 余额支付
    String BALANCE_PAYMENT = "balance/exec";

    // 我的钱包余额
    String BALANCE_RECORD = "recharge/balance_record";

    // 充值支付方式
    String RECHARGE_TYPE = "pay/recharge";

    // 充值记录
    String RECHARGE_LIST = "recharge/index";

    // 会员卡
    String MEMBER_CARD = "rank/card";

    // 邀请赠券
    String INVITATION_COURTESY = "packet/index";

    // 新人超值特惠
    String INVITATION_NEWPEOPLE = HTTP + "v2.0/register/invite?token=";

    // 优惠券使用说明
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";

    // 积分使用说明
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";

    // 优惠券口袋列表
    String POCKET_LIST = "member_packet/index";

    // 红包使用说明
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";

    // 积分兑换余额
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    /**
     * Same string as INTEGRAL_REDEMPTION_MONEY just above, so both names resolve to
     * integral/redemption_money; editing one does not change the other.
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    // 会员等级
    String MEMBERSHIP_GRADE = "rank/index";

    //    下单成功后商品
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";

    //    自提列表
    String SELF_LIFTING_LIST = "goods/take_list";

    //    订单列表
    String ORDER_SEARCH = "order/orderList";
    //    线下订单
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    //    线下订单详情
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";

    // 积分兑换商品的详情
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";
    /**
     * Uses common_order/, a segment no other constant here shares.
     */
    String COMMON_ORDER_NUMBER = "common_order/number";
    String MY_ORDER_DETAILS = "order/orderDetails";
    /**
     * merge_cart/ appears only here.
     */
    String CAR_AND_COMBINE = "merge_cart/combine";

    //会员中心
    // 会员页面列表
    String MY_INDEX_WEB = "https://app.example/v2.0/my/index_web?parameter=";

    //    发票状态修改
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";

    /**
     * The four applet_my/ constants from here cover judging, binding, info and releasing the
     * binding.
     */
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";
    String BINDING_WECHAT = "applet_my/binding_wechat";
    String APPLET_MY_INFO = "applet_my/info";
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    /**
     * lottery_activity/ paths from here through LOTTERY_SET_ADDRES share one segment;
     * LOTTERY_VIEW_WEB between them is a full address instead.
     */
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    String LOTTERY_SHARE = "lottery_activity/share_activity";

    /**
     * Full address ending in "activity_id=", so an activity id appended directly completes the
     * query.
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";

    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";

    String INTEGRAL_DETAILS = "integral/detail";

    /**
     * index/ path written in mixed case, curLimitList, kept exactly as given.
     */
    String HOME_LIMT_POST = "index/curLimitList";

    String EXPLAIN_NOREPLY = "invoice_explain/multiple";

    String ORDER_RETURN_REFUND = "order/refundAndReturn";

    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";

    String EDIT_INVOICE = "invoice_explain/editInvoice";

    String INVOICE_DETAIL = "invoice_explain/detail";

    /**
     * Ends in "article_id=" so an article id can be appended directly, as with INTEGRAL_WEB and
     * LOTTERY_VIEW_WEB.
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";

    /**
     * Full address whose path, v2.0/rank/premium_price, matches the relative RANK_PREMIUM_PRICE
     * below except for the host and version prefix.
     */
    String RANK_PREMIUM_PRICE_WEB = HTTP + "v2.0/rank/premium_price";

    /**
     * A relative path with no HTTP prefix, unlike the other constants ending in _WEB.
     */
    String MY_MEMBER_WEB = "my/payment_code";

    String RANK_PREMIUM_PRICE = "rank/premium_price";

    /**
     * invoice/ segment, unlike EDIT_INVOICE above, which uses invoice_explain/.
     */
    String EDIT_REOPENING_ORDER = "invoice/edit";

    String INVOICE_ANEW = "invoice/anew";

    /**
     * Relative path under goods/.
     */
    String TAG_CLICK_LOG = "goods/tagClickLog";

    // 用户反馈
    String SETTING_FEEDBACK = "setting/feedback";
    // 帮助中心
    String SETTING_HELP_CENTER = "setting/help_center";

    /**
     * Sits under setting/ beside FORGET_PAY_LOGIN_PSW (setting/forget_pay_password), a different
     * action.
     */
    String FORGET_LOGIN_PSW = "setting/forget_password";

    // 修改绑定手机号
    String MODIFY_BIND_PHONE = "setting/update_phone";

    //    替换支付密码
    String CHANGE_PAY_PSW = "setting/update_pay_password";

    //忘记支付密码
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    //浏览记录
    String BROWSE_RECORDS = "record_goods/index";
    //浏览记录删除
    String BROWSE_RECORDS_DELETE = "record_goods/delete";

    // 银行卡列表
    String BANK_CARD_INDEX = "card/index";
    // 添加银行卡
    String BANK_CARD_CREATE = "card/create";
    // 删除银行卡
    String BANK_CARD_DESTROY = "card/destroy";

}
