/*
 * Data holder that extends UserBean with relation fields such as from_uid, to_uid, status and
 * timestamps, a like flag and contact-request fields, mostly as String getters and setters for the
 * JSON shape in the sample below. Avatar, age and constellation go straight through to UserBean,
 * while wx is kept in this class. setUid keeps UserBean's id equal to uid, and two getters turn
 * raw strings into a default or a boolean.
 */
package com.briterix.main.bean.friends;

import com.alibaba.android.arouter.utils.TextUtils;
import com.briterix.common.bean.UserBean;

public class DiscoverScanBean extends UserBean {

    /**
     * "from_uid": "73",
     * "to_uid": "644",
     * "status": "1",
     * "addtime": "1536800802",
     * "modifytime": "1536800802",
     * "uid": "73",
     * "age": "22",
     * "constellation": "双鱼座",
     * "create_time": "7小时前",
     * "isliked": 1
     */

    private String from_uid;
    private String to_uid;
    private String status;
    private String addtime;
    private String modifytime;
    /**
     * Duplicates the id stored in UserBean; setUid writes both, so getId and getUid agree once uid
     * has been set.
     */
    private String uid;
    private String create_time;
    private String wx;
    private String wxAskSet;
    private String ask_status;
    private String unlock_status;

    /**
     * Held as an int, unlike the other fields, matching the numeric isliked in the sample.
     */
    private int isliked;

    @Override
    public void setId(String id) {
        super.setId(uid);
    }

    /**
     * Returns the id held by UserBean, which setUid keeps equal to uid.
     */
    @Override
    public String getId() {
        return super.getId();
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getModifytime() {
        return modifytime;
    }

    /**
     * Writes UserBean's id first, so a bean filled only through setUid still returns the uid from
     * getId.
     */
    public void setUid(String uid) {
        super.setId(uid);
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * These overrides only delegate, so avatar, age and constellation are handled by UserBean's
     * own implementation.
     */
    @Override
    public void setAvatar(String avatar) {
        super.setAvatar(avatar);
    }

    @Override
    public String getAvatar(){
        return super.getAvatar();
    }

    @Override
    public void setAge(int age) {
        super.setAge(age);
    }

    @Override
    public int getAge() {
        return super.getAge();
    }

    @Override
    public void setConstellation(String constellation) {
        super.setConstellation(constellation);
    }

    @Override
    public String getConstellation() {
        return super.getConstellation();
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setIsliked(int isliked) {
        this.isliked = isliked;
    }

    public int getIsliked() {
        return isliked;
    }

    /**
     * Stores and returns wx from this class's own field, without calling UserBean's versions.
     */
    @Override
    public void setWx(String wx) {
        this.wx = wx;
    }

    @Override
    public String getWx() {
        return wx;
    }
    public void setWxAskSet(String wxAskSet) {
        this.wxAskSet = wxAskSet;
    }

    /**
     * A null or empty stored value reads as "1", so callers never get an empty result; any other
     * string, such as "0", passes through unchanged.
     */
    public String getWxAskSet() {
        return TextUtils.isEmpty(wxAskSet)?"1":wxAskSet;
    }

    public String getAsk_status() {
        return ask_status;
    }

    public void setAsk_status(String ask_status) {
        this.ask_status = ask_status;
    }


    /**
     * True only when unlock_status is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean getUnlock() {
        return android.text.TextUtils.equals(unlock_status,"1");
    }

    public String getUnlock_status() {
        return unlock_status;
    }

    public void setUnlock_status(String unlock_status) {
        this.unlock_status = unlock_status;
    }
}
