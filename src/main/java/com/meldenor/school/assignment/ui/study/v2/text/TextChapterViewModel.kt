/*
 * Adds section output and viewed-marking on top of the inherited chapter logic. loadChapter runs
 * the base load and then copies each non-null chapter from distinctChapter into a section list
 * that the fragment observes. markChapterViewed runs the two inherited bookkeeping steps in order
 * on a background dispatcher within viewModelScope.
 */
package com.meldenor.school.assignment.ui.study.v2.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.ui.study.v2.ChapterViewModel
import com.meldenor.schema.Section
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TextChapterViewModel(
    app: QLearnApp,
    commitPusher: CommitPusher,
    todoItemRepository: TodoItemRepository,
    topicRepository: TopicRepository,
    topicUsageRepository: TopicUsageRepository,
    usageRepository: UsageRepository
) : ChapterViewModel(
    app,
    commitPusher,
    todoItemRepository,
    topicRepository,
    topicUsageRepository,
    usageRepository
) {

    /**
     * A MediatorLiveData is used because it can follow distinctChapter, which is only attached as
     * a source once loadChapter runs.
     */
    private val sections = MediatorLiveData<List<Section>>()

    override fun loadChapter(topicId: String, scheduleId: String, chapterId: String) {
        super.loadChapter(topicId, scheduleId, chapterId)
        sections.addSource(distinctChapter) { chapter ->
            if (chapter != null) {
                // A chapter whose sections field is null publishes an empty list, so observers
                // still get a value; a null chapter publishes nothing and keeps the last list.
                sections.value = chapter.sections?.toList() ?: emptyList()
            }
        }
    }

    fun getSections(): LiveData<List<Section>> {
        return sections
    }

    /**
     * Returns the launched Job; markViewedState finishes before addInViewedChapters starts, and
     * both stop if the scope is cancelled.
     */
    fun markChapterViewed() = viewModelScope.launch(Dispatchers.Default) {
        markViewedState()
        addInViewedChapters()
    }
}
