package com.nd.sdp.android.ndpayment.util;

public class NdPaymentConstants {
    /** The payment env of the host's config, set by each WalletCommandHelper. */
    public static int WALLET_ENV;
}
