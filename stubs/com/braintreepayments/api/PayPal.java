// Stand-in for Braintree PayPal (com.braintreepayments.api): there is no PayPal here, so every payment comes back cancelled (unpaid).
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {
    /** request code PayPal results carry */
    public static final int PAYPAL_REQUEST_CODE = 13591;

    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
        // The cancel reaches every BraintreeCancelListener synchronously, before this method
        // returns, so no browser or PayPal screen is ever opened.
        fragment.postCancel(PAYPAL_REQUEST_CODE);
    }
}
