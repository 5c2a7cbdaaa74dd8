// Stand-in for the authorisation (RBAC) service's answer: whether the component has an RBAC
// configuration there, and the resources the signed-in user was granted in it.
package com.nd.social.rbac.bean;

import java.util.List;

public class RbacResult {
    /** The service holds a configuration for the component. */
    public static final int RESULT_ENABLE = 1;
    /** The service holds none (also the state of an empty result). */
    public static final int RESULT_DISABLE = 0;

    private int resultCode = RESULT_DISABLE;
    private List<String> resultResources;

    public RbacResult() {
    }

    public RbacResult(int resultCode, List<String> resultResources) {
        this.resultCode = resultCode;
        this.resultResources = resultResources;
    }

    public static boolean isEnable(int resultCode) {
        return resultCode == RESULT_ENABLE;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** The granted resource names, or null when the service has no configuration. */
    public List<String> getResultResources() {
        return resultResources;
    }
}
