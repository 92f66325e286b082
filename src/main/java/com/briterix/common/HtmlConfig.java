/*
 * Builds fixed page and notify URLs by joining HttpClient.getBaseUrl() with a path. This happens
 * once, when the class is first loaded, so a base URL changed later does not reach these values.
 */
package com.briterix.common;

import com.briterix.common.http.HttpClient;

/** Web pages of the backend (opened in WebViewActivity) and its Alipay notify URLs. */
public class HtmlConfig {

    private static final String WEB = HttpClient.getBaseUrl() + "/portal/page/index?id=";

    /**
     * Each page URL is the base, then /portal/page/index?id=, then a page id. Because a query is
     * already present, WebViewActivity.forward adds the session with "&".
     */
    public static final String LOGIN_PRIVCAY = WEB + "privacy";
    public static final String CHARGE_PRIVCAY = WEB + "charge";
    public static final String ANCHOR_PRIVCAY = WEB + "anchor";
    public static final String LEVEL_TIP = WEB + "level";
    public static final String LEVEL_ANCHOR_TIP = WEB + "level_anchor";
    public static final String ALI_PAY_COIN_URL = HttpClient.getBaseUrl() + "/appapi/pay/notify_ali";
    public static final String ALI_PAY_VIP_URL = HttpClient.getBaseUrl() + "/appapi/pay/notify_ali_vip";
}
