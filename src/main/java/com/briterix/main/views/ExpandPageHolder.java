/*
 * Spending page of the wallet details: a CoinRecordPage whose requests ask for record type 2.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Wallet detail page of the coins spent.
 */
public class ExpandPageHolder extends CoinRecordPage {

    public ExpandPageHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int recordType() {
        return 2;
    }
}
