// Stand-in for Braintree (com.braintreepayments.api): an error on one field, with the errors of its sub-fields.
package com.braintreepayments.api.exceptions;

import java.util.ArrayList;
import java.util.List;

public class BraintreeError {
    private final String field;
    private final String message;
    private final List<BraintreeError> fieldErrors = new ArrayList<>();

    public BraintreeError(String field, String message, List<BraintreeError> fieldErrors) {
        this.field = field;
        this.message = message;
        if (fieldErrors != null) {
            this.fieldErrors.addAll(fieldErrors);
        }
    }

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    /**
     * This stub looks only at direct sub-field errors, while Braintree also searches their nested
     * field errors.
     */
    public BraintreeError errorFor(String field) {
        for (BraintreeError error : fieldErrors) {
            if (error.field.equals(field)) {
                return error;
            }
        }
        return null;
    }
}
