/*
 * Wires the data layer for a logged-in user: a per-user database, a Retrofit builder backed by the
 * authenticated client, and a service and repository for each feature. Each service provider
 * builds a Retrofit instance from the injected builder and creates its interface from it. Each
 * repository provider wraps the matching service, and the student group and conversation list
 * repositories also get a DAO from the user database. The conversation repository also takes the
 * image uploader service, which this module does not create; ApplicationDataModule has a provider
 * for it.
 */
package com.meldenor.school.assignment.data.di

import android.content.ContentResolver
import android.content.Context

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.UserSpecificDatabase
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepositoryImpl
import com.meldenor.school.assignment.data.bootstrap.BootstrapService
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.conversations.ConversationListRepositoryImpl
import com.meldenor.school.assignment.data.conversations.ConversationListService
import com.meldenor.school.assignment.data.conversations.conversation.ConversationImageUploaderService
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepositoryImpl
import com.meldenor.school.assignment.data.conversations.conversation.ConversationService
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepository
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListRepositoryImpl
import com.meldenor.school.assignment.data.conversations.subjectsupport.SupportSubjectsListService
import com.meldenor.school.assignment.data.flags.FlagsRepository
import com.meldenor.school.assignment.data.flags.FlagsRepositoryImpl
import com.meldenor.school.assignment.data.flags.FlagsService
import com.meldenor.school.assignment.data.json
import com.meldenor.school.assignment.data.logout.LogoutRepository
import com.meldenor.school.assignment.data.logout.LogoutRepositoryImpl
import com.meldenor.school.assignment.data.news.NewsRepository
import com.meldenor.school.assignment.data.news.NewsRepositoryImpl
import com.meldenor.school.assignment.data.news.NewsService
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepositoryImpl
import com.meldenor.school.assignment.data.studentgroup.StudentGroupService
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepository
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationRepositoryImpl
import com.meldenor.school.assignment.data.topicrecommendation.TopicRecommendationService

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Consists of bindings that are to be loaded and used in the logged in scope
 */
class LoginScopeDataModule {

    /**
     * The database name is the configured base name with the user id appended, so each account
     * gets its own database; for example, a base of "accounts_" and an id of "42" give
     * "accounts_42".
     */
    fun provideUserSpecificDatabase(
        context: Context,
        userId: String,
        envConstPreference: EnvConstPreference
    ): UserSpecificDatabase {
        return UserSpecificDatabase.create(
            context,
            envConstPreference.accountDatabaseV2BaseName + userId
        )
    }

    /**
     * Mirrors the application-level builder in ApplicationDataModule but attaches the
     * authenticated client, so services built from it send their requests through that client.
     */
    fun provideAuthenticatedRetrofitBuilder(
        envConstPreference: EnvConstPreference,
        authenticatedOkHttpClient: OkHttpClient
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(envConstPreference.endpoint)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .client(authenticatedOkHttpClient)
    }

    /**
     * Logout goes through QService instead of a Retrofit service built in this module.
     */
    fun provideLogoutRepository(
        qService: QService
    ): LogoutRepository {
        return LogoutRepositoryImpl(qService)
    }

    /**
     * Each build() on the shared builder yields a new Retrofit instance, and every service
     * provider below follows the same pattern.
     */
    fun provideNewsService(retrofitBuilder: Retrofit.Builder): NewsService {
        return retrofitBuilder
            .build()
            .create(NewsService::class.java)
    }

    fun provideNewsRepository(
        newsService: NewsService
    ): NewsRepository = NewsRepositoryImpl(newsService)

    fun provideStudentGroupService(
        retrofitBuilder: Retrofit.Builder
    ): StudentGroupService {
        return retrofitBuilder
            .build()
            .create(StudentGroupService::class.java)
    }

    /**
     * The DAO comes from the user-specific database, so this repository's local storage belongs to
     * the current user's database.
     */
    fun provideStudentGroupRepository(
        service: StudentGroupService,
        userSpecificDatabase: UserSpecificDatabase
    ): StudentGroupRepository {
        return StudentGroupRepositoryImpl(service, userSpecificDatabase.getStudentGroupDao())
    }

    fun provideConversationListService(
        retrofitBuilder: Retrofit.Builder
    ): ConversationListService {
        return retrofitBuilder
            .build()
            .create(ConversationListService::class.java)
    }

    /**
     * Like the student group repository, this one takes its DAO from the current user's database.
     */
    fun provideConversationListRepository(
        service: ConversationListService,
        userSpecificDatabase: UserSpecificDatabase
    ): ConversationListRepository {
        return ConversationListRepositoryImpl(service, userSpecificDatabase.getConversationListDao())
    }

    fun provideConversationService(
        retrofitBuilder: Retrofit.Builder
    ): ConversationService {
        return retrofitBuilder
            .build()
            .create(ConversationService::class.java)
    }

    /**
     * ConversationRepositoryImpl takes the service, then the uploader, then the content resolver,
     * which is a different order from this method's parameters.
     */
    fun provideConversationRepository(
        contentResolver: ContentResolver,
        conversationService: ConversationService,
        conversationImageUploaderService: ConversationImageUploaderService
    ): ConversationRepository {
        return ConversationRepositoryImpl(conversationService, conversationImageUploaderService, contentResolver)
    }


    fun provideBootstrapService(
        retrofitBuilder: Retrofit.Builder
    ): BootstrapService {
        return retrofitBuilder
            .build()
            .create(BootstrapService::class.java)
    }

    /**
     * The bootstrap, flags and topic recommendation repositories are built from their service
     * alone, with no DAO.
     */
    fun provideBootstrapRepository(
        bootstrapService: BootstrapService
    ): BootstrapRepository = BootstrapRepositoryImpl(bootstrapService)

    fun provideFlagsService(
        retrofitBuilder: Retrofit.Builder
    ): FlagsService {
        return retrofitBuilder
            .build()
            .create(FlagsService::class.java)
    }

    fun provideFlagsRepository(
        flagsService: FlagsService
    ): FlagsRepository = FlagsRepositoryImpl(
        flagsService
    )

    fun provideTopicRecommendationService(
        retrofitBuilder: Retrofit.Builder
    ): TopicRecommendationService {
        return retrofitBuilder
            .build()
            .create(TopicRecommendationService::class.java)
    }

    fun provideTopicRecommendationRepository(
        service: TopicRecommendationService
    ): TopicRecommendationRepository = TopicRecommendationRepositoryImpl(service)

    fun provideSupportSubjectsListService(
        retrofitBuilder: Retrofit.Builder
    ): SupportSubjectsListService {
        return retrofitBuilder
            .build()
            .create(SupportSubjectsListService::class.java)
    }

    /**
     * Each call creates a new instance with an empty in-memory cache, so a cached subject list is
     * shared only by code that holds the same instance.
     */
    fun provideSupportSubjectsListRepository(
        service: SupportSubjectsListService
    ): SupportSubjectsListRepository = SupportSubjectsListRepositoryImpl(service)
}
