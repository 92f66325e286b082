/*
 * Collects editable profile fields in one object; every field starts null and changes only through
 * its setter. Number-like choices use Integer rather than int, so an untouched sex or edu_id stays
 * null instead of reading as 0, and 0 remains a real value. Text fields and the label_id and
 * school_id values are Strings, so they too stay null until set.
 */
package com.briterix.main.bean;

/**
 * Profile fields to save; only the fields set are sent.
 */
public class UserInfoParamBean {
    private String nick_name;
    /**
     * Boxed: setSex(0) stores 0, while never calling the setter leaves null; a primitive could not
     * tell the two apart.
     */
    private Integer sex;
    /**
     * Text, not a number, so any format given is kept exactly; nothing here checks it.
     */
    private String height;
    private String weight;
    private String province;
    private String city;
    private String birthday;
    /**
     * Boxed for the same reason as sex. Calling getConstellation_id().intValue() on an unset bean
     * throws NullPointerException, so unbox only after a null check; the same holds for salary_id,
     * edu_id and cond.
     */
    private Integer constellation_id;
    private Integer salary_id;
    /**
     * A String, while the other ids are Integer, so it is never unboxed and its content passes on
     * exactly as given.
     */
    private String label_id;
    private Integer edu_id;
    private String school_id;
    private String wx;
    private String intr;
    private String signature;
    /**
     * Boxed like sex, so an unset cond stays null.
     */
    private Integer cond;
    private String avatar;
    /**
     * A single String, not a list; the class never joins or splits it.
     */
    private String photos;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Integer getConstellation_id() {
        return constellation_id;
    }

    public void setConstellation_id(Integer constellation_id) {
        this.constellation_id = constellation_id;
    }

    public Integer getSalary_id() {
        return salary_id;
    }

    public void setSalary_id(Integer salary_id) {
        this.salary_id = salary_id;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public Integer getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(Integer edu_id) {
        this.edu_id = edu_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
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

    public Integer getCond() {
        return cond;
    }

    public void setCond(Integer cond) {
        this.cond = cond;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}
