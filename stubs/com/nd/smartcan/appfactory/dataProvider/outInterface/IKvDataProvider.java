// Stand-in for the host framework's key-value data provider, which components read and watch.
package com.nd.smartcan.appfactory.dataProvider.outInterface;

public interface IKvDataProvider {
    void addObserver(String key, IKvDataObserver observer);

    void removeObserver(IKvDataObserver observer);

    String getString(String key);

    /** The value as a number, or null when it is absent or not a number. */
    Integer getInt(String key);
}
