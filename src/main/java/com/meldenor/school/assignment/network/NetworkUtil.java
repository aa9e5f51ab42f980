/*
 * Holds a User-Agent string that is built once, at class load, from a fixed app version and the
 * device's Android release, manufacturer and model.
 */
package com.meldenor.school.assignment.network;

import android.os.Build;

public abstract class NetworkUtil {
    /**
     * The regex removes every character outside 0x1F to 0x7F, so a device name with non-ASCII
     * characters still gives an ASCII header value.
     */
    public static final String USER_AGENT = String.format("QLearnAndroid/%1$s (Linux; Android %2$s; %3$s %4$s)",
                                                          "25.03.00",
                                                          Build.VERSION.RELEASE,
                                                          Build.MANUFACTURER, Build.MODEL)
                                                  .replaceAll("[^\\x1f-\\x7F]", "");
}
