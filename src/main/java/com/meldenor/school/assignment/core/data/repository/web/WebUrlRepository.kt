/*
 * Declares the lookup that maps a WebUrlType to its Uri.
 */
package com.meldenor.school.assignment.core.data.repository.web

import android.net.Uri
import com.meldenor.school.assignment.core.model.web.WebUrlType

interface WebUrlRepository {

    fun getUrl(type: WebUrlType): Uri
}
