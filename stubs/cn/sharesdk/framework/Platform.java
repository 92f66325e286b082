// Stand-in for ShareSDK (cn.sharesdk): share service not rebuilt. A share is handed over on a worker
// thread, as the SDK's network thread does, and reported complete when there is something to share
// (a title, text or image), else as an error.
package cn.sharesdk.framework;

import android.text.TextUtils;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(final ShareParams params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(params.title) && TextUtils.isEmpty(params.text) && TextUtils.isEmpty(params.imageUrl)) {
                    listener.onError(Platform.this, ACTION_SHARE, new IllegalArgumentException("nothing to share"));
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                }
            }
        }).start();
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
