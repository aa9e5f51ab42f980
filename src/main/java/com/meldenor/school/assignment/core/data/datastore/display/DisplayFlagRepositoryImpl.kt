/*
 * Translates screen display flags into stored "already shown" flags and back. Reads invert the
 * data source's shown state into a should-show stream, and writes run on the IO dispatcher and
 * report success or failure as a RequestResult. Both paths log failures to Crashlytics.
 */
package com.meldenor.school.assignment.core.data.datastore.display

import com.meldenor.school.assignment.core.model.display.DisplayFlag
import com.meldenor.school.assignment.core.model.display.DisplayFlagUpdateParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLoggerInstance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DisplayFlagRepositoryImpl(
    private val dataSource: ApplicationViewShownFlagDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : DisplayFlagRepository {
    override fun getShouldShowFlow(flag: DisplayFlag): Flow<Boolean> {
        return when (flag) {
            DisplayFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG -> {
                // The when has no else, so a new DisplayFlag value needs its own branch here.
                dataSource.getNotShownFlow(ViewShownFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG)
            }
        }.catch {
            crashlyticsLoggerInstance().e(it)
            // On any upstream error the flow emits false once and completes, so the screen stays
            // hidden.
            emit(false)
        }
    }

    override suspend fun update(parameter: DisplayFlagUpdateParameter): RequestResult {
        return withContext(ioDispatcher) {
            try {
                when (parameter) {
                    is DisplayFlagUpdateParameter.AdaptiveLearningIntroductionDialog -> dataSource.setShown(
                        viewShownFlag = ViewShownFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG,
                        isShown = parameter.isShown,
                    )
                }
                // Reached only when setShown returned without throwing.
                RequestResult.Complete
            } catch (throwable: Throwable) {
                crashlyticsLoggerInstance().e(throwable)
                // The thrown exception is returned to the caller instead of being rethrown.
                RequestResult.Error(throwable)
            }
        }
    }

    companion object {
        /**
         * Inverts the stored value: a screen marked shown yields false.
         */
        private fun ApplicationViewShownFlagDataSource.getNotShownFlow(viewShownFlag: ViewShownFlag): Flow<Boolean> {
            return observeShown(viewShownFlag).map {
                !it
            }
        }
    }
}
