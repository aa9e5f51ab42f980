/*
 * Keeps the current User for one user id fixed at construction, read either as a snapshot or as a
 * flow of changes. The auth provider's user-changed callback sends the new user through update on
 * a background scope. Each update runs under a mutex, and updates whose user carries a different
 * id are logged and dropped.
 */
package com.meldenor.school.assignment.core.data.datastore.activeuser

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
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : AuthenticatedUserProvider.Callback {

    private val userState = MutableStateFlow(user)
    val userId = user.id
    val user: User
        get() = userState.value
    val userFlow: Flow<User>
        get() = userState
    /**
     * Makes updates run one at a time, so each block receives the value left by the previous
     * update.
     */
    private val updateMutex = Mutex()
    override fun onLogout(lastUser: User) {
    }

    override fun onLogin(user: User, accessToken: String) {
    }

    override fun onActiveUserChanged(oldActiveUser: User?, newActiveUser: User) {

    }

    override fun onUserChanged(formerUser: User?, user: User) {
        // The update runs asynchronously, so user and userFlow reflect the change only after the
        // launched coroutine runs. A user with another id is ignored.
        coroutineScope.launch {
            update { _ ->
                user
            }
        }
    }

    override fun onUserUpdated(user: User) {
    }

    suspend fun update(updateBlock: (User) -> User) {
        updateMutex.withLock {
            // The block computes the new user from the current one, for example a copy with
            // changed fields but the same id.
            val user = updateBlock(userState.value)
            // only updates belonging to the same user are accepted
            if (user.id == userId) {
                userState.emit(user)
            } else{
                Timber.i("ActiveUser can not update with different userId")
            }
        }
    }

}
