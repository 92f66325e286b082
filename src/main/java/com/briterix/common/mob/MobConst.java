/*
 * Maps short lowercase keys to ShareSDK platform names, filled once in a static initializer, so
 * callers can look up a platform by key.
 */
package com.briterix.common.mob;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class MobConst {

    /**
     * Looking up a key not put below returns null.
     */
    public static final Map<String, String> MAP;

    static {

        MAP = new HashMap<>();
        MAP.put("qq", QQ.NAME);
        MAP.put("qzone", QZone.NAME);
        MAP.put("wx", Wechat.NAME);
        // The key "wchat" maps to WeChat Moments, while "wx" maps to WeChat friends.
        MAP.put("wchat", WechatMoments.NAME);
        MAP.put("facebook", Facebook.NAME);
        MAP.put("twitter", Twitter.NAME);
    }
}
