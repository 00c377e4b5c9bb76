package com.veldanex.dezplay.ui.radio;

public interface MetadataListener {
    /**
     * The stream's title and url, passed through as given.
     */
    void onMetadataUpdated(String title, String url);
}
