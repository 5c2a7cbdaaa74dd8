package com.nd.setting.helper;

import com.nd.setting.R;
import com.nd.setting.guide.SettingComponent;

import java.util.Locale;

/**
 * Names and icons of the app's languages. A key is a language tag such as "zh-CN" or "en"; its
 * name comes from java.util.Locale. The "default" entry's text comes from the component's
 * resources, read through the context the host handed to SettingComponent.init.
 */
public class LanguageHelper {

    private static final LanguageHelper INSTANCE = new LanguageHelper();

    public static LanguageHelper getInstance() {
        return INSTANCE;
    }

    /** The language's name in the current language, e.g. "Chinese (China)" for "zh-CN". */
    public String getTranslate(String key) {
        return Locale.forLanguageTag(key.replace('_', '-')).getDisplayName();
    }

    public int getDrawableId(String key) {
        return R.drawable.setting_language_icon;
    }

    public String getDefaultDescription() {
        return SettingComponent.getContext().getString(R.string.setting_language_default_description);
    }

    public String getDefaultTranslate() {
        return SettingComponent.getContext().getString(R.string.setting_language_default_translate);
    }

    public int getDefaultDrawableId() {
        return R.drawable.setting_language_default_icon;
    }
}
