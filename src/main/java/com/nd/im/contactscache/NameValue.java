package com.nd.im.contactscache;

/**
 * A display name, or the contact's key standing in for it while the name is not known.
 */
public class NameValue {
    private final String mName;
    private final boolean mFromKey;

    private NameValue(String name, boolean fromKey) {
        mName = name;
        mFromKey = fromKey;
    }

    public static NameValue fromValue(String name) {
        return new NameValue(name, false);
    }

    public static NameValue fromKey(String key) {
        return new NameValue(key, true);
    }

    public String getName() {
        return mName;
    }

    /** True when the name is only the key (the placeholder). */
    public boolean isFromKey() {
        return mFromKey;
    }
}
