/*
 * Decides whether a scanned string needs a role-based access check and whether the current user
 * passes it. loadInterceptUrls fills the shared InterceptUrlConfig prefix list from the
 * component's "rbac_intercept_url" setting, and isInterceptUrl matches scanned text against that
 * list. loadRbacResources fetches the user's resource list and isResourceAllowed looks a resource
 * name up in it. The static rbacEnabled flag switches every check between real lookups and letting
 * everything through. loadInterceptUrls must run before isInterceptUrl, or no prefix will match.
 */
package com.nd.qrcode.rbac;

import android.text.TextUtils;
import android.util.Log;

import com.nd.qrcode.config.InterceptUrlConfig;
import com.nd.qrcode.util.CurrentUserProvider;
import com.nd.smartcan.accountclient.CurrentUser;
import com.nd.smartcan.accountclient.core.Organization;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;
import com.nd.smartcan.frame.exception.DaoException;
import com.nd.social.rbac.RbacManager;
import com.nd.social.rbac.bean.RbacResult;

import rx.Observable;
import rx.Subscriber;

public class RbacInterceptor {
    /**
     * Read by every check here and by CaptureActivity through isRbacEnabled; while false,
     * loadRbacResources emits an empty result and isResourceAllowed returns true for any resource.
     */
    private static boolean rbacEnabled = false; //是否启用RBAC

    /**
     * 加载rbac资源
     * 如果没有启用RBAC，将返回一个新建的RbacResult对象
     */
    public static final Observable<RbacResult> loadRbacResources() {
        // The component name matches the one loadInterceptUrls uses to read its config, so both
        // lookups refer to the same QR-code component.
        if (rbacEnabled) {
            return RbacManager
                    .instance()
                    .getResourceManager()
                    .getResourcesWithCmpNameObservable("com.nd.social.qr-code");
        } else {
            // Observable.just emits this one empty result and then completes, so subscribers still
            // get exactly one onNext without a request.
            return Observable.just(new RbacResult());
        }
    }

    /**
     * 判断是否是需要拦截的Url
     */
    public static boolean isInterceptUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (String prefix : InterceptUrlConfig.getInstance().getInterceptUrls()) {
                // Empty prefixes are skipped because every string starts with "", which would
                // otherwise intercept everything.
                if (!TextUtils.isEmpty(prefix) && url.startsWith(prefix)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 根据给定的资源信息和用户拥有的资源列表，判断用户是否可以使用给定的资源
     *
     * @param resource   给定资源名
     * @param rbacResult 用户拥有的资源信息对象
     */
    public static boolean isResourceAllowed(String resource, RbacResult rbacResult) {
        if (!rbacEnabled) {
            //如果没有启用RBAC，放行所有资源
            return true;
        }

        // Each missing piece denies: a null result, a result code that RbacResult.isEnable
        // rejects, or a null resource list.
        if (rbacResult == null || !RbacResult.isEnable(rbacResult.getResultCode())
                || rbacResult.getResultResources() == null) {
            //结果为空、返回码不可用或没有资源列表时，将不放行
            return false;
        }

        // The resource name must equal an element of the list exactly; CaptureActivity asks for
        // "enable_scan_result_intercept".
        if (rbacResult.getResultResources().contains(resource)) {
            return true;
        }

        return false;
    }

    public static void logRbacConfig() {
        // No scheduler is applied, so logging runs on whatever thread the observable emits on; an
        // error is only printed and nothing is logged.
        RbacInterceptor.loadRbacResources().subscribe(new Subscriber<RbacResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(RbacResult rbacResult) {
                logResult(rbacResult);
            }
        });
    }

    private static void logResult(RbacResult rbacResult) {
        CurrentUser currentUser = CurrentUserProvider.getCurrentUser();
        // These stay "" when there is no current user, so the log line still prints with empty
        // fields.
        String uid = "";
        String orgId = "";
        String orgName = "";
        if (currentUser != null && currentUser.getUser() != null) {
            uid = String.valueOf(currentUser.getUser().getUid());
            // getOrganization can throw DaoException; when it does, orgId and orgName stay ""
            // while uid is still logged.
            try {
                Organization organization = currentUser.getUser().getOrganization();
                if (organization != null) {
                    orgId = String.valueOf(organization.getOrgId());
                    orgName = organization.getOrgName();
                }
            } catch (DaoException e) {
                e.printStackTrace();
            }
        }
        // The last field is the number of granted resources, or the literal "null" when the result
        // has no list.
        Log.i("Robin", "二维码 获取到 RBAC配置，uid-->" + uid
                + " , orgid-->" + orgId
                + " , orgName-->" + orgName
                + " , 配置数目-->" + (rbacResult.getResultResources() != null ? String.valueOf(rbacResult.getResultResources().size()) : "null"));
    }

    public static boolean isRbacEnabled() {
        return rbacEnabled;
    }

    /**
     * 加载需要拦截的配置URL
     */
    public static void loadInterceptUrls() {
        // The list is cleared first so a repeated call replaces the prefixes instead of appending
        // duplicates; if the config or property is missing, the list stays empty and
        // isInterceptUrl returns false for everything.
        InterceptUrlConfig.getInstance().getInterceptUrls().clear();
        IConfigBean config = AppFactory.instance().getConfigManager().
                getComponentConfigBean("com.nd.social.qr-code");
        if (config != null) {
            String key = "rbac_intercept_url";
            String value = config.getProperty(key, "");
            if (!TextUtils.isEmpty(value)) {
                // Prefixes are separated by single spaces: "a b" gives ["a","b"], while "a  b"
                // gives ["a","","b"], whose empty entry isInterceptUrl skips.
                String[] urls = value.split(" ");
                if (urls != null && urls.length > 0) {
                    for (String url : urls) {
                        InterceptUrlConfig.getInstance().getInterceptUrls().add(url);
                        Log.i("Robin", "二维码 需要RBAC检测的URL-->" + url);
                    }
                }
            }
        }
    }
}
