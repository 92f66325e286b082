// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): ad network not rebuilt; plays no ad: a load reports one
// ad loaded and cached, and showing it reports shown, completed, rewarded and closed at once, so the code after runs.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            // All three load callbacks run synchronously, before loadRewardVideoAd returns,
            // whereas the SDK reports them later once the ad has been fetched over the network.
            return (adSlot, listener) -> {
                InstantAd ad = new InstantAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            };
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    };

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class InstantAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public int getRewardVideoAdType() {
            return 0;
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customSceneName) {
            if (listener == null) {
                return;
            }
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "", 0, "");
            listener.onAdClose();
        }
    }
}
