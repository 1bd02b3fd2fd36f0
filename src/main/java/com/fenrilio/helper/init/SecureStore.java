/*
 * Holds four encrypted values in a preference store named from the install id and key. Each value
 * is saved under a per-install key supplied by KeyManager. The token and seed reads fall back to
 * defaults encrypted with AppInit.primaryCipher, so that cipher must be set before they are
 * called.
 */
package com.fenrilio.helper.init;

class SecureStore extends PrefsBase {
    private KeyManager keys;

    public void writeToken(final String token) {
        putString(keys.key(), token);
    }

    public void writeCount(final String count) {
        putString(keys.salt(), count);
    }

    public void writeSeed(final String seed) {
        putString(keys.seed(), seed);
    }

    public void writeCycle(final String cycle) {
        putString(keys.nonce(), cycle);
    }

    public String readToken() {
        try {
            // The default is FIRST, so a fresh install starts at that stage.
            return getString(keys.key(), AppInit.primaryCipher.encryptData(String.valueOf(Stage.FIRST.getValue())));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String readCount() {
        return getString(keys.salt(), "0");
    }

    public String readSeed() {
        try {
            return getString(keys.seed(), AppInit.primaryCipher.encryptData("0"));
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String readCycle() {
        return getString(keys.nonce(), "");
    }

    public SecureStore(final KeyManager keys) {
        super(HashUtil.md5Repeated(keys.generatedId() + keys.key(), 5));
        this.keys = keys;
    }
}
