package com.nd.setting.helper.cs;

/**
 * A customer-service session that the setting server opened for a user.
 */
public class CsSession {

    private String sessionId;
    private long uid;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
