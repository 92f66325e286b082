/*
 * Carries the payer's avatar, nickname and recharged coin amount with plain getters and setters;
 * the amount is kept as a string, not a number.
 */
package com.briterix.common.bean;

/** A recharge by some user, announced through EventBus. */
public class ChargeSuccessBean {

    private String avatar;
    private String nickname;
    private String coin;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }


}
