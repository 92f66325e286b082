/*
 * Carries one share channel for the UI and builds the channel lists: the live and video list
 * builders both go through getShareTypeList, which keeps the order of the given keys and turns
 * each one into a bean by looking up resources by name in the app's package.
 */
package com.briterix.common.mob;

import android.content.Context;

import com.briterix.common.CommonAppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A share or third-party login channel: its key (type, e.g. "qq", "wx", or "link"), its name
 * (string resource) and icons (icon1 when checked, icon2 otherwise).
 */
public class MobBean {

    private String type;
    private int name;
    private int icon1;
    private int icon2;
    private boolean checked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon1() {
        return icon1;
    }

    public void setIcon1(int icon1) {
        this.icon1 = icon1;
    }

    public int getIcon2() {
        return icon2;
    }

    public void setIcon2(int icon2) {
        this.icon2 = icon2;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Gives the same list as getVideoShareTypeList for the same keys.
     */
    public static List<MobBean> getLiveShareTypeList(String[] types) {
        return getShareTypeList(types);
    }

    public static List<MobBean> getVideoShareTypeList(String[] types) {
        return getShareTypeList(types);
    }

    /**
     * One bean per configured key known to the share SDK (MobConst.MAP). Name and icons are the
     * resources share_&lt;key&gt; / icon_share_&lt;key&gt; / icon_share_&lt;key&gt;_2; a channel whose name
     * resource is missing is left out.
     */
    private static List<MobBean> getShareTypeList(String[] types) {
        List<MobBean> list = new ArrayList<>();
        // A null key array gives an empty list, not null.
        if (types == null) {
            return list;
        }
        // CommonAppContext.sInstance must be set before this runs.
        Context context = CommonAppContext.sInstance;
        String pkg = context.getPackageName();
        for (String type : types) {
            // Keys unknown to MobConst.MAP are dropped, so the list can be shorter than types; a
            // key given twice yields two beans.
            if (!MobConst.MAP.containsKey(type)) {
                continue;
            }
            int name = context.getResources().getIdentifier("share_" + type, "string", pkg);
            // getIdentifier returns 0 when no such resource exists.
            if (name == 0) {
                continue;
            }
            MobBean bean = new MobBean();
            bean.setType(type);
            bean.setName(name);
            // Icons are not checked, so a missing icon leaves 0 in the bean.
            bean.setIcon1(context.getResources().getIdentifier("icon_share_" + type, "mipmap", pkg));
            bean.setIcon2(context.getResources().getIdentifier("icon_share_" + type + "_2", "mipmap", pkg));
            list.add(bean);
        }
        return list;
    }
}
