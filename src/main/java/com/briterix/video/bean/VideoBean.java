/*
 * Holds one short video as fastjson reads it from the server and as it moves between Android
 * components through Parcel. JSONField annotations tie the readable getter names to the server's
 * keys, while the checked flag stays out of both JSON and the parcel. The parcel constructor and
 * writeToParcel move the same fields in the same order.
 */
package com.briterix.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.briterix.common.bean.UserBean;

/**
 * A short video.
 */
public class VideoBean implements Parcelable {

    private String id;
    private String uid;
    private String title;
    private String thumb;
    private int status;
    private int isprivate;
    private int islike;
    /**
     * The count fields are strings that default to "0", so a video whose JSON omits them still
     * reads as zero.
     */
    private String likes = "0";
    private String views = "0";
    private String shares = "0";
    private int isattent;
    private UserBean userinfo;
    /**
     * Not parceled, so a VideoBean rebuilt from a Parcel always starts unchecked.
     */
    private boolean checked;

    public VideoBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * 1 approved, 0 under review, else rejected.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsprivate() {
        return isprivate;
    }

    public void setIsprivate(int isprivate) {
        this.isprivate = isprivate;
    }

    /**
     * serialize = false keeps this derived flag from being written as an extra JSON key next to
     * isprivate. It is true only for the value 1.
     */
    @JSONField(serialize = false)
    public boolean isPrivate() {
        return isprivate == 1;
    }

    @JSONField(name = "islike")
    public int getLike() {
        return islike;
    }

    @JSONField(name = "islike")
    public void setLike(int like) {
        this.islike = like;
    }

    @JSONField(name = "likes")
    public String getLikeNum() {
        return likes;
    }

    @JSONField(name = "likes")
    public void setLikeNum(String likeNum) {
        this.likes = likeNum;
    }

    @JSONField(name = "views")
    public String getViewNum() {
        return views;
    }

    @JSONField(name = "views")
    public void setViewNum(String viewNum) {
        this.views = viewNum;
    }

    @JSONField(name = "shares")
    public String getShareNum() {
        return shares;
    }

    @JSONField(name = "shares")
    public void setShareNum(String shareNum) {
        this.shares = shareNum;
    }

    @JSONField(name = "isattent")
    public int getAttent() {
        return isattent;
    }

    /**
     * Takes Integer so that a null value can be passed; null is stored as 0.
     */
    @JSONField(name = "isattent")
    public void setAttent(Integer attent) {
        this.isattent = attent == null ? 0 : attent;
    }

    @JSONField(name = "userinfo")
    public UserBean getUserBean() {
        return userinfo;
    }

    @JSONField(name = "userinfo")
    public void setUserBean(UserBean userBean) {
        this.userinfo = userBean;
    }

    /**
     * Both flags are off, so fastjson neither writes nor reads this field; it lives only in
     * memory.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isChecked() {
        return checked;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go at the same position in
     * both, or every later value is read from the wrong slot.
     */
    protected VideoBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        title = in.readString();
        thumb = in.readString();
        status = in.readInt();
        isprivate = in.readInt();
        islike = in.readInt();
        likes = in.readString();
        views = in.readString();
        shares = in.readString();
        isattent = in.readInt();
        // Needs UserBean's class loader to rebuild the nested Parcelable. A null userinfo written
        // by writeParcelable comes back as null.
        userinfo = in.readParcelable(UserBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeInt(status);
        dest.writeInt(isprivate);
        dest.writeInt(islike);
        dest.writeString(likes);
        dest.writeString(views);
        dest.writeString(shares);
        dest.writeInt(isattent);
        dest.writeParcelable(userinfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild VideoBean instances and arrays from a Parcel, as when VideoShareDialog
     * reads its videoBean argument.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
