package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepository
import com.meldenor.school.assignment.data.coachingprofile.CoachingProfileRepositoryImpl
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository
import com.meldenor.school.assignment.model.repository.BasicStudyPlanRepository
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository
import com.meldenor.school.assignment.model.repository.CoachingTodoSubjectsRepository
import com.meldenor.school.assignment.model.repository.CourseRepository
import com.meldenor.school.assignment.model.repository.CourseWithUsageRepository
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository
import com.meldenor.school.assignment.model.repository.DownloadedVideoRepository
import com.meldenor.school.assignment.model.repository.EditingUserRepository
import com.meldenor.school.assignment.model.repository.GuidanceTopicRepository
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository
import com.meldenor.school.assignment.model.repository.LevelCheckRepository
import com.meldenor.school.assignment.model.repository.MessageImagesRepository
import com.meldenor.school.assignment.model.repository.NativePopUpRepository
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.model.repository.VideoRepository

/**
 * Holds no state; any scoping or reuse of the returned repositories is up to whoever calls these
 * methods.
 */
class LoginUserScopeRepositoryModule {
  fun provideUsageRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase, activeUserHolder: ActiveUserHolder): UsageRepository {
    return UsageRepositoryImpl(
      qService = qService,
      topicDao = userSpecificDatabase.topicDao(),
      activeUserHolder = activeUserHolder
    )
  }

  fun provideVideoRepository(qService: QService): VideoRepository {
    return VideoRepositoryImpl(qService)
  }

  fun provideAvailableMinutesRepository(qService: QService): AvailableMinutesRepository {
    return AvailableMinutesRepositoryImpl(qService)
  }

  fun provideCoachingCompletedTodoItemRepository(
    qService: QService,
    usageRepository: UsageRepository
  ): CoachingCompletedTodoItemRepository {
    return CoachingCompletedTodoItemRepositoryImpl(qService, usageRepository)
  }

  fun provideCoachingExpiredTodoItemRepository(
    qService: QService,
    usageRepository: UsageRepository
  ): CoachingExpiredTodoItemRepository {
    return CoachingExpiredTodoItemRepositoryImpl(qService, usageRepository)
  }

  fun provideCoachingGuidanceTodoItemRepository(
    qService: QService,
    usageRepository: UsageRepository
  ): CoachingGuidanceTodoItemRepository {
    return CoachingGuidanceTodoItemRepositoryImpl(qService, usageRepository)
  }

  fun provideCoachingNotYetStartedTodoItemRepository(
    qService: QService,
    usageRepository: UsageRepository
  ): CoachingNotYetStartedTodoItemRepository {
    return CoachingNotYetStartedTodoItemRepositoryImpl(qService, usageRepository)
  }

  /**
   * Builds the profile repository from a class in the data.coachingprofile package rather than
   * this one, needing only QService.
   */
  fun provideCoachingProfileRepository(qService: QService): CoachingProfileRepository {
    return CoachingProfileRepositoryImpl(qService)
  }

  fun provideCoachingThisWeekTodoItemRepository(
    qService: QService,
    usageRepository: UsageRepository
  ): CoachingThisWeekTodoItemRepository {
    return CoachingThisWeekTodoItemRepositoryImpl(qService, usageRepository)
  }

  fun provideBasicStudyPlanRepository(qService: QService): BasicStudyPlanRepository {
    return BasicStudyPlanRepositoryImpl(qService)
  }

  fun provideChapterSearchRepository(qService: QService): ChapterSearchRepository {
    return ChapterSearchRepositoryImpl(qService)
  }

  /**
   * The return type carries its full package because the unqualified name
   * ChapterUsageHistoryRepository resolves to the same-named class in this package, which is the
   * implementation constructed here.
   */
  fun provideChapterUsageHistoryRepository(
    qService: QService,
    chapterUsageHistoryDao: ChapterUsageHistoryDao
  ): com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository {
    // Arguments go DAO first and QService second, the reverse of the other database-backed
    // providers in this class.
    return ChapterUsageHistoryRepository(chapterUsageHistoryDao, qService)
  }

  /**
   * The chosen college, department category and editing user repositories each read local data
   * through singletonDao of the same database, alongside QService.
   */
  fun provideChosenCollegeRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): ChosenCollegeRepository {
    return ChosenCollegeRepositoryImpl(qService, userSpecificDatabase.singletonDao())
  }

  fun provideCoachingTodoSubjectsRepository(qService: QService): CoachingTodoSubjectsRepository {
    return CoachingTodoSubjectsRepositoryImpl(qService)
  }

  /**
   * Takes both courseDao and singletonDao, while the course-with-usage repository below gets only
   * courseDao.
   */
  fun provideCourseRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): CourseRepository {
    return CourseRepositoryImpl(qService, userSpecificDatabase.courseDao(), userSpecificDatabase.singletonDao())
  }

  fun provideCourseWithUsageRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): CourseWithUsageRepository {
    return CourseWithUsageRepositoryImpl(qService, userSpecificDatabase.courseDao())
  }

  fun provideDepartmentCategoryRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): DepartmentCategoryRepository {
    return DepartmentCategoryRepositoryImpl(qService, userSpecificDatabase.singletonDao())
  }

  /**
   * This is the only provider here that needs no QService; it is built from VideoManager alone.
   */
  fun provideDownloadedVideoRepository(videoManager: VideoManager): DownloadedVideoRepository {
    return DownloadedVideoRepositoryImpl(videoManager)
  }

  fun provideEditingUserRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): EditingUserRepository {
    return EditingUserRepositoryImpl(qService, userSpecificDatabase.singletonDao())
  }

  /**
   * The singular GuidanceTopicRepository is backed by FeaturedTopicRepositoryImpl, a different
   * type from the GuidanceTopicsRepositoryImpl that the next provider returns.
   */
  fun provideGuidanceTopicRepository(qService: QService): GuidanceTopicRepository {
    return FeaturedTopicRepositoryImpl(qService)
  }

  fun provideGuidanceTopicsRepository(qService: QService): GuidanceTopicsRepository {
    return GuidanceTopicsRepositoryImpl(qService)
  }

  fun provideLevelCheckRepository(qService: QService): LevelCheckRepository {
    return LevelCheckRepositoryImpl(qService)
  }

  fun provideMessageImagesRepository(qService: QService): MessageImagesRepository {
    return MessageImagesRepositoryImpl(qService)
  }

  /**
   * Pairs QService with the campaign impression DAO, so the pop-up campaign is fetched over the
   * service while impressions are kept in the user database.
   */
  fun provideNativePopUpRepository(qService: QService, userSpecificDatabase: OldUserSpecificDatabase): NativePopUpRepository {
    return NativePopUpRepositoryImpl(qService, userSpecificDatabase.campaignImpressionDao())
  }

  fun provideSchoolBookRepository(qService: QService): SchoolBookRepository {
    return SchoolBookRepositoryImpl(qService)
  }

  fun provideTodoItemRepository(qService: QService): TodoItemRepository {
    return TodoItemRepositoryImpl(qService)
  }

  /**
   * Passes its arguments by name, and the service parameter of this constructor is called service
   * rather than qService.
   */
  fun provideTopicRepository(qService: QService, mediaManager: MediaManager, activeUserHolder: ActiveUserHolder): TopicRepository {
    return TopicRepositoryImpl(service = qService, mediaManager = mediaManager, activeUserHolder = activeUserHolder)
  }

  /**
   * Needs the active user holder as well as QService, but unlike provideUsageRepository it takes
   * no DAO.
   */
  fun provideTopicUsageRepository(qService: QService, activeUserHolder: ActiveUserHolder): TopicUsageRepository {
    return TopicUsageRepositoryImpl(qService, activeUserHolder)
  }
}
