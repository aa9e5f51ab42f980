/*
 * Maps the public display flags and update parameters onto the internal shown-flag storage. Reads
 * invert the stored shown value into a should-show flow. Storage errors on that flow are logged
 * and turned into false. Writes run on the injected IO dispatcher and report Complete or Error as
 * a result.
 */
package com.meldenor.school.assignment.core.data.repository.display

import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * ## 表示対象の対象可否情報を取得/更新するインターフェースの実装
 */
internal class DisplayFlagRepositoryImpl(private val dataSource: ApplicationViewShownFlagDataSource, private val ioDispatcher: CoroutineDispatcher) : DisplayFlagRepository {

    override fun getShouldShowFlow(flag: DisplayFlag): Flow<Boolean> {
        // The when has no else branch, so it must cover every DisplayFlag case, and a new flag
        // needs a branch here.
        val flow = when (flag) {
            DisplayFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG -> {
                dataSource.getNotShownFlow(ViewShownFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG)
            }
            DisplayFlag.RECOMMENDED_COURSES_DIALOG -> {
                dataSource.getNotShownFlow(ViewShownFlag.RECOMMENDED_COURSES_DIALOG)
            }
        }
        // An upstream error is recorded and replaced by one false, so the view stays hidden; the
        // flow then completes and emits nothing further.
        return flow.catch { crashlyticsLogger.recordException(it);emit(false) }
    }

    override suspend fun update(parameter: DisplayFlagUpdateParameter): RequestResult {
        // The write is moved onto ioDispatcher, so callers may invoke update from the main thread.
        return withContext(ioDispatcher) {
            // An exception from setShown is logged and becomes RequestResult.Error; success yields
            // Complete.
            runCatching {
                when (parameter) {
                    is DisplayFlagUpdateParameter.AdaptiveLearningIntroductionDialog -> {
                        dataSource.setShown(ViewShownFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG, parameter.isShown)
                    }
                    is DisplayFlagUpdateParameter.RecommendedCoursesDialog -> {
                        dataSource.setShown(ViewShownFlag.RECOMMENDED_COURSES_DIALOG, parameter.isShown)
                    }
                }
            }.fold(
                onSuccess = { RequestResult.Complete },
                onFailure = { crashlyticsLogger.recordException(it); RequestResult.Error(it) }
            )
        }
    }

    companion object {

        /**
         * 表示済の情報の未表示に変換して取得します。
         */
        private fun ApplicationViewShownFlagDataSource.getNotShownFlow(flag: ViewShownFlag): Flow<Boolean> {
            // A stored true (already shown) becomes false (do not show); a stored false yields
            // true.
            return observeFlag(flag).map { !it }
        }
    }
}
