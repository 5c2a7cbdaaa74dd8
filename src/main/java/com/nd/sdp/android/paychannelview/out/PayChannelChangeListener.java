package com.nd.sdp.android.paychannelview.out;

/**
 * Told the payment_channel of the row the user clicked.
 */
public interface PayChannelChangeListener {

    void onPayChannelChange(String payChannel);
}
