/*
 * Normalizes URIs so they can be compared as strings: the scheme is lower-cased, the query removed
 * and leading slashes stripped from the path. Prefix and regex tests then run on the normalized
 * strings.
 */
package com.meldenor.school.assignment.lib;

import android.net.Uri;

public final class UriUtil {

    public static Uri normalizeUri(Uri uri) {
        String path = uri.getPath();
        // Drops leading slashes but keeps at least one character, so "/a/b" becomes "a/b" while
        // "/" stays.
        while (path.length() > 1 && path.startsWith("/")) {
            path = path.substring(1);
        }

        return uri.normalizeScheme()
                .buildUpon()
                .clearQuery()
                .path(path)
                .build();
    }

    public static boolean matchesRegex(Uri uri, String regex) {
        if (regex == null || regex.isEmpty()) {
            return false;
        }

        Uri normalizedUri = UriUtil.normalizeUri(uri);
        return normalizedUri.toString().matches(regex);
    }

    public static boolean startsWithUri(Uri uri, String target) {
        if (target == null || target.isEmpty()) {
            return false;
        }

        Uri targetUri = UriUtil.normalizeUri(Uri.parse(target));

        uri = UriUtil.normalizeUri(uri);

        // Both sides are normalized the same way, so query strings and scheme case do not change
        // the result.
        return uri.toString().startsWith(targetUri.toString());
    }
}
