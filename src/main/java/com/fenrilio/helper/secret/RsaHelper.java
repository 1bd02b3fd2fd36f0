/*
 * Reads and parses the private key anew on each decrypt call; nothing is cached between calls.
 */
package com.fenrilio.helper.secret;

import android.util.Base64;

import com.fenrilio.helper.app.AppApplication;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Scanner;

import javax.crypto.Cipher;

/**
 * Decrypts Base64 RSA text with the PKCS#8 private key read from a PEM file in the app's assets.
 */
public class RsaHelper {
    private final String privateKeyFile;

    public RsaHelper(String publicKeyFile, String privateKeyFile) {
        this.privateKeyFile = privateKeyFile;
    }

    public String decrypt(String text) throws Exception {
        InputStream in = AppApplication.INSTANCE.getAssets().open(privateKeyFile);
        // The \A delimiter makes Scanner return the whole file as one token; the regex strips the
        // BEGIN and END lines and all whitespace, leaving only the Base64 key body.
        String pem = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replaceAll("-----[A-Z ]+-----|\\s", "");
        in.close();
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The text is Base64 of the RSA block, which is decrypted with PKCS#1 v1.5 padding and
        // read as UTF-8.
        return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), "UTF-8");
    }
}
