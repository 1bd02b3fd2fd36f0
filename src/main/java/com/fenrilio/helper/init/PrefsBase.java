package com.fenrilio.helper.init;

import com.fenrilio.helper.app.AppBase;
import com.fenrilio.helper.sign.PartOneSalt;
import com.fenrilio.helper.sign.SignatureHash;

class PrefsBase extends AppBase {
    // store name mixes slices of the signature annotations with a slice of the given key
    public PrefsBase(final String key) {
        super(HashUtil.md5Repeated(SignatureHolder.INSTANCE.getClass().getAnnotation(PartOneSalt.class).value().substring(20, 30) +
                SignatureHolder.INSTANCE.getClass().getAnnotation(SignatureHash.class).value().substring(10, 20) +
                key.substring(8, 24), 3));
    }
}
