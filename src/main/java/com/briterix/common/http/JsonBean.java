/*
 * Holds the reply that HttpCallback.convertResponse builds through these setters. Callers here
 * treat code 0 as success and read their data from info[0].
 */
package com.briterix.common.http;

/** The response envelope of the backend: {"code":0,"msg":"","info":[{...},...]}. */
public class JsonBean {

    private int code;
    private String msg;
    private String[] info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /** Each element is the JSON text of one item; never null. */
    public String[] getInfo() {
        return info;
    }

    public void setInfo(String[] info) {
        this.info = info;
    }
}
