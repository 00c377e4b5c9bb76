/*
 * Built in code rather than parsed: the constructor keeps the given list reference, and getItems
 * returns that same list without copying it.
 */
package com.veldanex.dezplay.data.network.responses;

import java.util.List;

/**
 * A titled group of settings rows.
 */
public class SettingsCategory {

    private String title;
    private List<Settings> items;

    public SettingsCategory(String title, List<Settings> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<Settings> getItems() {
        return items;
    }

}
