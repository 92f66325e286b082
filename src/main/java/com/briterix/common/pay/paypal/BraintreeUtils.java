/*
 * Creates a Braintree fragment for an activity and client token, and sends its nonce, cancel and
 * error events to one static listener. Each handler reads the shared field when its event fires
 * and does nothing if it is null, so setPayResultListener must run before init for a failed init
 * to be reported. A non-empty nonce is reported as success, an empty nonce or a matching card
 * error as failure, and a cancel as cancel.
 */
package com.briterix.common.pay.paypal;

import android.text.TextUtils;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.briterix.common.activity.AbsActivity;

public final class BraintreeUtils {

    /**
     * Shared by every fragment that init creates; a later setPayResultListener call replaces it
     * for all of them at once.
     */
    private static IPayResultListener mListener;

    public static BraintreeFragment init(AbsActivity activity, String mToken) {
        try {
            BraintreeFragment mBraintreeFragment = BraintreeFragment.newInstance(activity, mToken);
            mBraintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    String nonce = paymentMethodNonce.getNonce();
                    if (mListener != null) {
                        // TextUtils.isEmpty treats both null and "" as empty, so either one counts
                        // as a failure.
                        if (!TextUtils.isEmpty(nonce)) {
                            mListener.paySuccess(nonce);
                        } else {
                            mListener.payFail();
                        }
                    }
                }
            });
            mBraintreeFragment.addListener(new BraintreeCancelListener() {
                @Override
                public void onCancel(int requestCode) {
                    if (mListener != null) {
                        mListener.payCancel();
                    }
                }
            });
            mBraintreeFragment.addListener(new BraintreeErrorListener() {
                @Override
                public void onError(Exception error) {
                    // Failure is reported only for an ErrorWithResponse whose creditCard error
                    // contains an expirationMonth error; any other error reaches no listener.
                    if (error instanceof ErrorWithResponse) {
                        ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                        com.braintreepayments.api.exceptions.BraintreeError cardErrors = errorWithResponse.errorFor("creditCard");
                        if (cardErrors != null) {
                            com.braintreepayments.api.exceptions.BraintreeError expirationMonthError = cardErrors.errorFor("expirationMonth");
                            if (expirationMonthError != null) {
                                if (mListener != null) {
                                    mListener.payFail();
                                }
                            }
                        }
                    }
                }
            });
            return mBraintreeFragment;
        } catch (InvalidArgumentException e) {
            if (mListener != null) {
                mListener.payFail();
            }
        }
        return null;
    }

    public static void setPayResultListener(IPayResultListener listener) {
        mListener = listener;
    }

    /**
     * Receives payment outcomes; paySuccess gets the nonce from the created payment method.
     */
    public interface IPayResultListener {
        void paySuccess(String nonce);

        void payFail();

        void payCancel();
    }

}
