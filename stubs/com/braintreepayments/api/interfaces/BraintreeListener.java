// Stand-in for Braintree (com.braintreepayments.api): any listener a BraintreeFragment takes.
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
