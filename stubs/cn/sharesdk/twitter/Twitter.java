// Stand-in for ShareSDK (cn.sharesdk): share service not rebuilt; the platform's name constant.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
