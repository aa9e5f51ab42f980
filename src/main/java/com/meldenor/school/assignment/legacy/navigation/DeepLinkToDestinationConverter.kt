package com.meldenor.school.assignment.legacy.navigation

import android.net.Uri

interface DeepLinkToDestinationConverter {

    /**
     * The return type is not nullable, so every uri must map to some destination.
     */
    fun convert(uri: Uri): UriNavigator.Destination
}
