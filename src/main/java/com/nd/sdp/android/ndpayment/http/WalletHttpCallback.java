package com.nd.sdp.android.ndpayment.http;

import com.nd.sdp.star.starmodule.dao.StarCommandHelper;

/**
 * The callback of a wallet request: told on the main thread of the reply or of the failure.
 */
public interface WalletHttpCallback<T> extends StarCommandHelper.Callback<T> {
}
