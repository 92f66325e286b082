/*
 * Holds the first-charge offer: coin is text, while the two prices are numbers.
 */
package com.briterix.main.bean;

/**
 * The first-charge offer: coins given, the price and the original price.
 */
public class FirstChargeBean {
    private String coin;
    /**
     * Boxed Doubles, so both prices are null until set, and unboxing a null throws
     * NullPointerException.
     */
    private Double money;
    private Double original;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Double getOriginal() {
        return original;
    }

    public void setOriginal(Double original) {
        this.original = original;
    }
}
