// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.karte.android

import android.content.Context
import java.util.UUID

/**
 * The SDK's entry point: setup and the visitor id, which the stand-in keeps in
 * SharedPreferences as the service would keep it per install.
 */
class KarteApp private constructor() {
    companion object {
        private const val PREFERENCES_NAME = "karte_stand_in"
        private const val VISITOR_ID_KEY = "visitor_id"

        private var context: Context? = null
        private var currentVisitorId: String? = null

        @JvmStatic
        val visitorId: String
            get() = currentVisitorId ?: newVisitorId()

        @JvmStatic
        fun setup(context: Context) {
            this.context = context.applicationContext
            currentVisitorId = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                .getString(VISITOR_ID_KEY, null)
                ?: newVisitorId()
        }

        /** Starts a new visitor, as after a logout. */
        @JvmStatic
        fun renewVisitorId() {
            newVisitorId()
        }

        private fun newVisitorId(): String {
            val id = UUID.randomUUID().toString()
            currentVisitorId = id
            context?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
                ?.edit()?.putString(VISITOR_ID_KEY, id)?.apply()
            return id
        }
    }
}
