/*
 * Returns the ad SDK's manager from TTAdSdk on every call; nothing is cached here.
 */
package com.briterix.common;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** The ad SDK's manager, for the reward-video ads. */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
