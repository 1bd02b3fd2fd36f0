/*
 * Carries the four signature annotations that PrefsBase and AppInit read through
 * INSTANCE.getClass().
 */
package com.fenrilio.helper.init;

import com.fenrilio.helper.sign.PartOneSalt;
import com.fenrilio.helper.sign.SignatureHash;
import com.fenrilio.helper.sign.SignatureHashAlt;
import com.fenrilio.helper.sign.SignatureHashV2;

@PartOneSalt
@SignatureHash
@SignatureHashAlt
@SignatureHashV2
enum SignatureHolder {
    INSTANCE
}
