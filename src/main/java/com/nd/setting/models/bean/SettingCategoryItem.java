package com.nd.setting.models.bean;

/**
 * One item of a category: a shortcut a view can list and hand to
 * ShortcutUtil.createShortcutFromUrl (name, url, icon url).
 */
public class SettingCategoryItem {

    private String name;
    private String url;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
