package com.nd.sdp.android.paychannelview.out;

import android.view.View;

import java.util.Map;

/**
 * A view that lists the payment channels and keeps the one the user picked.
 */
public interface PayChannelSelector {

    View getView();

    void setHasRadio(boolean hasRadio);

    void setNotShowChannels(String[] notShowChannels);

    void setPayChannelParam(Map params);

    void setPriceNdCoin(int priceNdCoin);

    String getPayChannel();

    void setPayChannelChangeListener(PayChannelChangeListener listener);
}
