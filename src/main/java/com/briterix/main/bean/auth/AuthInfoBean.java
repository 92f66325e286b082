/*
 * Extends UserBean with review and profile details: reasons, an id-card object, label, photo and
 * voice lists, and three int/string pairs. It holds no logic, so every getter returns exactly what
 * was last set. List and object fields are null until assigned.
 */
package com.briterix.main.bean.auth;

import com.briterix.common.bean.UserBean;
import com.briterix.common.bean.WallBean;
import com.briterix.one.bean.ImpressBean;

import java.util.List;

public class AuthInfoBean extends UserBean {
    private String wx_reason;           //微信审核不通过原因
    private String photo_reason;
    /**
     * Stays null until setCardInfo is called; the getter hands back the same IdCardBean reference.
     */
    private IdCardBean cardInfo;
    /**
     * Getters return the stored list and setters keep the caller's list, so a change made through
     * either side shows up here too.
     */
    private List<ImpressBean> label_list;
    /**
     * Each of the pthlevel, facelevel and nature values comes as an int id plus a text field. The
     * ids default to 0 when never set, and the code does not keep the two halves of a pair
     * consistent.
     */
    private int pthlevel_id;
    private String pthlevel;
    private int facelevel_id;
    private String facelevel;
    private int nature_id;
    private String nature;
    private String skills;
    private String free_time;
    /**
     * May be null if never set; callers should check before iterating.
     */
    private List<WallBean> photo_list;
    /**
     * Sits beside the single voice_url and voice_time fields below, with no code linking the list
     * to them.
     */
    private List<VoiceBean> voices;
    private String voice_url;
    /**
     * Defaults to 0 when unset.
     */
    private int voice_time;

    public List<WallBean> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<WallBean> photo_list) {
        this.photo_list = photo_list;
    }

    public List<VoiceBean> getVoices() {
        return voices;
    }

    public void setVoices(List<VoiceBean> voices) {
        this.voices = voices;
    }

    public List<ImpressBean> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<ImpressBean> label_list) {
        this.label_list = label_list;
    }

    public int getPthlevel_id() {
        return pthlevel_id;
    }

    public void setPthlevel_id(int pthlevel_id) {
        this.pthlevel_id = pthlevel_id;
    }

    public String getPthlevel() {
        return pthlevel;
    }

    public void setPthlevel(String pthlevel) {
        this.pthlevel = pthlevel;
    }

    public int getFacelevel_id() {
        return facelevel_id;
    }

    public void setFacelevel_id(int facelevel_id) {
        this.facelevel_id = facelevel_id;
    }

    public String getFacelevel() {
        return facelevel;
    }

    public void setFacelevel(String facelevel) {
        this.facelevel = facelevel;
    }

    public int getNature_id() {
        return nature_id;
    }

    public void setNature_id(int nature_id) {
        this.nature_id = nature_id;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getSkills() {
        return skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getWx_reason() {
        return wx_reason;
    }

    public void setWx_reason(String wx_reason) {
        this.wx_reason = wx_reason;
    }

    public String getPhoto_reason() {
        return photo_reason;
    }

    public void setPhoto_reason(String photo_reason) {
        this.photo_reason = photo_reason;
    }

    public IdCardBean getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(IdCardBean cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public int getVoice_time() {
        return voice_time;
    }

    public void setVoice_time(int voice_time) {
        this.voice_time = voice_time;
    }
}
