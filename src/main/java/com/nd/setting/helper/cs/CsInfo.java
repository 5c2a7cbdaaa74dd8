package com.nd.setting.helper.cs;

/**
 * Asks the setting server for a customer-service session for a user.
 */
public class CsInfo {

    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
