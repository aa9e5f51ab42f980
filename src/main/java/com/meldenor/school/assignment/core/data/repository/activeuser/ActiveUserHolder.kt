/*
 * Keeps the latest state of one signed-in user in a StateFlow, so callers can read it directly or
 * observe it. The user id is fixed at construction. Updates from onUserUpdated or updateActiveUser
 * run under a mutex and are kept only when the result still has that id. Callback updates are
 * launched on the holder's own scope, so they take effect asynchronously.
 */
package com.meldenor.school.assignment.core.data.repository.activeuser

import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ActiveUserHolder(
    user: User,
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
) : AuthenticatedUserProvider.Callback {
    private val userState = MutableStateFlow(user)
    private val activeUserId = user.id
    /**
     * Serializes updates, so each block sees the result of the block before it.
     */
    private val updateMutex: Mutex = Mutex()

    override fun onActiveUserChanged(oldActiveUser: User?, newActiveUser: User) = Unit

    override fun onUserUpdated(formerUser: User?, user: User) {
        // Runs for an update to any user; another user's update is logged and dropped in
        // updateActiveUser.
        coroutineScope.launch {
            updateActiveUser { user }
        }
    }

    override fun onUserAdded(user: User) = Unit

    override fun onUserRemoved(user: User, accessToken: String) = Unit

    override fun onAllUsersRemoved(lastUser: User) = Unit

    fun getActiveUser(): User {
        return userState.value
    }

    fun getActiveUserId(): String {
        return activeUserId
    }

    fun observeActiveUser(): Flow<User> = userState

    suspend fun updateActiveUser(updateBlock: (User) -> User) {
        updateMutex.withLock {
            val updatedUser = updateBlock(userState.value)
            if (updatedUser.id == activeUserId) {
                userState.emit(updatedUser)
            } else {
                Timber.w("ActiveUser can not update with different userId")
            }
        }
    }
}
