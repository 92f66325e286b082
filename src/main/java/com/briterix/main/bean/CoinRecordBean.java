/*
 * Holds one wallet coin record. CoinRecordAdapter shows its title, time and coin text unchanged.
 */
package com.briterix.main.bean;

/**
 * One coin record of the wallet: what it was, when, and the coins (signed text).
 */
public class CoinRecordBean {
    private String title;
    private String time;
    /**
     * coin carries its own sign as text and is never parsed by the adapter.
     */
    private String coin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }
}
