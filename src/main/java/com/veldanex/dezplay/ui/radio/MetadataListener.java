package com.veldanex.dezplay.ui.radio;

public interface MetadataListener {
    /**
     * Both values are plain strings passed through as given.
     */
    void onMetadataUpdated(String metadata, String type);
}
