/*
 * Public contract for deciding whether a one-time view should be shown: a flow of the should-show
 * answer for each display flag, and a suspending update that returns a request result.
 */
package com.meldenor.school.assignment.core.data.repository.display

import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * ## 表示対象の対象可否情報を取得/更新するインターフェース
 */
interface DisplayFlagRepository {

    fun getShouldShowFlow(flag: DisplayFlag): Flow<Boolean>

    suspend fun update(parameter: DisplayFlagUpdateParameter): RequestResult
}
