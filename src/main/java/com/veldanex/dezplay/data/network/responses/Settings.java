package com.veldanex.dezplay.data.network.responses;

/**
 * One row of the settings screen; the type picks what a click or a switch does.
 */
public class Settings {

    private int icon;
    private String title;
    private String subtitle;
    private String type;
    private Boolean checked;

    /**
     * The fields carry no Expose, so the shared Gson converter would skip them. Instances come
     * from this constructor.
     */
    public Settings(int icon, String title, String subtitle, String type, Boolean checked) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.checked = checked;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

}
