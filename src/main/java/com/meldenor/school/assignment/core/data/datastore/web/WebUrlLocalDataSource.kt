/*
 * Suspending lookup of the Uri kept for a given WebUrlType, possibly null.
 */
package com.meldenor.school.assignment.core.data.datastore.web

import com.meldenor.school.assignment.core.model.web.WebUrlType
import android.net.Uri

interface WebUrlLocalDataSource {

    suspend fun getWebUrl(type: WebUrlType): Uri?
}
