// Stand-in for Braintree (com.braintreepayments.api): told when the user leaves the payment.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {
    void onCancel(int requestCode);
}
