/*
 * Event carrying a nickname string in a public field set by the constructor.
 */
package com.lc.heartlian.eventbus;

public class NicknameEvent {
    public String nickname;

    public NicknameEvent(String nickname) {
        this.nickname = nickname;
    }
}
