package com.nd.sdp.android.ndpayment.entity;

/**
 * EventBus event: the payment screens close.
 */
public class ClosePaymentEvent {
}
