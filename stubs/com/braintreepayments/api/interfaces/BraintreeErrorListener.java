// Stand-in for Braintree (com.braintreepayments.api): told of a failed payment call.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {
    void onError(Exception error);
}
