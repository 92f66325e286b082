/*
 * Holds one saved withdraw account: its id, the account text, the int type code, and the holder
 * and bank names, with plain getters and setters.
 */
package com.briterix.main.bean;

/**
 * One withdraw account; type 1 Alipay, 2 WeChat, 3 bank card.
 */
public class CashAccountBean {
    private String id;
    private String account;
    /**
     * Reads 0 when never set, which matches none of the three type codes.
     */
    private int type;
    /**
     * account_name and account_bank stay null until set.
     */
    private String account_name;
    private String account_bank;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }
}
