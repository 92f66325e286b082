/*
 * Pairs a topic entry with the publishing user's info, in the same shape as TopicAnonUserInfo. It
 * holds no logic, and each nested field remains null or false until set.
 */
package com.briterix.main.bean.cryptonym;

public class InfoPublish {
    private TopicBean topic;
    private UserinfoBean userinfo;

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Holds a topic id and its text. It is distinct from TopicAnonUserInfo.TopicBean, so
     * converting between them means copying fields.
     */
    public static class TopicBean {
        private String tid;
        private String topic;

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
    }

    /**
     * Holds the user's id, nickname, head picture and whether the nickname can be changed. The
     * flag is false until setChangeNickname(true) is called.
     */
    public static class UserinfoBean {
        private String cy_id;
        private String cy_nickname;
        private String cy_headpic;
        private boolean changeNickname;//是否可以改昵称

        public String getCy_id() {
            return cy_id;
        }

        public void setCy_id(String cy_id) {
            this.cy_id = cy_id;
        }

        public String getCy_nickname() {
            return cy_nickname;
        }

        public void setCy_nickname(String cy_nickname) {
            this.cy_nickname = cy_nickname;
        }

        public String getCy_headpic() {
            return cy_headpic;
        }

        public void setCy_headpic(String cy_headpic) {
            this.cy_headpic = cy_headpic;
        }

        public boolean isChangeNickname() {
            return changeNickname;
        }

        public void setChangeNickname(boolean changeNickname) {
            this.changeNickname = changeNickname;
        }
    }

}
