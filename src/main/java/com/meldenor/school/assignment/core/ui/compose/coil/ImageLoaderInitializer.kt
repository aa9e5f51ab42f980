package com.meldenor.school.assignment.core.ui.compose.coil

/**
 * A contract for initializing the application's [ImageLoader].
 */
public interface ImageLoaderInitializer {

    /**
     * Implementations perform the one-time setup of the shared image loader.
     */
    public fun initialize()
}
