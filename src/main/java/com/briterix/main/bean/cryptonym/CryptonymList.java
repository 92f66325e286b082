/*
 * Carries only the did and content of an anonymous post; did uses the same field name as in
 * CryptonymDetail.
 */
package com.briterix.main.bean.cryptonym;

/**
 * One anonymous post of a topic list.
 */
public class CryptonymList {
    private String did;
    private String content;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
