/*
 * Tests the static helpers of RbacInterceptor against process-wide AppFactory and UCManager state.
 * The helpers read intercept URL prefixes from the qr-code component config, check resources while
 * RBAC is off, and log the current user and organization. Because the config and the current user
 * are singletons, a test that changes the user puts the earlier one back in a finally block. The
 * log check reads the newest line written under the tag used by lastLog.
 */
package com.nd.qrcode.rbac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nd.qrcode.config.InterceptUrlConfig;
import com.nd.smartcan.accountclient.CurrentUser;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.Organization;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.MapConfigBean;
import com.nd.social.rbac.bean.RbacResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RbacInterceptorTest {
    private static final String QR_CODE = "com.nd.social.qr-code";

    @Test
    public void interceptUrlsComeFromTheComponentConfig() {
        // The config value is split on single spaces, so the two spaces between the URLs produce
        // an empty middle entry, as the expected list shows.
        AppFactory.instance().putComponentConfig(QR_CODE, new MapConfigBean()
                .put("rbac_intercept_url", "https://pay.example.com/  http://a.example.org/x"));
        RbacInterceptor.loadInterceptUrls();

        // The test keeps this list reference and checks it again after the reload, so the config
        // refills the same list object instead of handing out a new one.
        List<String> urls = InterceptUrlConfig.getInstance().getInterceptUrls();
        assertEquals(Arrays.asList("https://pay.example.com/", "", "http://a.example.org/x"), urls);
        // Matching is by prefix: a longer URL that starts with a configured entry, such as one
        // with a query string or a deeper path, is intercepted.
        assertTrue(RbacInterceptor.isInterceptUrl("https://pay.example.com/order?id=1"));
        assertTrue(RbacInterceptor.isInterceptUrl("http://a.example.org/x/y"));
        // the empty entry matches nothing
        assertFalse(RbacInterceptor.isInterceptUrl("https://other.example.com/"));
        assertFalse(RbacInterceptor.isInterceptUrl(""));
        assertFalse(RbacInterceptor.isInterceptUrl(null));

        // a reload replaces the prefixes
        AppFactory.instance().putComponentConfig(QR_CODE, new MapConfigBean());
        // With no rbac_intercept_url key in the new config, the reload leaves the prefix list
        // empty.
        RbacInterceptor.loadInterceptUrls();
        assertTrue(urls.isEmpty());
        assertFalse(RbacInterceptor.isInterceptUrl("https://pay.example.com/order?id=1"));
    }

    @Test
    public void everyResourceIsAllowedWhileRbacIsOff() {
        // Nothing in this test turns RBAC on. loadRbacResources still emits exactly one result,
        // with null resources. isResourceAllowed then returns true both for that result and for a
        // null result.
        assertFalse(RbacInterceptor.isRbacEnabled());
        RbacResult result = RbacInterceptor.loadRbacResources().toBlocking().single();
        assertNull(result.getResultResources());
        assertTrue(RbacInterceptor.isResourceAllowed("enable_scan_result_intercept", result));
        assertTrue(RbacInterceptor.isResourceAllowed("enable_scan_result_intercept", null));
    }

    @Test
    public void logRbacConfigNamesUserAndOrganization() {
        // The current user is global state, so it is saved here and restored in the finally block
        // for the tests that follow.
        CurrentUser before = UCManager.getInstance().getCurrentUser();
        try {
            User withOrg = new User(7, "Ann");
            withOrg.setOrganization(new Organization(3, "Lab"));
            UCManager.getInstance().setCurrentUser(withOrg);
            RbacInterceptor.logRbacConfig();
            // The logged count field reads null here, because no RBAC configuration has been
            // loaded in this test.
            assertTrue(lastLog(), lastLog().contains(
                    "uid-->7 , orgid-->3 , orgName-->Lab , 配置数目-->null"));

            // A user without an organization leaves both orgid and orgName empty in the line
            // instead of failing.
            UCManager.getInstance().setCurrentUser(new User(8, "Bob"));
            RbacInterceptor.logRbacConfig();
            assertTrue(lastLog(), lastLog().contains("uid-->8 , orgid--> , orgName--> ,"));

            // With no current user, uid is empty as well.
            UCManager.getInstance().setCurrentUser(null);
            RbacInterceptor.logRbacConfig();
            assertTrue(lastLog(), lastLog().contains("uid--> , orgid--> ,"));
        } finally {
            UCManager.getInstance().setCurrentUser(before == null ? null : before.getUser());
        }
    }

    /**
     * Returns the newest message logged under the tag "Robin". It throws an index error if nothing
     * has been logged under that tag.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Robin");
        return logs.get(logs.size() - 1).msg;
    }
}
