/*
 * Locates, lists and deletes the XML files behind SharedPreferences in the shared_prefs directory
 * under the app's data directory. deleteFiles lists that directory and lets the given Predicate
 * pick which files to remove.
 */
package com.meldenor.school.assignment.lib;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meldenor.school.assignment.function.Predicate;

import java.io.File;

import timber.log.Timber;

public final class SharedPreferenceCompat {

    public static File getSharedPrefsFile(Context context, String name) {
        File dataDir = ContextCompat.getDataDir(context);
        if (dataDir == null) {
            return null;
        }
        // Builds the path whether or not the file exists; the .xml suffix is added here, so pass
        // the preferences name alone.
        return new File(dataDir, "shared_prefs/" + name + ".xml");
    }

    public static File[] listSharedPrefsFiles(Context context) {
        File dataDir = ContextCompat.getDataDir(context);
        if (dataDir == null) {
            // A missing data directory or shared_prefs directory gives an empty array rather than
            // null.
            return new File[0];
        }

        File prefsDir = new File(dataDir, "shared_prefs");
        if (!prefsDir.exists()) {
            return new File[0];
        }
        return prefsDir.listFiles();
    }

    public static boolean deleteSharedPrefs(Context context, String name) {
        File sharedPrefsFile = SharedPreferenceCompat.getSharedPrefsFile(context, name);
        // True when there was nothing to delete or deletion worked; false only when an existing
        // file could not be deleted.
        return !(sharedPrefsFile != null && sharedPrefsFile.exists()) || sharedPrefsFile.delete();
    }

    /**
     * Deletes {@link android.content.SharedPreferences} files with {@link Predicate}.
     * Override {@link Predicate#test(Object)} to keep some {@link android.content.SharedPreferences} files.
     *
     * @param predicate if you return true, the file will be deleted.
     */
    public static void deleteFiles(Context context, Predicate<File> predicate) {
        for (File file : listSharedPrefsFiles(context)) {
            if (!predicate.test(file)) {
                continue;
            }
            // Failed deletions are skipped without a log entry; only successful deletes are
            // logged.
            if (file.delete()) {
                Timber.d("Deleted %s", file.getName());
            }
        }
    }

}
