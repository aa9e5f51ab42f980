/*
 * Runs the app's startup initializers when initialize() is called, first the Firebase remote
 * config initializer and then the image loader initializer, both given through the constructor.
 */
package com.meldenor.school.assignment

import com.meldenor.school.assignment.core.data.network.config.FirebaseRemoteConfigInitializer
import com.meldenor.school.assignment.core.ui.compose.coil.ImageLoaderInitializer
import com.meldenor.school.assignment.students.appBase.startup.AppInitializer

internal class AppInitializerImpl(
    private val firebaseRemoteConfigInitializer: FirebaseRemoteConfigInitializer,
    private val imageLoaderInitializer: ImageLoaderInitializer,
) : AppInitializer {
    override fun initialize() {
        // Remote config is set up before the image loader, and this order is kept on every call.
        firebaseRemoteConfigInitializer.initialize()
        imageLoaderInitializer.initialize()
    }
}
