/*
 * Token stages whose fixed strings AppInit stores encrypted and compares at startup.
 */
package com.fenrilio.helper.init;

public enum Stage {
    FIRST("8d6e5f8"), SECOND("q6a5s2w"), THIRD("r4t7h8u");
    private String value;

    Stage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
