/*
 * Topic access by a topic id and a schedule id in callback, Rx, LiveData and synchronous forms.
 * fetchTopic and getTopic take scheduleId first, while the other methods take topicId first. Both
 * ids are Strings, so swapped arguments still compile.
 */
package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.model.ResponseCallback
import io.reactivex.Completable
import io.reactivex.Single

interface TopicRepository {
    /**
     * Callback form of the topic fetch; the callback's Topic type is nullable.
     */
    fun fetchTopic(scheduleId: String, topicId: String, cb: ResponseCallback<Topic?>)
    fun loadTopic(topicId: String, scheduleId: String): Single<Topic>
    fun observeTopic(topicId: String, scheduleId: String): LiveData<Topic?>
    fun getTopic(scheduleId: String, topicId: String): Topic?
    fun completeTopic(topicId: String, scheduleId: String): Completable
}
