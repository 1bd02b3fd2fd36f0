/*
 * Sets up the application. On start it publishes itself in a static field, opens the stored
 * preferences, loads the saved login and, only if the agreement flag is set, starts the
 * third-party SDKs. It keeps the current login in memory alongside its stored JSON copy, and the
 * bound hospital in a LiveData for observers. BasePreferences stores user, location, theme and
 * search data under fixed keys, with flags kept as 1 or 0 ints.
 */
package com.lc.heartlian;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppBase;
import com.google.gson.Gson;
import com.ixrivan.mylibrary.utils.SharedPrefsUtils;
import com.lc.heartlian.a_entity.BindHospEntity;
import com.lc.heartlian.a_entity.LoginBean;
import com.lc.heartlian.bugly.UpgradeActivity;
import com.lc.heartlian.entity.SwitchData;
import com.lc.heartlian.pay.WXPayAction;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BaseApplication extends AppApplication {

    /**
     * Null until onCreate runs; getInstance reads it.
     */
    public static BaseApplication instance;
    public static BasePreferences settings;
    /**
     * Built at class load, so unlike the other static fields it is never null at start.
     */
    public static SwitchData switchData = new SwitchData();
    /**
     * Null until initSdk runs.
     */
    public static WXPayAction wxPayAction;
    public static Dialog loadingDialog;

    public LoginBean loginBean;
    /**
     * setValue delivers to observers and, as with any LiveData, must be called on the main thread.
     */
    private final MutableLiveData<BindHospEntity> bindHospLiveData = new MutableLiveData<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code run by the later steps can reach getInstance.
        instance = this;
        // settings must exist before the next line reads the stored login.
        settings = new BasePreferences();
        loginBean = settings.getLoginBean();
        // A fresh install reads false here and skips initSdk, so starting the SDKs falls to a
        // later initSdk call.
        if (SharedPrefsUtils.INSTANCE.getBoolean2(this, SharedPrefsUtils.KEY_AGREEMENT, false)) {
            initSdk(this);
        }
    }

    /**
     * Third-party SDKs start only after the user accepts the agreement.
     */
    public static void initSdk(Context context) {
        // Assigned before Bugly.init, so it is in place once init runs. A null strategy means no
        // upgrade, and nothing opens.
        Beta.upgradeListener = (ret, strategy, isManual, isSilence) -> {
            if (strategy != null) {
                // NEW_TASK lets a non-Activity context, such as the application, start the screen.
                context.startActivity(new Intent(context, UpgradeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // Built with the context given here and kept in a static field.
        wxPayAction = new WXPayAction(context);
    }

    /**
     * Keeps the in-memory login and its stored copy in step; assigning loginBean directly changes
     * only memory.
     */
    public void saveLoginBean(LoginBean bean) {
        loginBean = bean;
        settings.setLoginBean(bean);
    }

    public MutableLiveData<BindHospEntity> getBindHospLiveData() {
        return bindHospLiveData;
    }

    /**
     * Current value of the LiveData, null until something is set.
     */
    public BindHospEntity getBindHospEntity() {
        return bindHospLiveData.getValue();
    }

    /**
     * Replaces the value for every observer of getBindHospLiveData.
     */
    public void setBindHospEntity(BindHospEntity entity) {
        bindHospLiveData.setValue(entity);
    }

    /**
     * Typed accessors over the AppBase store. Each getter supplies its own default when the key is
     * absent.
     */
    public static class BasePreferences extends AppBase {

        public BasePreferences() {
            // All keys below live under this store name.
            super("heartlian");
        }

        public String getToken() {
            return getString("token", "");
        }

        public void setToken(String token) {
            putString("token", token);
        }

        public LoginBean getLoginBean() {
            // Gson yields null for the empty default, so a first run gets a fresh LoginBean, and
            // callers never see null.
            LoginBean bean = new Gson().fromJson(getString("login_bean", ""), LoginBean.class);
            return bean == null ? new LoginBean() : bean;
        }

        public void setLoginBean(LoginBean bean) {
            // The bean is serialized whole as JSON under login_bean. A null bean is written as
            // Gson's null text, which reads back as a fresh LoginBean.
            putString("login_bean", new Gson().toJson(bean));
        }

        public String getUserId() {
            return getString("user_id", "");
        }

        public void setUserId(String userId) {
            putString("user_id", userId);
        }

        public String getMemberId() {
            return getString("member_id", "");
        }

        public void setMemberId(String memberId) {
            putString("member_id", memberId);
        }

        /**
         * Defaults to "0" rather than an empty string.
         */
        public String getUserType() {
            return getString("user_type", "0");
        }

        public void setUserType(String userType) {
            putString("user_type", userType);
        }

        public String getPhone() {
            return getString("phone", "");
        }

        public void setPhone(String phone) {
            putString("phone", phone);
        }

        public String getNickname() {
            return getString("nickname", "");
        }

        public void setNickname(String nickname) {
            putString("nickname", nickname);
        }

        public String getAvatar() {
            return getString("avatar", "");
        }

        public void setAvatar(String avatar) {
            putString("avatar", avatar);
        }

        public void setOpenId(String openId) {
            putString("open_id", openId);
        }

        public void setUnionId(String unionId) {
            putString("union_id", unionId);
        }

        /**
         * Boolean flags are stored as 1 or 0 ints. Readers such as isBindDistribution treat only 1
         * as true.
         */
        public void setLogin(boolean login) {
            putInt("login", login ? 1 : 0);
        }

        public void setBindWechat(boolean bindWechat) {
            putInt("bind_wechat", bindWechat ? 1 : 0);
        }

        public void setCountry(String country) {
            putString("country", country);
        }

        public String getProvince() {
            return getString("province", "");
        }

        public void setProvince(String province) {
            putString("province", province);
        }

        public String getCity() {
            return getString("city", "");
        }

        public void setCity(String city) {
            putString("city", city);
        }

        public String getArea() {
            return getString("area", "");
        }

        public void setArea(String area) {
            putString("area", area);
        }

        public String getAddress() {
            return getString("address", "");
        }

        public String getNearCity() {
            return getString("near_city", "");
        }

        public void setNearCity(String nearCity) {
            putString("near_city", nearCity);
        }

        public String getLatitude() {
            return getString("latitude", "");
        }

        public void setLatitude(String latitude) {
            putString("latitude", latitude);
        }

        public String getLongitude() {
            return getString("longitude", "");
        }

        public void setLongitude(String longitude) {
            putString("longitude", longitude);
        }

        /**
         * "0" when the member is no distributor.
         */
        public String getDistributionId() {
            return getString("distribution_id", "0");
        }

        public void setDistributionId(String distributionId) {
            putString("distribution_id", distributionId);
        }

        public void setDistributor(boolean distributor) {
            putInt("distributor", distributor ? 1 : 0);
        }

        public boolean isBindDistribution() {
            return getInt("bind_distribution", 0) == 1;
        }

        public void setBindDistribution(boolean bind) {
            putInt("bind_distribution", bind ? 1 : 0);
        }

        public String getSuperiorId() {
            return getString("superior_id", "");
        }

        public void setSuperiorId(String superiorId) {
            putString("superior_id", superiorId);
        }

        public String getThemeColor() {
            return getString("theme_color", "");
        }

        public void setThemeColor(String color) {
            putString("theme_color", color);
        }

        public String getTintColor() {
            return getString("tint_color", "");
        }

        public void setTintColor(String color) {
            putString("tint_color", color);
        }

        public String getSecondaryColor() {
            return getString("secondary_color", "");
        }

        public void setSecondaryColor(String color) {
            putString("secondary_color", color);
        }

        public String getThemeEndColor() {
            return getString("theme_end_color", "");
        }

        public void setThemeEndColor(String color) {
            putString("theme_end_color", color);
        }

        /**
         * The theme stores color strings plus separate red, green and blue ints; each int defaults
         * to 0.
         */
        public int getThemeRed() {
            return getInt("theme_red", 0);
        }

        public void setThemeRed(int red) {
            putInt("theme_red", red);
        }

        public int getThemeGreen() {
            return getInt("theme_green", 0);
        }

        public void setThemeGreen(int green) {
            putInt("theme_green", green);
        }

        public int getThemeBlue() {
            return getInt("theme_blue", 0);
        }

        public void setThemeBlue(int blue) {
            putInt("theme_blue", blue);
        }

        public String getServicePhone() {
            return getString("service_phone", "");
        }

        public void setServicePhone(String phone) {
            putString("service_phone", phone);
        }

        public String getParameter() {
            return getString("parameter", "");
        }

        public void setParameter(String parameter) {
            putString("parameter", parameter);
        }

        /**
         * Identifies this install to the guest cart; made once.
         */
        public String getIdentification() {
            String identification = getString("identification", "");
            if (identification.equals("")) {
                // A random UUID without its four hyphens, which leaves 32 hex characters. An empty
                // stored value, as after clearing, makes a new one.
                identification = UUID.randomUUID().toString().replace("-", "");
                putString("identification", identification);
            }
            return identification;
        }

        public boolean isGuideShown() {
            return getInt("guide_shown", 0) == 1;
        }

        public void setGuideShown(boolean shown) {
            putInt("guide_shown", shown ? 1 : 0);
        }

        /**
         * Both overloads without a key use the "search_history" key.
         */
        public List<String> getSearchHistory() {
            return getSearchHistory("search_history");
        }

        public List<String> getSearchHistory(String key) {
            List<String> list = new ArrayList<>();
            try {
                // History is a JSON array string under the given key, "[]" when absent.
                JSONArray array = new JSONArray(getString(key, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (Exception e) {
                // On malformed data the error is printed, and the entries read before it are
                // returned.
                e.printStackTrace();
            }
            return list;
        }

        public void saveSearchHistory(String text, int max) {
            saveSearchHistory(text, "search_history", max);
        }

        /**
         * Newest first, no repeats, at most max entries.
         */
        public void saveSearchHistory(String text, String key, int max) {
            List<String> list = getSearchHistory(key);
            // Removes the first equal earlier entry, so the text moves to the front instead of
            // repeating. With [a, b, c] and max 3, saving b gives [b, a, c]; saving d then gives
            // [d, b, a].
            list.remove(text);
            list.add(0, text);
            // Trims from the oldest end; max 0 leaves the list empty.
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
            // Saved back as a JSON array string, so getSearchHistory reads it under the same key.
            putString(key, new JSONArray(list).toString());
        }

        public void clearSearchHistory() {
            clearSearchHistory("search_history");
        }

        public void clearSearchHistory(String key) {
            // Writes the same empty array that getSearchHistory assumes by default.
            putString(key, "[]");
        }
    }
}
