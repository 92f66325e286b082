/*
 * Extends UserBean with the detail a card needs: a photos object, impressions, a gift list and
 * request state. status is an int and ask_status a String, so compare the first with == and the
 * second with equals. Every added field starts null or 0 until set, and the class interprets none
 * of them.
 */
package com.briterix.main.bean.friends;

import com.briterix.common.bean.UserBean;
import com.briterix.main.bean.GiftCabBean;
import com.briterix.one.bean.ImpressBean;
import java.util.List;

/**
 * A user's detailed card: the user plus photos, impressions, gifts and the WeChat
 * request state (status 1 may ask, ask_status the request's progress).
 */
public class DiscoverBean extends UserBean {
    /**
     * A single PhotoListBean, not a list, despite the name.
     */
    private PhotoListBean photos_list;
    private List<ImpressBean> label_list;
    /**
     * nums is text, and the class never relates it to the size of list.
     */
    private String nums;
    /**
     * Elements are GiftCabBean; it stays null when never set, so check it before iterating.
     */
    private List<GiftCabBean> list;
    /**
     * Held as text, so compare with equals; null means no value was set.
     */
    private String ask_status;
    /**
     * An int, so an unset status reads 0, which is not the 1 that allows asking.
     */
    private int status;
    private String school;
    private String salary;
    private String edu;
    private String intr;
    private String signature;
    /**
     * Declared here with its own accessors, so getUid and setUid always use this field.
     */
    private String uid;
    /**
     * height and weight are text, kept exactly as given and never parsed here.
     */
    private String height;
    private String weight;
    private String province;

    public PhotoListBean getPhotos_list() {
        return photos_list;
    }

    public void setPhotos_list(PhotoListBean photos_list) {
        this.photos_list = photos_list;
    }

    public List<ImpressBean> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<ImpressBean> label_list) {
        this.label_list = label_list;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public List<GiftCabBean> getList() {
        return list;
    }

    public void setList(List<GiftCabBean> list) {
        this.list = list;
    }

    public String getAsk_status() {
        return ask_status;
    }

    public void setAsk_status(String ask_status) {
        this.ask_status = ask_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getIntr() {
        return intr;
    }

    public void setIntr(String intr) {
        this.intr = intr;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
