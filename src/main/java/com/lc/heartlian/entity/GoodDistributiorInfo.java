/*
 * Three strings, nickname, avatar and superiorId, all starting null.
 */
package com.lc.heartlian.entity;

public class GoodDistributiorInfo {

    public String nickname,
        avatar,
        superiorId;
}
