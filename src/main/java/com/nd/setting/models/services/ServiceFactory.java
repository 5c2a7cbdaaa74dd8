/*
 * Enum singleton holding one ShortcutService, so every caller shares its cache.
 */
package com.nd.setting.models.services;

public enum ServiceFactory {
    INSTANCE;

    private final ShortcutService shortcutService = new ShortcutService();

    public ShortcutService getShortcutService() {
        return shortcutService;
    }
}
