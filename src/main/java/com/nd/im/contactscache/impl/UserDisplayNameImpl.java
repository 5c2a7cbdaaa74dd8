package com.nd.im.contactscache.impl;

import android.text.TextUtils;

import com.nd.im.contactscache.IContactDisplayName;
import com.nd.smartcan.accountclient.core.User;

/**
 * A user's display name: the nickname, or the uid when the user has none.
 */
public class UserDisplayNameImpl implements IContactDisplayName<User> {
    @Override
    public String getDisplayName(User user) {
        String nickName = user.getNickName();
        return TextUtils.isEmpty(nickName) ? String.valueOf(user.getUid()) : nickName;
    }
}
