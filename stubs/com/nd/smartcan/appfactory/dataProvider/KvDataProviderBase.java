// Stand-in for the host framework's key-value provider: in-memory values whose observers are told
// when a value changes.
package com.nd.smartcan.appfactory.dataProvider;

import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataObserver;
import com.nd.smartcan.appfactory.dataProvider.outInterface.IKvDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class KvDataProviderBase implements IKvDataProvider {
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, List<IKvDataObserver>> observers = new ConcurrentHashMap<>();

    /** Stores the value; when it differs from the old one, the key's observers are told. */
    public void put(String key, String value) {
        String old = value == null ? values.remove(key) : values.put(key, value);
        if (old == null ? value == null : old.equals(value)) {
            return;
        }
        List<IKvDataObserver> watching = observers.get(key);
        if (watching != null) {
            for (IKvDataObserver observer : new ArrayList<>(watching)) {
                observer.onChange(this, key, value);
            }
        }
    }

    @Override
    public void addObserver(String key, IKvDataObserver observer) {
        List<IKvDataObserver> watching = observers.get(key);
        if (watching == null) {
            watching = new CopyOnWriteArrayList<>();
            observers.put(key, watching);
        }
        watching.add(observer);
    }

    @Override
    public void removeObserver(IKvDataObserver observer) {
        for (List<IKvDataObserver> watching : observers.values()) {
            watching.remove(observer);
        }
    }

    @Override
    public String getString(String key) {
        return values.get(key);
    }

    @Override
    public Integer getInt(String key) {
        String value = values.get(key);
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
