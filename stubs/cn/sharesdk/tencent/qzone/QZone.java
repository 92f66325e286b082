// Stand-in for ShareSDK (cn.sharesdk): share service not rebuilt; the platform's name constant.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
