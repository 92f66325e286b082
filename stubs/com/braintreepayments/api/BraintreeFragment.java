// Stand-in for Braintree (com.braintreepayments.api): payment service not rebuilt; holds the listeners of one payment.
package com.braintreepayments.api;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {
    private final AppCompatActivity activity;
    private final String authorization;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(AppCompatActivity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    public static BraintreeFragment newInstance(AppCompatActivity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        // This stub refuses only a null or empty authorization; the Braintree library also throws
        // when the string is neither a valid tokenization key nor a valid client token.
        if (TextUtils.isEmpty(authorization)) {
            throw new InvalidArgumentException("Authorization is empty");
        }
        return new BraintreeFragment(activity, authorization);
    }

    public void addListener(BraintreeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void postCancel(int requestCode) {
        for (BraintreeListener l : new ArrayList<>(listeners)) {
            if (l instanceof BraintreeCancelListener) {
                ((BraintreeCancelListener) l).onCancel(requestCode);
            }
        }
    }
}
