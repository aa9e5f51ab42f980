package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.TodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CoachingCompletedTodoItemRepositoryImpl(
	private val qService: QService,
	private val usageRepository: UsageRepository
) : CoachingCompletedTodoItemRepository {

	// Wraps the items and keeps only the completed coaching ones
	private fun List<TodoItem>.filterVisible() = mapNotNull { TodoItemInfo.create(usageRepository, it) }
		.filter { it.isCompletedCoaching() }

	override fun getCompletedTodoItemsBySubject(vararg subjectList: String): Flow<List<TodoItemInfo>> = flow {
		emit(
			qService.getCompletedCoachingTodosBySubjects(*subjectList)
				.items.map {
					// Items are changed in place, and the tag is set before filterVisible runs.
					it.appOnlyType = CoachingTodoItem.Type.COMPLETED
					it
				}.filterVisible()
		)
	}

	/**
	 * Same tagging and filtering as getCompletedTodoItemsBySubject, with no subject restriction.
	 */
	override fun getCompletedTodoItems(): Flow<List<TodoItemInfo>> = flow {
		emit(qService.getCompletedCoachingTodos().run {
			items.map {
				it.appOnlyType = CoachingTodoItem.Type.COMPLETED
				it
			}
		}.filterVisible())
	}

	/**
	 * Each collection sends a new request, since nothing is cached here.
	 */
	override fun getCompletedTodoItem(itemId: String): Flow<CoachingTodoItemResponse.Completed> = flow {
		emit(qService.getCompletedCoachingTodoItem(itemId))
	}
}
