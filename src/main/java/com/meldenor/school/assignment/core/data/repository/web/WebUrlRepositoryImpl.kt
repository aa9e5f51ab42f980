/*
 * Answers URL lookups by handing each WebUrlType straight to the local data source, adding no
 * caching or changes.
 */
package com.meldenor.school.assignment.core.data.repository.web

import android.net.Uri
import com.meldenor.school.assignment.core.model.web.WebUrlType

class WebUrlRepositoryImpl(
    private val webUrlLocalDataSource: WebUrlLocalDataSource,
) : WebUrlRepository {

    override fun getUrl(type: WebUrlType): Uri {
        return webUrlLocalDataSource.getUrl(type)
    }
}
