/*
 * Carries one user's profile, counters and status flags, filled from server JSON by fastjson and
 * moved between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order, and CREATOR is the entry point Android uses to rebuild
 * an instance through that constructor. Most members are plain getters and setters. A few boolean
 * readers turn the int flags into yes/no answers, and setPhotos keeps its own copy of the list it
 * is given.
 */
package com.briterix.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * A user as the server sends it (profile, counters, flags). Flags are ints from the server;
 * the boolean readers below interpret them. JSON names follow the server where they differ.
 */
public class UserBean implements Parcelable {

    private String id;
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private String avatar;
    private String avatarThumb;
    private int sex;
    private int age;
    private String birthday;
    private String city;
    private String constellation;
    private String signature;
    private String mobile;
    /**
     * Held as a String, like the two prices below, so the getter returns the text as received and
     * any arithmetic on it needs the caller to parse it first.
     */
    private String coin;
    /**
     * fans and follows are the only long fields, so they go through writeLong and readLong;
     * changing either to int means changing both parcel methods as well.
     */
    private long fans;
    private long follows;
    private int dynamic_total;
    private int complete_ratio;
    private int iscomplete;
    /**
     * Three separate authentication ints: auth is read by hasAuth(), is_auth by isAlAuth(), and
     * is_auth_card has only its getter and setter, so none of them stands in for another.
     */
    private int is_auth_card;
    private int auth;
    private int is_auth;
    private int level;
    private int levelAnchor;
    private int onLineStatus;
    private int isvip;
    /**
     * Kept as text; nothing in this class parses it into a time.
     */
    private String endtime;
    private int isvideo;
    private int isvoice;
    /**
     * The prices sit apart from the isvideo and isvoice switches read by openVideo() and
     * openVoice(), so a price can be present while the switch reads false.
     */
    @JSONField(name = "video_value")
    private String videoPrice;
    @JSONField(name = "voice_value")
    private String voicePrice;
    private String wx;
    private int wxset;
    /**
     * attent drives isFollowing(); attent2 is parceled and exposed by its getter, but no boolean
     * reader interprets it.
     */
    private int attent;
    private int attent2;
    private int isblack;
    @JSONField(name = "match_sex")
    private int matchSex;
    @JSONField(name = "match_type")
    private int matchType;
    /**
     * Parceled as a typed list of WallBean, so WallBean must itself be Parcelable with a CREATOR.
     */
    private List<WallBean> photos;

    public UserBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so adding, removing or reordering a field in only one of the two methods shifts every later
     * read, for example turning the fans long into misread ints.
     */
    protected UserBean(Parcel in) {
        id = in.readString();
        userNiceName = in.readString();
        avatar = in.readString();
        avatarThumb = in.readString();
        sex = in.readInt();
        age = in.readInt();
        birthday = in.readString();
        city = in.readString();
        constellation = in.readString();
        signature = in.readString();
        mobile = in.readString();
        coin = in.readString();
        fans = in.readLong();
        follows = in.readLong();
        dynamic_total = in.readInt();
        complete_ratio = in.readInt();
        iscomplete = in.readInt();
        is_auth_card = in.readInt();
        auth = in.readInt();
        is_auth = in.readInt();
        level = in.readInt();
        levelAnchor = in.readInt();
        onLineStatus = in.readInt();
        isvip = in.readInt();
        endtime = in.readString();
        isvideo = in.readInt();
        isvoice = in.readInt();
        videoPrice = in.readString();
        voicePrice = in.readString();
        wx = in.readString();
        wxset = in.readInt();
        attent = in.readInt();
        attent2 = in.readInt();
        isblack = in.readInt();
        // With writeTypedList, a null photos list is written as length -1 and comes back here as
        // null, not as an empty list.
        photos = in.createTypedArrayList(WallBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userNiceName);
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(birthday);
        dest.writeString(city);
        dest.writeString(constellation);
        dest.writeString(signature);
        dest.writeString(mobile);
        dest.writeString(coin);
        dest.writeLong(fans);
        dest.writeLong(follows);
        dest.writeInt(dynamic_total);
        dest.writeInt(complete_ratio);
        dest.writeInt(iscomplete);
        dest.writeInt(is_auth_card);
        dest.writeInt(auth);
        dest.writeInt(is_auth);
        dest.writeInt(level);
        dest.writeInt(levelAnchor);
        dest.writeInt(onLineStatus);
        dest.writeInt(isvip);
        dest.writeString(endtime);
        dest.writeInt(isvideo);
        dest.writeInt(isvoice);
        dest.writeString(videoPrice);
        dest.writeString(voicePrice);
        dest.writeString(wx);
        dest.writeInt(wxset);
        dest.writeInt(attent);
        dest.writeInt(attent2);
        dest.writeInt(isblack);
        dest.writeTypedList(photos);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling; newArray is
     * used when an array of users is read.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Each call builds a new UserBean that reads the parcel from its current position
            // onward.
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /** auth: 0 none, 1 in review, 2 certified anchor, 3 rejected. */
    public boolean hasAuth() {
        // Only status 2 counts, so a user still in review (1) or rejected (3) reads false here.
        return auth == 2;
    }

    public boolean isAlAuth() {
        // Reads is_auth, not auth, so it can disagree with hasAuth(); only the value 1 gives true.
        return is_auth == 1;
    }

    public boolean isVip() {
        // Like the readers below it, this tests for exactly 1, so 0, 2 or any other value from the
        // server reads as false.
        return isvip == 1;
    }

    public boolean openVideo() {
        return isvideo == 1;
    }

    public boolean openVoice() {
        return isvoice == 1;
    }

    public boolean isFollowing() {
        return attent == 1;
    }

    public boolean isBlacking() {
        return isblack == 1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public long getFans() {
        return fans;
    }

    public void setFans(long fans) {
        this.fans = fans;
    }

    public long getFollows() {
        return follows;
    }

    public void setFollows(long follows) {
        this.follows = follows;
    }

    public int getDynamic_total() {
        return dynamic_total;
    }

    public void setDynamic_total(int dynamic_total) {
        this.dynamic_total = dynamic_total;
    }

    public int getComplete_ratio() {
        return complete_ratio;
    }

    public void setComplete_ratio(int complete_ratio) {
        this.complete_ratio = complete_ratio;
    }

    public int getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(int iscomplete) {
        this.iscomplete = iscomplete;
    }

    public int getIs_auth_card() {
        return is_auth_card;
    }

    public void setIs_auth_card(int is_auth_card) {
        this.is_auth_card = is_auth_card;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(int isvideo) {
        this.isvideo = isvideo;
    }

    public int getIsvoice() {
        return isvoice;
    }

    public void setIsvoice(int isvoice) {
        this.isvoice = isvoice;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }

    public String getVoicePrice() {
        return voicePrice;
    }

    public void setVoicePrice(String voicePrice) {
        this.voicePrice = voicePrice;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public int getWxset() {
        return wxset;
    }

    public void setWxset(int wxset) {
        this.wxset = wxset;
    }

    public int getAttent() {
        return attent;
    }

    public void setAttent(int attent) {
        this.attent = attent;
    }

    public int getAttent2() {
        return attent2;
    }

    public void setAttent2(int attent2) {
        this.attent2 = attent2;
    }

    public int getIsblack() {
        return isblack;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    /** Saved match filter: 1 male, 2 female, 3 all; 0 when never saved. */
    public int getMatchSex() {
        return matchSex;
    }

    public void setMatchSex(int matchSex) {
        this.matchSex = matchSex;
    }

    /** 2 when the user takes part in no matching. */
    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public List<WallBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<WallBean> photos) {
        // Stores a new ArrayList copy, so later changes to the caller's list do not reach the
        // bean. getPhotos() returns that stored list itself, so changes made through it do. A null
        // argument stays null.
        this.photos = photos == null ? null : new ArrayList<>(photos);
    }
}
