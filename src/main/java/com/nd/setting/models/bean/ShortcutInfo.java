package com.nd.setting.models.bean;

import java.util.List;

/**
 * A user's shortcut info from the setting server: its categories, in order.
 */
public class ShortcutInfo {

    private List<SettingCategory> categories;

    public List<SettingCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<SettingCategory> categories) {
        this.categories = categories;
    }
}
