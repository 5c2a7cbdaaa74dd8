package com.nd.setting.helper.cs;

/**
 * A feedback posted to the setting server; the reply is the same feedback with the id it was
 * given.
 */
public class CsFeedBackInfo {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
