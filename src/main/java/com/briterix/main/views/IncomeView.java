/*
 * Income page of the wallet details: a CoinRecordPage whose requests ask for record type 1.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Wallet detail page of the coins received.
 */
public class IncomeView extends CoinRecordPage {

    public IncomeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int recordType() {
        return 1;
    }
}
