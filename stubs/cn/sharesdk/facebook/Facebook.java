// Stand-in for ShareSDK (cn.sharesdk): share service not rebuilt; the platform's name constant.
package cn.sharesdk.facebook;

public class Facebook {
    public static final String NAME = "Facebook";
}
