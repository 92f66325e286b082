/*
 * Keeps one process-wide holder for the login session and the server config, with the saved parts
 * stored through SpUtil under the KEY_* names. CommonAppContext.onCreate calls init() once to
 * reload the uid and token, the saved user (only if a uid was saved) and the last config.
 * setLoginInfo, setUserBean and setConfig then update memory and storage together, and
 * clearLoginInfo drops the session. Readers such as getLevel, getCoinName and the switch getters
 * work from mConfig and mUserBean and return empty, null or false while these are unset.
 * MUSIC_PATH is computed once, when the class is first used: it is under the files directory if
 * sInstance is set by then, and under the JVM temp directory otherwise.
 */
package com.briterix.common;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briterix.common.bean.ConfigBean;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.bean.UserItemBean;
import com.briterix.common.utils.SpUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Session and server config of the app: the logged-in uid/token and user, the server config
 * (coin name, levels, map keys, switches). A saved login (with its user) and the last config
 * survive restarts: {@link #init()} reads them back at start.
 */
public class CommonAppConfig {

    /** Default backend base URL; the one in use is mmkvs.getBaseUrl(). */
    public static final String HOST = "http://127.0.0.1:8080";
    public static final String HOST_TEST = "http://localhost:8081";
    /** Directory (with trailing separator) for recorded and downloaded audio. */
    public static final String MUSIC_PATH = (CommonAppContext.sInstance != null
            ? CommonAppContext.sInstance.getFilesDir().getAbsolutePath()
            : System.getProperty("java.io.tmpdir")) + File.separator + "music" + File.separator;

    /**
     * Storage keys: uid, token and userInfo are written and removed together as the saved login,
     * while config, switchDisturb and chargeGuide are left alone on logout.
     */
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_SWITCH_DISTURB = "switchDisturb";
    private static final String KEY_CHARGE_GUIDE = "chargeGuide";

    private static CommonAppConfig sInstance;

    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    /**
     * mUserItemList and mLoginIM live in memory only: init and clearLoginInfo reset them, and
     * nothing writes them to storage.
     */
    private List<UserItemBean> mUserItemList;
    private ConfigBean mConfig;
    private boolean mLoginIM;

    private CommonAppConfig() {
    }

    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    /** Start of the app: forget what was in memory and read the saved login back. */
    public void init() {
        SpUtil sp = SpUtil.getInstance();
        // The user is parsed only when a uid was saved, because setLoginInfo with save false
        // removes all three login keys together.
        mUid = sp.getStringValue(KEY_UID);
        mToken = sp.getStringValue(KEY_TOKEN);
        mUserBean = null;
        if (!TextUtils.isEmpty(mUid)) {
            mUserBean = parse(sp.getStringValue(KEY_USER_INFO), UserBean.class);
        }
        mUserItemList = null;
        mConfig = parse(sp.getStringValue(KEY_CONFIG), ConfigBean.class);
        mLoginIM = false;
    }

    /**
     * Returns null for an empty string or for JSON that fastjson cannot parse into the type, so a
     * corrupt saved value leaves the user or config null instead of crashing start-up.
     */
    private static <T> T parse(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getUid() {
        // Never null: an unset uid reads as an empty string, so WebViewActivity.forward appends
        // "uid=" with nothing after it.
        return mUid == null ? "" : mUid;
    }

    public String getToken() {
        return mToken == null ? "" : mToken;
    }

    /**
     * Sets the session. With save false the login holds for this run only (the profile is not
     * complete yet), so the next start asks to log in again; with save true it is stored.
     */
    public void setLoginInfo(String uid, String token, boolean save) {
        // A different uid means the cached user belongs to someone else, so it is dropped. For
        // example, with saved uid 1, calling setLoginInfo(2, t, true) stores an empty userInfo
        // until setUserBean fills it.
        if (!TextUtils.equals(uid, mUid)) {
            mUserBean = null;
        }
        mUid = uid;
        mToken = token;
        SpUtil sp = SpUtil.getInstance();
        if (save) {
            Map<String, String> map = new HashMap<>();
            map.put(KEY_UID, uid);
            map.put(KEY_TOKEN, token);
            map.put(KEY_USER_INFO, mUserBean == null ? "" : JSON.toJSONString(mUserBean));
            sp.setMultiStringValue(map);
        } else {
            // Removing the saved uid also stops setUserBean from persisting, because that method
            // checks the stored uid and not mUid.
            sp.removeValue(KEY_UID, KEY_TOKEN, KEY_USER_INFO);
        }
    }

    public boolean isLogin() {
        // Both the uid and the token must be non-empty; a uid alone does not count as logged in.
        return !TextUtils.isEmpty(mUid) && !TextUtils.isEmpty(mToken);
    }

    /** Logout: the session is dropped from memory and storage. */
    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        mUserBean = null;
        mUserItemList = null;
        mLoginIM = false;
        SpUtil.getInstance().removeValue(KEY_UID, KEY_TOKEN, KEY_USER_INFO);
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    /** The logged-in user (from getBaseInfo); kept across starts while the login is saved. */
    public void setUserBean(UserBean bean) {
        mUserBean = bean;
        // The user is persisted only while a stored uid exists, that is, after setLoginInfo with
        // save true. A null bean clears memory but leaves the stored copy.
        if (bean != null && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue(KEY_UID))) {
            SpUtil.getInstance().setStringValue(KEY_USER_INFO, JSON.toJSONString(bean));
        }
    }

    public List<UserItemBean> getUserItemList() {
        return mUserItemList;
    }

    public void setUserItemList(List<UserItemBean> list) {
        mUserItemList = list;
    }

    public ConfigBean getConfig() {
        return mConfig;
    }

    /** The server config (Common.getConfig); the last one is kept for the next start. */
    public void setConfig(ConfigBean config) {
        mConfig = config;
        // A null config replaces the in-memory one but keeps the last stored JSON for the next
        // start.
        if (config != null) {
            SpUtil.getInstance().setStringValue(KEY_CONFIG, JSON.toJSONString(config));
        }
    }

    /** Wealth level badge; null when the config has no such level. */
    public LevelBean getLevel(int level) {
        return findLevel(mConfig == null ? null : mConfig.getLevels(), level);
    }

    /** Anchor level badge; null when the config has no such level. */
    public LevelBean getAnchorLevel(int levelAnchor) {
        return findLevel(mConfig == null ? null : mConfig.getLevels_anchor(), levelAnchor);
    }

    /**
     * Scans the list in order and returns the first entry whose levelid matches. A null list (no
     * config, or no level list) or no match gives null.
     */
    private static LevelBean findLevel(List<LevelBean> list, int level) {
        if (list != null) {
            for (LevelBean bean : list) {
                if (bean.getLevelid() == level) {
                    return bean;
                }
            }
        }
        return null;
    }

    public String getCoinName() {
        return mConfig == null || mConfig.getName_coin() == null ? "" : mConfig.getName_coin();
    }

    /** A certified (anchor) account: it earns, and its lists show users. */
    public boolean isUserType() {
        // Gives the same answer as isAnchor: true only when a user is loaded and its auth equals
        // 2.
        return isAnchor();
    }

    public boolean isAnchor() {
        return mUserBean != null && mUserBean.hasAuth();
    }

    public boolean isFreeLive() {
        // Server switches are ints, and only the value 1 turns one on; any other value, or no
        // config yet, means off.
        return mConfig != null && mConfig.getFree_live() == 1;
    }

    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }

    public boolean isMhBeautyEnable() {
        return mConfig != null && mConfig.getBeauty_switch() == 1;
    }

    public boolean getUserSwitchDisturb() {
        return SpUtil.getInstance().getBooleanValue(KEY_SWITCH_DISTURB);
    }

    public void setUserSwitchDisturb(boolean disturb) {
        SpUtil.getInstance().setBooleanValue(KEY_SWITCH_DISTURB, disturb);
    }

    /** Whether the "charge guide" picture is still to be shown on the me page. */
    public boolean getChargeGuide() {
        // The stored value defaults to 1, so the guide shows until setChargeGuide(false) stores 0.
        return SpUtil.getInstance().getIntValue(KEY_CHARGE_GUIDE, 1) == 1;
    }

    public void setChargeGuide(boolean show) {
        SpUtil.getInstance().setIntValue(KEY_CHARGE_GUIDE, show ? 1 : 0);
    }

    public String getTxMapAppKey() {
        return mConfig == null ? null : mConfig.getTxmap_key();
    }

    public String getTxMapAppSecret() {
        return mConfig == null ? null : mConfig.getTxmap_secret();
    }

    public int getAppIconRes() {
        return CommonAppContext.sInstance.getApplicationInfo().icon;
    }
}
