/*
 * IOException subtype whose getMessage always returns one fixed text.
 */
package com.veldanex.dezplay.data.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No connectivity exception";
    }
}
