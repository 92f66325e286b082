/*
 * A comment, which is either a top-level node or a reply linked to its parent. fastjson maps the
 * server keys to methods through @JSONField. Navigation and playback state are excluded from JSON
 * and from the parcel. setChildList is the only place that links replies to a parent, so
 * isParentNode, needShowExpand and needShowCollapsed all depend on lists set through it. The
 * Parcelable form carries only the flat fields, for passing a reply target to the input dialog.
 */
package com.briterix.dynamic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.briterix.common.bean.UserBean;

import java.util.List;

/**
 * A comment: a parent node (top-level comment) with the replies loaded so far as children, or one
 * of those replies. Text or voice.
 */
public class DynamicCommentBean implements Parcelable {

    private String id;
    private String uid;
    private String content;
    private String datetime;
    private String likes = "0";
    private int islike;
    /**
     * The server's reply count; buildTree overwrites it with the number of replies loaded.
     */
    private int replys;
    private String voice;
    private int length;
    /**
     * For replies, the id of the top-level comment they belong to; buildTree sets a top-level
     * comment's own id here.
     */
    private String commentid;
    private UserBean userinfo;
    private List<DynamicCommentBean> childList;

    /**
     * Set only by a parent's setChildList; null marks a top-level comment.
     */
    private DynamicCommentBean parentNodeBean;
    /**
     * Playback and position are screen state, kept out of JSON and of the parcel.
     */
    private boolean voicePlaying;
    private int position;

    public DynamicCommentBean() {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Maps the "likes" key onto this differently named getter and setter pair.
     */
    @JSONField(name = "likes")
    public String getLikeNum() {
        return likes;
    }

    @JSONField(name = "likes")
    public void setLikeNum(String likeNum) {
        this.likes = likeNum;
    }

    @JSONField(name = "islike")
    public int getIsLike() {
        return islike;
    }

    @JSONField(name = "islike")
    public void setIsLike(int isLike) {
        this.islike = isLike;
    }

    @JSONField(name = "replys")
    public int getReplyNum() {
        return replys;
    }

    @JSONField(name = "replys")
    public void setReplyNum(int replyNum) {
        this.replys = replyNum;
    }

    /**
     * A voice comment carries its voice file; a text comment has none.
     */
    @JSONField(serialize = false)
    public boolean isVoice() {
        // An empty or null voice means a text comment.
        return !TextUtils.isEmpty(voice);
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Voice length in seconds.
     */
    @JSONField(name = "length")
    public int getVoiceDuration() {
        return length;
    }

    @JSONField(name = "length")
    public void setVoiceDuration(int voiceDuration) {
        this.length = voiceDuration;
    }

    public String getCommentId() {
        return commentid;
    }

    public void setCommentId(String commentid) {
        this.commentid = commentid;
    }

    @JSONField(name = "userinfo")
    public UserBean getUserBean() {
        return userinfo;
    }

    @JSONField(name = "userinfo")
    public void setUserBean(UserBean userBean) {
        this.userinfo = userBean;
    }

    @JSONField(name = "list")
    public List<DynamicCommentBean> getChildList() {
        return childList;
    }

    @JSONField(name = "list")
    public void setChildList(List<DynamicCommentBean> childList) {
        this.childList = childList;
        // Each child gets a link back to this node; without it, a reply would count as a parent.
        if (childList != null) {
            for (DynamicCommentBean child : childList) {
                child.setParentNodeBean(this);
            }
        }
    }

    @JSONField(serialize = false, deserialize = false)
    public DynamicCommentBean getParentNodeBean() {
        return parentNodeBean;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setParentNodeBean(DynamicCommentBean parentNodeBean) {
        this.parentNodeBean = parentNodeBean;
    }

    @JSONField(serialize = false)
    public boolean isParentNode() {
        // A reply that was never placed in a parent's list also reads as a parent here.
        return parentNodeBean == null;
    }

    /**
     * Shown under the last loaded reply while the parent has more replies than are loaded.
     */
    public boolean needShowExpand(DynamicCommentBean parent) {
        if (parent == null || isParentNode()) {
            return false;
        }
        List<DynamicCommentBean> list = parent.getChildList();
        // Example: with replyNum 3 and one reply in the list, that reply shows the expand control.
        return list != null && list.size() > 0 && list.get(list.size() - 1) == this
                && parent.getReplyNum() > list.size();
    }

    /**
     * Shown under the last reply once all of the parent's replies (more than one) are loaded.
     */
    public boolean needShowCollapsed(DynamicCommentBean parent) {
        if (parent == null || isParentNode()) {
            return false;
        }
        List<DynamicCommentBean> list = parent.getChildList();
        // Example: with replyNum 3 and three replies in the list, the third shows the collapse
        // control; a single reply never shows it.
        return list != null && list.size() > 1 && list.get(list.size() - 1) == this
                && parent.getReplyNum() <= list.size();
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isVoicePlaying() {
        return voicePlaying;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setVoicePlaying(boolean voicePlaying) {
        this.voicePlaying = voicePlaying;
    }

    @JSONField(serialize = false, deserialize = false)
    public int getPosition() {
        return position;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setPosition(int position) {
        this.position = position;
    }

    protected DynamicCommentBean(Parcel in) {
        // Reads must follow writeToParcel's order exactly. Children, parent link and playback
        // state are not carried, so an unparcelled bean is always a parent with no children.
        id = in.readString();
        uid = in.readString();
        content = in.readString();
        datetime = in.readString();
        likes = in.readString();
        islike = in.readInt();
        replys = in.readInt();
        voice = in.readString();
        length = in.readInt();
        commentid = in.readString();
        // UserBean's own class loader is used to rebuild it.
        userinfo = in.readParcelable(UserBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(content);
        dest.writeString(datetime);
        dest.writeString(likes);
        dest.writeInt(islike);
        dest.writeInt(replys);
        dest.writeString(voice);
        dest.writeInt(length);
        dest.writeString(commentid);
        dest.writeParcelable(userinfo, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild comments from a Parcel, such as the reply target in the
     * dialog's arguments.
     */
    public static final Creator<DynamicCommentBean> CREATOR = new Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel in) {
            return new DynamicCommentBean(in);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
