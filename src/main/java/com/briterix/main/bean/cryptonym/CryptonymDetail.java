/*
 * Holds one anonymous post with its author, topics, images and like state. The author uses
 * InfoPublish.UserinfoBean, the same type DyDetailComment uses, so author data has one shape
 * across posts and comments. The nested TopicBean shares its simple name with
 * com.briterix.main.bean.TopicBean, so imports must pick the right one.
 */
package com.briterix.main.bean.cryptonym;

import java.util.List;

/**
 * One anonymous post in full. system_verify "1" marks it disputed.
 */
public class CryptonymDetail {
    private String did;
    private InfoPublish.UserinfoBean userinfo;
    private String addtime;
    private String content;
    /**
     * Refers to the nested CryptonymDetail.TopicBean, not the carousel TopicBean in the parent
     * package.
     */
    private List<TopicBean> topic;
    /**
     * Stays null when never set, so check it before calling size().
     */
    private List<String> thumb;
    /**
     * Held as text, so test with "1".equals(system_verify); any other value, or null, means not
     * disputed.
     */
    private String system_verify;
    /**
     * The accessor pair isDyIsLike/setDyIsLike names the property dyIsLike, matching the field.
     */
    private boolean dyIsLike;
    /**
     * comments and likes are text, so changing one locally means parsing and re-formatting it,
     * e.g. "9" to "10"; null or non-digit text makes Integer.parseInt throw.
     */
    private String comments;
    private String likes;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public InfoPublish.UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(InfoPublish.UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TopicBean> getTopic() {
        return topic;
    }

    public void setTopic(List<TopicBean> topic) {
        this.topic = topic;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
        this.thumb = thumb;
    }

    public String getSystem_verify() {
        return system_verify;
    }

    public void setSystem_verify(String system_verify) {
        this.system_verify = system_verify;
    }

    public boolean isDyIsLike() {
        return dyIsLike;
    }

    public void setDyIsLike(boolean dyIsLike) {
        this.dyIsLike = dyIsLike;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    /**
     * A topic of the post; type "1" is official, hot "1" a hot topic.
     */
    public static class TopicBean {
        private String tid;
        private String topic;
        private String type;
        /**
         * Text like type, so only "1".equals(hot) marks a hot topic; null reads as not hot.
         */
        private String hot;

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }
    }
}
