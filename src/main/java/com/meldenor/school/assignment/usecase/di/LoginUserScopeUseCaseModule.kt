/*
 * Groups factory functions that build the use cases for a logged-in user's scope. Each function
 * returns a new implementation wired with exactly the dependencies passed in. The module holds no
 * state, so callers decide how long the returned objects live and whether they are shared. Every
 * argument is forwarded by name to the matching constructor parameter.
 */
package com.meldenor.school.assignment.usecase.di

import android.content.Context
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.news.NewsRepository
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCaseImpl
import com.meldenor.school.assignment.usecase.news.NewsUseCase
import com.meldenor.school.assignment.usecase.news.NewsUseCaseImpl
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCaseImpl
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCaseImpl
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCaseImpl

class LoginUserScopeUseCaseModule {
    /**
     * Both repositories are passed through as given. The returned use case chains the list
     * repository's read update onto the conversation repository's flow.
     */
    fun createConversationReadAllUseCase(
        conversationRepository: ConversationRepository,
        conversationListRepository: ConversationListRepository
    ): ConversationReadAllUseCase {
        return ConversationReadAllUseCaseImpl(
            conversationRepository = conversationRepository,
            conversationListRepository = conversationListRepository
        )
    }

    /**
     * The user id, commit pusher and Android context are passed through unchanged. The
     * topic-attempt factory takes the same three arguments.
     */
    fun createQuizCommitAnswerUseCase(
        userId: String,
        commitPusher: CommitPusher,
        context: Context
    ): QuizCommitAnswerUseCase {
        return QuizCommitAnswerUseCaseImpl(
            userId = userId,
            commitPusher = commitPusher,
            context = context
        )
    }

    /**
     * This takes the same inputs as the answer factory but builds the topic-attempt use case
     * instead.
     */
    fun createQuizCommitTopicAttemptUseCase(
        userId: String,
        commitPusher: CommitPusher,
        context: Context
    ): QuizCommitTopicAttemptUseCase {
        return QuizCommitTopicAttemptUseCaseImpl(
            userId = userId,
            commitPusher = commitPusher,
            context = context
        )
    }

    /**
     * Unlike the quiz factories, this one needs no Context, only the user id and the commit
     * pusher.
     */
    fun createStudyCommitLessonViewedUseCase(
        userId: String,
        commitPusher: CommitPusher
    ): StudyCommitLessonViewedUseCase {
        return StudyCommitLessonViewedUseCaseImpl(
            userId = userId,
            commitPusher = commitPusher
        )
    }

    /**
     * This pairs the news repository with the chosen college repository inside the news use case.
     */
    fun createNewsUseCase(
        newsRepository: NewsRepository,
        chosenCollegeRepository: ChosenCollegeRepository
    ): NewsUseCase {
        return NewsUseCaseImpl(
            newsRepository = newsRepository,
            chosenCollegeRepository = chosenCollegeRepository
        )
    }
}
