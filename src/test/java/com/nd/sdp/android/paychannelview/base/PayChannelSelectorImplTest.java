/*
 * Tests PayChannelSelectorImpl, which takes its data from two in-memory key-value providers
 * registered in the AppFactory data center. One holds the supported payment channels, keyed by the
 * JSON of the pay parameters. The other holds wallet data: the coin unit name and the balance
 * keyed by user id. Changes put into either provider show up in the list with no looper idling, so
 * the selector reacts to provider updates directly. The tests cover row rendering, balance-based
 * disabling, automatic and clicked selection, stale or bad data, and hiding the radio buttons.
 */
package com.nd.sdp.android.paychannelview.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.sdp.android.paychannelview.R;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;
import com.nd.smartcan.commons.util.language.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayChannelSelectorImplTest {

    /**
     * The channels provider's keys are the JSON of a params map, so a test must write under
     * obj2json of the map the selector was given.
     */
    private final KvDataProviderBase channels = new KvDataProviderBase();
    private final KvDataProviderBase wallet = new KvDataProviderBase();
    private final Map<String, String> params = Collections.singletonMap("orderId", "o-1");
    private PayChannelSelectorImpl selector;
    private ViewGroup list;

    @Before
    public void setUp() throws Exception {
        UCManager.getInstance().setCurrentUser(new User(7, "buyer"));
        AppFactory.instance().getDataCenter().registerKvProvider("com.nd.sdp.component.payment:support_payment_channel", channels);
        AppFactory.instance().getDataCenter().registerKvProvider("com.nd.sdp.component.wallet:coin", wallet);
        // The emoneyname value is the unit suffix on the balance, as in "40coins".
        wallet.put("emoneyname", "coins");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        selector = new PayChannelSelectorImpl(activity);
        activity.setContentView(selector.getView());
        // The container whose children are the channel rows, in the order the channel JSON lists
        // them.
        list = selector.findViewById(R.id.pay_way_select_list);
    }

    /**
     * Builds the channels document the selector parses. For example, json("CHANNEL_ALIPAY") yields
     * one channel named "channel_alipay" with the enabled and disabled icon names.
     */
    private static String json(String... ids) {
        StringBuilder sb = new StringBuilder("{\"channels\":[");
        for (int i = 0; i < ids.length; i++) {
            sb.append(i == 0 ? "" : ",").append("{\"payment_channel\":\"").append(ids[i])
                    .append("\",\"channel_name\":\"").append(ids[i].toLowerCase())
                    .append("\",\"channel_pic_enable\":\"pay_channel_enabled\",\"channel_pic_disable\":\"pay_channel_disabled\"}");
        }
        return sb.append("]}").toString();
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Reads the solid colour of the icon drawable's current state, which shows whether the row
     * drew its enabled or disabled picture.
     */
    private int iconColor(int row) {
        ImageView icon = list.getChildAt(row).findViewById(R.id.pay_channel_iv_icon);
        return ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void showsChannelsFromProviderAndSelectsByBalanceAndClick() throws Exception {
        // The balance of 40 for user 7 is set before the params, so the first rendering already
        // knows it.
        channels.put(JsonUtils.obj2json(params), json("CHANNEL_EMONEY", "CHANNEL_WECHAT", "CHANNEL_ALIPAY"));
        wallet.put("7", "40");
        final List<String> told = new ArrayList<>();
        selector.setPayChannelChangeListener(told::add);
        // The hidden channel and the price are set before the params that trigger loading.
        selector.setNotShowChannels(new String[]{"CHANNEL_WECHAT"});
        selector.setPriceNdCoin(50);
        selector.setPayChannelParam(params);
        shadowOf(Looper.getMainLooper()).idle();

        // Three channels minus the hidden one leave two rows. Only rows after the first show the
        // divider line.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.pay_channel_iv_line).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.pay_channel_iv_line).getVisibility());
        assertEquals("channel_alipay", text(1, R.id.pay_channel_tv_name));
        assertEquals("40coins", text(0, R.id.coinTextView));
        assertEquals("Balance:", text(0, R.id.coinTextPreView));
        assertEquals("Payment method", ((TextView) selector.findViewById(R.id.title)).getText().toString());
        // 40 does not cover 50: the coin row is disabled and the first enabled row is chosen.
        assertFalse(list.getChildAt(0).isEnabled());
        // The disabled coin row draws its grey icon, while the enabled row draws its green one.
        assertEquals(0xFFBDBDBD, iconColor(0));
        assertEquals(0xFF2E7D32, iconColor(1));
        assertEquals("CHANNEL_ALIPAY", selector.getPayChannel());
        assertTrue(list.getChildAt(1).isSelected());
        assertFalse(list.getChildAt(0).isSelected());

        // The balance rises to the price: the row shows it, is enabled, and a click picks it.
        wallet.put("7", "50");
        // Only the provider changed, yet the coin row already shows the new balance and enables
        // itself.
        assertEquals("50coins", text(0, R.id.coinTextView));
        assertTrue(list.getChildAt(0).isEnabled());
        assertEquals("CHANNEL_ALIPAY", selector.getPayChannel());
        list.getChildAt(0).performClick();
        assertEquals("CHANNEL_EMONEY", selector.getPayChannel());
        // The listener heard only the click: the earlier automatic choice of CHANNEL_ALIPAY was
        // not reported.
        assertEquals(Collections.singletonList("CHANNEL_EMONEY"), told);
        assertTrue(list.getChildAt(0).isSelected());
        assertFalse(list.getChildAt(1).isSelected());

        // A later change of the channels redraws the list and keeps the choice.
        channels.put(JsonUtils.obj2json(params), json("CHANNEL_EMONEY", "CHANNEL_ALIPAY", "CHANNEL_WECHAT", "CHANNEL_UNIONPAY"));
        // Four channels minus the hidden one give three rows, and the clicked coin row stays
        // chosen.
        assertEquals(3, list.getChildCount());
        assertEquals("channel_unionpay", text(2, R.id.pay_channel_tv_name));
        assertEquals("CHANNEL_EMONEY", selector.getPayChannel());
        assertTrue(list.getChildAt(0).isSelected());
    }

    @Test
    public void staleParamsAndBadJsonAreIgnoredAndRadioCanBeHidden() throws Exception {
        // The second call replaces the first params, so only the "o-2" key is current.
        selector.setPayChannelParam(params);
        selector.setPayChannelParam(Collections.singletonMap("orderId", "o-2"));
        // The observer of the replaced params still fires, but its key is no longer the current one.
        channels.put(JsonUtils.obj2json(params), json("CHANNEL_ALIPAY", "CHANNEL_WECHAT"));
        assertEquals(0, list.getChildCount());
        // Writing under the literal JSON key for "o-2" fills the list, which shows that this
        // string matches obj2json of that map.
        channels.put("{\"orderId\":\"o-2\"}", json("CHANNEL_ALIPAY", "CHANNEL_WECHAT"));
        assertEquals(2, list.getChildCount());
        // Text that is not JSON under the new key leaves the two rows already drawn in place.
        channels.put("{\"orderId\":\"o-3\"}", "not json");
        selector.setPayChannelParam(Collections.singletonMap("orderId", "o-3"));
        assertEquals(2, list.getChildCount());
        // The chosen first row does not stop the radios of the rows after it from hiding.
        assertEquals("CHANNEL_ALIPAY", selector.getPayChannel());
        // Turning the radio off hides it on every row, including those after the chosen one.
        selector.setHasRadio(false);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.pay_channel_iv_radio).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.pay_channel_iv_radio).getVisibility());
    }

    @Test
    public void coinChannelWithoutWalletProviderStillSelects() throws Exception {
        // The wallet provider is removed from the data center's private map by reflection. The
        // coin row is still listed and, with no price set in this test, chosen first.
        Map<?, ?> providers = ReflectionHelpers.getField(AppFactory.instance().getDataCenter(), "kvProviders");
        providers.remove("com.nd.sdp.component.wallet:coin");
        channels.put(JsonUtils.obj2json(params), json("CHANNEL_EMONEY", "CHANNEL_ALIPAY"));
        selector.setPayChannelParam(params);
        assertEquals(2, list.getChildCount());
        assertEquals("CHANNEL_EMONEY", selector.getPayChannel());
    }
}
