package com.meldenor.school.assignment

import android.app.Application

/**
 * Gives the EnvConstPreference of this run. The server is named by the system property
 * [ENDPOINT_PROPERTY]: its base URL, ending with "/". The app knows no server of its own, so a run
 * without the property stops here instead of talking to an address nobody set.
 */
object EnvCatalog {
    const val ENDPOINT_PROPERTY = "qlearn.endpoint"

    @JvmStatic
    fun get(app: Application): EnvConstPreference {
        val endpoint = System.getProperty(ENDPOINT_PROPERTY)
        check(!endpoint.isNullOrEmpty()) {
            "${app.packageName}: no server to talk to; set the system property $ENDPOINT_PROPERTY to its base URL"
        }
        return EnvConstPreference(endpoint)
    }
}
