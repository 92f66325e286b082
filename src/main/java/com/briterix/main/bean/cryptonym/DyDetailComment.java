/*
 * Holds one comment with its author, like state, inline replies and total reply count. The inline
 * comments list and reply_nums are separate values, so the list size is not the reply total.
 * Author data uses InfoPublish.UserinfoBean, as CryptonymDetail does.
 */
package com.briterix.main.bean.cryptonym;

import java.util.List;

/**
 * One comment of an anonymous post: issp "1" marks a hot comment, comments the first
 * replies, reply_nums how many replies there are.
 */
public class DyDetailComment {
    private String cid;
    private InfoPublish.UserinfoBean userinfo;
    private String likes;
    private String addtime;
    private String comment;
    /**
     * Held as text, so only "1".equals(issp) marks the comment hot; null or any other value does
     * not.
     */
    private String issp;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean author;
    /**
     * May hold fewer entries than reply_nums counts, e.g. 2 shown while reply_nums is "15"; it
     * stays null if absent.
     */
    private List<Reply> comments;
    /**
     * Held as text, so compare it or parse it first; Integer.parseInt on null throws.
     */
    private String reply_nums;
    /**
     * isPlIsLike/setPlIsLike name the property plIsLike, matching the field.
     */
    private boolean plIsLike;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public InfoPublish.UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(InfoPublish.UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getIssp() {
        return issp;
    }

    public void setIssp(String issp) {
        this.issp = issp;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public List<Reply> getComments() {
        return comments;
    }

    public void setComments(List<Reply> comments) {
        this.comments = comments;
    }

    public String getReply_nums() {
        return reply_nums;
    }

    public void setReply_nums(String reply_nums) {
        this.reply_nums = reply_nums;
    }

    public boolean isPlIsLike() {
        return plIsLike;
    }

    public void setPlIsLike(boolean plIsLike) {
        this.plIsLike = plIsLike;
    }

    /**
     * One reply shown under a comment.
     */
    public static class Reply {
        /**
         * A Reply carries only the replier's cy_nickname and the text, with no id or like state.
         */
        private String cy_nickname;
        private String comment;

        public String getCy_nickname() {
            return cy_nickname;
        }

        public void setCy_nickname(String cy_nickname) {
            this.cy_nickname = cy_nickname;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
