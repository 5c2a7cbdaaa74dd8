// Stand-in for the host framework's config manager: the config beans of components and services.
package com.nd.smartcan.appfactory.Config;

import com.nd.smartcan.appfactory.Config.Bean.IConfigBean;

public interface IConfigManager {
    IConfigBean getComponentConfigBean(String componentName);

    IConfigBean getServiceBean(String serviceName);
}
