package com.meldenor.school.assignment.data.lib

import android.content.Context
import com.meldenor.school.assignment.db.OldUserSpecificDatabase

/**
 * A central place to manage migration logic from older versions.
 */
class MigrationHelper {
    companion object {
        /**
         * To delete old user specific database.
         */
        fun deleteDatabase(context: Context, databaseName: String) {
            // Deletes the named database file only; callers pass the name, so an unknown name has
            // whatever effect the delegate gives it.
            OldUserSpecificDatabase.deleteDatabase(context, databaseName)
        }
    }
}
