/*
 * Loads the signed-in user's bootstrap data as a Fetcher whose result callback ignores outcomes.
 * reset collects the bootstrap flow on a Default-dispatcher scope. On success, the user is stored
 * in the provider and its background image is fetched through MediaManager; success is reported
 * when that fetch ends, or at once if there is no image. A separate coroutine then loads school
 * books for the user's grade and writes an updated user back. The cancelRequested flag is shared
 * between both paths, so at most one success or error notification is sent.
 */
package com.meldenor.school.assignment.model

import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.network.ext.toUser
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class UserFetcher(
    private val mediaManager: MediaManager,
    val schoolBookRepository: SchoolBookRepository,
    private val bootStrapRepository: BootstrapRepository,
    val authenticatedUserProvider: AuthenticatedUserProvider,
) : Fetcher(DUMMY_CALLBACK) {
    companion object {
        // Callback that ignores all results
        private val DUMMY_CALLBACK = object : Fetcher.ResultCallback<UserFetcher>() {
            override fun onSuccess(handler: UserFetcher) {}
            override fun onError(handler: UserFetcher) {}
        }
    }

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun reset() {
        super.reset()
        val flow = bootStrapRepository.fetchBootstrap()
        flow.onEach { result ->
            result.fold(
                onSuccess = { bootstrapEntity ->
                    val user = bootstrapEntity.toUser().copy(primaryAppKind = bootstrapEntity.primaryAppKind)
                    onBootstrapSuccess(user)
                },
                onError = {
                    if (!cancelRequested.getAndSet(true)) {
                        // getAndSet marks the fetch finished, so a later finishOnce cannot also
                        // report success.
                        notifyError(this)
                    }
                }
            )
        }.launchIn(coroutineScope)
    }

    /**
     * The first caller to flip cancelRequested wins. Both image callbacks route here, so success
     * is reported at most once and never after an error.
     */
    private fun finishOnce() {
        if (!cancelRequested.getAndSet(true)) {
            notifySuccess(this)
        }
    }

    private fun onBootstrapSuccess(user: User) {
        // The user is stored before the cancel check, so a cancelled fetch still updates the
        // provider.
        authenticatedUserProvider.updateUser(user)

        if (isCancelled()) {
            return
        }

        // Only the background image is collected, so the list is empty whenever that URL is null.
        val stillImportantUrls = ArrayList<String>()
        user.backgroundImageUrl?.let { url: String ->
            stillImportantUrls.add(url)
        }

        if (stillImportantUrls.isNotEmpty()) {
            mediaManager.startFetch(stillImportantUrls, "\$\$PROFILE\$\$", ProfilePicCallback())
        } else {
            // With no image to fetch, success is reported immediately.
            finishOnce()
        }

        // Runs independently of the success notification, so listeners may see the user before its
        // school books are filled in.
        coroutineScope.launch {
            try {
                // Re-reads the stored user. A missing user, aya profile or grade ends the load
                // silently.
                val user = authenticatedUserProvider.getCurrentUser() ?: return@launch
                val ayaProfile = user.aya ?: return@launch
                val gradeId = ayaProfile.grade?.id ?: return@launch
                val schoolBooks = schoolBookRepository.fetchSchoolBooksByGrade(gradeId)

                val updatedUser = user.copy(
                    aya = ayaProfile.copy(schoolBooks = schoolBooks)
                )
                authenticatedUserProvider.updateUser(updatedUser)
            } catch (e: Throwable) {
                // Failures are only logged at debug level and leave the stored user unchanged.
                Timber.d(e)
            }
        }
    }

    private inner class ProfilePicCallback : Fetcher.Callback<MediaManager.Session> {
        override fun onSuccess(session: MediaManager.Session) {
            finishOnce()
        }

        /**
         * A failed image fetch still ends the fetch as a success, after logging each failed URL.
         */
        override fun onError(session: MediaManager.Session) {
            for (url in session.failedUrls) {
                Timber.w("fail $url")
            }
            finishOnce()
        }

        override fun onProgress(
            session: MediaManager.Session,
            finishedCount: Float
        ) {
        }
    }

}
