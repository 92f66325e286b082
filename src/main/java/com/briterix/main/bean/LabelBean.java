/*
 * Holds one label for a choice list: its name and int code, a check flag for selection, the type
 * marker and an icon.
 */
package com.briterix.main.bean;

/**
 * One choosable label (skill, voice, star sign...). type -1 marks the custom slot, 0 a
 * label from the server.
 */
public class LabelBean {
    private String name;
    private int code;
    /**
     * False until set. The flag lives on the bean, so a list keeps its selections as long as it
     * keeps the beans.
     */
    private boolean check;
    private int type;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LabelBean() {
    }

    /**
     * Sets only name and code, leaving check false, type 0 (a server label) and icon null.
     */
    public LabelBean(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
