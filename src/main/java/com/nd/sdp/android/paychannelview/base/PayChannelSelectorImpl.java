/*
 * Shows a vertical list of payment channels, filled from the payment component's key-value
 * provider and refreshed through an observer on that provider. setPayChannelParam turns the params
 * into a JSON key, reads the channel list stored under it, drops the channels named in
 * setNotShowChannels and calls freshView. freshView builds one row per channel through
 * PayChannelViewController. When the list holds CHANNEL_EMONEY, freshView loads the user's wallet
 * coin balance, shows it on that row, and enables or disables the row against the price set by
 * setPriceNdCoin. It then selects a row, and row clicks update payChannel and notify the listener.
 */
package com.nd.sdp.android.paychannelview.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.sdp.android.paychannelview.R;
import com.nd.sdp.android.paychannelview.out.PayChannelChangeListener;
import com.nd.sdp.android.paychannelview.out.PayChannelHelper;
import com.nd.sdp.android.paychannelview.out.PayChannelSelector;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.star.starmodule.layout.LinearList;
import com.nd.sdp.star.starmodule.layout.RadioSelectList;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataObserver;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataProvider;
import com.nd.smartcan.commons.util.language.JsonUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Registers itself with RadioSelectList as the click handler, so a click on any row arrives in
 * onClick.
 */
public class PayChannelSelectorImpl extends LinearLayout implements PayChannelSelector,View.OnClickListener{

    /**
     * When false, freshView sets every row's radio icon to GONE on each redraw.
     */
    private boolean mHasRadio = true;
    /**
     * The filtered channels. This is null until the first provider result parses, and freshView
     * does nothing while it is null.
     */
    private PayChannelBean.Channel[] mChannels;
    /**
     * Payment channel names to hide. They are applied only when a channel result is parsed, so
     * they must be set before setPayChannelParam to affect the first list.
     */
    private String[] mNotShowChannels;
    /**
     * Wallet balance and coin name. Null means the balance is not loaded yet, which is what makes
     * freshView call loadNdCoin. On a balance change it is replaced rather than changed in place.
     */
    private NdCoinBean ndCoinBean;
    /**
     * The params as JSON. It serves as the provider key, and the channel observer uses it to
     * ignore notices for other keys.
     */
    private String observerKey;
    private PayChannelChangeListener listener;
    /**
     * Payment channel name of the selected row. It is null until a row is selected, and freshView
     * prefers this channel when it picks the selection.
     */
    private String payChannel;
    /**
     * Price in coins. It is null until setPriceNdCoin is called, and while it is null the coin
     * row's enabled state is left untouched.
     */
    private Integer priceNdCoin;
    private PayChannelViewController viewController;
    private ViewGroup pay_way_select_list;

    public PayChannelSelectorImpl(Context context) {
        super(context);
        initView();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }



    /**
     * Inflates the layout into this view and registers this view as the click handler of the row
     * container.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.starapp_common_color_7));
        LayoutInflater.from(getContext()).inflate(R.layout.pay_channel_selector, this);
        pay_way_select_list = findViewById(R.id.pay_way_select_list);
        viewController = new PayChannelViewController();
        RadioSelectList.register(pay_way_select_list,this);
        // If no localized string is found, the layout's own title text stays.
        String payWayStr = PayChannelHelper.getString(getContext(),"module_ndpayment_method");
        if(payWayStr != null){
            TextView textView = findViewById(R.id.title);
            textView.setText(payWayStr);
        }

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setHasRadio(boolean hasRadio) {
        // Redraws at once, so the change also applies to rows already shown.
        mHasRadio = hasRadio;
        freshView();
    }


    @Override
    public void setNotShowChannels(String[] notShowChannels) {
        // Does not redraw. The filter takes effect from the next channel result.
        mNotShowChannels = notShowChannels;
    }

    @Override
    public void setPayChannelParam(Map params) {
        // Null params, or a missing payment provider, leave the list as it is.
        if(params == null){
            return;
        }
        IKvDataProvider provider = AppFactory.instance().getDataCenter().getKvProvider("com.nd.sdp.component.payment:support_payment_channel");
        if(provider != null){
            try {
                observerKey = JsonUtils.obj2json(params);
            } catch (IOException e) {
                e.printStackTrace();
                // A serialisation failure returns before any observer is registered.
                return ;
            }
            // Registers for later changes first, then parses and shows the value currently stored
            // under the key.
            provider.addObserver(observerKey, new PayChannelObserver(this));
            String result = provider.getString(observerKey);
            onChannelsCallBack(result);
        }
    }

    /**
     * Reads the coin name and the current user's balance from the wallet provider, with the
     * balance keyed by user id, and watches that key. The bean is created even when the balance is
     * null, so freshView does not call here again. Only a non-null balance triggers the redraw
     * that puts the balance on screen.
     */
    private void loadNdCoin(){
        IKvDataProvider provider = AppFactory.instance().getDataCenter().getKvProvider("com.nd.sdp.component.wallet:coin");
        if (provider != null) {
            ndCoinBean = new NdCoinBean();
            String coinName = provider.getString("emoneyname");
            ndCoinBean.setName(coinName);
            String key = String.valueOf(UCManager.getInstance().getCurrentUserId());
            provider.addObserver(key, new NdCoinObserver(this));
            Integer coin = provider.getInt(key);
            if (coin != null) {
                ndCoinBean.setCoin(coin);
                freshView();
            }
        }
    }
    /**
     * Holds the selector weakly, so a registered observer does not keep the view alive; once the
     * view is collected, notices are ignored.
     */
    private static class NdCoinObserver implements IKvDataObserver {
        private final WeakReference<PayChannelSelectorImpl> weakSelector;

        private NdCoinObserver(PayChannelSelectorImpl selector) {
            weakSelector = new WeakReference<>(selector);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onChange(final KvDataProviderBase base, String key, String value) {
            // The observer detaches itself from the provider on a background thread when it is
            // first notified.
            new Thread(new Runnable() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void run() {
                    base.removeObserver(NdCoinObserver.this);
                }
            }).start();
            PayChannelSelectorImpl selector = weakSelector.get();
            if(selector == null){
                return;
            }
            // Only a plain digit string is accepted, for example "120". Anything else is ignored.
            if(value != null && value.matches("\\d+")){
                int coin = Integer.parseInt(value);
                // An unchanged balance, or a balance that was never loaded, causes no redraw.
                if(selector.ndCoinBean != null && selector.ndCoinBean.getCoin() != coin){
                    // A new bean, so freshView sees the row does not carry it and rewrites the
                    // balance labels.
                    NdCoinBean bean = new NdCoinBean();
                    bean.setName(selector.ndCoinBean.getName());
                    bean.setCoin(coin);
                    selector.ndCoinBean = bean;
                    selector.freshView();
                }
            }
        }
    }
    /**
     * Forwards a new channel list only when the changed key equals the current observerKey. A
     * notice for params that a later setPayChannelParam has replaced is therefore dropped.
     */
    private static class PayChannelObserver implements IKvDataObserver {
        private final WeakReference<PayChannelSelectorImpl> weakSelector;

        private PayChannelObserver(PayChannelSelectorImpl selector) {
            weakSelector = new WeakReference<>(selector);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onChange(final KvDataProviderBase base, String key, String value) {
            new Thread(new Runnable() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void run() {
                    base.removeObserver(PayChannelObserver.this);
                }
            }).start();
            PayChannelSelectorImpl selector = weakSelector.get();
            if(selector == null){
                return;
            }
            if(selector.observerKey != null && selector.observerKey.equals(key)){
                selector.onChannelsCallBack(value);
            }
        }
    }
    /**
     * Parses the provider JSON into PayChannelBean. A null result, a null channel array or a parse
     * failure keeps the previous list and view.
     */
    private void onChannelsCallBack(String result) {
        if(result != null){
            try {
                PayChannelBean channelBean = JsonUtils.json2pojo(result,PayChannelBean.class);
                if(channelBean != null && channelBean.getChannels() != null){
                    //需根据mNotShowChannels 屏蔽其中一些模式
                    mChannels = this.filterNotShowChannels(channelBean.getChannels());
                    freshView();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * For each hidden name, removes only the first channel whose payment_channel equals it. For
     * example, channels [A, B, A] with hidden [A] become [B, A]. When there is nothing to filter,
     * the input array itself is returned.
     */
    private PayChannelBean.Channel[] filterNotShowChannels(PayChannelBean.Channel[] channelsServer) {
        if( mNotShowChannels == null || channelsServer == null  ){
            return channelsServer;
        } else{
            ArrayList<PayChannelBean.Channel> listChannels = new ArrayList<>();
            listChannels.addAll(Arrays.asList(channelsServer));

            for(String strChannel : mNotShowChannels){
                for(PayChannelBean.Channel channel : listChannels){
                    if(channel.getPayment_channel().equals(strChannel) ){
                        listChannels.remove(channel);
                        // Leaving the for-each right after the removal keeps it from advancing
                        // over the modified list, which would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }


            }

            return listChannels.toArray(new PayChannelBean.Channel[listChannels.size()]);
        }
    }


    @Override
    public void setPriceNdCoin(int priceNdCoin) {
        // Redraws so that the coin row's enabled state is checked again against the balance.
        this.priceNdCoin = priceNdCoin;
        freshView();
    }

    @Override
    public String getPayChannel() {
        return payChannel;
    }

    @Override
    public void setPayChannelChangeListener(PayChannelChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Steps run in this order: rebuild the rows, label the coin row, set its enabled state, then
     * select a row. The order matters because selection skips disabled rows.
     */
    private void freshView() {
        if(mChannels != null){
            // Rows are bound in channel order, so the loop below treats the child at index i as
            // the row for mChannels[i].
            LinearList.init(pay_way_select_list,mChannels,viewController);
            View ndCoinView = null;
            for(int i=0 ; i<mChannels.length ; i++){
            	if(!"CHANNEL_EMONEY".equals(mChannels[i].getPayment_channel())){
            		continue;
            	}
                // The first time CHANNEL_EMONEY is seen, the balance is loaded instead. loadNdCoin
                // sets ndCoinBean before calling back here, so this branch runs only once. Without
                // a wallet provider the bean stays null and the list is drawn with no balance.
                if(ndCoinBean == null){
                    loadNdCoin();
                    if(ndCoinBean != null){
                        return;
                    }
                } else {
                	ndCoinView = pay_way_select_list.getChildAt(i);
                    // The tag holds the bean last drawn on this row. The labels are rewritten only
                    // when a different bean arrives.
                    if(ndCoinView.getTag(R.id.coinTextView) != ndCoinBean){
                        ndCoinView.setTag(R.id.coinTextView,ndCoinBean);
                        TextView coinTextPreView = ndCoinView.findViewById(R.id.coinTextPreView);
                        coinTextPreView.setVisibility(VISIBLE);
                        String coinBalanceText = PayChannelHelper.getString(getContext(), "module_ndpayment_balance");
                        if (coinBalanceText != null){
                            coinTextPreView.setText(coinBalanceText);
                        }
                        TextView coinTextView = ndCoinView.findViewById(R.id.coinTextView);
                        coinTextView.setVisibility(VISIBLE);
                        String coinText = ndCoinBean.getCoin() + ndCoinBean.getName();
                        coinTextView.setText(coinText);
                    }
                }
                break;
            }
            // Example: a price of 50 and a balance of 30 disable the coin row, while a price of 30
            // and a balance of 30 enable it. With no price or no balance, the row keeps its
            // current state.
            int childCount = pay_way_select_list.getChildCount();
            for(int i=0 ; i<childCount ; i++){
                View view = pay_way_select_list.getChildAt(i);
                if(view == ndCoinView){
                    if(priceNdCoin != null && ndCoinBean != null && priceNdCoin <= ndCoinBean.getCoin()){
                    	RadioSelectList.setEnable(view,true);
                    } else if(priceNdCoin != null && ndCoinBean != null && priceNdCoin > ndCoinBean.getCoin()){
                    	RadioSelectList.setEnable(view,false);
                    }
                }
            }
            // The enabled row whose channel equals payChannel wins. Otherwise the first enabled
            // row that carries a Channel tag is selected, so a remembered coin channel that became
            // disabled loses the selection.
            View selectedView = null,firstEnabledView = null;
            int count = pay_way_select_list.getChildCount();
            for(int i=0 ; i<count ; i++){
                View view = pay_way_select_list.getChildAt(i);
                if(!mHasRadio){
                    View radio = view.findViewById(R.id.pay_channel_iv_radio);
                    radio.setVisibility(View.GONE);
                }
                PayChannelBean.Channel payWay = (PayChannelBean.Channel)view.getTag();
                if(selectedView == null && view.isEnabled() && payWay != null &&
                        (payChannel != null && payChannel.equals(payWay.getPayment_channel()))
                        ){
                    selectedView = view;
                }

                if(view.isEnabled() && payWay != null && firstEnabledView == null ){
                    firstEnabledView = view;
                }
            }
            if(selectedView != null){
                setViewSelected(selectedView);
            }else if(firstEnabledView != null ){
                setViewSelected(firstEnabledView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        setViewSelected(v);
        if (listener != null){
            listener.onPayChannelChange(payChannel);
        }

    }

    /**
     * Disabled or already selected rows are ignored. RadioSelectList.selectByTag marks the row
     * whose tag is this channel, and payChannel takes its name.
     */
    private void setViewSelected(View view) {
        if(view.isEnabled() && !view.isSelected()){
            PayChannelBean.Channel channel = (PayChannelBean.Channel)view.getTag();
            RadioSelectList.selectByTag(pay_way_select_list,channel);
            if(channel != null){
                payChannel = channel.getPayment_channel();
            }
        }
    }
}
