package com.meldenor.school.assignment.legacy.navigation

import android.net.Uri

interface DeepLinkToDestinationConverter {

    /**
     * Null when the uri names no destination of the app.
     */
    fun convert(uri: Uri): UriNavigator.Destination?
}
