// Stand-in for the authorisation (RBAC) service: it holds the resources the host granted per
// component and answers a component's lookup with them.
package com.nd.social.rbac;

import com.nd.social.rbac.bean.RbacResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

public class RbacManager {
    private static final RbacManager INSTANCE = new RbacManager();

    private final ResourceManager resourceManager = new ResourceManager();

    public static RbacManager instance() {
        return INSTANCE;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public static class ResourceManager {
        private final Map<String, List<String>> granted = new ConcurrentHashMap<>();

        /** The host grants these resources of the component (replacing earlier grants). */
        public void grant(String cmpName, String... resources) {
            granted.put(cmpName, new ArrayList<>(Arrays.asList(resources)));
        }

        /**
         * Emits, when subscribed, the component's granted resources (enabled result), or a
         * disabled result without resources when the component has no configuration.
         */
        public Observable<RbacResult> getResourcesWithCmpNameObservable(final String cmpName) {
            return Observable.fromCallable(new Callable<RbacResult>() {
                @Override
                public RbacResult call() {
                    List<String> resources = granted.get(cmpName);
                    if (resources == null) {
                        return new RbacResult(RbacResult.RESULT_DISABLE, null);
                    }
                    return new RbacResult(RbacResult.RESULT_ENABLE, new ArrayList<>(resources));
                }
            });
        }
    }
}
