// Stand-in for Braintree (com.braintreepayments.api): a bad authorization given to BraintreeFragment.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
