/*
 * Groups the certification fields and a refusal reason as plain text; nothing here validates or
 * formats them.
 */
package com.briterix.main.bean.auth;

/**
 * The ID card data kept for certification and why it was refused.
 */
public class IdCardBean {
    private String realname;
    /**
     * Kept as a String, so leading zeros and letters survive that a numeric type would drop or
     * reject.
     */
    private String card_no;
    /**
     * Stays null until set, so a missing reason reads as null, not "".
     */
    private String reason;
    private String card_front;
    private String card_back;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCard_front() {
        return card_front;
    }

    public void setCard_front(String card_front) {
        this.card_front = card_front;
    }

    public String getCard_back() {
        return card_back;
    }

    public void setCard_back(String card_back) {
        this.card_back = card_back;
    }
}
