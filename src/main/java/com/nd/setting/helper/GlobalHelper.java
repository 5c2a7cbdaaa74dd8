package com.nd.setting.helper;

import com.nd.smartcan.accountclient.UCManager;

public enum GlobalHelper {
    INSTANCE;

    /** The signed-in user's id, 0 when nobody is signed in. */
    public long getUid() {
        return UCManager.getInstance().getCurrentUserId();
    }
}
