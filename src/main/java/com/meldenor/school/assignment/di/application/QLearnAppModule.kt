package com.meldenor.school.assignment.di.application

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources

import com.meldenor.media.model.DownloadPdfDao
import com.meldenor.media.model.DownloadVideoDao
import com.meldenor.school.assignment.AuthenticatedUserProviderCallback
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.api.NotificationService
import com.meldenor.school.assignment.aso.CommitHandler
import com.meldenor.school.assignment.aso.CommitHandlerImpl
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.auth.model.AnyThreadAuthenticationDao
import com.meldenor.school.assignment.commit.model.CommitDao
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase
import com.meldenor.school.assignment.db.AppDatabase
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValue
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValue
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.lib.AppActivationTracker
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.model.ErrorResponseInterceptor
import com.meldenor.school.assignment.model.FcmNotificationManager
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.model.repository.SignUpPersonalInfoRepository
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverter
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailConverterImpl
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailConverter
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailConverterImpl

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class contains providing functions for QLearnAppComponent
 *
 * @param app The QLearnApp object instance
 * @param envConstPreference EnvConstPreference for current run mode
 */
@Module
class QLearnAppModule(private val app: QLearnApp, private val envConstPreference: EnvConstPreference) {

    /**
     * Provides EnvConstPreference instance to the application
     *
     * @return EnvConstPreference instance
     */
    @Provides
    fun getEnvConstPreference(): EnvConstPreference = this.envConstPreference

    /**
     * Provides Retrofit Service to call Notification API.
     *
     * @param envConstPreference EnvConstPreference
     * @param okHttpClientBuilder OkHttpClient.Builder
     * @return Retrofit Service
     */
    @Singleton
    @Provides
    fun provideNotificationService(
        envConstPreference: EnvConstPreference,
        okHttpClientBuilder: OkHttpClient.Builder
    ): NotificationService {
        // Retrofit's baseUrl throws IllegalArgumentException unless notificationHost ends with
        // "/". JsonUtil.snakeCaseGson converts both request and response bodies. Calls subscribe
        // on a dedicated single-thread executor, so this service's requests run one at a time.
        // @Singleton keeps that to one executor; without it, each provision would start another
        // thread.
        return Retrofit
            .Builder()
            .baseUrl(envConstPreference.notificationHost)
            .addConverterFactory(GsonConverterFactory.create(JsonUtil.snakeCaseGson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.from(Executors.newSingleThreadExecutor())))
            .client(okHttpClientBuilder.build())
            .build()
            .run {
                // The client is built from the injected builder at this point, so later changes to
                // that builder never reach this service.
                this.create(NotificationService::class.java)
            }
    }

    /**
     * Provides the QLearnApp instance
     *
     * @return QLearnApp
     */
    @Singleton
    @Provides
    fun getApp(): QLearnApp = app

    /**
     * Provides the Context instance
     *
     * @return Context
     */
    @Singleton
    @Provides
    fun provideContext(): Context = app

    /**
     * Provides the AppDatabase instance.
     *
     * @param context Context
     * @return AppDatabase instance.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        context: Context
    ): AppDatabase {
        // The database file name comes from envConstPreference rather than a fixed constant.
        return AppDatabase.create(context, envConstPreference.getDatabaseName())
    }

    /**
     * Provides the AcrossAccountSwitchValuePreference instance.
     *
     * @param context Context
     * @return AcrossAccountSwitchValuePreference instance.
     */
    @Provides
    @Singleton
    fun provideAcrossAccountSwitchValuePreference(context: Context): AcrossAccountSwitchValuePreference {
        // @Singleton keeps one wrapper over the shared across-account file for the whole
        // component.
        return AcrossAccountSwitchValue.getAcrossAccountSwitchPreference(context)
    }

    /**
     * Provides the ApplicationSharedValuePreference instance.
     *
     * @param context Context
     * @return ApplicationSharedValuePreference instance.
     */
    @Provides
    @Singleton
    fun provideApplicationSharedValuePreference(context: Context): ApplicationSharedValuePreference {
        // @Singleton keeps one wrapper over the application-wide file for the whole component.
        return ApplicationSharedValue.getApplicationSharedPreference(context)
    }

    /**
     * Provides the ContentResolver instance.
     *
     * @return ContentResolver instance.
     */
    @Provides
    @Singleton
    fun provideContentResolver(): ContentResolver = app.contentResolver

    /**
     * Provides the NonAuthedModelManager instance for http requests
     * @param context Context.
     * @param appDatabase AppDatabase instance.
     * @param envConstPreference EnvConstPreference instance for current run mode.
     * @param builder OkHttpClient.Builder instance.
     * @return NonAuthedModelManager instance.
     */
    @Provides
    @Singleton
    @Suppress("NAME_SHADOWING")
    fun provideNonAuthedModelManager(
        context: Context,
        appDatabase: AppDatabase,
        envConstPreference: EnvConstPreference,
        builder: OkHttpClient.Builder
    ): NonAuthedModelManager = NonAuthedModelManager(
        context, appDatabase, envConstPreference, builder.build()
    )

    /**
     * Provides AppActivationTracker instance for app activation tracking.
     *
     * @param app QLearnApp instance.
     * @param applicationSharedValuePreference ApplicationSharedValuePreference.
     * @return AppActivationTracker instance.
     */
    @Provides
    @Singleton
    fun provideAppActivationTracker(
        app: QLearnApp,
        applicationSharedValuePreference: ApplicationSharedValuePreference
    ): AppActivationTracker {
        return AppActivationTracker(app, applicationSharedValuePreference)
    }

    /**
     * Provides Resources instance.
     *
     * @return Resources instance.
     */
    @Provides
    fun provideResources(): Resources = app.resources

    @Provides
    @Singleton
    fun provideCoachingMessageDetailConverter(): CoachingMessageDetailConverter = CoachingMessageDetailConverterImpl

    @Provides
    @Singleton
    fun provideMessageDetailConverter(): MessageDetailConverter = MessageDetailConverterImpl

    /**
     * Provides interceptor implementation to manage response.
     *
     * @param app [QLearnApp] instance.
     * @return [ErrorResponseInterceptor] instance.
     */
    @Provides
    @Singleton
    fun provideInterceptor(app: QLearnApp): Interceptor {
        // This is the only Interceptor binding in this module, so anything injecting a plain
        // Interceptor receives this error-response one.
        return ErrorResponseInterceptor(app)
    }

    /**
     * Returns a singleton FcmNotificationManager instance.
     *
     * @param authenticatedUserProvider AuthenticatedUserProvider.
     * @param notificationService NotificationService.
     * @param acrossAccountSwitchValuePreference AcrossAccountSwitchValuePreference.
     */
    @Provides
    @Singleton
    fun provideFcmNotificationManager(
        context: Context,
        authenticatedUserProvider: AuthenticatedUserProvider,
        acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference,
        notificationService: NotificationService
    ): FcmNotificationManager {
        // Depends on NotificationService, so the first request here also creates that service's
        // executor thread.
        return FcmNotificationManager(context, authenticatedUserProvider, acrossAccountSwitchValuePreference, notificationService)
    }

    /**
     * Returns an AuthenticatedUserProvider.Callback instance.
     *
     * @param app QLearnApp instance.
     * @param authenticatedUserProvider AuthenticatedUserProvider instance.
     * @param nonAuthedModelManager NonAuthedModelManager instance.
     * @return AuthenticatedUserProvider.Callback
     */
    @Provides
    fun provideAuthenticatedUserProviderCallback(
        app: QLearnApp,
        authenticatedUserProvider: AuthenticatedUserProvider,
        acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference,
        fcmNotificationManager: FcmNotificationManager,
        nonAuthedModelManager: NonAuthedModelManager
    ): AuthenticatedUserProvider.Callback {
        // Not @Singleton, so each injection gets a new callback object, although every dependency
        // passed in is a singleton.
        return AuthenticatedUserProviderCallback(
            app,
            authenticatedUserProvider,
            acrossAccountSwitchValuePreference,
            fcmNotificationManager,
            nonAuthedModelManager
        )
    }

    /**
     * Returns a singleton of AuthenticatedUserProvider instance.
     *
     * @param acrossAccountSwitchValuePreference AcrossAccountSwitchValuePreference instance.
     * @param anyThreadAuthenticationDao AnyThreadAuthenticationDao instance.
     * @return AuthenticatedUserProvider
     */
    @Provides
    @Singleton
    fun provideAuthenticatedUserProvider(
        acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference,
        anyThreadAuthenticationDao: AnyThreadAuthenticationDao
    ): AuthenticatedUserProvider {
        // activeUserId is read only once, when this singleton is first created.
        return AuthenticatedUserProvider(acrossAccountSwitchValuePreference.activeUserId, anyThreadAuthenticationDao)
    }

    /**
     * Returns a CommitDao.Requirements instance.
     *
     * @param acrossAccountSwitchDatabase AcrossAccountSwitchDatabase instance.
     * @return CommitDao.Requirements instance.
     */
    @Provides
    @Singleton
    @JvmName("provideCommitDaoRequirements")
    internal fun provideCommitDaoRequirements(acrossAccountSwitchDatabase: AcrossAccountSwitchDatabase): CommitDao.Requirements = acrossAccountSwitchDatabase

    /**
     * Returns a DownloadPdfDao.Requirements instance.
     *
     * @param acrossAccountSwitchDatabase AcrossAccountSwitchDatabase instance.
     * @return DownloadPdfDao.Requirements instance.
     */
    @Provides
    @Singleton
    fun provideDownloadPdfDaoRequirements(acrossAccountSwitchDatabase: AcrossAccountSwitchDatabase): DownloadPdfDao.Requirements {
        // The commit, PDF and video Requirements bindings all resolve to one
        // AcrossAccountSwitchDatabase, not AppDatabase.
        return acrossAccountSwitchDatabase
    }

    /**
     * Returns a DownloadVideoDao.Requirements instance.
     *
     * @param acrossAccountSwitchDatabase AcrossAccountSwitchDatabase instance.
     * @return DownloadVideoDao.Requirements instance.
     */
    @Provides
    @Singleton
    fun provideDownloadVideoDaoRequirements(acrossAccountSwitchDatabase: AcrossAccountSwitchDatabase): DownloadVideoDao.Requirements {
        return acrossAccountSwitchDatabase
    }

    /**
     * Returns a singleton CommitHandler instance.
     * @return CommitHandler instance.
     */
    @Provides
    @Singleton
    fun provideCommitHandler(): CommitHandler = CommitHandlerImpl()

    /**
     * Returns a SignUpPersonalInfoRepository instance.
     *
     * @param nonAuthedModelManager NonAuthedModelManager. instance.
     * @return SignUpPersonalInfoRepository instance.
     */
    @Provides
    fun provideSignUpPersonalInfoRepository(nonAuthedModelManager: NonAuthedModelManager): SignUpPersonalInfoRepository {
        // Fully qualified because the implementation shares its simple name with the imported
        // interface. It is not @Singleton, so each injection gets a new repository.
        return com.meldenor.school.assignment.model.repository.impl.SignUpPersonalInfoRepository(
            nonAuthedModelManager
        )
    }
}
