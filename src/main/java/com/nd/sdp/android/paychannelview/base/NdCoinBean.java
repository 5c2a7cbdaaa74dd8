package com.nd.sdp.android.paychannelview.base;

/**
 * The user's coin balance and the coin's name, as the wallet provider holds them.
 */
public class NdCoinBean {

    private int coin;
    private String name;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
