/*
 * Abstract callback for an activity result: subclasses must handle the success Intent, while
 * failure does nothing unless overridden.
 */
package com.briterix.common.interfaces;

import android.content.Intent;

public abstract class ActivityResultCallback {

    public abstract void onSuccess(Intent intent);

    public void onFailure() {

    }
}
