// Stand-in for the host framework's key-value observer: told when a watched value changes.
package com.nd.smartcan.appfactory.dataProvider.outInterface;

import com.nd.smartcan.appfactory.dataProvider.KvDataProviderBase;

public interface IKvDataObserver {
    void onChange(KvDataProviderBase base, String key, String value);
}
