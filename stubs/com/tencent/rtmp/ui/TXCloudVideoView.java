// Stand-in for Tencent LiteAV TXCloudVideoView (com.tencent.rtmp.ui): host video service not rebuilt; an empty frame where the video would be drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only an empty frame that never draws, whereas the SDK's view renders a player's video into
 * itself.
 */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
