package com.briterix.common.pay.paypal;

import android.text.TextUtils;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.j0;
import com.braintreepayments.api.v.b_2;
import com.braintreepayments.api.v.c_2;
import com.braintreepayments.api.v.l;
import com.briterix.common.activity.AbsActivity;

public final class BraintreeUtils {

    /**
     * Static, so one listener is shared by every fragment made here. Each set replaces the last,
     * and null is allowed because every call is checked.
     */
    private static IPayResultListener mListener;

    /**
     * Set the listener first, because a failure here is reported to it before this returns null.
     */
    public static BraintreeFragment init(AbsActivity activity, String mToken) {
        try {
            BraintreeFragment mBraintreeFragment = BraintreeFragment.J(activity, mToken);
            mBraintreeFragment.s(new l() {
                @Override
                public void onPaymentMethodNonceCreated(j0 paymentMethodNonce) {
                    String nonce = paymentMethodNonce.d();
                    if (mListener != null) {
                        // An empty or null nonce counts as a failure, never as success.
                        if (!TextUtils.isEmpty(nonce)) {
                            mListener.paySuccess(nonce);
                        } else {
                            mListener.payFail();
                        }
                    }
                }
            });
            mBraintreeFragment.s(new b_2() {
                @Override
                public void onCancel(int requestCode) {
                    if (mListener != null) {
                        mListener.payCancel();
                    }
                }
            });
            mBraintreeFragment.s(new c_2() {
                @Override
                public void onError(Exception error) {
                    // The listener hears of an error only when the response holds an
                    // expirationMonth error under creditCard.
                    if (error instanceof ErrorWithResponse) {
                        ErrorWithResponse errorWithResponse = (ErrorWithResponse) error;
                        com.braintreepayments.api.exceptions.b_2 cardErrors = errorWithResponse.errorFor("creditCard");
                        if (cardErrors != null) {
                            com.braintreepayments.api.exceptions.b_2 expirationMonthError = cardErrors.b("expirationMonth");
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

    public interface IPayResultListener {
        void paySuccess(String nonce);

        void payFail();

        void payCancel();
    }

}
