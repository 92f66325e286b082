/*
 * An immutable event holding the new coin balance as an unparsed string.
 */
package com.briterix.common.event;

/** The coin balance changed. */
public class CoinChangeEvent {

    private final String coin;

    public CoinChangeEvent(String coin) {
        this.coin = coin;
    }

    public String getCoin() {
        return coin;
    }
}
