/*
 * Keeps per-install values in a preference store named from a 4-round MD5 of the device id. Each
 * accessor derives its value from the random id with a different number of MD5 rounds, then saves
 * it so that later calls return the same string. SecureStore uses key, salt, seed and nonce as
 * preference keys.
 */
package com.fenrilio.helper.init;

import java.security.SecureRandom;

import com.fenrilio.helper.util.DeviceUtil;

class KeyManager extends PrefsBase {
    public String key() {
        String key = getString("a", "");
        if (key.equals("")) {
            key = HashUtil.md5Repeated(String.valueOf(generatedId()), 5);
            putString("a", key);
        }
        return key;
    }

    public String salt() {
        String salt = getString("b", "");
        if (salt.equals("")) {
            salt = HashUtil.md5Repeated(String.valueOf(generatedId()), 6);
            putString("b", salt);
        }
        return salt;
    }

    public String seed() {
        String seed = getString("z", "");
        if (seed.equals("")) {
            seed = HashUtil.md5Repeated(String.valueOf(generatedId()), 7);
            putString("z", seed);
        }
        return seed;
    }

    public String nonce() {
        String nonce = getString("d", "");
        if (nonce.equals("")) {
            nonce = HashUtil.md5Repeated(String.valueOf(generatedId()), 8);
            putString("d", nonce);
        }
        return nonce;
    }

    public String encodedKey() {
        // Returns the stored "e" value (the MD5 of the id on first use) and then overwrites it
        // with its own MD5, so each call moves the value forward by one hash round.
        String encodedKey = getString("e", HashUtil.md5(String.valueOf(generatedId())));
        putString("e", HashUtil.md5(encodedKey));
        return encodedKey;
    }

    public int generatedId() {
        int id = getInt("x", -1);
        if (id == -1) {
            // random id, generated once per install
            final SecureRandom random = new SecureRandom();
            do {
                id = random.nextInt();
            } while (id == -1);
            putInt("x", id);
        }
        return id;
    }

    public KeyManager() {
        super(HashUtil.md5Repeated(DeviceUtil.deviceId(), 4));
    }
}
