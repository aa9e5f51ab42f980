/*
 * Decides whether a URI belongs to the configured hosts: true when its normalized form begins with
 * any of four base URLs, or when it matches the configured token URL pattern; unset values never
 * match.
 */
package com.meldenor.school.assignment.lib;

import android.net.Uri;

import com.meldenor.school.assignment.EnvConstPreference;

public class AuthTokenUtil {

    public static boolean isAuthUri(EnvConstPreference envConst, Uri uri) {
        return UriUtil.startsWithUri(uri, envConst.getApiBaseUrl()) ||
                UriUtil.startsWithUri(uri, envConst.getWebBaseUrl()) ||
                UriUtil.startsWithUri(uri, envConst.getContentBaseUrl()) ||
                UriUtil.startsWithUri(uri, envConst.getAccountBaseUrl()) ||
                UriUtil.matchesRegex(uri, envConst.getTokenUrlPattern());
    }
}
