/*
 * Plain holder for match settings: two on/off style flags and five counters about free matches and
 * their cost, each an int with its own getter and setter. Fields that are never set stay 0, Java's
 * default for int.
 */
package com.briterix.main.bean.match;

public class MatchSetting {
    private int voice;// 是否开启语音聊天 1开启 0未开启
    private int isauth;//是否开启真人认证

    /**
     * Free counts and matched totals are kept apart; nothing in this class subtracts one from the
     * other or applies match_times.
     */
    private int snail_free_times; //蜗牛心免费匹配次数
    private int snail_free_match_times;//已匹配到的蜗牛心总数
    private int friends_free_times; //好朋友免费匹配次数
    private int friends_free_match_times;//已匹配到的好朋友总数
    private int match_times;// 蜗牛和好朋友匹配消耗次数 (例如2,则匹配到一个人扣除2次)

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public int getIsauth() {
        return isauth;
    }

    public void setIsauth(int isauth) {
        this.isauth = isauth;
    }

    public int getSnail_free_times() {
        return snail_free_times;
    }

    public void setSnail_free_times(int snail_free_times) {
        this.snail_free_times = snail_free_times;
    }

    public int getSnail_free_match_times() {
        return snail_free_match_times;
    }

    public void setSnail_free_match_times(int snail_free_match_times) {
        this.snail_free_match_times = snail_free_match_times;
    }

    public int getFriends_free_times() {
        return friends_free_times;
    }

    public void setFriends_free_times(int friends_free_times) {
        this.friends_free_times = friends_free_times;
    }

    public int getFriends_free_match_times() {
        return friends_free_match_times;
    }

    public void setFriends_free_match_times(int friends_free_match_times) {
        this.friends_free_match_times = friends_free_match_times;
    }

    public int getMatch_times() {
        return match_times;
    }

    public void setMatch_times(int match_times) {
        this.match_times = match_times;
    }
}
