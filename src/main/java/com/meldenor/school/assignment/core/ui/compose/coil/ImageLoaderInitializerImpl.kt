package com.meldenor.school.assignment.core.ui.compose.coil

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.imageLoader
import coil.memory.MemoryCache
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor
import okhttp3.OkHttpClient

/**
 * Installs a lazily built image loader that authenticates its requests, and clears its caches when
 * a signed-in user leaves or is replaced.
 */
internal class ImageLoaderInitializerImpl(
    private val context: Context,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val authenticationInterceptor: AuthenticationInterceptor,
) : ImageLoaderInitializer {

    /**
     * Clears the caches of the current singleton loader. Either cache may be absent, so a null one
     * is skipped.
     */
    private fun clearCaches() {
        context.imageLoader.run {
            memoryCache?.clear()
            diskCache?.clear()
        }
    }

    /**
     * Builds an [ImageLoader] with an [OkHttpClient] that uses the [AuthenticationInterceptor],
     * and a memory cache.
     *
     * @return The configured [ImageLoader].
     */
    private fun buildImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .okHttpClient {
                OkHttpClient.Builder()
                    .addInterceptor(authenticationInterceptor)
                    .build()
            }
            .memoryCache {
                MemoryCache.Builder(context).build()
            }
            .build()
    }

    override fun initialize() {
        // The factory defers building until the loader is first needed.
        Coil.setImageLoader { buildImageLoader() }

        // Clear the cache of images from the user's previous session.
        authenticatedUserProvider.addCallback(object : AuthenticatedUserProvider.Callback {
            // Adding, updating and removing one of several users keep cached images.
            override fun onUserAdded(user: User) = Unit

            // Removing the last user always clears, so the next session starts with no images from the last user.
            override fun onAllUsersRemoved(lastUser: User) {
                clearCaches()
            }

            override fun onActiveUserChanged(oldActiveUser: User?, newActiveUser: User) {
                // True when the ids match, meaning the same user is still active. Caches clear
                // only when a previous user existed with a different id.
                val haveSwitchedUsers = oldActiveUser?.id == newActiveUser.id
                if (oldActiveUser != null && !haveSwitchedUsers) clearCaches()
            }

            override fun onUserUpdated(formerUser: User?, user: User) = Unit
            override fun onUserRemoved(user: User, accessToken: String) = Unit
        })
    }
}
