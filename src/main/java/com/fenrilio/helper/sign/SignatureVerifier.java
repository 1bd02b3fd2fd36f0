/*
 * Checks whether an object's class carries a digest annotation that matches a digest of a fixed
 * key, a dot and the app's package name. ClassProbe picks the branch: if its class loads, the
 * SignatureHashV2 value is checked with SignKeyTwo, and otherwise the SignatureHash value is
 * checked with SignKeyOne. The two public methods differ only in that second branch, where certain
 * AppInit token values also count as a match.
 */
package com.fenrilio.helper.sign;

import com.fenrilio.helper.init.AppInit;
import com.fenrilio.helper.init.Stage;
import com.fenrilio.helper.util.DeviceUtil;
import com.fenrilio.helper.util.DigestUtil;

public final class SignatureVerifier {

    public static boolean isTrusted(Object check) {
        try {
            boolean valid = false;
            if (ClassProbe.isClassPresent()) {
                SignatureHashV2 expected = check.getClass().getAnnotation(SignatureHashV2.class);
                valid = matchesHashV2(check, expected, SignKeyTwo.getKey());
            } else {
                SignatureHash expected = check.getClass().getAnnotation(SignatureHash.class);
                // The digest comparison runs first, and the token checks are reached only when it
                // fails. They match when AppInit.getToken() equals the value of Stage.THIRD or
                // Stage.FIRST; a null token matches neither.
                valid = matchesHash(check, expected, SignKeyOne.getKey()) || Stage.THIRD.getValue().equals(AppInit.getToken())
                        || Stage.FIRST.getValue().equals(AppInit.getToken());
            }
            return valid;
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean isTrustedLenient(Object check) {
        try {
            boolean valid = false;
            if (ClassProbe.isClassPresent()) {
                SignatureHashV2 expected = check.getClass().getAnnotation(SignatureHashV2.class);
                valid = matchesHashV2(check, expected, SignKeyTwo.getKey());
            } else {
                SignatureHash expected = check.getClass().getAnnotation(SignatureHash.class);
                // This mirrors isTrusted's fallback, except that only the Stage.THIRD token is
                // accepted here, so a FIRST token does not pass.
                valid = matchesHash(check, expected, SignKeyOne.getKey())
                        || Stage.THIRD.getValue().equals(AppInit.getToken());
            }
            return valid;
        } catch (Exception e) {
            return true;
        }
    }

    private static boolean matchesHashV2(Object check, SignatureHashV2 expectedAnno, String key) {
        try {
            // Digests the UTF-8 text key + "." + package name with DigestUtil and compares it with
            // the annotation value as an exact, case-sensitive string match.
            return expectedAnno.value().equals(DigestUtil.digest(key + "." + DeviceUtil.getPackageName(), "UTF-8"));
        } catch (Exception e) {
            return true;
        }
    }

    // 注解中的值应为 key + "." + 包名 的摘要
    private static boolean matchesHash(Object check, SignatureHash expectedAnno, String key) {
        try {
            // Same computation as matchesHashV2, but it reads the value from a SignatureHash
            // annotation instead.
            return expectedAnno.value().equals(DigestUtil.digest(key + "." + DeviceUtil.getPackageName(), "UTF-8"));
        } catch (Exception e) {
            return true;
        }
    }
}
