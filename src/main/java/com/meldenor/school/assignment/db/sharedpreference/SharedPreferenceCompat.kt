package com.meldenor.school.assignment.db.sharedpreference

import android.content.Context

import androidx.core.content.ContextCompat

import java.io.File

import timber.log.Timber

/**
 * Compat to operate Shared Preferences files
 */
object SharedPreferenceCompat {

    private fun getSharedPreferenceFile(context: Context, name: String): File? {
        // If no data directory comes back, this returns null instead of a path; callers treat that
        // the same as a missing file.
        val dataDir = ContextCompat.getDataDir(context) ?: return null
        // The name is used unchanged as the file name, so it must include any extension the stored
        // file has.
        return File(dataDir, "shared_prefs/$name")
    }

    /**
     * List shared preference files
     *
     * @param context [Context] object
     * @return [File] array of all shared preference files in the application folder.
     */
    private fun listSharedPreferenceFiles(context: Context): Array<out File> {
        val dataDir = ContextCompat.getDataDir(context) ?: return emptyArray()
        val sharedPrefsDir = File(dataDir, "shared_prefs")
        // A missing directory yields an empty array, so the delete loop then does nothing.
        if (!sharedPrefsDir.exists()) return emptyArray()
        // File.listFiles returns null on an I/O error; that is also turned into an empty array.
        return sharedPrefsDir.listFiles() ?: emptyArray()
    }

    /**
     * Delete shared preference files.
     *
     * @param context [Context] object.
     * @param filter Predicate function to apply to delete only specific Shared Preference file.
     */
    fun deleteSharedPreferenceFiles(context: Context, filter: (File) -> Boolean) {
        val files = listSharedPreferenceFiles(context)
        val deleteFiles = files.filter(filter)
        // A failed delete is skipped without error; only successful deletions are logged.
        deleteFiles.forEach { file ->
            if (file.delete()) {
                Timber.d("Deleted %s", file.name)
            }
        }
    }

    /**
     * Delete target shared preference file.
     *
     * @param context [Context] object.
     * @param name name of the Shared Preference file to be deleted.
     * @return true if deleted successfully, false if file does not exists or fail to delete.
     */
    fun deleteSharedPreference(context: Context, name: String): Boolean {
        val spFile = getSharedPreferenceFile(context, name)
        // A missing file returns false without a delete attempt, the same result as a failed
        // delete.
        return if (spFile == null || !spFile.exists()) false else spFile.delete()
    }
}
