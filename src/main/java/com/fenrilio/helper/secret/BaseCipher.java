package com.fenrilio.helper.secret;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric cipher with text keys: the key's UTF-8 bytes, cut to 16 for AES or 24 for other
 * algorithms, are the key and their first block is the IV; cipher text is Base64.
 */
public class BaseCipher {
    private final String key;
    private final String transformation;

    public BaseCipher(String key, String transformation) {
        this.key = key;
        this.transformation = transformation;
    }

    public String encryptData(String data) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public String decryptData(String data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }

    private Cipher cipher(int mode) throws Exception {
        String algorithm = transformation.substring(0, transformation.indexOf('/'));
        byte[] bytes = key.getBytes("UTF-8");
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(bytes, algorithm.equals("AES") ? 16 : 24), algorithm),
                new IvParameterSpec(Arrays.copyOf(bytes, cipher.getBlockSize())));
        return cipher;
    }
}
