/*
 * Opens the Play Store listing of the running app by building its details URI from the package
 * name and handing it to IntentHelper.openUri.
 */
package com.meldenor.school.assignment.lib;

import android.app.Activity;
import android.net.Uri;

public final class GooglePlayHelper {

    public static Uri playStoreUri(String appName) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + appName);
    }

    public static void openPlayStoreListing(Activity activity) {
        IntentHelper.openUri(activity, playStoreUri(activity.getPackageName()));
    }

}
