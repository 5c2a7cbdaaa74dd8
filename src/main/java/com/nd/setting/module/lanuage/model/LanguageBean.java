package com.nd.setting.module.lanuage.model;

/**
 * One row of the language list: the language key, its own name (description), its name in the
 * current language (translate), its icon and whether it is the app's language.
 */
public class LanguageBean {

    private String type;
    private String description;
    private String translate;
    private int drawableId;
    private boolean checked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
