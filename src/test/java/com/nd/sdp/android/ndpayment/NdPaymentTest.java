/*
 * End-to-end tests of the payment module against a local WalletServer. pay builds a certificate
 * map and runs NonConsumeMerchant.pay on a live activity. Outcomes come back as EventBus events
 * that the onEvent methods collect in events, and await pumps the main looper until a condition
 * holds. The server is static and started once, because the host config it supplies is read only
 * once. Each test sets user 42 and registers for events; tearDown undoes both.
 */
package com.nd.sdp.android.ndpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.nd.sdp.android.ndpayment.PayResultNotification.PayResultEvent;
import com.nd.sdp.android.ndpayment.common.BaseParam;
import com.nd.sdp.android.ndpayment.common.URLConstants;
import com.nd.sdp.android.ndpayment.entity.ClosePaymentEvent;
import com.nd.sdp.android.ndpayment.entity.NonConsumeMerchant;
import com.nd.sdp.android.ndpayment.http.WalletCommandHelper;
import com.nd.sdp.android.ndpayment.http.WalletHttpCallback;
import com.nd.sdp.android.ndpayment.util.NdPaymentConstants;
import com.nd.sdp.star.starmodule.dao.StarRequest;
import com.nd.sdp.star.walletserver.WalletServer;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.MapConfigBean;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class NdPaymentTest {
    private static final String SHOP = "com.nd.sdp.component.shop";
    private static WalletServer server;
    /**
     * A copy-on-write list, so reads from the test thread and additions from event delivery do not
     * interfere.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        if (server == null) { // NdPaymentEnv reads the host config once: put it before its first use
            server = new WalletServer(0);
            AppFactory.instance().putServiceConfig("com.nd.sdp.component.payment",
                    new MapConfigBean().put("wallet_host", server.getUrl()));
        }
        UCManager.getInstance().setCurrentUser(new User(42, "payer"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The greenrobot EventBus of this package delivers events to public methods named onEvent.
        // Unregistering in tearDown stops a finished test instance from receiving later events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UCManager.getInstance().setCurrentUser(null);
    }

    public void onEvent(PayResultEvent event) {
        events.add(event);
    }

    public void onEvent(ClosePaymentEvent event) {
        events.add(event);
    }

    /**
     * The certificate holds the source component, the channel and the raw pay_params JSON text.
     * The source component comes back in every PayResultEvent.
     */
    private void pay(String channel, String payParams) {
        MapScriptable<String, Object> cert = new MapScriptable<>();
        cert.put("source_component_id", SHOP);
        cert.put("payment_channel", channel);
        cert.put("pay_params", payParams);
        new NonConsumeMerchant(cert, activity).pay();
    }

    /**
     * Polls at most 500 times, idling the main looper and sleeping 10 ms each time. The final
     * assertion turns a timeout into a test failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private PayResultEvent awaitResult() throws InterruptedException {
        // The result counts as arrived only when the newest event is a PayResultEvent, so a
        // ClosePaymentEvent posted first does not end the wait.
        await(() -> !events.isEmpty() && events.get(events.size() - 1) instanceof PayResultEvent);
        return (PayResultEvent) events.get(events.size() - 1);
    }

    /**
     * Returns the most recent request the wallet server received. Callers read it only after a
     * result shows that the request was made.
     */
    private static WalletServer.Received lastRequest() {
        List<WalletServer.Received> all = server.getRequests();
        return all.get(all.size() - 1);
    }

    private static void assertResult(PayResultEvent r, String orderId, String code, String message) {
        assertEquals(SHOP, r.sourceComponentId);
        assertEquals(orderId, r.orderId);
        assertEquals(code, r.code);
        assertEquals(message, r.message);
    }

    @Test
    public void payByChannelGoesToWalletServerAndSourceHearsUnpaid() throws Exception {
        // Friend pay sends no payment_channel field, which is why its expected value is null.
        // CASH_USD goes to the voucher path but is sent as CHANNEL_PAYPAL.
        String[][] cases = { // channel, path, channel the server is sent
                {"CHANNEL_FRIEND_PAY", "/v0.1/appname/wallet/orders/actions/pay_friend", null},
                {"CHANNEL_POINT", "/v0.1/appname/wallet/payPointOrder", "CHANNEL_POINT"},
                {"CHANNEL_ALIPAY", "/v0.1/appname/wallet/payvoucher", "CHANNEL_ALIPAY"},
                {"CASH_USD", "/v0.1/appname/wallet/payvoucher", "CHANNEL_PAYPAL"}};
        for (String[] c : cases) {
            // Clearing first makes awaitResult see only the result for this order.
            events.clear();
            String order = "order-" + c[0];
            pay(c[0], "{\"order_id\":\"" + order + "\",\"payment_channel\":\"" + c[0] + "\"}");
            PayResultEvent result = awaitResult();
            assertEquals(c[1], lastRequest().path);
            assertEquals(order, lastRequest().body.get("order_id"));
            assertEquals(c[2], lastRequest().body.get("payment_channel"));
            // The server has not marked these orders paid, so each result is PAYMENT/PAY_FAIL with
            // the message UNPAID.
            assertResult(result, order, "PAYMENT/PAY_FAIL", "UNPAID");
        }
        // After the server marks the order paid, the same path gives PAY_SUCCESS with a null
        // message.
        server.markPaid("order-paid");
        events.clear();
        pay("CHANNEL_ALIPAY", "{\"order_id\":\"order-paid\",\"payment_channel\":\"CHANNEL_ALIPAY\"}");
        assertResult(awaitResult(), "order-paid", PayResultNotification.PAY_SUCCESS, null);
    }

    @Test
    public void otherChannelsGoToTheirPayComponentElseUnsupported_badParamsFail() throws Exception {
        List<String> handed = new ArrayList<>();
        // A registered handler receives the channel name and the certificate, and the payment
        // module publishes no result of its own.
        PayChannelReghelper.register("CHANNEL_UNIONPAY", (context, channel, cert) -> handed.add(channel + ":" + cert.get("order_id")));
        pay("CHANNEL_UNIONPAY", "{\"order_id\":\"o-u\"}");
        PayChannelReghelper.unregister("CHANNEL_UNIONPAY");
        assertEquals(Collections.singletonList("CHANNEL_UNIONPAY:o-u"), handed);
        assertTrue(events.isEmpty());

        // Once the channel is unregistered, the module answers at once with
        // PAY_CHANNEL_NOT_SUPPORT, which the assertions read without waiting. The message is the
        // channel name, or null when no channel was given.
        pay("CHANNEL_UNIONPAY", "{\"order_id\":\"o-u\"}");
        pay(null, "{\"order_id\":\"o-n\"}");
        assertResult((PayResultEvent) events.get(0), "o-u", PayResultNotification.PAY_CHANNEL_NOT_SUPPORT, "CHANNEL_UNIONPAY");
        assertResult((PayResultEvent) events.get(1), "o-n", PayResultNotification.PAY_CHANNEL_NOT_SUPPORT, null);

        events.clear();
        int requests = server.getRequests().size();
        // Parameters that are not JSON fail after one looper pass with a single PAYMENT/PAY_FAIL
        // event, and no request reaches the server.
        pay("CHANNEL_ALIPAY", "not json");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertEquals(SHOP, ((PayResultEvent) events.get(0)).sourceComponentId);
        assertEquals("PAYMENT/PAY_FAIL", ((PayResultEvent) events.get(0)).code);
        assertEquals(requests, server.getRequests().size());
    }

    @Test
    public void wechatPayClosesAndFailsWithoutWechatElseAsksForVoucher() throws Exception {
        String params = "{\"order_id\":\"o-w\",\"payment_channel\":\"CHANNEL_WECHAT\"}";
        int requests = server.getRequests().size();
        // Without the messaging app installed, a ClosePaymentEvent comes first and the activity
        // finishes. The failure result PLEASE_INSTALLED_WECHAT_APP follows, and no request is
        // sent.
        pay("CHANNEL_WECHAT", params);
        assertTrue(events.get(0) instanceof ClosePaymentEvent);
        assertTrue(activity.isFinishing());
        assertResult((PayResultEvent) events.get(1), "o-w", "PAYMENT/PAY_FAIL", "PLEASE_INSTALLED_WECHAT_APP");
        assertEquals(requests, server.getRequests().size());

        // Installs a package under the name the install check looks for, so the next payment
        // passes that check.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        // A new activity is needed because the previous one was finished by the failed attempt.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        events.clear();
        pay("CHANNEL_WECHAT", params);
        assertResult(awaitResult(), "o-w", "PAYMENT/PAY_FAIL", "UNPAID");
        assertEquals("/v0.1/appname/wallet/payvoucher", lastRequest().path);
        assertEquals("CHANNEL_WECHAT", lastRequest().body.get("payment_channel"));
        assertFalse(activity.isFinishing());
        // With the app present there is no close event, only the UNPAID result from the voucher
        // request.
        assertEquals(1, events.size());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void doHttpCommandBindsGlobalsShowsDialogWhenAskedAndFillsUrl() throws Exception {
        // Receives both successes and failures, so the count alone tells whether each of the three
        // calls has answered.
        List<Object> replies = new CopyOnWriteArrayList<>();
        WalletHttpCallback<Map> callback = new WalletHttpCallback<Map>() {
            @Override
            public void onSuccess(Map result) {
                replies.add(result);
            }

            @Override
            public void onFail(Exception e) {
                replies.add(e);
            }
        };
        StarRequest<Map> request = new StarRequest<>("POST", URLConstants.PAYMENT_GET_PAYVOUCHER,
                Collections.singletonMap("order_id", "o-h"), Map.class);
        // doHttpCommand binds the global parameters before the request: the wallet host from the
        // service config, the app and org names, and user id 42 from setUp.
        WalletCommandHelper helper = new WalletCommandHelper(activity, true);
        helper.doHttpCommand(request, callback);
        assertTrue(helper.getDialog().isShowing());
        assertEquals(server.getUrl(), BaseParam.getGlobal(BaseParam.SERVICE_WALLET_HOST));
        assertEquals("wallet", BaseParam.getGlobal(BaseParam.APP_NAME));
        assertEquals("appname", BaseParam.getGlobal(BaseParam.ORG_NAME));
        assertEquals(42L, BaseParam.getGlobal(BaseParam.USER_ID));
        assertEquals(8, NdPaymentConstants.WALLET_ENV);
        // The voucher request gets a reply carrying a voucher from the server's voucher path.
        await(() -> replies.size() == 1);
        assertNotNull(((Map) replies.get(0)).get("voucher"));
        assertEquals("/v0.1/appname/wallet/payvoucher", lastRequest().path);

        // Neither the helper with loading turned off nor the helper built with false shows a
        // dialog, so the latest dialog is still the first helper's.
        WalletCommandHelper quiet = new WalletCommandHelper(activity, true);
        quiet.setShowLoadingDialog(false);
        quiet.doHttpCommand(request, callback);
        new WalletCommandHelper(activity, false).doHttpCommand(request, callback);
        assertFalse(quiet.getDialog().isShowing());
        assertSame(helper.getDialog(), ShadowDialog.getLatestDialog());
        // All three requests answered, including the two made without a dialog.
        await(() -> replies.size() == 3);
    }
}
