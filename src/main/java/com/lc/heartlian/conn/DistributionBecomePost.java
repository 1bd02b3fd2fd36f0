/*
 * Request for the distribution_become/apply path whose public fields hold the applicant's name,
 * sex, phone, WeChat number, ID card number and address; the reply is mapped whole onto Info.
 */
package com.lc.heartlian.conn;

import com.lc.heartlian.entity.Info;
import com.lc.heartlian.utils.JsonUtils;
import com.fenrilio.helper.http.HttpCallback;

import org.json.JSONObject;

import annotation.ApiPath;

@ApiPath(value = "distribution_become/apply")
public class DistributionBecomePost extends BaseAsyPostForm<Info> {

    //　姓名
    public String real_name = "";

    public String sex = "";
    public String phone = "";

    // 微信号
    public String wechat_no = "";

    // 身份证号码
    public String id_card = "";

    // 地址
    public String address = "";

    public DistributionBecomePost(HttpCallback<Info> callback){
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // The parent parser runs first, then the entire response, not just a data node, is
            // mapped to Info. Any mapping exception is caught and printed, so this method returns
            // null instead of throwing.
            return JsonUtils.fromJson(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
