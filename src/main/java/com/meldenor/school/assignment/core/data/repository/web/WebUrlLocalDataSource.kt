/*
 * Declares the source the URL repository reads web addresses from.
 */
package com.meldenor.school.assignment.core.data.repository.web

import android.net.Uri
import com.meldenor.school.assignment.core.model.web.WebUrlType

interface WebUrlLocalDataSource {

    fun getUrl(type: WebUrlType): Uri
}
