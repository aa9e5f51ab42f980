package com.meldenor.school.assignment.core.data.datastore.display

import kotlinx.coroutines.flow.Flow

/**
 * Application内に存在する画面がユーザーに対して，すでに表示されているかどうかを保持するデータソース
 */
interface ApplicationViewShownFlagDataSource {
    /**
     * 画面がユーザーに対して，すでに表示されているかどうかをFlowで監視します
     */
    fun observeShown(viewShownFlag: ViewShownFlag): Flow<Boolean>

    /**
     * 画面がユーザーに対して，表示済みであることを設定します
     */
    suspend fun setShown(viewShownFlag: ViewShownFlag, isShown: Boolean)
}
