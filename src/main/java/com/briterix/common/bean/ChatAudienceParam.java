/*
 * Holds the anchor's id, name, avatar, age, distance, sex and level as plain properties for
 * building an invite. The class has only getters and setters and does no checking; distance is a
 * ready-made string, while age, sex and level are ints.
 */
package com.briterix.common.bean;

/** The anchor an audience member is invited to call. */
public class ChatAudienceParam {

    private String anchorID;
    private String anchorName;
    private String anchorAvatar;
    private int age;
    private String distance;
    private int sex;
    /**
     * An anchor level number; CommonAppConfig.getAnchorLevel turns such a number into its badge,
     * or returns null if the config lacks that level.
     */
    private int anchorLevel;

    public String getAnchorID() {
        return anchorID;
    }

    public void setAnchorID(String anchorID) {
        this.anchorID = anchorID;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorAvatar() {
        return anchorAvatar;
    }

    public void setAnchorAvatar(String anchorAvatar) {
        this.anchorAvatar = anchorAvatar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }


}
