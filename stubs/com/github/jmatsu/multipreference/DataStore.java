// Stand-in for the multipreference library (com.github.jmatsu.multipreference), which no registry
// here serves: written from the calls of the app's generated *Preference classes.
package com.github.jmatsu.multipreference;

/**
 * A key-value store of typed values. Between beginTransaction and endTransaction the set calls are
 * gathered, and endTransaction(true) writes them together.
 */
public interface DataStore {

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void setInt(String key, int value);

    void setLong(String key, long value);

    void setBoolean(String key, boolean value);

    void setString(String key, String value);

    /** Removes every key. */
    void clear();

    void beginTransaction();

    /** Writes what an open transaction has gathered, and ends it. */
    void flush();

    /** Writes the gathered values when commit is true, else drops them; true when they were written. */
    Boolean endTransaction(Boolean commit);
}
