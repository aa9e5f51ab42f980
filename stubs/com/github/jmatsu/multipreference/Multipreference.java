// Stand-in for the multipreference library (com.github.jmatsu.multipreference), which no registry
// here serves: written from the calls of the app's generated *Preference classes.
package com.github.jmatsu.multipreference;

import android.content.Context;
import android.content.SharedPreferences;

/** Makes the DataStores. */
public final class Multipreference {

    private Multipreference() {
    }

    /** A DataStore kept in the SharedPreferences file name. */
    public static DataStore sharedPreference(Context context, String name) {
        return new SharedPreferenceStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    private static final class SharedPreferenceStore implements DataStore {
        private final SharedPreferences preferences;
        /** The open transaction's editor, or null. */
        private SharedPreferences.Editor transaction;

        SharedPreferenceStore(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return preferences.getInt(key, defaultValue);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return preferences.getLong(key, defaultValue);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        @Override
        public void setInt(String key, int value) {
            write(editor().putInt(key, value));
        }

        @Override
        public void setLong(String key, long value) {
            write(editor().putLong(key, value));
        }

        @Override
        public void setBoolean(String key, boolean value) {
            write(editor().putBoolean(key, value));
        }

        @Override
        public void setString(String key, String value) {
            write(editor().putString(key, value));
        }

        @Override
        public void clear() {
            write(editor().clear());
        }

        @Override
        public synchronized void beginTransaction() {
            if (transaction == null) {
                transaction = preferences.edit();
            }
        }

        @Override
        public synchronized void flush() {
            endTransaction(true);
        }

        @Override
        public synchronized Boolean endTransaction(Boolean commit) {
            SharedPreferences.Editor editor = transaction;
            transaction = null;
            if (editor == null || !Boolean.TRUE.equals(commit)) {
                return false;
            }
            return editor.commit();
        }

        private synchronized SharedPreferences.Editor editor() {
            return transaction != null ? transaction : preferences.edit();
        }

        /** Outside a transaction each change is written at once. */
        private synchronized void write(SharedPreferences.Editor editor) {
            if (editor != transaction) {
                editor.apply();
            }
        }
    }
}
