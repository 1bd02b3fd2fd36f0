/*
 * Describes the settings request sent with platform, deviceKey and channel fields. parser builds
 * Settings from posttime and cycle only when the response code is "1"; otherwise it sets TOAST to
 * "x" and returns null. The constructor installs an AES server cipher and a Triple DES inlet
 * cipher, each keyed from hashes of the salt annotation class names.
 */
package com.fenrilio.helper.init;

import org.json.JSONObject;

import salt.InletSalt;
import salt.ServerSalt;

class SettingsRequest extends InitTask<SettingsRequest.Settings> {
    public String platform = "android";
    public String deviceKey;
    public String channel;

    @Override
    protected Settings parser(final JSONObject data) {
        if (data.optString("code").equals("1")) {
            final Settings settings = new Settings();
            settings.postTime = data.optString("posttime");
            settings.cycle = data.optString("cycle");
            return settings;
        }
        TOAST = "x";
        return null;
    }

    public SettingsRequest(final RequestCallback<Settings> callback) {
        super(callback);
        SECRET_SERVER = new AesCipher(HashUtil.md5Repeated(ServerSalt.class.toString(), 6));
        SECRET_INLET = new TripleDesCipher(HashUtil.md5Repeated(InletSalt.class.toString(), 5));
    }

    public static class Settings {
        public String cycle;
        public String postTime;
    }
}
