package com.nd.setting.models.services;

import com.nd.setting.guide.SettingComponent;
import com.nd.setting.models.bean.ShortcutInfo;
import com.nd.smartcan.frame.dao.RestDao;
import com.nd.smartcan.frame.exception.DaoException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a user's shortcut info from the setting server and keeps the last answer per uid and key.
 */
public class ShortcutService {

    private final Map<String, ShortcutInfo> cache = new ConcurrentHashMap<>();

    /**
     * The kept answer for uid and key unless ignoreCache or none is kept; else the server's, which
     * is then kept. Null when the server has none for them.
     */
    public ShortcutInfo fetchShortcutInfo(long uid, String key, boolean ignoreCache) throws DaoException {
        String cacheKey = uid + "/" + key;
        ShortcutInfo info = ignoreCache ? null : cache.get(cacheKey);
        if (info == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("uid", uid);
            params.put("key", key);
            info = new ShortcutDao().get(params, ShortcutInfo.class);
            if (info != null) {
                cache.put(cacheKey, info);
            } else {
                cache.remove(cacheKey);
            }
        }
        return info;
    }

    private static class ShortcutDao extends RestDao<ShortcutInfo> {
        @Override
        protected String getResourceUri() {
            return SettingComponent.getBaseUploadingUrl() + "shortcut";
        }
    }
}
