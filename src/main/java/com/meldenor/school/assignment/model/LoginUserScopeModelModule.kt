/*
 * Dagger module that supplies, for a logged-in user, the HTTP clients, the image loader, the
 * sessions and the media, video and topic download managers. Two OkHttpClients are built from
 * injected builders. The named "authOkHttpClient" adds only the authentication network
 * interceptor, while the unqualified client also adds the injected error interceptor as an
 * application interceptor. The unqualified client is the one Picasso uses. TopicDownloadHelper is
 * assembled from MediaManager, VideoManager and TopicContentFetcherManager, which are provided
 * here as well.
 */
package com.meldenor.school.assignment.model

import android.content.Context
import com.meldenor.media.model.DownloadVideoDao
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.auth.network.AuthenticationInterceptor
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.model.session.ProfileSession
import com.meldenor.school.assignment.model.session.SettingsSession
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverter
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentConverterImpl
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import javax.inject.Named

@Module
class LoginUserScopeModelModule {
  @Provides
  @Named("authOkHttpClient")
  fun provideAuthOkHttpClient(builder: OkHttpClient.Builder, authInterceptor: AuthenticationInterceptor): OkHttpClient {
    // A network interceptor runs on each request that actually goes to the network, after cache
    // and redirect handling, so every network hop carries authentication.
    return builder
        .addNetworkInterceptor(authInterceptor)
        .build()
  }

  @Provides
  fun provideOkHttpClient(
      builder: OkHttpClient.Builder,
      errorInterceptor: Interceptor,
      authInterceptor: AuthenticationInterceptor
  ): OkHttpClient {
    // The error interceptor is an application interceptor, so it sees each call's final response
    // once, even when redirects cause several network hops that each pass through auth.
    return builder
        .addNetworkInterceptor(authInterceptor)
        .addInterceptor(errorInterceptor)
        .build()
  }

  @Provides
  fun providePicasso(context: Context, okHttpClient: OkHttpClient): Picasso {
    // Image requests go through the unqualified OkHttpClient, so they pass through the same
    // interceptors as the other calls.
    return Picasso.Builder(context)
        .downloader(OkHttp3Downloader(okHttpClient))
        .build()
  }

  @Provides
  fun provideCoachingAssignmentConverter(): CoachingAssignmentConverter {
    // The converter is an object, so every injection receives the same instance.
    return CoachingAssignmentConverterImpl
  }

  @Provides
  @RequiresUserScope
  fun provideMediaManager(
      qLearnApp: QLearnApp,
      userSpecificDatabase: OldUserSpecificDatabase,
      envConstPreference: EnvConstPreference,
      okHttpClientForMedia: OkHttpClient
  ): MediaManager {
    // This is the private internal directory named by mediaDirName, and it doubles as the fallback
    // for external storage.
    val mediaDir = qLearnApp.getDir(envConstPreference.mediaDirName, Context.MODE_PRIVATE)
    // getExternalFilesDir returns null when shared storage is unavailable, and any exception is
    // caught too, so both cases fall back to the private directory instead of failing injection.
    val externalMediaDir = runCatching { qLearnApp.getExternalFilesDir(envConstPreference.mediaDirName) ?:
    mediaDir } .getOrElse { mediaDir }

    return MediaManager(
            userSpecificDatabase.mediaDao(),
            okHttpClientForMedia,
            mediaDir,
            externalMediaDir,
            envConstPreference.mathRenderingUrl
        )
  }

  @Provides
  fun provideSettingsSession(app: QLearnApp): SettingsSession = SettingsSession(app)

  @Provides
  @RequiresUserScope
  fun provideProfileSession(
      activeUserHolder: ActiveUserHolder,
      departmentCategoryRepository: DepartmentCategoryRepository,
      chosenCollegeRepository: ChosenCollegeRepository,
      schoolBookRepository: SchoolBookRepository
  ): ProfileSession {
    return ProfileSession(activeUserHolder, departmentCategoryRepository, chosenCollegeRepository, schoolBookRepository)
  }

  @RequiresUserScope
  @Provides
  fun provideTopicContentFetcherManager(
      topicRepository: TopicRepository,
      usageRepository: UsageRepository,
      mediaManager: MediaManager
    ): TopicContentFetcherManager {
        return TopicContentFetcherManager(topicRepository, usageRepository, mediaManager)
    }

  @RequiresUserScope
  @Provides
    fun provideTopicDownloadHelper(
        topicRepository: TopicRepository,
        mediaManager: MediaManager,
        videoManager: VideoManager,
        topicContentFetcherManager: TopicContentFetcherManager
    ): TopicDownloadHelper {
        return TopicDownloadHelper(
            topicRepository,
            mediaManager,
            videoManager,
            topicContentFetcherManager
        )
    }

  @RequiresUserScope
  @Provides
  fun provideVideoManager(userId: String, downloadVideoDao: DownloadVideoDao): VideoManager {
    return VideoManager(userId, downloadVideoDao)
  }
}
