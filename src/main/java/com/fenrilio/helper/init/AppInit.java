/*
 * Runs a one-time startup check that reads an encrypted stage token from preferences and decides
 * whether to fetch settings from the server and which InitCallback method to call. start builds
 * the key manager, two AES ciphers and the store, reads the token, and then either starts the
 * settings request or finishes at once. Each finishing path rewrites the token, count and seed
 * under the second cipher. clearState then drops the ciphers, store and request, and after that
 * requestTask stays null, so start can run only once per process.
 */
package com.fenrilio.helper.init;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.sign.SignatureHashAlt;
import com.fenrilio.helper.util.DeviceUtil;

import salt.InletSalt;
import salt.ServerSalt;

public final class AppInit {
    private static KeyManager keyManager;
    private static SecureStore store;
    /**
     * Package-visible because SecureStore encrypts its default values with primaryCipher.
     */
    static AesCipher primaryCipher;
    static AesCipher secondaryCipher;
    /**
     * Key of primaryCipher; its MD5 is the key of secondaryCipher.
     */
    static String sessionKey = "";
    private static InitCallback callback;
    private static String token = "";
    private static boolean ready;
    private static SettingsRequest requestTask;

    static {

        requestTask = new SettingsRequest(new RequestCallback<SettingsRequest.Settings>() {
            @Override
            public void onFailure(final String message, final int code) throws Exception {
                // With code 1, only the message "x" reports ready; any other code also reports
                // ready.
                if (code == 1) {
                    if (message.equals("x")) {
                        callback.onReady();
                    } else {
                        callback.onFailed();
                    }
                } else {
                    callback.onReady();
                }
                // storeKeys still needs the store and both ciphers, so it must run before
                // clearState nulls them.
                storeKeys(message);
                clearState();
            }

            @Override
            public void onProgress(final int progress) throws Exception {
                // Reloads the token from the store, decrypted with the first cipher.
                token = primaryCipher.decrypt(store.readToken());
            }

            @Override
            public void onSuccess(final String message, final int code, final SettingsRequest.Settings settings) throws Exception {
                store.writeToken(secondaryCipher.encrypt(token = Stage.THIRD.getValue()));
                // The server's posttime is kept as the count value.
                store.writeCount(secondaryCipher.encrypt(settings.postTime));
                // expiry time: now plus the cycle given in days
                store
                        .writeSeed(secondaryCipher
                        .encrypt(String.valueOf(System.currentTimeMillis() + Long.valueOf(settings.cycle) * 24L * 60L * 60L * 1000L)));
                // Stores a 4-round MD5 of the two salt annotation values; on a later start, the
                // THIRD branch compares this with the SignatureHashAlt value.
                store.writeCycle(HashUtil.md5Repeated(requestTask.getClass().getAnnotation(ServerSalt.class).value() +
                        requestTask.getClass().getAnnotation(InletSalt.class).value(), 4));
                callback.onFailed();
                clearState();
            }
        });
    }

    private AppInit() {
    }

    private static void clearState() {
        requestTask = null;
        store = null;
        primaryCipher = null;
        secondaryCipher = null;
        ready = false;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isReady() {
        return ready;
    }

    private static void storeKeys(final String message) {
        // Re-encrypts the token, count and seed from the first cipher to the second. With message
        // "x" the token becomes SECOND; otherwise the old token is kept.
        store.writeToken(secondaryCipher.encrypt(message.equals("x") ? token = Stage.SECOND.getValue() : primaryCipher.decrypt(store.readToken())));
        store.writeCount(secondaryCipher.encrypt(primaryCipher.decrypt(store.readCount())));
        store.writeSeed(secondaryCipher.encrypt(primaryCipher.decrypt(store.readSeed())));
    }

    public static void start(final AppApplication application, final String channel, final InitCallback callback) {
        // Stays true until clearState runs at the end of a finishing path.
        ready = true;
        AppInit.callback = callback;
        requestTask.channel = channel;
        // The device key is a 2-round MD5 of the device id.
        requestTask.deviceKey = HashUtil.md5Repeated(DeviceUtil.deviceId(), 2);
        keyManager = new KeyManager();
        primaryCipher = new AesCipher(sessionKey = keyManager.encodedKey());
        secondaryCipher = new AesCipher(HashUtil.md5(sessionKey));
        store = new SecureStore(keyManager);
        // When no token is stored, readToken returns FIRST encrypted with this cipher, so a fresh
        // install takes the retry branch.
        token = primaryCipher.decrypt(store.readToken());
        // SECOND switches the token to FIRST and requests once, and FIRST requests with a retry
        // count of 1. THIRD checks the stored hash and expiry. Any other value starts nothing and
        // fires no callback.
        if (token.equals(Stage.SECOND.getValue())) {
            token = Stage.FIRST.getValue();
            requestTask.start(application);
        } else if (token.equals(Stage.FIRST.getValue())) {
            requestTask.startWithRetry(application, 1);
        } else if (token.equals(Stage.THIRD.getValue())) {
            if (SignatureHolder.INSTANCE.getClass().getAnnotation(SignatureHashAlt.class).value().equals(store.readCycle())) {
                // The seed holds an expiry time in milliseconds, and once the current time passes
                // it the settings are requested again.
                if (System.currentTimeMillis() > Long.valueOf(primaryCipher.decrypt(store.readSeed()))) {
                    requestTask.startWithRetry(application, 1);
                } else {
                    callback.onFailed();
                    storeKeys(sessionKey);
                    clearState();
                }
            } else {
                // On a hash mismatch the token is reset to SECOND before a new request.
                store.writeToken(primaryCipher.encrypt(token = Stage.SECOND.getValue()));
                requestTask.start(application);
            }
        }
    }

    public interface InitCallback {
        void onReady();

        void onFailed();
    }
}
