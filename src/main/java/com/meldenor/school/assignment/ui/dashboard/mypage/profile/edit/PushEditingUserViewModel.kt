/*
 * Sends the locally edited user to the server and reports the outcome through two LiveData
 * streams. pushEditingUser reads the draft, copies the student profile's school segment key onto
 * it, and calls updateUser. For junior-high users it then starts updateJuniorHighSchoolValue,
 * which sends the extra settings through a callback and saves the chosen colleges. All other users
 * are stored in authenticatedUserProvider and posted to observeUser. Failures go to observeErrors,
 * and every value is posted from IO threads with postValue.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.SelectedSchoolbook
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.model.ResponseCallback
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.model.repository.EditingUserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class PushEditingUserViewModel(
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val editingUserRepository: EditingUserRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository,
) : ViewModel() {

    private val userLiveData = MutableLiveData<User>()
    val observeUser: LiveData<User> get() = userLiveData

    private val errorLiveData = MutableLiveData<LegacyRetrofitError>()
    val observeErrors: LiveData<LegacyRetrofitError> get() = errorLiveData

    /**
     * The returned Job finishes without waiting for the junior-high job, because that one is
     * launched separately in viewModelScope. With no draft user, the job ends without posting
     * anything.
     */
    fun pushEditingUser(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val user = editingUserRepository.getUser()
            if (user == null) {
                return@launch
            }

            // 生徒プロフィールの学校区分キーがあればユーザーに設定する
            val highSchoolDivisionKey = user.aya?.yuiStudentProfile?.schoolSegment?.key
            // Only a non-blank key overwrites schoolSegmentKey, so a missing or blank profile key
            // leaves the existing value in place.
            if (!highSchoolDivisionKey.isNullOrBlank()) {
                user.schoolSegmentKey = highSchoolDivisionKey
            }

            // Any Throwable is turned into an error event and ends the flow, so neither LiveData
            // receives a user.
            val updatedUser = try {
                editingUserRepository.updateUser(user)
            } catch (e: Throwable) {
                errorLiveData.postValue(LegacyRetrofitError.wrap(e, e.message))
                return@launch
            }

            // This branch passes the pre-update draft `user`, not the server's updatedUser, so the
            // settings and the posted user come from the local copy.
            if (updatedUser.aya?.grade?.isJuniorHighSchool() == true) {
                updateJuniorHighSchoolValue(user)
            } else {
                // 完了通知
                val newUser = updatedUser.toUser()

                // ユーザー情報の反映
                authenticatedUserProvider.updateUser(newUser)

                // The update has already succeeded and the provider is updated, but a
                // reminder-permission status of "error" is reported as the 418 error instead of
                // posting the user.
                if (updatedUser.webdmRemindPermissionObject?.status == "error") {
                    errorLiveData.postValue(createTeapotError())
                } else {
                    userLiveData.postValue(newUser)
                }
            }
        }
    }

    // ステータス418のエラーを生成します
    private fun createTeapotError(): LegacyRetrofitError {
        // Builds a failed response with status 418 and an empty body and message, so observers can
        // only tell this case apart by its status code.
        return LegacyRetrofitError.create(Response.error<Any>(418, "".toResponseBody()), Error(), "")
    }

    // 中学生追加情報の更新
    private suspend fun pushJuniorHighSchoolSettings(user: User) {
        // A user without aya sends no settings, so no user or error is posted.
        val aya = user.aya ?: return
        // A schoolbook with no code is sent with an empty code. Minutes are sorted by weekday, so
        // list position follows weekday order. The prefecture falls back to the first-choice
        // prefecture.
        val juniorHighStudentSettingParams = JuniorHighStudentSettingsParams(
            userSchoolbooks = aya.schoolBooks.map { SelectedSchoolbook(it.subjectCode, it.code ?: "") },
            availableMinutesInWeek = aya.yuiStudentProfile.availableMinutesInWeek.sortedBy { it.weekday }.map { it.minutes },
            prefectureCode = aya.yuiStudentProfile.prefecture?.code ?: user.aya?.firstChoicePrefecture?.code,
        )
        editingUserRepository.updateJuniorHighStudentSettings(
            juniorHighStudentSettingParams,
            object : ResponseCallback<JuniorHighStudentSettingsParams> {
                // On success the local user, not the echoed params, is posted and stored as the
                // authenticated user.
                override fun onSuccess(t: JuniorHighStudentSettingsParams, response: Response<*>) {
                    userLiveData.postValue(user)

                    authenticatedUserProvider.updateUser(user)
                }

                // A null error is dropped, so observers get no signal in that case.
                override fun onError(error: LegacyRetrofitError?) {
                    // エラーを通知
                    if (error != null) {
                        errorLiveData.postValue(error)
                    }
                }
            },
        )
    }

    /**
     * onError only posts and never throws, so a failed settings request does not stop the colleges
     * from being saved.
     */
    fun updateJuniorHighSchoolValue(user: User): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            pushJuniorHighSchoolSettings(user)
            user.aya?.colleges?.let {
                chosenCollegeRepository.saveColleges(it)
            }
        }
    }
}
