/*
 * Describes one recharge package: its id, name and type, its coin and PayPal coin amounts, its
 * price and its bonus, all as strings, plus a checked flag for the selected package. The class has
 * only accessors and does no parsing or arithmetic.
 */
package com.briterix.common.bean;

/** A coin package of the recharge page ("0" in give = no bonus). */
public class CoinBean {

    private String id;
    private String coin;
    private String paypalCoin;
    private String money;
    private String give;
    private String type;
    private String name;
    /**
     * The list's selection state; it is separate from the amounts and defaults to false.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getPaypalCoin() {
        return paypalCoin;
    }

    public void setPaypalCoin(String paypalCoin) {
        this.paypalCoin = paypalCoin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
