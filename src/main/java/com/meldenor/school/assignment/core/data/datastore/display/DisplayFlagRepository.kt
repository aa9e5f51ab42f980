package com.meldenor.school.assignment.core.data.datastore.display

import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

/**
 * 画面をユーザーに対して表示すべきかどうかを判定するためのフラグのリポジトリ
 */
interface DisplayFlagRepository {
    /**
     * フラグが表示すべきであることを示すことを返すFlowを返します
     */
    fun getShouldShowFlow(flag: DisplayFlag): Flow<Boolean>

    /**
     * フラグにたいして，Updateの操作を行います
     */
    suspend fun update(parameter: DisplayFlagUpdateParameter): RequestResult
}
