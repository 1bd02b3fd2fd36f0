/*
 * Supplies the fully qualified class name that ClassProbe tries to load.
 */
package com.fenrilio.helper.sign;

public class SignClassNames {
    public static String getClassName() {
        return "com.fenrilio.helper.sign.t";
    }
}
