package com.nd.qrcode.util;

import com.nd.smartcan.accountclient.CurrentUser;
import com.nd.smartcan.accountclient.UCManager;

/**
 * The signed-in user's session from the sign-in service, or null when nobody is signed in.
 */
public class CurrentUserProvider {
    public static CurrentUser getCurrentUser() {
        return UCManager.getInstance().getCurrentUser();
    }
}
