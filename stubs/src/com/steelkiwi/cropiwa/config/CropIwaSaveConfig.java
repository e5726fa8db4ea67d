// Stand-in for CropIwa (not served by the registry): only the members this app calls.
package com.steelkiwi.cropiwa.config;

import android.net.Uri;

/** Where a crop is written, as a JPEG. */
public class CropIwaSaveConfig {
    private final Uri destination;

    private CropIwaSaveConfig(Uri destination) {
        this.destination = destination;
    }

    public Uri getDestination() {
        return destination;
    }

    public static class Builder {
        private final Uri destination;

        public Builder(Uri destination) {
            this.destination = destination;
        }

        public CropIwaSaveConfig build() {
            return new CropIwaSaveConfig(destination);
        }
    }
}
