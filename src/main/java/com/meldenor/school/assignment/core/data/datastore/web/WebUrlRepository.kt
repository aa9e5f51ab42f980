/*
 * Pairs a Flow that observes the Uri for a WebUrlType with a suspending call that loads it.
 */
package com.meldenor.school.assignment.core.data.datastore.web

import android.net.Uri
import com.meldenor.school.assignment.core.model.web.WebUrlType
import kotlinx.coroutines.flow.Flow

interface WebUrlRepository {

    fun observeWebUrl(type: WebUrlType): Flow<Uri?>

    suspend fun loadWebUrl(type: WebUrlType)
}
