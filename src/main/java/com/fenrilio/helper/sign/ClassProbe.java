/*
 * Reports whether the class named by SignClassNames loads; any exception from Class.forName yields
 * false.
 */
package com.fenrilio.helper.sign;

public final class ClassProbe {

    public static boolean isClassPresent() {
        try {
            Class.forName(SignClassNames.getClassName());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
