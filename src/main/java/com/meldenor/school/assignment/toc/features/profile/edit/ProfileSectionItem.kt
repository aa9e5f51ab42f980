/*
 * Renders the main profile-information entry of a lazy list. It passes the content's
 * main-information UI model and the caller's edit and gender callbacks to MainInformation. Opening
 * the password dialog is the one action not forwarded: it sets the shared flag to true.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.meldenor.school.assignment.students.mypage.profile.components.MainInformation
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType

/**
 * The caller owns state and reads it to decide whether the password dialog is shown; this class
 * only writes true, so closing the dialog must reset it elsewhere.
 */
internal class ProfileSectionItem(
    private val content: MyPageEditProfileToCViewModel.ViewState.Content,
    private val onEditFirst: () -> Unit,
    private val onEditSecond: () -> Unit,
    private val onGenderChange: (GenderType) -> Unit,
    private val onEditThird: () -> Unit,
    private val onEditFourth: () -> Unit,
    private val state: MutableState<Boolean>
) {

    /**
     * メイン情報セクションを描画する
     *
     * このセクションユーザーのプロフィール基本情報を表示する。
     * - プロフィール基本情報
     */
    @Composable
    fun LazyItemScope.renderProfileSection() {
        // Gender changes forward the selected GenderType unchanged.
        MainInformation(
            mainInformationUiModel = content.mainInformationUiModel,
            onEditFirst = onEditFirst,
            onEditSecond = onEditSecond,
            onShowPasswordDialog = {
                state.value = true
            },
            onGenderChange = { onGenderChange(it) },
            onEditThird = onEditThird,
            onEditFourth = onEditFourth
        )
    }
}
