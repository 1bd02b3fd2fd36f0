package com.lc.heartlian.conn;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

/**
 * 绑定分销关系
 */
@ApiPath(value = "distribution_share/bindDistribution")
public class DistributionBindPost extends BaseAsyPost<Info> {
    // 上级
    public String superior = BaseApplication.settings.getSuperiorId();


    /**
     * superior is filled from BaseApplication.settings.getSuperiorId() for each new instance, before
     * this constructor body runs; assign it afterwards to override.
     */
    public DistributionBindPost(HttpCallback<Info> callback) {
        super(callback);
    }

    /**
     * The whole response maps onto Info; a mapping failure is printed and yields null.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
