/*
 * Gathers banner components from factories and keeps the handlers to run. The components are
 * exposed by position for display, and a chosen component is passed to every handler. Both lists
 * grow in call order, and this class never removes from them.
 */
package com.meldenor.school.assignment.model.banner

import android.app.Activity
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.isNotNullOrEmpty

class MultipleBannerConfig {

    private val components = mutableListOf<BannerComponent>()
    private val handlers = mutableListOf<BannerHandler>()

    fun addComponents(factory: BannerFactory) {
        // Components whose id is null or empty are dropped, so positions count only the kept ones.
        // For example, a factory yielding two components, one with a blank id, adds just one.
        val newComponents = factory.createComponents().filter { it.id.isNotNullOrEmpty() }
        components.addAll(newComponents)
    }

    fun addHandler(handler: BannerHandler) {
        handlers.add(handler)
    }

    /**
     * A position outside 0 until getComponentCount() throws IndexOutOfBoundsException.
     */
    fun getComponent(position: Int): BannerComponent = components[position]

    fun getComponentCount(): Int = components.size

    fun hasComponents(): Boolean = components.isNotEmpty()

    fun notifyHandlers(
        bannerComponent: BannerComponent,
        activity: Activity,
        uriNavigator: UriNavigator,
        userId: String,
    ) {
        // Handlers run in the order they were added, and each receives the component as its
        // BannerConfig.
        handlers.forEach { it.handle(activity, bannerComponent, uriNavigator, userId) }
    }
}
