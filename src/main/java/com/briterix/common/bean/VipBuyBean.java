/*
 * Plain holder for one plan as the server describes it. Every value except the selection flag is
 * kept as a string, so any arithmetic on the prices needs parsing by the caller. The checked flag
 * is local state marking which plan is selected.
 */
package com.briterix.common.bean;

/** A VIP plan: full price (money) and current price (curr_money), both numeric strings. */
public class VipBuyBean {

    private String id;
    private String name;
    private String money;
    private String curr_money;
    private String one_month;
    private String one_day;
    /**
     * Starts false, so no plan is selected until a caller sets it.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCurr_money() {
        return curr_money;
    }

    public void setCurr_money(String curr_money) {
        this.curr_money = curr_money;
    }

    public String getOne_month() {
        return one_month;
    }

    public void setOne_month(String one_month) {
        this.one_month = one_month;
    }

    public String getOne_day() {
        return one_day;
    }

    public void setOne_day(String one_day) {
        this.one_day = one_day;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
