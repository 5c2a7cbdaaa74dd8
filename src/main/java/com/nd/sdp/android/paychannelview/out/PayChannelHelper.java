package com.nd.sdp.android.paychannelview.out;

import android.content.Context;

public final class PayChannelHelper {

    private PayChannelHelper() {
    }

    /**
     * The string of the app's resources with this name, or null when there is none.
     */
    public static String getString(Context context, String name) {
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return resId == 0 ? null : context.getString(resId);
    }
}
