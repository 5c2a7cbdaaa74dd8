// Stand-in for the sign-in service's user record.
package com.nd.smartcan.accountclient.core;

import com.nd.smartcan.frame.exception.DaoException;

public class User {
    private final long uid;
    private final String nickName;
    private Organization organization;

    public User(long uid, String nickName) {
        this.uid = uid;
        this.nickName = nickName;
    }

    public long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    /** The user's organization; a user who belongs to none is a DaoException, as a failed lookup. */
    public Organization getOrganization() throws DaoException {
        if (organization == null) {
            throw new DaoException("user " + uid + " has no organization");
        }
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }
}
