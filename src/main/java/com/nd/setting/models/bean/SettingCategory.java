package com.nd.setting.models.bean;

import java.util.List;

/**
 * One category of the shortcut info: its items, in order.
 */
public class SettingCategory {

    private List<SettingCategoryItem> items;

    public List<SettingCategoryItem> getItems() {
        return items;
    }

    public void setItems(List<SettingCategoryItem> items) {
        this.items = items;
    }
}
