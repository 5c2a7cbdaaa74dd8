/*
 * Holds the provider's channel list as parsed from JSON. The field names match the JSON keys and
 * there are no setters, so a reflective parser fills them.
 */
package com.nd.sdp.android.paychannelview.base;

/**
 * The channels JSON of the payment provider: {"channels":[{"payment_channel":..., ...}, ...]}.
 */
public class PayChannelBean {

    private Channel[] channels;

    public Channel[] getChannels() {
        return channels;
    }

    /**
     * One channel: its payment_channel id, display name and two picture values.
     */
    public static class Channel {
        private String payment_channel;
        private String channel_name;
        private String channel_pic_enable;
        private String channel_pic_disable;

        public String getPayment_channel() {
            return payment_channel;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public String getChannel_pic_enable() {
            return channel_pic_enable;
        }

        public String getChannel_pic_disable() {
            return channel_pic_disable;
        }
    }
}
