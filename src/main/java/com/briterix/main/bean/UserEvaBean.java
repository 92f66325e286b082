/*
 * Holds one evaluator's avatar and nickname together with the impressions they chose.
 */
package com.briterix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.briterix.one.bean.ImpressBean;
import java.util.List;

/**
 * One evaluation of a user: who gave it and the impressions chosen.
 */
public class UserEvaBean {
    private String avatar;
    /**
     * fastjson fills userNiceName from the key user_nickname.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private List<ImpressBean> evaList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public List<ImpressBean> getEvaList() {
        return evaList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getEvaList; the
     * field stays null until set.
     */
    public void setEvaList(List<ImpressBean> evaList) {
        this.evaList = evaList;
    }
}
