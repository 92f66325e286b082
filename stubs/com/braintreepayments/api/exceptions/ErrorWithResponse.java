// Stand-in for Braintree (com.braintreepayments.api): a refused request with its per-field errors.
package com.braintreepayments.api.exceptions;

import java.util.ArrayList;
import java.util.List;

public class ErrorWithResponse extends Exception {
    private final List<BraintreeError> fieldErrors = new ArrayList<>();

    public ErrorWithResponse(String message, List<BraintreeError> fieldErrors) {
        super(message);
        if (fieldErrors != null) {
            this.fieldErrors.addAll(fieldErrors);
        }
    }

    /**
     * This stub checks only top-level field errors, while Braintree searches nested ones too.
     */
    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.getField().equals(field)) {
                return error;
            }
        }
        return null;
    }
}
