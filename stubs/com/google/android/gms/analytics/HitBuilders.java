// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): only a 2015
// artifact holds it, and that clashes with current play-services.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** Builders of the parameter maps of hits. */
public class HitBuilders {

    /** A screen view hit ("&t" = "screenview") with its custom dimensions ("&cd1", "&cd2", ...). */
    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }

        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
