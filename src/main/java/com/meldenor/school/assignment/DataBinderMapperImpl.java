/*
 * Maps Android layout resource ids and view tags to the data binding objects for this app's
 * layouts. A static SparseIntArray turns each R.layout id into an internal id between 1 and 312;
 * several extra keys share another layout's entry. getDataBinder divides that id into blocks of 50
 * and passes it to one of seven create methods. Each create method checks the root view's tag
 * against one exact "layout/<name>_0" string and then constructs the matching BindingImpl.
 * getLayoutId works the other way, from a tag string back to its R.layout id, and
 * convertBrIdToString names variable ids from a one-entry table. All tables are filled in static
 * initializers and are only read afterwards, and collectDependencies adds the data binding
 * library's base adapter mapper.
 */
package com.meldenor.school.assignment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.databinding.ActivityChapterSearchBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityCoachingImageListBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityCoachingMessageDetailBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityCopyrightBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityCourseDetailBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityDashboardBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityElementaryTaraRecommendationBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityIntroductionBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityLessonsPaneBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityNewsContentBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityNewsMultipleTabsBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityNewsNoTabBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityProfileSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ActivitySwitchAccountBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityTaraRecommendationBindingImpl;
import com.meldenor.school.assignment.databinding.ActivityUpsellBindingImpl;
import com.meldenor.school.assignment.databinding.AudioControlBindingImpl;
import com.meldenor.school.assignment.databinding.CautionBoxMessageListBindingImpl;
import com.meldenor.school.assignment.databinding.CoachingTodoFilterEmptyViewBindingImpl;
import com.meldenor.school.assignment.databinding.DashboardContinuePlaceholderBindingImpl;
import com.meldenor.school.assignment.databinding.DashboardMycoursePlaceholderBindingImpl;
import com.meldenor.school.assignment.databinding.DialogAfterSubmittedExaminationBindingImpl;
import com.meldenor.school.assignment.databinding.DialogCoachingImagePreviewBindingImpl;
import com.meldenor.school.assignment.databinding.DialogCoachingSendImageBindingImpl;
import com.meldenor.school.assignment.databinding.DialogConfirmationBindingImpl;
import com.meldenor.school.assignment.databinding.DialogGanttChartModalBindingImpl;
import com.meldenor.school.assignment.databinding.DialogHintBindingImpl;
import com.meldenor.school.assignment.databinding.DialogIabResultBindingImpl;
import com.meldenor.school.assignment.databinding.DialogImagePreviewBindingImpl;
import com.meldenor.school.assignment.databinding.DialogImportantNoticeBindingImpl;
import com.meldenor.school.assignment.databinding.DialogLogoutConfirmationBindingImpl;
import com.meldenor.school.assignment.databinding.DialogMaintenanceModeBindingImpl;
import com.meldenor.school.assignment.databinding.DialogPasswordConfirmationBindingImpl;
import com.meldenor.school.assignment.databinding.DialogPlayStoreNotEnabledBindingImpl;
import com.meldenor.school.assignment.databinding.DialogPopupCampaignBindingImpl;
import com.meldenor.school.assignment.databinding.DialogRatingBindingImpl;
import com.meldenor.school.assignment.databinding.DialogSubjectHelpBindingImpl;
import com.meldenor.school.assignment.databinding.DialogSubmitExaminationConfirmBindingImpl;
import com.meldenor.school.assignment.databinding.DialogSubscriptionRecommendBindingImpl;
import com.meldenor.school.assignment.databinding.DialogTopicLockedBindingImpl;
import com.meldenor.school.assignment.databinding.DialogUpgradeBindingImpl;
import com.meldenor.school.assignment.databinding.DialogVideoDownloadGuideBindingImpl;
import com.meldenor.school.assignment.databinding.DialogWebdmBindingImpl;
import com.meldenor.school.assignment.databinding.DialogWebviewBindingImpl;
import com.meldenor.school.assignment.databinding.DialogWeeklyGoalMinutesPickerBindingImpl;
import com.meldenor.school.assignment.databinding.DialogWeeklyGoalSettingBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentActiveTodoBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentActiveTodoViewpagerBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentAddresseeListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentAudioSpeedChangeBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentBottomSheetBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentChapterSearchBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageDetailBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageImageListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingMessageProgressBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingParticipantBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingSubjectsViewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoCommonBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoCourseOverviewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseGalleryBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseHistoryBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseOverviewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCourseSubsetBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentFirstLaunchBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentHomeBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentIntroductionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentLessonsErrorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentLinkAccountBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMessageListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyCourseBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyCoursesTabBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageBasicProfileBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageProfileBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageSchoolBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageWebviewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageWeeklyGoalBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentNewsListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentParticipantBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentPdfWebviewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentProgressBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentQuizDictationBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentQuizExaminationBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentQuizSelfStudyBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentReadAloudTrainingBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentRecommendedCoursesBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentResultBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSchoolSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSignupCompletedBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSignupPersonalInfoInputBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSignupVerificationEmailBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentStudentGroupListBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentStudyPlanBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSwitchAccountBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentTextChapterBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentTodoItemBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentTopicPaneBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentUpsellBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentVideoChapterBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentVideoChapterTopicPaneBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentWebViewBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentWeeklyGoalBindingImpl;
import com.meldenor.school.assignment.databinding.GuidanceLessonPlaceholderBindingImpl;
import com.meldenor.school.assignment.databinding.HeaderViewRecentVideosBindingImpl;
import com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemBasicCourseSubscriptionTermsOfServiceBindingImpl;
import com.meldenor.school.assignment.databinding.ItemBasicHomeItemBindingImpl;
import com.meldenor.school.assignment.databinding.ItemChapterSearchBodyBindingImpl;
import com.meldenor.school.assignment.databinding.ItemChapterSearchHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ItemChapterSearchLoadingBindingImpl;
import com.meldenor.school.assignment.databinding.ItemCoachingImageBindingImpl;
import com.meldenor.school.assignment.databinding.ItemContentFetchErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDashboardBannerBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDashboardContinueBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDashboardMycourseBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDashboardStudyPlanBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDictationInputBoxBindingImpl;
import com.meldenor.school.assignment.databinding.ItemDictationTextBindingImpl;
import com.meldenor.school.assignment.databinding.ItemGuidanceLessonContentBindingImpl;
import com.meldenor.school.assignment.databinding.ItemGuidanceLessonTitleBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizCategoryHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizCategorySelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizCorrectOrderSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizCorrectOrderUncategorizedHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizExactValueSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceCategoryDropdownContainerBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceCategoryHtmlBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceCategorySingleCharacterBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceDropdownHtmlItemBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceDropdownSingleCharItemBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceItemBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizMultipleChoicesSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizSectionAudioBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizSectionHtmlBindingImpl;
import com.meldenor.school.assignment.databinding.ItemQuizSingleChoiceSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingBindingImpl;
import com.meldenor.school.assignment.databinding.ItemReadAloudTrainingHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ItemStudyPlanBindingImpl;
import com.meldenor.school.assignment.databinding.ItemSupportSubjectBindingImpl;
import com.meldenor.school.assignment.databinding.ItemSwitchAccountIfUserExistsBindingImpl;
import com.meldenor.school.assignment.databinding.ItemSwitchAccountUnlessUserExistsBindingImpl;
import com.meldenor.school.assignment.databinding.ItemTopicReviewRecommendationBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomeCoachingMenuBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomeImagesBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetCourseBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetEmptyBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetFooterBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetLoadingBindingImpl;
import com.meldenor.school.assignment.databinding.LayoutGuidanceLessonBindingImpl;
import com.meldenor.school.assignment.databinding.LayoutGuideStudyPlanBindingImpl;
import com.meldenor.school.assignment.databinding.LayoutShowStudyPlanBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAddresseeBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAssignmentBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAssignmentGuideItemBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAssignmentSubItemBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAudioSpeedChangeBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemAudioSpeedChangeHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemBottomSheetBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCheckboxBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageActivityReportBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageDateLabelBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageDetailPagingInProgressBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageImageMineBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageImageOthersBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextAdminBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextMascotBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextMineBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextOthersBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoAnnounceBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoLevelCheckBannerBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemFooterBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubjectFilterCheckboxBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseBundleBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseHistoryBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseSelectionHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseSubsetBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemCourseTopicWithMarginBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemDashboardRecentVideosBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemEditorSchoolbookBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemLastWeekGoalBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingInProgressBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessagePagingErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessagePagingFooterBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMultipleBannerBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemParticipantBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileAvailableMinutesBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileAvailableMinutesEditBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeEditBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeNotSelectedBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileEditBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemProfileSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemRecentVideosBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemRecommendedCoursesButtonBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemRecommndedCourseBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemRecommndedCourseHeaderBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemSchoolSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemSignupGradeSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemStudentGroupBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemTodoExpiredItemsBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemTopicRecommendBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemUserCourseBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemUserCourseSubsetNameBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemWeeklyGoalBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemWeeklyGoalTopicUsageBindingImpl;
import com.meldenor.school.assignment.databinding.ReloadBindingImpl;
import com.meldenor.school.assignment.databinding.StudyPlanContentPlaceholderBindingImpl;
import com.meldenor.school.assignment.databinding.TodoThisWeekTabBindingImpl;
import com.meldenor.school.assignment.databinding.TooltipRecommendedCoursesBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemActionBuyBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemActionDownloadBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemDividerBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemOpenTopicGalleryBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionChapterBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemRatChapterBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemRatingBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemTextChapterBindingImpl;
import com.meldenor.school.assignment.databinding.TopicPaneItemVideoChapterBindingImpl;
import com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBindingImpl;
import com.meldenor.school.assignment.databinding.VAccountPanelBindingImpl;
import com.meldenor.school.assignment.databinding.VAnimationBindingImpl;
import com.meldenor.school.assignment.databinding.VAnnouncementBalloonBindingImpl;
import com.meldenor.school.assignment.databinding.VAudioPlayerBindingImpl;
import com.meldenor.school.assignment.databinding.VBlankMessageBindingImpl;
import com.meldenor.school.assignment.databinding.VCourseBindingImpl;
import com.meldenor.school.assignment.databinding.VCourseProgressCircleBindingImpl;
import com.meldenor.school.assignment.databinding.VExplanationBindingImpl;
import com.meldenor.school.assignment.databinding.VMessageAttachedImageBindingImpl;
import com.meldenor.school.assignment.databinding.VMultipleBannerBindingImpl;
import com.meldenor.school.assignment.databinding.VPageBannerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizCategoryAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizCorrectOrderAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizExactValueAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizGroupedChoiceAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizGroupedChoiceDropdownBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizMultipleChoicesAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VQuizSingleChoiceAnswerContainerBindingImpl;
import com.meldenor.school.assignment.databinding.VReloadBindingImpl;
import com.meldenor.school.assignment.databinding.VResultPercentageCircleBindingImpl;
import com.meldenor.school.assignment.databinding.VSegmentControlTabBindingImpl;
import com.meldenor.school.assignment.databinding.VSendMessageBindingImpl;
import com.meldenor.school.assignment.databinding.VSimpleTextSubscribeMyCourseToggleBindingImpl;
import com.meldenor.school.assignment.databinding.VTodoProgressCircleBindingImpl;
import com.meldenor.school.assignment.databinding.VTopicStatusImageBindingImpl;
import com.meldenor.school.assignment.databinding.VTopicStatusItemBindingImpl;
import com.meldenor.school.assignment.databinding.VWeeklyGoalCircleThisWeekBindingImpl;
import com.meldenor.school.assignment.databinding.VWeeklyGoalTimeBindingImpl;
import com.meldenor.school.assignment.databinding.VWeeklygoalRadiobuttonBindingImpl;
import com.meldenor.school.assignment.databinding.ViewErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ViewQuizAnswerAreaBindingImpl;
import com.meldenor.school.assignment.databinding.ViewStudyStatusBindingImpl;
import com.meldenor.school.assignment.databinding.ViewVideoDownloadBindingImpl;
import com.meldenor.school.assignment.databinding.ActivitySplashBindingImpl;
import com.meldenor.school.assignment.databinding.DialogGooglePlayRatingBindingImpl;
import com.meldenor.school.assignment.databinding.DialogLoginSupportBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentAttendanceNumberEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentClassNameEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentCollegeEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentDashboardNewsBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentDownloadedVideosBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentEmailEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentFeedbackCompleteBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentFeedbackInputBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentLoginBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMessageDetailBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentMyPageProfileEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentNameEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentNameKanaEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentPasswordEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentPhoneNumberEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentProfileNotificationSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSettingsBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentSignupGradeSelectionBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentUsernameEditorBindingImpl;
import com.meldenor.school.assignment.databinding.FragmentWeeklyGoalSettingBindingImpl;
import com.meldenor.school.assignment.databinding.ItemTopicRecommendContainerBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemDownloadedVideosBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageActivityReportBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageAnnounceItemBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageConversationItemBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageDateLabelBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageErrorBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageImageMineBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageImageOthersBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageTextAdminBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageTextMascotBotBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageTextMineBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemMessageTextOthersBindingImpl;
import com.meldenor.school.assignment.databinding.ListitemNewsItemBindingImpl;
import com.meldenor.school.assignment.databinding.VProfileValidationGenderBindingImpl;
import com.meldenor.school.assignment.databinding.VSignupStepBindingImpl;
import com.meldenor.school.assignment.databinding.VStepBarBindingImpl;
import com.meldenor.school.assignment.databinding.ViewCourseDescriptionBindingImpl;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper lookups that data binding calls to build a binding from an
 * inflated view, or to turn a tag or a variable id into a layout id or a name. Instances have no
 * fields of their own, so every instance gives the same answers from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids, and values are internal ids that match the case labels of the
   * create methods. SparseIntArray.get returns 0 for a key that was never put, and getDataBinder
   * reads that 0 as "no binding for this layout". The 269 is only a starting capacity; the array
   * grows as the static block below puts more keys than that.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(269);

  static {
    // Internal ids follow the order of these puts and start at 1, because 0 means "absent". Each
    // id must be a case label in the create method that (id - 1) / 50 picks. For id 1 that is 0 /
    // 50 = 0, so createGroupOne builds it.
    layoutIds.put(R.layout.activity_chapter_search, 1);
    // Gets id 2. Case 2 in createGroupOne accepts only the tag
    // layout/activity_coaching_image_list_0, so a root view of this layout with any other tag
    // makes getDataBinder throw instead of returning null.
    layoutIds.put(R.layout.activity_coaching_image_list, 2);
    layoutIds.put(R.layout.activity_coaching_message_detail, 3);
    layoutIds.put(R.layout.activity_copyright, 4);
    layoutIds.put(R.layout.activity_course_detail, 5);
    // Gets id 6. getLayoutId("layout/activity_dashboard_0") returns R.layout.activity_dashboard,
    // the same key put here, so the tag and the layout id convert into each other for this layout.
    layoutIds.put(R.layout.activity_dashboard, 6);
    layoutIds.put(R.layout.activity_elementary_tara_recommendation, 7);
    layoutIds.put(R.layout.activity_introduction, 8);
    layoutIds.put(R.layout.activity_lessons_pane, 9);
    layoutIds.put(R.layout.activity_news_content, 10);
    layoutIds.put(R.layout.activity_news_multiple_tabs, 11);
    layoutIds.put(R.layout.activity_news_no_tab, 12);
    // Id 13 is shared: R.layout.r is also put with 13 further down. A binding requested under
    // either resource id runs case 13 and builds ActivityProfileSelectionBindingImpl.
    layoutIds.put(R.layout.activity_profile_selection, 13);
    layoutIds.put(R.layout.activity_switch_account, 14);
    layoutIds.put(R.layout.activity_tara_recommendation, 15);
    layoutIds.put(R.layout.activity_upsell, 16);
    layoutIds.put(R.layout.audio_control, 17);
    layoutIds.put(R.layout.caution_box_message_list, 18);
    // Id 19 is also the value for R.layout.z in the shared-key puts below, so both keys reach case
    // 19 of createGroupOne.
    layoutIds.put(R.layout.coaching_todo_filter_empty_view, 19);
    layoutIds.put(R.layout.dashboard_continue_placeholder, 20);
    // Id 21 is also the value for R.layout.B, so both keys reach case 21 of createGroupOne and
    // need the tag layout/dashboard_mycourse_placeholder_0.
    layoutIds.put(R.layout.dashboard_mycourse_placeholder, 21);
    layoutIds.put(R.layout.dialog_after_submitted_examination, 22);
    layoutIds.put(R.layout.dialog_coaching_image_preview, 23);
    layoutIds.put(R.layout.dialog_coaching_send_image, 24);
    layoutIds.put(R.layout.dialog_confirmation, 25);
    layoutIds.put(R.layout.dialog_gantt_chart_modal, 26);
    layoutIds.put(R.layout.dialog_hint, 27);
    layoutIds.put(R.layout.dialog_iab_result, 28);
    layoutIds.put(R.layout.dialog_image_preview, 29);
    // Id 30 is shared with R.layout.K; both keys build DialogImportantNoticeBindingImpl from case
    // 30.
    layoutIds.put(R.layout.dialog_important_notice, 30);
    // Id 31 is shared with R.layout.L; both keys build DialogLogoutConfirmationBindingImpl from
    // case 31.
    layoutIds.put(R.layout.dialog_logout_confirmation, 31);
    layoutIds.put(R.layout.dialog_maintenance_mode, 32);
    layoutIds.put(R.layout.dialog_password_confirmation, 33);
    // Id 34 is shared with R.layout.O; both keys run case 34 of createGroupOne and need this
    // layout's own tag.
    layoutIds.put(R.layout.dialog_play_store_not_enabled, 34);
    layoutIds.put(R.layout.dialog_popup_campaign, 35);
    // Id 36 is shared with R.layout.Q; both keys build DialogRatingBindingImpl.
    layoutIds.put(R.layout.dialog_rating, 36);
    // Id 37 is shared with R.layout.R. R.layout.R and R.layout.r are different keys because Java
    // names are case-sensitive, and they lead to ids 37 and 13.
    layoutIds.put(R.layout.dialog_subject_help, 37);
    layoutIds.put(R.layout.dialog_submit_examination_confirm, 38);
    layoutIds.put(R.layout.dialog_subscription_recommend, 39);
    layoutIds.put(R.layout.dialog_topic_locked, 40);
    layoutIds.put(R.layout.dialog_upgrade, 41);
    layoutIds.put(R.layout.dialog_video_download_guide, 42);
    layoutIds.put(R.layout.dialog_webdm, 43);
    layoutIds.put(R.layout.dialog_webview, 44);
    layoutIds.put(R.layout.dialog_weekly_goal_minutes_picker, 45);
    layoutIds.put(R.layout.dialog_weekly_goal_setting, 46);
    layoutIds.put(R.layout.fragment_active_todo, 47);
    layoutIds.put(R.layout.fragment_active_todo_viewpager, 48);
    layoutIds.put(R.layout.fragment_addressee_list, 49);
    // Id 50 is the top of the first block: (50 - 1) / 50 = 0, so createGroupOne still builds it.
    layoutIds.put(R.layout.fragment_audio_speed_change, 50);
    // Id 51 starts the second block: (51 - 1) / 50 = 1 sends it to createGroupTwo.
    layoutIds.put(R.layout.fragment_bottom_sheet, 51);
    layoutIds.put(R.layout.fragment_chapter_search, 52);
    layoutIds.put(R.layout.fragment_coaching_message_detail, 53);
    layoutIds.put(R.layout.fragment_coaching_message_image_list, 54);
    layoutIds.put(R.layout.fragment_coaching_message_progress, 55);
    layoutIds.put(R.layout.fragment_coaching_participant, 56);
    layoutIds.put(R.layout.fragment_coaching_subjects_view, 57);
    layoutIds.put(R.layout.fragment_coaching_todo, 58);
    // Id 59 is shared with R.layout.n0. The five layouts after it (ids 60 to 64) also each get a
    // second key further down.
    layoutIds.put(R.layout.fragment_coaching_todo_common, 59);
    // Id 60 is shared with R.layout.o0.
    layoutIds.put(R.layout.fragment_coaching_todo_course_overview, 60);
    // Id 61 is shared with R.layout.p0.
    layoutIds.put(R.layout.fragment_coaching_todo_subject_filter_bottom_sheet, 61);
    // Id 62 is shared with R.layout.q0.
    layoutIds.put(R.layout.fragment_course_gallery, 62);
    // Id 63 is shared with R.layout.r0, a different key from R.layout.r, which leads to 13.
    layoutIds.put(R.layout.fragment_course_history, 63);
    // Id 64 is shared with R.layout.s0, the last of the six shared keys in the run 59 to 64.
    layoutIds.put(R.layout.fragment_course_list, 64);
    layoutIds.put(R.layout.fragment_course_overview, 65);
    layoutIds.put(R.layout.fragment_course_selection, 66);
    layoutIds.put(R.layout.fragment_course_subset, 67);
    layoutIds.put(R.layout.fragment_first_launch, 68);
    layoutIds.put(R.layout.fragment_home, 69);
    layoutIds.put(R.layout.fragment_introduction, 70);
    layoutIds.put(R.layout.fragment_lessons_error, 71);
    layoutIds.put(R.layout.fragment_link_account, 72);
    layoutIds.put(R.layout.fragment_message_list, 73);
    layoutIds.put(R.layout.fragment_my_course, 74);
    layoutIds.put(R.layout.fragment_my_courses_tab, 75);
    layoutIds.put(R.layout.fragment_my_page, 76);
    layoutIds.put(R.layout.fragment_my_page_basic_profile, 77);
    layoutIds.put(R.layout.fragment_my_page_profile, 78);
    layoutIds.put(R.layout.fragment_my_page_school, 79);
    // Id 80 is shared with R.layout.I0; both keys go to createGroupTwo, since 79 / 50 = 1.
    layoutIds.put(R.layout.fragment_my_page_webview, 80);
    layoutIds.put(R.layout.fragment_my_page_weekly_goal, 81);
    // Id 82 is shared with R.layout.K0, which is a separate key from R.layout.K (id 30).
    layoutIds.put(R.layout.fragment_news_list, 82);
    layoutIds.put(R.layout.fragment_participant, 83);
    // Id 84 is shared with R.layout.M0.
    layoutIds.put(R.layout.fragment_pdf_webview, 84);
    layoutIds.put(R.layout.fragment_profile_selection, 85);
    layoutIds.put(R.layout.fragment_progress, 86);
    // Id 87 is shared with R.layout.P0.
    layoutIds.put(R.layout.fragment_quiz_dictation, 87);
    // Id 88 is shared with R.layout.Q0, a separate key from R.layout.Q (id 36).
    layoutIds.put(R.layout.fragment_quiz_examination, 88);
    layoutIds.put(R.layout.fragment_quiz_self_study, 89);
    layoutIds.put(R.layout.fragment_read_aloud_training, 90);
    layoutIds.put(R.layout.fragment_recommended_courses, 91);
    layoutIds.put(R.layout.fragment_result, 92);
    layoutIds.put(R.layout.fragment_school_selection, 93);
    layoutIds.put(R.layout.fragment_signup_completed, 94);
    layoutIds.put(R.layout.fragment_signup_personal_info_input, 95);
    layoutIds.put(R.layout.fragment_signup_verification_email, 96);
    layoutIds.put(R.layout.fragment_student_group_list, 97);
    layoutIds.put(R.layout.fragment_study_plan, 98);
    layoutIds.put(R.layout.fragment_switch_account, 99);
    // Id 100 is the last id of block two: 99 / 50 = 1.
    layoutIds.put(R.layout.fragment_text_chapter, 100);
    // Id 101 starts block three: 100 / 50 = 2, so createGroupThree builds it.
    layoutIds.put(R.layout.fragment_todo_item, 101);
    layoutIds.put(R.layout.fragment_topic_pane, 102);
    layoutIds.put(R.layout.fragment_upsell, 103);
    layoutIds.put(R.layout.fragment_video_chapter, 104);
    layoutIds.put(R.layout.fragment_video_chapter_topic_pane, 105);
    layoutIds.put(R.layout.fragment_web_view, 106);
    layoutIds.put(R.layout.fragment_weekly_goal, 107);
    layoutIds.put(R.layout.guidance_lesson_placeholder, 108);
    layoutIds.put(R.layout.header_view_recent_videos, 109);
    layoutIds.put(R.layout.item_basic_course_subscription, 110);
    layoutIds.put(R.layout.item_basic_course_subscription_terms_of_service, 111);
    layoutIds.put(R.layout.item_basic_home_item, 112);
    layoutIds.put(R.layout.item_chapter_search_body, 113);
    layoutIds.put(R.layout.item_chapter_search_header, 114);
    layoutIds.put(R.layout.item_chapter_search_loading, 115);
    layoutIds.put(R.layout.item_coaching_image, 116);
    layoutIds.put(R.layout.item_content_fetch_error, 117);
    layoutIds.put(R.layout.item_dashboard_banner, 118);
    layoutIds.put(R.layout.item_dashboard_continue, 119);
    layoutIds.put(R.layout.item_dashboard_mycourse, 120);
    layoutIds.put(R.layout.item_dashboard_study_plan, 121);
    // Id 122 is shared with R.layout.y1.
    layoutIds.put(R.layout.item_dictation_input_box, 122);
    // Id 123 is shared with R.layout.z1, which is a separate key from R.layout.z (id 19).
    layoutIds.put(R.layout.item_dictation_text, 123);
    layoutIds.put(R.layout.item_guidance_lesson_content, 124);
    layoutIds.put(R.layout.item_guidance_lesson_title, 125);
    layoutIds.put(R.layout.item_quiz_category_header, 126);
    layoutIds.put(R.layout.item_quiz_category_selection, 127);
    layoutIds.put(R.layout.item_quiz_correct_order_selection, 128);
    layoutIds.put(R.layout.item_quiz_correct_order_uncategorized_header, 129);
    layoutIds.put(R.layout.item_quiz_exact_value_selection, 130);
    layoutIds.put(R.layout.item_quiz_explanation, 131);
    layoutIds.put(R.layout.item_quiz_grouped_choice_category_dropdown_container, 132);
    layoutIds.put(R.layout.item_quiz_grouped_choice_category_html, 133);
    layoutIds.put(R.layout.item_quiz_grouped_choice_category_single_character, 134);
    layoutIds.put(R.layout.item_quiz_grouped_choice_dropdown_html_item, 135);
    layoutIds.put(R.layout.item_quiz_grouped_choice_dropdown_single_char_item, 136);
    layoutIds.put(R.layout.item_quiz_grouped_choice_item, 137);
    layoutIds.put(R.layout.item_quiz_multiple_choices_selection, 138);
    layoutIds.put(R.layout.item_quiz_next_button, 139);
    layoutIds.put(R.layout.item_quiz_section_audio, 140);
    // Id 141 is shared with R.layout.S1. Ids 142, 143, 144 and 146 also have a second key below;
    // 145 does not.
    layoutIds.put(R.layout.item_quiz_section_html, 141);
    // Id 142 is shared with R.layout.T1.
    layoutIds.put(R.layout.item_quiz_single_choice_selection, 142);
    // Id 143 is shared with R.layout.U1.
    layoutIds.put(R.layout.item_read_aloud_training, 143);
    // Id 144 is shared with R.layout.V1.
    layoutIds.put(R.layout.item_read_aloud_training_header, 144);
    layoutIds.put(R.layout.item_study_plan, 145);
    // Id 146 is shared with R.layout.X1.
    layoutIds.put(R.layout.item_support_subject, 146);
    layoutIds.put(R.layout.item_switch_account_if_user_exists, 147);
    layoutIds.put(R.layout.item_switch_account_unless_user_exists, 148);
    layoutIds.put(R.layout.item_topic_review_recommendation, 149);
    // Id 150 ends block three: 149 / 50 = 2.
    layoutIds.put(R.layout.item_yui_home_coaching_menu, 150);
    // Id 151 starts block four: 150 / 50 = 3, so createGroupFour builds it.
    layoutIds.put(R.layout.item_yui_home_images, 151);
    layoutIds.put(R.layout.item_yui_home_preset_course, 152);
    layoutIds.put(R.layout.item_yui_home_preset_empty, 153);
    layoutIds.put(R.layout.item_yui_home_preset_error, 154);
    layoutIds.put(R.layout.item_yui_home_preset_footer, 155);
    layoutIds.put(R.layout.item_yui_home_preset_header, 156);
    layoutIds.put(R.layout.item_yui_home_preset_loading, 157);
    // Id 158 is shared with R.layout.j2. Ids 159 and 160 below are shared in the same way with k2
    // and l2.
    layoutIds.put(R.layout.layout_guidance_lesson, 158);
    // Id 159 is shared with R.layout.k2.
    layoutIds.put(R.layout.layout_guide_study_plan, 159);
    // Id 160 is shared with R.layout.l2.
    layoutIds.put(R.layout.layout_show_study_plan, 160);
    layoutIds.put(R.layout.listitem_addressee, 161);
    layoutIds.put(R.layout.listitem_assignment, 162);
    layoutIds.put(R.layout.listitem_assignment_guide_item, 163);
    layoutIds.put(R.layout.listitem_assignment_sub_item, 164);
    layoutIds.put(R.layout.listitem_audio_speed_change, 165);
    layoutIds.put(R.layout.listitem_audio_speed_change_header, 166);
    layoutIds.put(R.layout.listitem_bottom_sheet, 167);
    layoutIds.put(R.layout.listitem_checkbox, 168);
    layoutIds.put(R.layout.listitem_coaching_message_activity_report_bot, 169);
    layoutIds.put(R.layout.listitem_coaching_message_date_label, 170);
    layoutIds.put(R.layout.listitem_coaching_message_detail_paging_in_progress, 171);
    layoutIds.put(R.layout.listitem_coaching_message_error, 172);
    layoutIds.put(R.layout.listitem_coaching_message_image_mine, 173);
    layoutIds.put(R.layout.listitem_coaching_message_image_others, 174);
    layoutIds.put(R.layout.listitem_coaching_message_text_admin_bot, 175);
    layoutIds.put(R.layout.listitem_coaching_message_text_mascot_bot, 176);
    layoutIds.put(R.layout.listitem_coaching_message_text_mine, 177);
    layoutIds.put(R.layout.listitem_coaching_message_text_others, 178);
    // Id 179 is shared with R.layout.layout_res_f2. The seven ids 179 to 185 are shared with
    // layout_res_f2 through layout_res_l2, in letter order.
    layoutIds.put(R.layout.listitem_coaching_todo, 179);
    layoutIds.put(R.layout.listitem_coaching_todo_announce, 180);
    layoutIds.put(R.layout.listitem_coaching_todo_level_check_banner, 181);
    layoutIds.put(R.layout.listitem_coaching_todo_subitem, 182);
    layoutIds.put(R.layout.listitem_coaching_todo_subitem_error, 183);
    layoutIds.put(R.layout.listitem_coaching_todo_subitem_footer, 184);
    // Id 185 is the last of the seven ids shared with the layout_res_ keys; this one pairs with
    // layout_res_l2.
    layoutIds.put(R.layout.listitem_coaching_todo_subitem_header, 185);
    layoutIds.put(R.layout.listitem_coaching_todo_subject_filter_checkbox, 186);
    layoutIds.put(R.layout.listitem_course_bundle, 187);
    layoutIds.put(R.layout.listitem_course_history, 188);
    layoutIds.put(R.layout.listitem_course_selection, 189);
    layoutIds.put(R.layout.listitem_course_selection_header, 190);
    layoutIds.put(R.layout.listitem_course_subset, 191);
    layoutIds.put(R.layout.listitem_course_topic_with_margin, 192);
    layoutIds.put(R.layout.listitem_dashboard_recent_videos, 193);
    layoutIds.put(R.layout.listitem_editor_schoolbook, 194);
    layoutIds.put(R.layout.listitem_last_week_goal, 195);
    layoutIds.put(R.layout.listitem_message_detail_paging_error, 196);
    layoutIds.put(R.layout.listitem_message_detail_paging_in_progress, 197);
    layoutIds.put(R.layout.listitem_message_paging_error, 198);
    layoutIds.put(R.layout.listitem_message_paging_footer, 199);
    // Id 200 ends block four: 199 / 50 = 3.
    layoutIds.put(R.layout.listitem_multiple_banner, 200);
    // Id 201 starts block five: 200 / 50 = 4, so createGroupFive builds it.
    layoutIds.put(R.layout.listitem_participant, 201);
    layoutIds.put(R.layout.listitem_profile_available_minutes, 202);
    layoutIds.put(R.layout.listitem_profile_available_minutes_edit, 203);
    layoutIds.put(R.layout.listitem_profile_college, 204);
    layoutIds.put(R.layout.listitem_profile_college_edit, 205);
    layoutIds.put(R.layout.listitem_profile_college_not_selected, 206);
    layoutIds.put(R.layout.listitem_profile_edit, 207);
    layoutIds.put(R.layout.listitem_profile_selection, 208);
    layoutIds.put(R.layout.listitem_recent_videos, 209);
    layoutIds.put(R.layout.listitem_recommended_courses_button, 210);
    layoutIds.put(R.layout.listitem_recommnded_course, 211);
    layoutIds.put(R.layout.listitem_recommnded_course_header, 212);
    layoutIds.put(R.layout.listitem_school_selection, 213);
    layoutIds.put(R.layout.listitem_signup_grade_selection, 214);
    layoutIds.put(R.layout.listitem_student_group, 215);
    layoutIds.put(R.layout.listitem_todo_expired_items, 216);
    layoutIds.put(R.layout.listitem_topic_recommend, 217);
    layoutIds.put(R.layout.listitem_user_course, 218);
    layoutIds.put(R.layout.listitem_user_course_subset_name, 219);
    layoutIds.put(R.layout.listitem_weekly_goal, 220);
    layoutIds.put(R.layout.listitem_weekly_goal_topic_usage, 221);
    layoutIds.put(R.layout.reload, 222);
    layoutIds.put(R.layout.study_plan_content_placeholder, 223);
    layoutIds.put(R.layout.todo_this_week_tab, 224);
    layoutIds.put(R.layout.tooltip_recommended_courses, 225);
    layoutIds.put(R.layout.topic_pane_item_action_buy, 226);
    layoutIds.put(R.layout.topic_pane_item_action_download, 227);
    layoutIds.put(R.layout.topic_pane_item_divider, 228);
    layoutIds.put(R.layout.topic_pane_item_open_topic_gallery, 229);
    layoutIds.put(R.layout.topic_pane_item_question, 230);
    layoutIds.put(R.layout.topic_pane_item_question_chapter, 231);
    layoutIds.put(R.layout.topic_pane_item_rat_chapter, 232);
    layoutIds.put(R.layout.topic_pane_item_rating, 233);
    layoutIds.put(R.layout.topic_pane_item_text_chapter, 234);
    layoutIds.put(R.layout.topic_pane_item_video_chapter, 235);
    layoutIds.put(R.layout.topic_recommend_placeholder, 236);
    layoutIds.put(R.layout.v_account_panel, 237);
    // Id 238. Its binding is constructed from a View[], so the View[] overload of getDataBinder
    // also handles it, as well as the single-view one.
    layoutIds.put(R.layout.v_animation, 238);
    layoutIds.put(R.layout.v_announcement_balloon, 239);
    layoutIds.put(R.layout.v_audio_player, 240);
    layoutIds.put(R.layout.v_blank_message, 241);
    layoutIds.put(R.layout.v_course, 242);
    layoutIds.put(R.layout.v_course_progress_circle, 243);
    layoutIds.put(R.layout.v_explanation, 244);
    // Id 245 is the only other layout that the View[] overload of getDataBinder handles, and for
    // the same reason.
    layoutIds.put(R.layout.v_message_attached_image, 245);
    layoutIds.put(R.layout.v_multiple_banner, 246);
    layoutIds.put(R.layout.v_page_banner, 247);
    // Id 248 is shared with R.layout.d4. Ids 249, 250 and 251 are shared with e4, f4 and g4.
    layoutIds.put(R.layout.v_quiz_category_answer_container, 248);
    layoutIds.put(R.layout.v_quiz_correct_order_answer_container, 249);
    // Id 250 is the last id of block five: 249 / 50 = 4.
    layoutIds.put(R.layout.v_quiz_exact_value_answer_container, 250);
    // Id 251 starts block six: 250 / 50 = 5. The four shared keys d4 to g4 are therefore split
    // between createGroupFive and createGroupSix, even though their layouts sit next to each other
    // here.
    layoutIds.put(R.layout.v_quiz_grouped_choice_answer_container, 251);
    layoutIds.put(R.layout.v_quiz_grouped_choice_dropdown, 252);
    layoutIds.put(R.layout.v_quiz_multiple_choices_answer_container, 253);
    layoutIds.put(R.layout.v_quiz_single_choice_answer_container, 254);
    layoutIds.put(R.layout.v_reload, 255);
    layoutIds.put(R.layout.v_result_percentage_circle, 256);
    layoutIds.put(R.layout.v_segment_control_tab, 257);
    layoutIds.put(R.layout.v_send_message, 258);
    layoutIds.put(R.layout.v_simple_text_subscribe_my_course_toggle, 259);
    layoutIds.put(R.layout.v_todo_progress_circle, 260);
    layoutIds.put(R.layout.v_topic_status_image, 261);
    layoutIds.put(R.layout.v_topic_status_item, 262);
    layoutIds.put(R.layout.v_weekly_goal_circle_this_week, 263);
    layoutIds.put(R.layout.v_weekly_goal_time, 264);
    layoutIds.put(R.layout.v_weeklygoal_radiobutton, 265);
    layoutIds.put(R.layout.view_error, 266);
    // Id 267 is shared with R.layout.x4, so both keys go to createGroupSix.
    layoutIds.put(R.layout.view_quiz_answer_area, 267);
    layoutIds.put(R.layout.view_study_status, 268);
    // Id 269 ends the first run of puts. The next run goes on at 270 in the same block six, which
    // covers ids 251 to 300.
    layoutIds.put(R.layout.view_video_download, 269);
    // Layouts of bindings that the screens use and that the list above lacks, by name from 270.
    layoutIds.put(R.layout.activity_splash, 270);
    // Id 271, built by createGroupSix, since 270 / 50 = 5.
    layoutIds.put(R.layout.dialog_google_play_rating, 271);
    layoutIds.put(R.layout.dialog_login_support, 272);
    // Id 273. Case 273 builds FragmentNameEditorBindingImpl, whose class name differs from this
    // layout's name, while the tag it checks follows the layout name: layout/f_name_editor_0.
    layoutIds.put(R.layout.f_name_editor, 273);
    // Id 274. As with 273, the tag is layout/f_name_kana_editor_0, while the class built is
    // FragmentNameKanaEditorBindingImpl.
    layoutIds.put(R.layout.f_name_kana_editor, 274);
    // Id 275, built as FragmentPasswordEditorBindingImpl from the tag layout/f_password_editor_0.
    layoutIds.put(R.layout.f_password_editor, 275);
    // Id 276, built as FragmentPhoneNumberEditorBindingImpl from the tag
    // layout/f_phone_number_editor_0.
    layoutIds.put(R.layout.f_phone_number_editor, 276);
    // Id 277, built as FragmentProfileNotificationSelectionBindingImpl from the tag
    // layout/f_profile_notification_selection_0.
    layoutIds.put(R.layout.f_profile_notification_selection, 277);
    // Id 278, the last of the six f_ layouts (273 to 278). Each is bound by a class whose name
    // begins with Fragment, while each tag uses the f_ layout name.
    layoutIds.put(R.layout.f_settings, 278);
    // Id 279. From here to 292 the layout names and binding class names match again.
    layoutIds.put(R.layout.fragment_attendance_number_editor, 279);
    layoutIds.put(R.layout.fragment_class_name_editor, 280);
    layoutIds.put(R.layout.fragment_college_editor, 281);
    layoutIds.put(R.layout.fragment_dashboard_news, 282);
    layoutIds.put(R.layout.fragment_downloaded_videos, 283);
    layoutIds.put(R.layout.fragment_email_editor, 284);
    layoutIds.put(R.layout.fragment_feedback_complete, 285);
    layoutIds.put(R.layout.fragment_feedback_input, 286);
    layoutIds.put(R.layout.fragment_login, 287);
    layoutIds.put(R.layout.fragment_message_detail, 288);
    // Id 289. The layout name has mypage, but the class built is
    // FragmentMyPageProfileEditorBindingImpl. fragment_my_page_profile (id 78) is a different
    // layout with its own binding and tag.
    layoutIds.put(R.layout.fragment_mypage_profile_editor, 289);
    layoutIds.put(R.layout.fragment_signup_grade_selection, 290);
    layoutIds.put(R.layout.fragment_username_editor, 291);
    layoutIds.put(R.layout.fragment_weekly_goal_setting, 292);
    layoutIds.put(R.layout.item_topic_recommend_container, 293);
    layoutIds.put(R.layout.listitem_downloaded_videos, 294);
    layoutIds.put(R.layout.listitem_message_activity_report_bot, 295);
    layoutIds.put(R.layout.listitem_message_announce_item, 296);
    // Id 297. The listitem_message_ layouts from 295 to 305 each have their own ids, separate from
    // the listitem_coaching_message_ layouts at 169 to 178.
    layoutIds.put(R.layout.listitem_message_conversation_item, 297);
    layoutIds.put(R.layout.listitem_message_date_label, 298);
    layoutIds.put(R.layout.listitem_message_error, 299);
    // Id 300 ends block six: 299 / 50 = 5.
    layoutIds.put(R.layout.listitem_message_image_mine, 300);
    // Id 301 is the first id that createGroupSeven handles: 300 / 50 = 6.
    layoutIds.put(R.layout.listitem_message_image_others, 301);
    layoutIds.put(R.layout.listitem_message_text_admin_bot, 302);
    layoutIds.put(R.layout.listitem_message_text_mascot_bot, 303);
    layoutIds.put(R.layout.listitem_message_text_mine, 304);
    layoutIds.put(R.layout.listitem_message_text_others, 305);
    // Id 306 is the last id in the unbroken run that starts at 1.
    layoutIds.put(R.layout.listitem_news_item, 306);
    // Id 309. No key here gets 307 or 308, and createGroupSeven has no case for either, so the
    // skipped numbers never reach a create method.
    layoutIds.put(R.layout.v_profile_validation_gender, 309);
    layoutIds.put(R.layout.v_signup_step, 310);
    layoutIds.put(R.layout.v_step_bar, 311);
    // Id 312 is the largest internal id: 311 / 50 = 6, and it is the last case of
    // createGroupSeven.
    layoutIds.put(R.layout.view_course_description, 312);
    // Other names of these layouts (the bindings and screens inflate them under these names): the
    // internal id of the layout they stand for.
    layoutIds.put(R.layout.B, 21);
    // R.layout.d4 maps to 248, so a root view bound under d4 must carry the tag
    // layout/v_quiz_category_answer_container_0 and becomes a
    // VQuizCategoryAnswerContainerBindingImpl. getLayoutId on that tag returns
    // R.layout.v_quiz_category_answer_container, not d4.
    layoutIds.put(R.layout.d4, 248);
    // R.layout.e4 maps to 249, so it needs the tag layout/v_quiz_correct_order_answer_container_0
    // and is built in createGroupFive, since 248 / 50 = 4.
    layoutIds.put(R.layout.e4, 249);
    // R.layout.f4 maps to 250, the highest id of block five (249 / 50 = 4), and builds
    // VQuizExactValueAnswerContainerBindingImpl.
    layoutIds.put(R.layout.f4, 250);
    // R.layout.g4 maps to 251, which falls in block six (250 / 50 = 5), so unlike d4, e4 and f4 it
    // is built by createGroupSix.
    layoutIds.put(R.layout.g4, 251);
    // R.layout.I0 maps to 80, so it needs the tag layout/fragment_my_page_webview_0 and builds
    // FragmentMyPageWebviewBindingImpl in createGroupTwo.
    layoutIds.put(R.layout.I0, 80);
    // R.layout.j2 maps to 158, which is in block four (157 / 50 = 3), and builds
    // LayoutGuidanceLessonBindingImpl once the tag is layout/layout_guidance_lesson_0.
    layoutIds.put(R.layout.j2, 158);
    // R.layout.K maps to 30, so a view under K must carry layout/dialog_important_notice_0 and is
    // built by createGroupOne.
    layoutIds.put(R.layout.K, 30);
    // R.layout.K0 maps to 82 and needs the tag layout/fragment_news_list_0. It is a separate key
    // from K, which maps to 30.
    layoutIds.put(R.layout.K0, 82);
    // R.layout.k2 maps to 159 and builds LayoutGuideStudyPlanBindingImpl. It differs from K and
    // from layout_res_k2, which maps to 184.
    layoutIds.put(R.layout.k2, 159);
    // R.layout.L maps to 31, so the view must carry layout/dialog_logout_confirmation_0.
    layoutIds.put(R.layout.L, 31);
    // R.layout.l2 maps to 160 and builds LayoutShowStudyPlanBindingImpl in createGroupFour.
    layoutIds.put(R.layout.l2, 160);
    // R.layout.layout_res_f2 maps to 179, so its view needs the tag
    // layout/listitem_coaching_todo_0. The layout_res_ keys are separate from the short keys; for
    // example, j2 maps to 158 while layout_res_j2 maps to 183.
    layoutIds.put(R.layout.layout_res_f2, 179);
    // R.layout.layout_res_g2 maps to 180 and needs the tag
    // layout/listitem_coaching_todo_announce_0.
    layoutIds.put(R.layout.layout_res_g2, 180);
    // R.layout.layout_res_h2 maps to 181 and needs the tag
    // layout/listitem_coaching_todo_level_check_banner_0.
    layoutIds.put(R.layout.layout_res_h2, 181);
    // R.layout.layout_res_i2 maps to 182 and needs the tag
    // layout/listitem_coaching_todo_subitem_0.
    layoutIds.put(R.layout.layout_res_i2, 182);
    // R.layout.layout_res_j2 maps to 183 and needs the tag
    // layout/listitem_coaching_todo_subitem_error_0.
    layoutIds.put(R.layout.layout_res_j2, 183);
    // R.layout.layout_res_k2 maps to 184 and needs the tag
    // layout/listitem_coaching_todo_subitem_footer_0.
    layoutIds.put(R.layout.layout_res_k2, 184);
    // R.layout.layout_res_l2 maps to 185. The seven layout_res_ keys all reach createGroupFour,
    // since (179 - 1) / 50 through (185 - 1) / 50 all equal 3.
    layoutIds.put(R.layout.layout_res_l2, 185);
    // R.layout.M0 maps to 84, so it needs the tag layout/fragment_pdf_webview_0 and builds
    // FragmentPdfWebviewBindingImpl.
    layoutIds.put(R.layout.M0, 84);
    // R.layout.n0 maps to 59, which createGroupTwo builds as
    // FragmentCoachingTodoCommonBindingImpl.
    layoutIds.put(R.layout.n0, 59);
    // R.layout.O maps to 34, so the view must carry the tag that case 34 of createGroupOne
    // expects.
    layoutIds.put(R.layout.O, 34);
    // R.layout.o0 maps to 60 and builds FragmentCoachingTodoCourseOverviewBindingImpl.
    layoutIds.put(R.layout.o0, 60);
    // R.layout.p0 maps to 61 and builds FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl.
    layoutIds.put(R.layout.p0, 61);
    // R.layout.P0 maps to 87 and needs the tag layout/fragment_quiz_dictation_0. It is distinct
    // from p0, which maps to 61.
    layoutIds.put(R.layout.P0, 87);
    // R.layout.Q maps to 36 and builds DialogRatingBindingImpl in createGroupOne.
    layoutIds.put(R.layout.Q, 36);
    // R.layout.q0 maps to 62 and builds FragmentCourseGalleryBindingImpl.
    layoutIds.put(R.layout.q0, 62);
    // R.layout.Q0 maps to 88 and builds FragmentQuizExaminationBindingImpl.
    layoutIds.put(R.layout.Q0, 88);
    // R.layout.R maps to 37, so it needs the tag layout/dialog_subject_help_0.
    layoutIds.put(R.layout.R, 37);
    // R.layout.r maps to 13, so it needs the tag layout/activity_profile_selection_0 and is built
    // in createGroupOne.
    layoutIds.put(R.layout.r, 13);
    // R.layout.r0 maps to 63 and builds FragmentCourseHistoryBindingImpl.
    layoutIds.put(R.layout.r0, 63);
    // R.layout.s0 maps to 64 and builds FragmentCourseListBindingImpl.
    layoutIds.put(R.layout.s0, 64);
    // R.layout.S1 maps to 141, which createGroupThree builds (140 / 50 = 2) after matching
    // layout/item_quiz_section_html_0.
    layoutIds.put(R.layout.S1, 141);
    // R.layout.T1 maps to 142 and builds ItemQuizSingleChoiceSelectionBindingImpl.
    layoutIds.put(R.layout.T1, 142);
    // R.layout.U1 maps to 143 and builds ItemReadAloudTrainingBindingImpl.
    layoutIds.put(R.layout.U1, 143);
    // R.layout.V1 maps to 144 and builds ItemReadAloudTrainingHeaderBindingImpl.
    layoutIds.put(R.layout.V1, 144);
    // R.layout.X1 maps to 146 and builds ItemSupportSubjectBindingImpl.
    layoutIds.put(R.layout.X1, 146);
    // R.layout.x4 maps to 267, which is in block six (266 / 50 = 5), so it needs the tag
    // layout/view_quiz_answer_area_0.
    layoutIds.put(R.layout.x4, 267);
    // R.layout.y1 maps to 122 and builds ItemDictationInputBoxBindingImpl.
    layoutIds.put(R.layout.y1, 122);
    // R.layout.z maps to 19, so it needs the tag layout/coaching_todo_filter_empty_view_0.
    layoutIds.put(R.layout.z, 19);
    // R.layout.z1 maps to 123 and builds ItemDictationTextBindingImpl. This is the last put, so
    // the table is complete once the class is initialized.
    layoutIds.put(R.layout.z1, 123);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (id - 1) / 50 =
   * 0, and only after it has rejected a null tag. Each case accepts one exact tag and throws
   * IllegalArgumentException for any other; an id with no case here would fall through to null.
   */
  private final ViewDataBinding createGroupOne(DataBindingComponent component, View view,
                                               int internalId, Object tag) {
    switch (internalId) {
      // Id 1 comes only from R.layout.activity_chapter_search; no shared key maps to it.
      case 1: {
        // equals is called on the string literal, so a tag that is not a String, such as an
        // Integer, fails the test and reaches the throw. It does not raise a ClassCastException.
        if ("layout/activity_chapter_search_0".equals(tag)) {
          // Only the _0 form of the tag is accepted; a tag such as
          // layout/activity_chapter_search_1 goes on to the throw below.
          return new ActivityChapterSearchBindingImpl(component, view);
        }
        // The tag is added to the message through string concatenation, which uses its toString.
        // For example, a view tagged layout/activity_dashboard_0 requested under
        // activity_chapter_search fails here and shows that tag.
        throw new IllegalArgumentException("The tag for activity_chapter_search is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_coaching_image_list_0".equals(tag)) {
          return new ActivityCoachingImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_image_list is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_coaching_message_detail_0".equals(tag)) {
          return new ActivityCoachingMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coaching_message_detail is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_copyright_0".equals(tag)) {
          return new ActivityCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copyright is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_elementary_tara_recommendation_0".equals(tag)) {
          return new ActivityElementaryTaraRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elementary_tara_recommendation is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_introduction_0".equals(tag)) {
          return new ActivityIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_lessons_pane_0".equals(tag)) {
          return new ActivityLessonsPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lessons_pane is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_news_content_0".equals(tag)) {
          return new ActivityNewsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_content is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_news_multiple_tabs_0".equals(tag)) {
          return new ActivityNewsMultipleTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_multiple_tabs is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_news_no_tab_0".equals(tag)) {
          return new ActivityNewsNoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_no_tab is invalid. Received: " + tag);
      }
      // Reached from both R.layout.activity_profile_selection and R.layout.r, which makes this one
      // of the cases with two keys in layoutIds.
      case 13: {
        if ("layout/activity_profile_selection_0".equals(tag)) {
          return new ActivityProfileSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_selection is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_switch_account_0".equals(tag)) {
          return new ActivitySwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_tara_recommendation_0".equals(tag)) {
          return new ActivityTaraRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tara_recommendation is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_upsell_0".equals(tag)) {
          return new ActivityUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upsell is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/audio_control_0".equals(tag)) {
          return new AudioControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_control is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/caution_box_message_list_0".equals(tag)) {
          return new CautionBoxMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for caution_box_message_list is invalid. Received: " + tag);
      }
      // Reached from both R.layout.coaching_todo_filter_empty_view and R.layout.z.
      case 19: {
        if ("layout/coaching_todo_filter_empty_view_0".equals(tag)) {
          return new CoachingTodoFilterEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coaching_todo_filter_empty_view is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dashboard_continue_placeholder_0".equals(tag)) {
          return new DashboardContinuePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_continue_placeholder is invalid. Received: " + tag);
      }
      // Reached from both R.layout.dashboard_mycourse_placeholder and R.layout.B. Either key needs
      // the same tag, because the check below compares strings, not layout ids.
      case 21: {
        if ("layout/dashboard_mycourse_placeholder_0".equals(tag)) {
          return new DashboardMycoursePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_mycourse_placeholder is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_after_submitted_examination_0".equals(tag)) {
          return new DialogAfterSubmittedExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_after_submitted_examination is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_coaching_image_preview_0".equals(tag)) {
          return new DialogCoachingImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coaching_image_preview is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_coaching_send_image_0".equals(tag)) {
          return new DialogCoachingSendImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coaching_send_image is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_gantt_chart_modal_0".equals(tag)) {
          return new DialogGanttChartModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gantt_chart_modal is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_iab_result_0".equals(tag)) {
          return new DialogIabResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_iab_result is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_image_preview_0".equals(tag)) {
          return new DialogImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
      }
      // Reached from R.layout.dialog_important_notice and from R.layout.K.
      case 30: {
        if ("layout/dialog_important_notice_0".equals(tag)) {
          return new DialogImportantNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_important_notice is invalid. Received: " + tag);
      }
      // Reached from R.layout.dialog_logout_confirmation and from R.layout.L.
      case 31: {
        if ("layout/dialog_logout_confirmation_0".equals(tag)) {
          return new DialogLogoutConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_confirmation is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_maintenance_mode_0".equals(tag)) {
          return new DialogMaintenanceModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_maintenance_mode is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_password_confirmation_0".equals(tag)) {
          return new DialogPasswordConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_confirmation is invalid. Received: " + tag);
      }
      // Reached from this layout's own key and from R.layout.O.
      case 34: {
        if ("layout/dialog_play_store_not_enabled_0".equals(tag)) {
          return new DialogPlayStoreNotEnabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_play_store_not_enabled is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_popup_campaign_0".equals(tag)) {
          return new DialogPopupCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_campaign is invalid. Received: " + tag);
      }
      // Reached from R.layout.dialog_rating and from R.layout.Q.
      case 36: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      // Reached from R.layout.dialog_subject_help and from R.layout.R.
      case 37: {
        if ("layout/dialog_subject_help_0".equals(tag)) {
          return new DialogSubjectHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subject_help is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_submit_examination_confirm_0".equals(tag)) {
          return new DialogSubmitExaminationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_submit_examination_confirm is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_subscription_recommend_0".equals(tag)) {
          return new DialogSubscriptionRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscription_recommend is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_topic_locked_0".equals(tag)) {
          return new DialogTopicLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic_locked is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_upgrade_0".equals(tag)) {
          return new DialogUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_video_download_guide_0".equals(tag)) {
          return new DialogVideoDownloadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_download_guide is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_webdm_0".equals(tag)) {
          return new DialogWebdmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webdm is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_webview_0".equals(tag)) {
          return new DialogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_weekly_goal_minutes_picker_0".equals(tag)) {
          return new DialogWeeklyGoalMinutesPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weekly_goal_minutes_picker is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_weekly_goal_setting_0".equals(tag)) {
          return new DialogWeeklyGoalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weekly_goal_setting is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_active_todo_0".equals(tag)) {
          return new FragmentActiveTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_todo is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_active_todo_viewpager_0".equals(tag)) {
          return new FragmentActiveTodoViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_todo_viewpager is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_addressee_list_0".equals(tag)) {
          return new FragmentAddresseeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addressee_list is invalid. Received: " + tag);
      }
      // Id 50 is the last case here; 51 onwards belong to createGroupTwo.
      case 50: {
        if ("layout/fragment_audio_speed_change_0".equals(tag)) {
          return new FragmentAudioSpeedChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_speed_change is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so calls from getDataBinder never reach this line.
    return null;
  }

  /**
   * Builds the bindings for ids 51 to 100, which are the ids where (id - 1) / 50 = 1. It uses the
   * same tag check and throw as createGroupOne.
   */
  private final ViewDataBinding createGroupTwo(DataBindingComponent component, View view,
                                               int internalId, Object tag) {
    switch (internalId) {
      // Id 51, the first id this method receives: 50 / 50 = 1.
      case 51: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          return new FragmentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_chapter_search_0".equals(tag)) {
          return new FragmentChapterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_search is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_coaching_message_detail_0".equals(tag)) {
          return new FragmentCoachingMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_message_detail is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_coaching_message_image_list_0".equals(tag)) {
          return new FragmentCoachingMessageImageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_message_image_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_coaching_message_progress_0".equals(tag)) {
          return new FragmentCoachingMessageProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_message_progress is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_coaching_participant_0".equals(tag)) {
          return new FragmentCoachingParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_participant is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_coaching_subjects_view_0".equals(tag)) {
          return new FragmentCoachingSubjectsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_subjects_view is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_coaching_todo_0".equals(tag)) {
          return new FragmentCoachingTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_todo is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_coaching_todo_common and from R.layout.n0.
      case 59: {
        if ("layout/fragment_coaching_todo_common_0".equals(tag)) {
          return new FragmentCoachingTodoCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_todo_common is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_coaching_todo_course_overview and from R.layout.o0.
      case 60: {
        if ("layout/fragment_coaching_todo_course_overview_0".equals(tag)) {
          return new FragmentCoachingTodoCourseOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_todo_course_overview is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_coaching_todo_subject_filter_bottom_sheet and from
      // R.layout.p0.
      case 61: {
        if ("layout/fragment_coaching_todo_subject_filter_bottom_sheet_0".equals(tag)) {
          return new FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coaching_todo_subject_filter_bottom_sheet is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_course_gallery and from R.layout.q0.
      case 62: {
        if ("layout/fragment_course_gallery_0".equals(tag)) {
          return new FragmentCourseGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_gallery is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_course_history and from R.layout.r0.
      case 63: {
        if ("layout/fragment_course_history_0".equals(tag)) {
          return new FragmentCourseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_history is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_course_list and from R.layout.s0.
      case 64: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_course_overview_0".equals(tag)) {
          return new FragmentCourseOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_overview is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_course_selection_0".equals(tag)) {
          return new FragmentCourseSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_selection is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_course_subset_0".equals(tag)) {
          return new FragmentCourseSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_subset is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_first_launch_0".equals(tag)) {
          return new FragmentFirstLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_launch is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new FragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_lessons_error_0".equals(tag)) {
          return new FragmentLessonsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessons_error is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_link_account_0".equals(tag)) {
          return new FragmentLinkAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      // Ids 74 and 75 have tags that differ only in the words after fragment_my_course. Because
      // equals needs the whole string, a view of one layout cannot pass as the other.
      case 74: {
        if ("layout/fragment_my_course_0".equals(tag)) {
          return new FragmentMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_my_courses_tab_0".equals(tag)) {
          return new FragmentMyCoursesTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_courses_tab is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new FragmentMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_my_page_basic_profile_0".equals(tag)) {
          return new FragmentMyPageBasicProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_basic_profile is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_my_page_profile_0".equals(tag)) {
          return new FragmentMyPageProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_profile is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_my_page_school_0".equals(tag)) {
          return new FragmentMyPageSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_school is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_my_page_webview and from R.layout.I0.
      case 80: {
        if ("layout/fragment_my_page_webview_0".equals(tag)) {
          return new FragmentMyPageWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_webview is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_my_page_weekly_goal_0".equals(tag)) {
          return new FragmentMyPageWeeklyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_weekly_goal is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_news_list and from R.layout.K0.
      case 82: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_participant_0".equals(tag)) {
          return new FragmentParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_pdf_webview and from R.layout.M0.
      case 84: {
        if ("layout/fragment_pdf_webview_0".equals(tag)) {
          return new FragmentPdfWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_webview is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_profile_selection_0".equals(tag)) {
          return new FragmentProfileSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_selection is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_quiz_dictation and from R.layout.P0.
      case 87: {
        if ("layout/fragment_quiz_dictation_0".equals(tag)) {
          return new FragmentQuizDictationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_dictation is invalid. Received: " + tag);
      }
      // Reached from R.layout.fragment_quiz_examination and from R.layout.Q0.
      case 88: {
        if ("layout/fragment_quiz_examination_0".equals(tag)) {
          return new FragmentQuizExaminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_examination is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_quiz_self_study_0".equals(tag)) {
          return new FragmentQuizSelfStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_self_study is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_read_aloud_training_0".equals(tag)) {
          return new FragmentReadAloudTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_aloud_training is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_recommended_courses_0".equals(tag)) {
          return new FragmentRecommendedCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommended_courses is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_school_selection_0".equals(tag)) {
          return new FragmentSchoolSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_selection is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_signup_completed_0".equals(tag)) {
          return new FragmentSignupCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_completed is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_signup_personal_info_input_0".equals(tag)) {
          return new FragmentSignupPersonalInfoInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_personal_info_input is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_signup_verification_email_0".equals(tag)) {
          return new FragmentSignupVerificationEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_verification_email is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_student_group_list_0".equals(tag)) {
          return new FragmentStudentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_group_list is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_study_plan_0".equals(tag)) {
          return new FragmentStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_plan is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_switch_account_0".equals(tag)) {
          return new FragmentSwitchAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_account is invalid. Received: " + tag);
      }
      // Id 100 is the highest id sent here: 99 / 50 = 1.
      case 100: {
        if ("layout/fragment_text_chapter_0".equals(tag)) {
          return new FragmentTextChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_chapter is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all have cases above, so getDataBinder never gets null from this line.
    return null;
  }

  /**
   * Builds the bindings for ids 101 to 150, which are the ids where (id - 1) / 50 = 2.
   */
  private final ViewDataBinding createGroupThree(DataBindingComponent component, View view,
                                                 int internalId, Object tag) {
    switch (internalId) {
      // Id 101, the lowest id in this block: 100 / 50 = 2.
      case 101: {
        if ("layout/fragment_todo_item_0".equals(tag)) {
          return new FragmentTodoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_topic_pane_0".equals(tag)) {
          return new FragmentTopicPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_pane is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_upsell_0".equals(tag)) {
          return new FragmentUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upsell is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_video_chapter_0".equals(tag)) {
          return new FragmentVideoChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chapter is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_video_chapter_topic_pane_0".equals(tag)) {
          return new FragmentVideoChapterTopicPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chapter_topic_pane is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_weekly_goal_0".equals(tag)) {
          return new FragmentWeeklyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_goal is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/guidance_lesson_placeholder_0".equals(tag)) {
          return new GuidanceLessonPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guidance_lesson_placeholder is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/header_view_recent_videos_0".equals(tag)) {
          return new HeaderViewRecentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_recent_videos is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_basic_course_subscription_0".equals(tag)) {
          return new ItemBasicCourseSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_course_subscription is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_basic_course_subscription_terms_of_service_0".equals(tag)) {
          return new ItemBasicCourseSubscriptionTermsOfServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_course_subscription_terms_of_service is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_basic_home_item_0".equals(tag)) {
          return new ItemBasicHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_home_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_chapter_search_body_0".equals(tag)) {
          return new ItemChapterSearchBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_search_body is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_chapter_search_header_0".equals(tag)) {
          return new ItemChapterSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_search_header is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_chapter_search_loading_0".equals(tag)) {
          return new ItemChapterSearchLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_search_loading is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_coaching_image_0".equals(tag)) {
          return new ItemCoachingImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coaching_image is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_content_fetch_error_0".equals(tag)) {
          return new ItemContentFetchErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_fetch_error is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_dashboard_banner_0".equals(tag)) {
          return new ItemDashboardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_banner is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_dashboard_continue_0".equals(tag)) {
          return new ItemDashboardContinueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_continue is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_dashboard_mycourse_0".equals(tag)) {
          return new ItemDashboardMycourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_mycourse is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_dashboard_study_plan_0".equals(tag)) {
          return new ItemDashboardStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_study_plan is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_dictation_input_box and from R.layout.y1.
      case 122: {
        if ("layout/item_dictation_input_box_0".equals(tag)) {
          return new ItemDictationInputBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictation_input_box is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_dictation_text and from R.layout.z1.
      case 123: {
        if ("layout/item_dictation_text_0".equals(tag)) {
          return new ItemDictationTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dictation_text is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_guidance_lesson_content_0".equals(tag)) {
          return new ItemGuidanceLessonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guidance_lesson_content is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_guidance_lesson_title_0".equals(tag)) {
          return new ItemGuidanceLessonTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guidance_lesson_title is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_quiz_category_header_0".equals(tag)) {
          return new ItemQuizCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_category_header is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_quiz_category_selection_0".equals(tag)) {
          return new ItemQuizCategorySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_category_selection is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_quiz_correct_order_selection_0".equals(tag)) {
          return new ItemQuizCorrectOrderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_correct_order_selection is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_quiz_correct_order_uncategorized_header_0".equals(tag)) {
          return new ItemQuizCorrectOrderUncategorizedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_correct_order_uncategorized_header is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_quiz_exact_value_selection_0".equals(tag)) {
          return new ItemQuizExactValueSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_exact_value_selection is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_quiz_explanation_0".equals(tag)) {
          return new ItemQuizExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_explanation is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_quiz_grouped_choice_category_dropdown_container_0".equals(tag)) {
          return new ItemQuizGroupedChoiceCategoryDropdownContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_category_dropdown_container is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_quiz_grouped_choice_category_html_0".equals(tag)) {
          return new ItemQuizGroupedChoiceCategoryHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_category_html is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_quiz_grouped_choice_category_single_character_0".equals(tag)) {
          return new ItemQuizGroupedChoiceCategorySingleCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_category_single_character is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_quiz_grouped_choice_dropdown_html_item_0".equals(tag)) {
          return new ItemQuizGroupedChoiceDropdownHtmlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_dropdown_html_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_quiz_grouped_choice_dropdown_single_char_item_0".equals(tag)) {
          return new ItemQuizGroupedChoiceDropdownSingleCharItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_dropdown_single_char_item is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_quiz_grouped_choice_item_0".equals(tag)) {
          return new ItemQuizGroupedChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_grouped_choice_item is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_quiz_multiple_choices_selection_0".equals(tag)) {
          return new ItemQuizMultipleChoicesSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_multiple_choices_selection is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_quiz_next_button_0".equals(tag)) {
          return new ItemQuizNextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_next_button is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_quiz_section_audio_0".equals(tag)) {
          return new ItemQuizSectionAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_section_audio is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_quiz_section_html and from R.layout.S1.
      case 141: {
        if ("layout/item_quiz_section_html_0".equals(tag)) {
          return new ItemQuizSectionHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_section_html is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_quiz_single_choice_selection and from R.layout.T1.
      case 142: {
        if ("layout/item_quiz_single_choice_selection_0".equals(tag)) {
          return new ItemQuizSingleChoiceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quiz_single_choice_selection is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_read_aloud_training and from R.layout.U1.
      case 143: {
        if ("layout/item_read_aloud_training_0".equals(tag)) {
          return new ItemReadAloudTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_aloud_training is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_read_aloud_training_header and from R.layout.V1.
      case 144: {
        if ("layout/item_read_aloud_training_header_0".equals(tag)) {
          return new ItemReadAloudTrainingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_aloud_training_header is invalid. Received: " + tag);
      }
      // Id 145 has only its own key in layoutIds, unlike its neighbours 141 to 144 and 146.
      case 145: {
        if ("layout/item_study_plan_0".equals(tag)) {
          return new ItemStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_plan is invalid. Received: " + tag);
      }
      // Reached from R.layout.item_support_subject and from R.layout.X1.
      case 146: {
        if ("layout/item_support_subject_0".equals(tag)) {
          return new ItemSupportSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_subject is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_switch_account_if_user_exists_0".equals(tag)) {
          return new ItemSwitchAccountIfUserExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_account_if_user_exists is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_switch_account_unless_user_exists_0".equals(tag)) {
          return new ItemSwitchAccountUnlessUserExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_account_unless_user_exists is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_topic_review_recommendation_0".equals(tag)) {
          return new ItemTopicReviewRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_review_recommendation is invalid. Received: " + tag);
      }
      // Id 150 is the last case here; 151 goes to createGroupFour.
      case 150: {
        if ("layout/item_yui_home_coaching_menu_0".equals(tag)) {
          return new ItemYuiHomeCoachingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_coaching_menu is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 all have cases, so this null is not returned to getDataBinder.
    return null;
  }

  /**
   * Builds the bindings for ids 151 to 200, which are the ids where (id - 1) / 50 = 3. This block
   * holds the most shared keys: j2, k2, l2 and the seven layout_res_ keys.
   */
  private final ViewDataBinding createGroupFour(DataBindingComponent component, View view,
                                                int internalId, Object tag) {
    switch (internalId) {
      // Id 151, the first id this method receives: 150 / 50 = 3.
      case 151: {
        if ("layout/item_yui_home_images_0".equals(tag)) {
          return new ItemYuiHomeImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_images is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_yui_home_preset_course_0".equals(tag)) {
          return new ItemYuiHomePresetCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_course is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_yui_home_preset_empty_0".equals(tag)) {
          return new ItemYuiHomePresetEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_empty is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_yui_home_preset_error_0".equals(tag)) {
          return new ItemYuiHomePresetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_error is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_yui_home_preset_footer_0".equals(tag)) {
          return new ItemYuiHomePresetFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_footer is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_yui_home_preset_header_0".equals(tag)) {
          return new ItemYuiHomePresetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_header is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_yui_home_preset_loading_0".equals(tag)) {
          return new ItemYuiHomePresetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yui_home_preset_loading is invalid. Received: " + tag);
      }
      // Reached from R.layout.layout_guidance_lesson and from R.layout.j2.
      case 158: {
        if ("layout/layout_guidance_lesson_0".equals(tag)) {
          return new LayoutGuidanceLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guidance_lesson is invalid. Received: " + tag);
      }
      // Reached from R.layout.layout_guide_study_plan and from R.layout.k2.
      case 159: {
        if ("layout/layout_guide_study_plan_0".equals(tag)) {
          return new LayoutGuideStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guide_study_plan is invalid. Received: " + tag);
      }
      // Reached from R.layout.layout_show_study_plan and from R.layout.l2.
      case 160: {
        if ("layout/layout_show_study_plan_0".equals(tag)) {
          return new LayoutShowStudyPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_study_plan is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/listitem_addressee_0".equals(tag)) {
          return new ListitemAddresseeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_addressee is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/listitem_assignment_0".equals(tag)) {
          return new ListitemAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_assignment is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/listitem_assignment_guide_item_0".equals(tag)) {
          return new ListitemAssignmentGuideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_assignment_guide_item is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/listitem_assignment_sub_item_0".equals(tag)) {
          return new ListitemAssignmentSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_assignment_sub_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/listitem_audio_speed_change_0".equals(tag)) {
          return new ListitemAudioSpeedChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_audio_speed_change is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/listitem_audio_speed_change_header_0".equals(tag)) {
          return new ListitemAudioSpeedChangeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_audio_speed_change_header is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/listitem_bottom_sheet_0".equals(tag)) {
          return new ListitemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_bottom_sheet is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/listitem_checkbox_0".equals(tag)) {
          return new ListitemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_checkbox is invalid. Received: " + tag);
      }
      // The listitem_coaching_message_ layouts (169 to 178) have tags separate from the
      // listitem_message_ layouts (295 to 305). A view tagged for one family fails the check of
      // the other.
      case 169: {
        if ("layout/listitem_coaching_message_activity_report_bot_0".equals(tag)) {
          return new ListitemCoachingMessageActivityReportBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_activity_report_bot is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/listitem_coaching_message_date_label_0".equals(tag)) {
          return new ListitemCoachingMessageDateLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_date_label is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/listitem_coaching_message_detail_paging_in_progress_0".equals(tag)) {
          return new ListitemCoachingMessageDetailPagingInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_detail_paging_in_progress is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/listitem_coaching_message_error_0".equals(tag)) {
          return new ListitemCoachingMessageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_error is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/listitem_coaching_message_image_mine_0".equals(tag)) {
          return new ListitemCoachingMessageImageMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_image_mine is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/listitem_coaching_message_image_others_0".equals(tag)) {
          return new ListitemCoachingMessageImageOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_image_others is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/listitem_coaching_message_text_admin_bot_0".equals(tag)) {
          return new ListitemCoachingMessageTextAdminBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_text_admin_bot is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/listitem_coaching_message_text_mascot_bot_0".equals(tag)) {
          return new ListitemCoachingMessageTextMascotBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_text_mascot_bot is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/listitem_coaching_message_text_mine_0".equals(tag)) {
          return new ListitemCoachingMessageTextMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_text_mine is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/listitem_coaching_message_text_others_0".equals(tag)) {
          return new ListitemCoachingMessageTextOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_message_text_others is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo and from R.layout.layout_res_f2.
      case 179: {
        if ("layout/listitem_coaching_todo_0".equals(tag)) {
          return new ListitemCoachingTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_announce and from R.layout.layout_res_g2.
      case 180: {
        if ("layout/listitem_coaching_todo_announce_0".equals(tag)) {
          return new ListitemCoachingTodoAnnounceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_announce is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_level_check_banner and from
      // R.layout.layout_res_h2.
      case 181: {
        if ("layout/listitem_coaching_todo_level_check_banner_0".equals(tag)) {
          return new ListitemCoachingTodoLevelCheckBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_level_check_banner is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_subitem and from R.layout.layout_res_i2.
      case 182: {
        if ("layout/listitem_coaching_todo_subitem_0".equals(tag)) {
          return new ListitemCoachingTodoSubitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_subitem is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_subitem_error and from
      // R.layout.layout_res_j2.
      case 183: {
        if ("layout/listitem_coaching_todo_subitem_error_0".equals(tag)) {
          return new ListitemCoachingTodoSubitemErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_subitem_error is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_subitem_footer and from
      // R.layout.layout_res_k2.
      case 184: {
        if ("layout/listitem_coaching_todo_subitem_footer_0".equals(tag)) {
          return new ListitemCoachingTodoSubitemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_subitem_footer is invalid. Received: " + tag);
      }
      // Reached from R.layout.listitem_coaching_todo_subitem_header and from
      // R.layout.layout_res_l2.
      case 185: {
        if ("layout/listitem_coaching_todo_subitem_header_0".equals(tag)) {
          return new ListitemCoachingTodoSubitemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_subitem_header is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/listitem_coaching_todo_subject_filter_checkbox_0".equals(tag)) {
          return new ListitemCoachingTodoSubjectFilterCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_coaching_todo_subject_filter_checkbox is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/listitem_course_bundle_0".equals(tag)) {
          return new ListitemCourseBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_bundle is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/listitem_course_history_0".equals(tag)) {
          return new ListitemCourseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_history is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/listitem_course_selection_0".equals(tag)) {
          return new ListitemCourseSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_selection is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/listitem_course_selection_header_0".equals(tag)) {
          return new ListitemCourseSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_selection_header is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/listitem_course_subset_0".equals(tag)) {
          return new ListitemCourseSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_subset is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/listitem_course_topic_with_margin_0".equals(tag)) {
          return new ListitemCourseTopicWithMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_course_topic_with_margin is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/listitem_dashboard_recent_videos_0".equals(tag)) {
          return new ListitemDashboardRecentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_dashboard_recent_videos is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/listitem_editor_schoolbook_0".equals(tag)) {
          return new ListitemEditorSchoolbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_editor_schoolbook is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/listitem_last_week_goal_0".equals(tag)) {
          return new ListitemLastWeekGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_last_week_goal is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/listitem_message_detail_paging_error_0".equals(tag)) {
          return new ListitemMessageDetailPagingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_detail_paging_error is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/listitem_message_detail_paging_in_progress_0".equals(tag)) {
          return new ListitemMessageDetailPagingInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_detail_paging_in_progress is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/listitem_message_paging_error_0".equals(tag)) {
          return new ListitemMessagePagingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_paging_error is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/listitem_message_paging_footer_0".equals(tag)) {
          return new ListitemMessagePagingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_paging_footer is invalid. Received: " + tag);
      }
      // Id 200 is the last case here: 199 / 50 = 3.
      case 200: {
        if ("layout/listitem_multiple_banner_0".equals(tag)) {
          return new ListitemMultipleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_multiple_banner is invalid. Received: " + tag);
      }
    }
    // Ids 151 to 200 all have cases, so getDataBinder never receives this null.
    return null;
  }

  /**
   * Builds the bindings for ids 201 to 250, which are the ids where (id - 1) / 50 = 4. It includes
   * the two layouts whose bindings take an array of root views.
   */
  private final ViewDataBinding createGroupFive(DataBindingComponent component, View view,
                                                int internalId, Object tag) {
    switch (internalId) {
      // Id 201, the lowest id here: 200 / 50 = 4.
      case 201: {
        if ("layout/listitem_participant_0".equals(tag)) {
          return new ListitemParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_participant is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/listitem_profile_available_minutes_0".equals(tag)) {
          return new ListitemProfileAvailableMinutesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_available_minutes is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/listitem_profile_available_minutes_edit_0".equals(tag)) {
          return new ListitemProfileAvailableMinutesEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_available_minutes_edit is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/listitem_profile_college_0".equals(tag)) {
          return new ListitemProfileCollegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_college is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/listitem_profile_college_edit_0".equals(tag)) {
          return new ListitemProfileCollegeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_college_edit is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/listitem_profile_college_not_selected_0".equals(tag)) {
          return new ListitemProfileCollegeNotSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_college_not_selected is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/listitem_profile_edit_0".equals(tag)) {
          return new ListitemProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_edit is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/listitem_profile_selection_0".equals(tag)) {
          return new ListitemProfileSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_profile_selection is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/listitem_recent_videos_0".equals(tag)) {
          return new ListitemRecentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recent_videos is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/listitem_recommended_courses_button_0".equals(tag)) {
          return new ListitemRecommendedCoursesButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommended_courses_button is invalid. Received: " + tag);
      }
      // The tag is compared in the layout's own spelling, recommnded.
      // listitem_recommended_courses_button (id 210) uses a different spelling, and each case
      // matches only its own string.
      case 211: {
        if ("layout/listitem_recommnded_course_0".equals(tag)) {
          return new ListitemRecommndedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommnded_course is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/listitem_recommnded_course_header_0".equals(tag)) {
          return new ListitemRecommndedCourseHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_recommnded_course_header is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/listitem_school_selection_0".equals(tag)) {
          return new ListitemSchoolSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_school_selection is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/listitem_signup_grade_selection_0".equals(tag)) {
          return new ListitemSignupGradeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_signup_grade_selection is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/listitem_student_group_0".equals(tag)) {
          return new ListitemStudentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_student_group is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/listitem_todo_expired_items_0".equals(tag)) {
          return new ListitemTodoExpiredItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_todo_expired_items is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/listitem_topic_recommend_0".equals(tag)) {
          return new ListitemTopicRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_topic_recommend is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/listitem_user_course_0".equals(tag)) {
          return new ListitemUserCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_user_course is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/listitem_user_course_subset_name_0".equals(tag)) {
          return new ListitemUserCourseSubsetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_user_course_subset_name is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/listitem_weekly_goal_0".equals(tag)) {
          return new ListitemWeeklyGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_weekly_goal is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/listitem_weekly_goal_topic_usage_0".equals(tag)) {
          return new ListitemWeeklyGoalTopicUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_weekly_goal_topic_usage is invalid. Received: " + tag);
      }
      // Id 222 (reload) and id 255 (v_reload) are different layouts with different tags and
      // binding classes.
      case 222: {
        if ("layout/reload_0".equals(tag)) {
          return new ReloadBindingImpl(component, view);
        }
        // With the tag layout/v_reload_0 here, the message reads "The tag for reload is invalid.
        // Received: layout/v_reload_0".
        throw new IllegalArgumentException("The tag for reload is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/study_plan_content_placeholder_0".equals(tag)) {
          return new StudyPlanContentPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_plan_content_placeholder is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/todo_this_week_tab_0".equals(tag)) {
          return new TodoThisWeekTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_this_week_tab is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/tooltip_recommended_courses_0".equals(tag)) {
          return new TooltipRecommendedCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_recommended_courses is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/topic_pane_item_action_buy_0".equals(tag)) {
          return new TopicPaneItemActionBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_action_buy is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/topic_pane_item_action_download_0".equals(tag)) {
          return new TopicPaneItemActionDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_action_download is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/topic_pane_item_divider_0".equals(tag)) {
          return new TopicPaneItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_divider is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/topic_pane_item_open_topic_gallery_0".equals(tag)) {
          return new TopicPaneItemOpenTopicGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_open_topic_gallery is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/topic_pane_item_question_0".equals(tag)) {
          return new TopicPaneItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_question is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/topic_pane_item_question_chapter_0".equals(tag)) {
          return new TopicPaneItemQuestionChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_question_chapter is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/topic_pane_item_rat_chapter_0".equals(tag)) {
          return new TopicPaneItemRatChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_rat_chapter is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/topic_pane_item_rating_0".equals(tag)) {
          return new TopicPaneItemRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_rating is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/topic_pane_item_text_chapter_0".equals(tag)) {
          return new TopicPaneItemTextChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_text_chapter is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/topic_pane_item_video_chapter_0".equals(tag)) {
          return new TopicPaneItemVideoChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_pane_item_video_chapter is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/topic_recommend_placeholder_0".equals(tag)) {
          return new TopicRecommendPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_recommend_placeholder is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/v_account_panel_0".equals(tag)) {
          return new VAccountPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_account_panel is invalid. Received: " + tag);
      }
      // VAnimationBindingImpl is constructed from an array of root views.
      case 238: {
        if ("layout/v_animation_0".equals(tag)) {
          // The single root view is wrapped in a one-element array to fit that constructor. The
          // View[] overload of getDataBinder passes the caller's array unchanged instead.
          return new VAnimationBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for v_animation is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/v_announcement_balloon_0".equals(tag)) {
          return new VAnnouncementBalloonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_announcement_balloon is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/v_audio_player_0".equals(tag)) {
          return new VAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_audio_player is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/v_blank_message_0".equals(tag)) {
          return new VBlankMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_blank_message is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/v_course_0".equals(tag)) {
          return new VCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_course is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/v_course_progress_circle_0".equals(tag)) {
          return new VCourseProgressCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_course_progress_circle is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/v_explanation_0".equals(tag)) {
          return new VExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_explanation is invalid. Received: " + tag);
      }
      // As with 238, VMessageAttachedImageBindingImpl takes a View[], so both getDataBinder
      // overloads can build it.
      case 245: {
        if ("layout/v_message_attached_image_0".equals(tag)) {
          // Wraps the one root view in a one-element array for the array constructor.
          return new VMessageAttachedImageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for v_message_attached_image is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/v_multiple_banner_0".equals(tag)) {
          return new VMultipleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_multiple_banner is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/v_page_banner_0".equals(tag)) {
          return new VPageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_page_banner is invalid. Received: " + tag);
      }
      // Reached from R.layout.v_quiz_category_answer_container and from R.layout.d4.
      case 248: {
        if ("layout/v_quiz_category_answer_container_0".equals(tag)) {
          return new VQuizCategoryAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_category_answer_container is invalid. Received: " + tag);
      }
      // Reached from R.layout.v_quiz_correct_order_answer_container and from R.layout.e4.
      case 249: {
        if ("layout/v_quiz_correct_order_answer_container_0".equals(tag)) {
          return new VQuizCorrectOrderAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_correct_order_answer_container is invalid. Received: " + tag);
      }
      // Reached from R.layout.v_quiz_exact_value_answer_container and from R.layout.f4. This is
      // the highest id in this block.
      case 250: {
        if ("layout/v_quiz_exact_value_answer_container_0".equals(tag)) {
          return new VQuizExactValueAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_exact_value_answer_container is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 250 all have cases, so this null does not reach getDataBinder.
    return null;
  }

  /**
   * Builds the bindings for ids 251 to 300, which are the ids where (id - 1) / 50 = 5. It covers
   * the end of the first run of layouts (251 to 269) and the start of the second (270 to 300).
   */
  private final ViewDataBinding createGroupSix(DataBindingComponent component, View view,
                                               int internalId, Object tag) {
    switch (internalId) {
      // Reached from R.layout.v_quiz_grouped_choice_answer_container and from R.layout.g4, the one
      // quiz container key that lands in this block rather than in createGroupFive.
      case 251: {
        if ("layout/v_quiz_grouped_choice_answer_container_0".equals(tag)) {
          return new VQuizGroupedChoiceAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_grouped_choice_answer_container is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/v_quiz_grouped_choice_dropdown_0".equals(tag)) {
          return new VQuizGroupedChoiceDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_grouped_choice_dropdown is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/v_quiz_multiple_choices_answer_container_0".equals(tag)) {
          return new VQuizMultipleChoicesAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_multiple_choices_answer_container is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/v_quiz_single_choice_answer_container_0".equals(tag)) {
          return new VQuizSingleChoiceAnswerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_quiz_single_choice_answer_container is invalid. Received: " + tag);
      }
      // Id 255 (v_reload) is separate from id 222 (reload), so a reload view cannot be bound
      // through this case.
      case 255: {
        if ("layout/v_reload_0".equals(tag)) {
          return new VReloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_reload is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/v_result_percentage_circle_0".equals(tag)) {
          return new VResultPercentageCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_result_percentage_circle is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/v_segment_control_tab_0".equals(tag)) {
          return new VSegmentControlTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_segment_control_tab is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/v_send_message_0".equals(tag)) {
          return new VSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_send_message is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/v_simple_text_subscribe_my_course_toggle_0".equals(tag)) {
          return new VSimpleTextSubscribeMyCourseToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_simple_text_subscribe_my_course_toggle is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/v_todo_progress_circle_0".equals(tag)) {
          return new VTodoProgressCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_todo_progress_circle is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/v_topic_status_image_0".equals(tag)) {
          return new VTopicStatusImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_topic_status_image is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/v_topic_status_item_0".equals(tag)) {
          return new VTopicStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_topic_status_item is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/v_weekly_goal_circle_this_week_0".equals(tag)) {
          return new VWeeklyGoalCircleThisWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_weekly_goal_circle_this_week is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/v_weekly_goal_time_0".equals(tag)) {
          return new VWeeklyGoalTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_weekly_goal_time is invalid. Received: " + tag);
      }
      // The tag is spelled v_weeklygoal_radiobutton, so a tag written as v_weekly_goal_radiobutton
      // would reach the throw.
      case 265: {
        if ("layout/v_weeklygoal_radiobutton_0".equals(tag)) {
          return new VWeeklygoalRadiobuttonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_weeklygoal_radiobutton is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      // Reached from R.layout.view_quiz_answer_area and from R.layout.x4.
      case 267: {
        if ("layout/view_quiz_answer_area_0".equals(tag)) {
          return new ViewQuizAnswerAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_answer_area is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/view_study_status_0".equals(tag)) {
          return new ViewStudyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_study_status is invalid. Received: " + tag);
      }
      // Id 269 is the last id of the first run of puts; the cases after it continue the same
      // switch.
      case 269: {
        if ("layout/view_video_download_0".equals(tag)) {
          return new ViewVideoDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_download is invalid. Received: " + tag);
      }
      // Id 270 is the first id of the second run of puts; it is still in this block, since 269 /
      // 50 = 5.
      case 270: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/dialog_google_play_rating_0".equals(tag)) {
          return new DialogGooglePlayRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_google_play_rating is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/dialog_login_support_0".equals(tag)) {
          return new DialogLoginSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_support is invalid. Received: " + tag);
      }
      // The tag uses the f_ layout name, but the class built is FragmentNameEditorBindingImpl. A
      // change to either name means changing this case.
      case 273: {
        if ("layout/f_name_editor_0".equals(tag)) {
          return new FragmentNameEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_name_editor is invalid. Received: " + tag);
      }
      // The tag layout/f_name_kana_editor_0 leads to FragmentNameKanaEditorBindingImpl.
      case 274: {
        if ("layout/f_name_kana_editor_0".equals(tag)) {
          return new FragmentNameKanaEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_name_kana_editor is invalid. Received: " + tag);
      }
      // The tag layout/f_password_editor_0 leads to FragmentPasswordEditorBindingImpl.
      case 275: {
        if ("layout/f_password_editor_0".equals(tag)) {
          return new FragmentPasswordEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_password_editor is invalid. Received: " + tag);
      }
      // The tag layout/f_phone_number_editor_0 leads to FragmentPhoneNumberEditorBindingImpl.
      case 276: {
        if ("layout/f_phone_number_editor_0".equals(tag)) {
          return new FragmentPhoneNumberEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_phone_number_editor is invalid. Received: " + tag);
      }
      // The tag layout/f_profile_notification_selection_0 leads to
      // FragmentProfileNotificationSelectionBindingImpl.
      case 277: {
        if ("layout/f_profile_notification_selection_0".equals(tag)) {
          return new FragmentProfileNotificationSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_profile_notification_selection is invalid. Received: " + tag);
      }
      // The tag layout/f_settings_0 leads to FragmentSettingsBindingImpl, the last of the six
      // cases where the layout and class names differ.
      case 278: {
        if ("layout/f_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_settings is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_attendance_number_editor_0".equals(tag)) {
          return new FragmentAttendanceNumberEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_number_editor is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_class_name_editor_0".equals(tag)) {
          return new FragmentClassNameEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_name_editor is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_college_editor_0".equals(tag)) {
          return new FragmentCollegeEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_college_editor is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/fragment_dashboard_news_0".equals(tag)) {
          return new FragmentDashboardNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_news is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/fragment_downloaded_videos_0".equals(tag)) {
          return new FragmentDownloadedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded_videos is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_email_editor_0".equals(tag)) {
          return new FragmentEmailEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_editor is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_feedback_complete_0".equals(tag)) {
          return new FragmentFeedbackCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_complete is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_feedback_input_0".equals(tag)) {
          return new FragmentFeedbackInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_input is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_message_detail_0".equals(tag)) {
          return new FragmentMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
      }
      // The tag has mypage while the class name has MyPage. Case 78 (fragment_my_page_profile) is
      // a separate layout with its own tag.
      case 289: {
        if ("layout/fragment_mypage_profile_editor_0".equals(tag)) {
          return new FragmentMyPageProfileEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mypage_profile_editor is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_signup_grade_selection_0".equals(tag)) {
          return new FragmentSignupGradeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_grade_selection is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_username_editor_0".equals(tag)) {
          return new FragmentUsernameEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_username_editor is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_weekly_goal_setting_0".equals(tag)) {
          return new FragmentWeeklyGoalSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_goal_setting is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_topic_recommend_container_0".equals(tag)) {
          return new ItemTopicRecommendContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_recommend_container is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/listitem_downloaded_videos_0".equals(tag)) {
          return new ListitemDownloadedVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_downloaded_videos is invalid. Received: " + tag);
      }
      // Id 295 is separate from id 169 (listitem_coaching_message_activity_report_bot); the two
      // tags differ by the word coaching.
      case 295: {
        if ("layout/listitem_message_activity_report_bot_0".equals(tag)) {
          return new ListitemMessageActivityReportBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_activity_report_bot is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/listitem_message_announce_item_0".equals(tag)) {
          return new ListitemMessageAnnounceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_announce_item is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/listitem_message_conversation_item_0".equals(tag)) {
          return new ListitemMessageConversationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_conversation_item is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/listitem_message_date_label_0".equals(tag)) {
          return new ListitemMessageDateLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_date_label is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/listitem_message_error_0".equals(tag)) {
          return new ListitemMessageErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_error is invalid. Received: " + tag);
      }
      // Id 300 is the last id this method handles; 301 goes to createGroupSeven.
      case 300: {
        if ("layout/listitem_message_image_mine_0".equals(tag)) {
          return new ListitemMessageImageMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_image_mine is invalid. Received: " + tag);
      }
    }
    // Ids 251 to 300 all have cases, so this null is not returned to getDataBinder.
    return null;
  }

  /**
   * Handles internal ids 301 to 312.
   */
  private final ViewDataBinding createGroupSeven(DataBindingComponent component, View view,
                                                 int internalId, Object tag) {
    // Only ids where (id - 1) / 50 = 6 arrive here, so any id from 301 to 350 could; layoutIds
    // only produces 301 to 306 and 309 to 312.
    switch (internalId) {
      // Id 301, the first id with quotient 6: 300 / 50 = 6.
      case 301: {
        if ("layout/listitem_message_image_others_0".equals(tag)) {
          return new ListitemMessageImageOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_image_others is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/listitem_message_text_admin_bot_0".equals(tag)) {
          return new ListitemMessageTextAdminBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_text_admin_bot is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/listitem_message_text_mascot_bot_0".equals(tag)) {
          return new ListitemMessageTextMascotBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_text_mascot_bot is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/listitem_message_text_mine_0".equals(tag)) {
          return new ListitemMessageTextMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_text_mine is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/listitem_message_text_others_0".equals(tag)) {
          return new ListitemMessageTextOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message_text_others is invalid. Received: " + tag);
      }
      // Id 306 is the last case before the skip to 309.
      case 306: {
        if ("layout/listitem_news_item_0".equals(tag)) {
          return new ListitemNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listitem_news_item is invalid. Received: " + tag);
      }
      // Id 309. layoutIds gives no key the values 307 or 308, so no view is ever sent here with
      // those ids.
      case 309: {
        if ("layout/v_profile_validation_gender_0".equals(tag)) {
          return new VProfileValidationGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_profile_validation_gender is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/v_signup_step_0".equals(tag)) {
          return new VSignupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_signup_step is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/v_step_bar_0".equals(tag)) {
          return new VStepBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_step_bar is invalid. Received: " + tag);
      }
      // Id 312 is the highest internal id in layoutIds.
      case 312: {
        if ("layout/view_course_description_0".equals(tag)) {
          return new ViewCourseDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_description is invalid. Received: " + tag);
      }
    }
    // Only an id from 301 to 350 with no case above would return here. No key in layoutIds has
    // such a value, so getDataBinder does not get null from this line.
    return null;
  }

  /**
   * Returns a new one-element list on every call, holding a new instance of the data binding
   * library's base adapter mapper. Listing it as a dependency lets the framework consult that
   * mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name is the same as this class's, so
    // an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root form. It turns the layout id into an internal id, makes sure the root view has a
   * tag, and then hands the work to the create method for the id's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout never put in layoutIds gives 0. A shared key gives the id of the layout it shares;
    // for example, R.layout.z gives 19.
    int internalId = layoutIds.get(layoutId);
    // Internal ids start at 1, so this test separates known layouts from the 0 default. An unknown
    // layout returns null without reading the tag.
    if(internalId > 0) {
      // The root view's tag carries the layout marker that the create methods compare with their
      // expected string.
      Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch, so the create methods never receive null. This throws a
        // RuntimeException with its own message, not the IllegalArgumentException that a wrong tag
        // gets.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per create method.
      switch((internalId - 1) / 50) {
        // Integer division groups the ids: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so
        // both come here.
        case 0: {
          return createGroupOne(component, view, internalId, tag);
        }
        // Ids 51 to 100; for example, 80 (fragment_my_page_webview or R.layout.I0) gives 79 / 50 =
        // 1.
        case 1: {
          return createGroupTwo(component, view, internalId, tag);
        }
        // Ids 101 to 150; for example, 141 gives 140 / 50 = 2.
        case 2: {
          return createGroupThree(component, view, internalId, tag);
        }
        // Ids 151 to 200; for example, 179 (listitem_coaching_todo or R.layout.layout_res_f2)
        // gives 178 / 50 = 3.
        case 3: {
          return createGroupFour(component, view, internalId, tag);
        }
        // Ids 201 to 250; for example, 238 gives 237 / 50 = 4.
        case 4: {
          return createGroupFive(component, view, internalId, tag);
        }
        // Ids 251 to 300; for example, 270 (activity_splash) gives 269 / 50 = 5.
        case 5: {
          return createGroupSix(component, view, internalId, tag);
        }
        // Ids 301 to 350; for example, 312 gives 311 / 50 = 6.
        case 6: {
          return createGroupSeven(component, view, internalId, tag);
        }
      }
    }
    // Reached for a layout id not in layoutIds. A quotient above 6 would also end here, but that
    // needs an internal id over 350, and none is put.
    return null;
  }

  /**
   * Multi-root form, used for layouts whose bindings are built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when
    // there is at least one view.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-root form: 0 for an unknown layout, and the shared id for a shared
    // key.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked; the other views in the array go to the binding
      // constructor unchecked here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take a View[] have cases. Every other known layout
      // falls through to null here, even though the single-root form would build it.
      switch(internalId) {
        // Id 238, which the single-root form also builds by wrapping its view in an array.
        case 238: {
          if("layout/v_animation_0".equals(tag)) {
            // The caller's array goes to the constructor as it is, so every root view in it
            // reaches the binding.
            return new VAnimationBindingImpl(component, views);
          }
          // Same message format as the single-root form, so a wrong tag gives the same
          // IllegalArgumentException text from either overload.
          throw new IllegalArgumentException("The tag for v_animation is invalid. Received: " + tag);
        }
        // Id 245, the second and last layout this overload builds.
        case 245: {
          if("layout/v_message_attached_image_0".equals(tag)) {
            return new VMessageAttachedImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for v_message_attached_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for any known layout other than 238 and 245.
    return null;
  }

  /**
   * Name of a variable id, for DataBindingUtil.convertBrIdToString; null for an id it does not know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 is put in InnerBrLookup, so 0 gives "_all" and any other id, such as 5, gives the
    // null that SparseArray.get returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag check: takes a root view's tag string and gives the R.layout id of the
   * layout named in it, or 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away. No null key is put in the tag table, so the map
    // would give the same 0; the check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the tag
    // table is built on the first getLayoutId call that gets past the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so an unknown tag becomes 0
    // first. For example, layout/reload_0 gives R.layout.reload, and layout/unknown_0 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Abstract, with no subclass here, so it is never instantiated; it only holds the static tag
   * table, whose initializer runs when sKeys is first read.
   */
  private abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the create methods accept, and values are R.layout ids.
     * None of the shared keys from layoutIds, such as R.layout.B or R.layout.d4, appears here as a
     * value, so a tag always leads back to the layout named in it. The 269 is only a starting
     * capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(269);

    static {
      // Entries follow the order of the internal ids, so this first tag belongs to the layout with
      // id 1.
      sKeys.put("layout/activity_chapter_search_0", R.layout.activity_chapter_search);
      sKeys.put("layout/activity_coaching_image_list_0", R.layout.activity_coaching_image_list);
      sKeys.put("layout/activity_coaching_message_detail_0", R.layout.activity_coaching_message_detail);
      sKeys.put("layout/activity_copyright_0", R.layout.activity_copyright);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_elementary_tara_recommendation_0", R.layout.activity_elementary_tara_recommendation);
      sKeys.put("layout/activity_introduction_0", R.layout.activity_introduction);
      sKeys.put("layout/activity_lessons_pane_0", R.layout.activity_lessons_pane);
      sKeys.put("layout/activity_news_content_0", R.layout.activity_news_content);
      sKeys.put("layout/activity_news_multiple_tabs_0", R.layout.activity_news_multiple_tabs);
      sKeys.put("layout/activity_news_no_tab_0", R.layout.activity_news_no_tab);
      sKeys.put("layout/activity_profile_selection_0", R.layout.activity_profile_selection);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      sKeys.put("layout/activity_tara_recommendation_0", R.layout.activity_tara_recommendation);
      sKeys.put("layout/activity_upsell_0", R.layout.activity_upsell);
      sKeys.put("layout/audio_control_0", R.layout.audio_control);
      sKeys.put("layout/caution_box_message_list_0", R.layout.caution_box_message_list);
      sKeys.put("layout/coaching_todo_filter_empty_view_0", R.layout.coaching_todo_filter_empty_view);
      sKeys.put("layout/dashboard_continue_placeholder_0", R.layout.dashboard_continue_placeholder);
      // The tag of id 21. It gives R.layout.dashboard_mycourse_placeholder, not R.layout.B, even
      // though both keys build the same binding.
      sKeys.put("layout/dashboard_mycourse_placeholder_0", R.layout.dashboard_mycourse_placeholder);
      sKeys.put("layout/dialog_after_submitted_examination_0", R.layout.dialog_after_submitted_examination);
      sKeys.put("layout/dialog_coaching_image_preview_0", R.layout.dialog_coaching_image_preview);
      sKeys.put("layout/dialog_coaching_send_image_0", R.layout.dialog_coaching_send_image);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_gantt_chart_modal_0", R.layout.dialog_gantt_chart_modal);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_iab_result_0", R.layout.dialog_iab_result);
      sKeys.put("layout/dialog_image_preview_0", R.layout.dialog_image_preview);
      sKeys.put("layout/dialog_important_notice_0", R.layout.dialog_important_notice);
      sKeys.put("layout/dialog_logout_confirmation_0", R.layout.dialog_logout_confirmation);
      sKeys.put("layout/dialog_maintenance_mode_0", R.layout.dialog_maintenance_mode);
      sKeys.put("layout/dialog_password_confirmation_0", R.layout.dialog_password_confirmation);
      sKeys.put("layout/dialog_play_store_not_enabled_0", R.layout.dialog_play_store_not_enabled);
      sKeys.put("layout/dialog_popup_campaign_0", R.layout.dialog_popup_campaign);
      sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
      sKeys.put("layout/dialog_subject_help_0", R.layout.dialog_subject_help);
      sKeys.put("layout/dialog_submit_examination_confirm_0", R.layout.dialog_submit_examination_confirm);
      sKeys.put("layout/dialog_subscription_recommend_0", R.layout.dialog_subscription_recommend);
      sKeys.put("layout/dialog_topic_locked_0", R.layout.dialog_topic_locked);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_video_download_guide_0", R.layout.dialog_video_download_guide);
      sKeys.put("layout/dialog_webdm_0", R.layout.dialog_webdm);
      sKeys.put("layout/dialog_webview_0", R.layout.dialog_webview);
      sKeys.put("layout/dialog_weekly_goal_minutes_picker_0", R.layout.dialog_weekly_goal_minutes_picker);
      // The tag of id 46, the last dialog_ layout in the first run.
      sKeys.put("layout/dialog_weekly_goal_setting_0", R.layout.dialog_weekly_goal_setting);
      sKeys.put("layout/fragment_active_todo_0", R.layout.fragment_active_todo);
      sKeys.put("layout/fragment_active_todo_viewpager_0", R.layout.fragment_active_todo_viewpager);
      sKeys.put("layout/fragment_addressee_list_0", R.layout.fragment_addressee_list);
      // The tag of id 50, the last layout that createGroupOne builds.
      sKeys.put("layout/fragment_audio_speed_change_0", R.layout.fragment_audio_speed_change);
      sKeys.put("layout/fragment_bottom_sheet_0", R.layout.fragment_bottom_sheet);
      sKeys.put("layout/fragment_chapter_search_0", R.layout.fragment_chapter_search);
      sKeys.put("layout/fragment_coaching_message_detail_0", R.layout.fragment_coaching_message_detail);
      sKeys.put("layout/fragment_coaching_message_image_list_0", R.layout.fragment_coaching_message_image_list);
      sKeys.put("layout/fragment_coaching_message_progress_0", R.layout.fragment_coaching_message_progress);
      sKeys.put("layout/fragment_coaching_participant_0", R.layout.fragment_coaching_participant);
      sKeys.put("layout/fragment_coaching_subjects_view_0", R.layout.fragment_coaching_subjects_view);
      sKeys.put("layout/fragment_coaching_todo_0", R.layout.fragment_coaching_todo);
      sKeys.put("layout/fragment_coaching_todo_common_0", R.layout.fragment_coaching_todo_common);
      sKeys.put("layout/fragment_coaching_todo_course_overview_0", R.layout.fragment_coaching_todo_course_overview);
      sKeys.put("layout/fragment_coaching_todo_subject_filter_bottom_sheet_0", R.layout.fragment_coaching_todo_subject_filter_bottom_sheet);
      sKeys.put("layout/fragment_course_gallery_0", R.layout.fragment_course_gallery);
      sKeys.put("layout/fragment_course_history_0", R.layout.fragment_course_history);
      sKeys.put("layout/fragment_course_list_0", R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_overview_0", R.layout.fragment_course_overview);
      sKeys.put("layout/fragment_course_selection_0", R.layout.fragment_course_selection);
      sKeys.put("layout/fragment_course_subset_0", R.layout.fragment_course_subset);
      sKeys.put("layout/fragment_first_launch_0", R.layout.fragment_first_launch);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_introduction_0", R.layout.fragment_introduction);
      sKeys.put("layout/fragment_lessons_error_0", R.layout.fragment_lessons_error);
      sKeys.put("layout/fragment_link_account_0", R.layout.fragment_link_account);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_my_course_0", R.layout.fragment_my_course);
      sKeys.put("layout/fragment_my_courses_tab_0", R.layout.fragment_my_courses_tab);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_my_page_basic_profile_0", R.layout.fragment_my_page_basic_profile);
      sKeys.put("layout/fragment_my_page_profile_0", R.layout.fragment_my_page_profile);
      sKeys.put("layout/fragment_my_page_school_0", R.layout.fragment_my_page_school);
      sKeys.put("layout/fragment_my_page_webview_0", R.layout.fragment_my_page_webview);
      sKeys.put("layout/fragment_my_page_weekly_goal_0", R.layout.fragment_my_page_weekly_goal);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_participant_0", R.layout.fragment_participant);
      sKeys.put("layout/fragment_pdf_webview_0", R.layout.fragment_pdf_webview);
      sKeys.put("layout/fragment_profile_selection_0", R.layout.fragment_profile_selection);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_quiz_dictation_0", R.layout.fragment_quiz_dictation);
      sKeys.put("layout/fragment_quiz_examination_0", R.layout.fragment_quiz_examination);
      sKeys.put("layout/fragment_quiz_self_study_0", R.layout.fragment_quiz_self_study);
      sKeys.put("layout/fragment_read_aloud_training_0", R.layout.fragment_read_aloud_training);
      sKeys.put("layout/fragment_recommended_courses_0", R.layout.fragment_recommended_courses);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_school_selection_0", R.layout.fragment_school_selection);
      sKeys.put("layout/fragment_signup_completed_0", R.layout.fragment_signup_completed);
      sKeys.put("layout/fragment_signup_personal_info_input_0", R.layout.fragment_signup_personal_info_input);
      sKeys.put("layout/fragment_signup_verification_email_0", R.layout.fragment_signup_verification_email);
      sKeys.put("layout/fragment_student_group_list_0", R.layout.fragment_student_group_list);
      sKeys.put("layout/fragment_study_plan_0", R.layout.fragment_study_plan);
      sKeys.put("layout/fragment_switch_account_0", R.layout.fragment_switch_account);
      // The tag of id 100, the last layout that createGroupTwo builds.
      sKeys.put("layout/fragment_text_chapter_0", R.layout.fragment_text_chapter);
      sKeys.put("layout/fragment_todo_item_0", R.layout.fragment_todo_item);
      sKeys.put("layout/fragment_topic_pane_0", R.layout.fragment_topic_pane);
      sKeys.put("layout/fragment_upsell_0", R.layout.fragment_upsell);
      sKeys.put("layout/fragment_video_chapter_0", R.layout.fragment_video_chapter);
      sKeys.put("layout/fragment_video_chapter_topic_pane_0", R.layout.fragment_video_chapter_topic_pane);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_weekly_goal_0", R.layout.fragment_weekly_goal);
      sKeys.put("layout/guidance_lesson_placeholder_0", R.layout.guidance_lesson_placeholder);
      sKeys.put("layout/header_view_recent_videos_0", R.layout.header_view_recent_videos);
      sKeys.put("layout/item_basic_course_subscription_0", R.layout.item_basic_course_subscription);
      sKeys.put("layout/item_basic_course_subscription_terms_of_service_0", R.layout.item_basic_course_subscription_terms_of_service);
      sKeys.put("layout/item_basic_home_item_0", R.layout.item_basic_home_item);
      sKeys.put("layout/item_chapter_search_body_0", R.layout.item_chapter_search_body);
      sKeys.put("layout/item_chapter_search_header_0", R.layout.item_chapter_search_header);
      sKeys.put("layout/item_chapter_search_loading_0", R.layout.item_chapter_search_loading);
      sKeys.put("layout/item_coaching_image_0", R.layout.item_coaching_image);
      sKeys.put("layout/item_content_fetch_error_0", R.layout.item_content_fetch_error);
      sKeys.put("layout/item_dashboard_banner_0", R.layout.item_dashboard_banner);
      sKeys.put("layout/item_dashboard_continue_0", R.layout.item_dashboard_continue);
      sKeys.put("layout/item_dashboard_mycourse_0", R.layout.item_dashboard_mycourse);
      sKeys.put("layout/item_dashboard_study_plan_0", R.layout.item_dashboard_study_plan);
      sKeys.put("layout/item_dictation_input_box_0", R.layout.item_dictation_input_box);
      sKeys.put("layout/item_dictation_text_0", R.layout.item_dictation_text);
      sKeys.put("layout/item_guidance_lesson_content_0", R.layout.item_guidance_lesson_content);
      sKeys.put("layout/item_guidance_lesson_title_0", R.layout.item_guidance_lesson_title);
      sKeys.put("layout/item_quiz_category_header_0", R.layout.item_quiz_category_header);
      sKeys.put("layout/item_quiz_category_selection_0", R.layout.item_quiz_category_selection);
      sKeys.put("layout/item_quiz_correct_order_selection_0", R.layout.item_quiz_correct_order_selection);
      sKeys.put("layout/item_quiz_correct_order_uncategorized_header_0", R.layout.item_quiz_correct_order_uncategorized_header);
      sKeys.put("layout/item_quiz_exact_value_selection_0", R.layout.item_quiz_exact_value_selection);
      sKeys.put("layout/item_quiz_explanation_0", R.layout.item_quiz_explanation);
      sKeys.put("layout/item_quiz_grouped_choice_category_dropdown_container_0", R.layout.item_quiz_grouped_choice_category_dropdown_container);
      sKeys.put("layout/item_quiz_grouped_choice_category_html_0", R.layout.item_quiz_grouped_choice_category_html);
      sKeys.put("layout/item_quiz_grouped_choice_category_single_character_0", R.layout.item_quiz_grouped_choice_category_single_character);
      sKeys.put("layout/item_quiz_grouped_choice_dropdown_html_item_0", R.layout.item_quiz_grouped_choice_dropdown_html_item);
      sKeys.put("layout/item_quiz_grouped_choice_dropdown_single_char_item_0", R.layout.item_quiz_grouped_choice_dropdown_single_char_item);
      sKeys.put("layout/item_quiz_grouped_choice_item_0", R.layout.item_quiz_grouped_choice_item);
      sKeys.put("layout/item_quiz_multiple_choices_selection_0", R.layout.item_quiz_multiple_choices_selection);
      sKeys.put("layout/item_quiz_next_button_0", R.layout.item_quiz_next_button);
      sKeys.put("layout/item_quiz_section_audio_0", R.layout.item_quiz_section_audio);
      sKeys.put("layout/item_quiz_section_html_0", R.layout.item_quiz_section_html);
      sKeys.put("layout/item_quiz_single_choice_selection_0", R.layout.item_quiz_single_choice_selection);
      sKeys.put("layout/item_read_aloud_training_0", R.layout.item_read_aloud_training);
      sKeys.put("layout/item_read_aloud_training_header_0", R.layout.item_read_aloud_training_header);
      sKeys.put("layout/item_study_plan_0", R.layout.item_study_plan);
      sKeys.put("layout/item_support_subject_0", R.layout.item_support_subject);
      sKeys.put("layout/item_switch_account_if_user_exists_0", R.layout.item_switch_account_if_user_exists);
      sKeys.put("layout/item_switch_account_unless_user_exists_0", R.layout.item_switch_account_unless_user_exists);
      sKeys.put("layout/item_topic_review_recommendation_0", R.layout.item_topic_review_recommendation);
      // The tag of id 150, the last layout that createGroupThree builds.
      sKeys.put("layout/item_yui_home_coaching_menu_0", R.layout.item_yui_home_coaching_menu);
      sKeys.put("layout/item_yui_home_images_0", R.layout.item_yui_home_images);
      sKeys.put("layout/item_yui_home_preset_course_0", R.layout.item_yui_home_preset_course);
      sKeys.put("layout/item_yui_home_preset_empty_0", R.layout.item_yui_home_preset_empty);
      sKeys.put("layout/item_yui_home_preset_error_0", R.layout.item_yui_home_preset_error);
      sKeys.put("layout/item_yui_home_preset_footer_0", R.layout.item_yui_home_preset_footer);
      sKeys.put("layout/item_yui_home_preset_header_0", R.layout.item_yui_home_preset_header);
      sKeys.put("layout/item_yui_home_preset_loading_0", R.layout.item_yui_home_preset_loading);
      sKeys.put("layout/layout_guidance_lesson_0", R.layout.layout_guidance_lesson);
      sKeys.put("layout/layout_guide_study_plan_0", R.layout.layout_guide_study_plan);
      sKeys.put("layout/layout_show_study_plan_0", R.layout.layout_show_study_plan);
      sKeys.put("layout/listitem_addressee_0", R.layout.listitem_addressee);
      sKeys.put("layout/listitem_assignment_0", R.layout.listitem_assignment);
      sKeys.put("layout/listitem_assignment_guide_item_0", R.layout.listitem_assignment_guide_item);
      sKeys.put("layout/listitem_assignment_sub_item_0", R.layout.listitem_assignment_sub_item);
      sKeys.put("layout/listitem_audio_speed_change_0", R.layout.listitem_audio_speed_change);
      sKeys.put("layout/listitem_audio_speed_change_header_0", R.layout.listitem_audio_speed_change_header);
      sKeys.put("layout/listitem_bottom_sheet_0", R.layout.listitem_bottom_sheet);
      sKeys.put("layout/listitem_checkbox_0", R.layout.listitem_checkbox);
      sKeys.put("layout/listitem_coaching_message_activity_report_bot_0", R.layout.listitem_coaching_message_activity_report_bot);
      sKeys.put("layout/listitem_coaching_message_date_label_0", R.layout.listitem_coaching_message_date_label);
      sKeys.put("layout/listitem_coaching_message_detail_paging_in_progress_0", R.layout.listitem_coaching_message_detail_paging_in_progress);
      sKeys.put("layout/listitem_coaching_message_error_0", R.layout.listitem_coaching_message_error);
      sKeys.put("layout/listitem_coaching_message_image_mine_0", R.layout.listitem_coaching_message_image_mine);
      sKeys.put("layout/listitem_coaching_message_image_others_0", R.layout.listitem_coaching_message_image_others);
      sKeys.put("layout/listitem_coaching_message_text_admin_bot_0", R.layout.listitem_coaching_message_text_admin_bot);
      sKeys.put("layout/listitem_coaching_message_text_mascot_bot_0", R.layout.listitem_coaching_message_text_mascot_bot);
      sKeys.put("layout/listitem_coaching_message_text_mine_0", R.layout.listitem_coaching_message_text_mine);
      sKeys.put("layout/listitem_coaching_message_text_others_0", R.layout.listitem_coaching_message_text_others);
      // The tag of id 179. It gives R.layout.listitem_coaching_todo, not R.layout.layout_res_f2.
      sKeys.put("layout/listitem_coaching_todo_0", R.layout.listitem_coaching_todo);
      sKeys.put("layout/listitem_coaching_todo_announce_0", R.layout.listitem_coaching_todo_announce);
      sKeys.put("layout/listitem_coaching_todo_level_check_banner_0", R.layout.listitem_coaching_todo_level_check_banner);
      sKeys.put("layout/listitem_coaching_todo_subitem_0", R.layout.listitem_coaching_todo_subitem);
      sKeys.put("layout/listitem_coaching_todo_subitem_error_0", R.layout.listitem_coaching_todo_subitem_error);
      sKeys.put("layout/listitem_coaching_todo_subitem_footer_0", R.layout.listitem_coaching_todo_subitem_footer);
      sKeys.put("layout/listitem_coaching_todo_subitem_header_0", R.layout.listitem_coaching_todo_subitem_header);
      sKeys.put("layout/listitem_coaching_todo_subject_filter_checkbox_0", R.layout.listitem_coaching_todo_subject_filter_checkbox);
      sKeys.put("layout/listitem_course_bundle_0", R.layout.listitem_course_bundle);
      sKeys.put("layout/listitem_course_history_0", R.layout.listitem_course_history);
      sKeys.put("layout/listitem_course_selection_0", R.layout.listitem_course_selection);
      sKeys.put("layout/listitem_course_selection_header_0", R.layout.listitem_course_selection_header);
      sKeys.put("layout/listitem_course_subset_0", R.layout.listitem_course_subset);
      sKeys.put("layout/listitem_course_topic_with_margin_0", R.layout.listitem_course_topic_with_margin);
      sKeys.put("layout/listitem_dashboard_recent_videos_0", R.layout.listitem_dashboard_recent_videos);
      sKeys.put("layout/listitem_editor_schoolbook_0", R.layout.listitem_editor_schoolbook);
      sKeys.put("layout/listitem_last_week_goal_0", R.layout.listitem_last_week_goal);
      sKeys.put("layout/listitem_message_detail_paging_error_0", R.layout.listitem_message_detail_paging_error);
      sKeys.put("layout/listitem_message_detail_paging_in_progress_0", R.layout.listitem_message_detail_paging_in_progress);
      sKeys.put("layout/listitem_message_paging_error_0", R.layout.listitem_message_paging_error);
      sKeys.put("layout/listitem_message_paging_footer_0", R.layout.listitem_message_paging_footer);
      // The tag of id 200, the last layout that createGroupFour builds.
      sKeys.put("layout/listitem_multiple_banner_0", R.layout.listitem_multiple_banner);
      sKeys.put("layout/listitem_participant_0", R.layout.listitem_participant);
      sKeys.put("layout/listitem_profile_available_minutes_0", R.layout.listitem_profile_available_minutes);
      sKeys.put("layout/listitem_profile_available_minutes_edit_0", R.layout.listitem_profile_available_minutes_edit);
      sKeys.put("layout/listitem_profile_college_0", R.layout.listitem_profile_college);
      sKeys.put("layout/listitem_profile_college_edit_0", R.layout.listitem_profile_college_edit);
      sKeys.put("layout/listitem_profile_college_not_selected_0", R.layout.listitem_profile_college_not_selected);
      sKeys.put("layout/listitem_profile_edit_0", R.layout.listitem_profile_edit);
      sKeys.put("layout/listitem_profile_selection_0", R.layout.listitem_profile_selection);
      sKeys.put("layout/listitem_recent_videos_0", R.layout.listitem_recent_videos);
      sKeys.put("layout/listitem_recommended_courses_button_0", R.layout.listitem_recommended_courses_button);
      sKeys.put("layout/listitem_recommnded_course_0", R.layout.listitem_recommnded_course);
      sKeys.put("layout/listitem_recommnded_course_header_0", R.layout.listitem_recommnded_course_header);
      sKeys.put("layout/listitem_school_selection_0", R.layout.listitem_school_selection);
      sKeys.put("layout/listitem_signup_grade_selection_0", R.layout.listitem_signup_grade_selection);
      sKeys.put("layout/listitem_student_group_0", R.layout.listitem_student_group);
      sKeys.put("layout/listitem_todo_expired_items_0", R.layout.listitem_todo_expired_items);
      sKeys.put("layout/listitem_topic_recommend_0", R.layout.listitem_topic_recommend);
      sKeys.put("layout/listitem_user_course_0", R.layout.listitem_user_course);
      sKeys.put("layout/listitem_user_course_subset_name_0", R.layout.listitem_user_course_subset_name);
      sKeys.put("layout/listitem_weekly_goal_0", R.layout.listitem_weekly_goal);
      sKeys.put("layout/listitem_weekly_goal_topic_usage_0", R.layout.listitem_weekly_goal_topic_usage);
      // The tag of id 222. getLayoutId("layout/reload_0") gives R.layout.reload, while
      // "layout/v_reload_0" further down gives R.layout.v_reload.
      sKeys.put("layout/reload_0", R.layout.reload);
      sKeys.put("layout/study_plan_content_placeholder_0", R.layout.study_plan_content_placeholder);
      sKeys.put("layout/todo_this_week_tab_0", R.layout.todo_this_week_tab);
      sKeys.put("layout/tooltip_recommended_courses_0", R.layout.tooltip_recommended_courses);
      sKeys.put("layout/topic_pane_item_action_buy_0", R.layout.topic_pane_item_action_buy);
      sKeys.put("layout/topic_pane_item_action_download_0", R.layout.topic_pane_item_action_download);
      sKeys.put("layout/topic_pane_item_divider_0", R.layout.topic_pane_item_divider);
      sKeys.put("layout/topic_pane_item_open_topic_gallery_0", R.layout.topic_pane_item_open_topic_gallery);
      sKeys.put("layout/topic_pane_item_question_0", R.layout.topic_pane_item_question);
      sKeys.put("layout/topic_pane_item_question_chapter_0", R.layout.topic_pane_item_question_chapter);
      sKeys.put("layout/topic_pane_item_rat_chapter_0", R.layout.topic_pane_item_rat_chapter);
      sKeys.put("layout/topic_pane_item_rating_0", R.layout.topic_pane_item_rating);
      sKeys.put("layout/topic_pane_item_text_chapter_0", R.layout.topic_pane_item_text_chapter);
      sKeys.put("layout/topic_pane_item_video_chapter_0", R.layout.topic_pane_item_video_chapter);
      sKeys.put("layout/topic_recommend_placeholder_0", R.layout.topic_recommend_placeholder);
      sKeys.put("layout/v_account_panel_0", R.layout.v_account_panel);
      // The tag of id 238, one of the two layouts that the View[] form of getDataBinder also
      // builds.
      sKeys.put("layout/v_animation_0", R.layout.v_animation);
      sKeys.put("layout/v_announcement_balloon_0", R.layout.v_announcement_balloon);
      sKeys.put("layout/v_audio_player_0", R.layout.v_audio_player);
      sKeys.put("layout/v_blank_message_0", R.layout.v_blank_message);
      sKeys.put("layout/v_course_0", R.layout.v_course);
      sKeys.put("layout/v_course_progress_circle_0", R.layout.v_course_progress_circle);
      sKeys.put("layout/v_explanation_0", R.layout.v_explanation);
      // The tag of id 245, the other layout with an array-based binding.
      sKeys.put("layout/v_message_attached_image_0", R.layout.v_message_attached_image);
      sKeys.put("layout/v_multiple_banner_0", R.layout.v_multiple_banner);
      sKeys.put("layout/v_page_banner_0", R.layout.v_page_banner);
      // The tag of id 248. It gives R.layout.v_quiz_category_answer_container, not R.layout.d4.
      sKeys.put("layout/v_quiz_category_answer_container_0", R.layout.v_quiz_category_answer_container);
      sKeys.put("layout/v_quiz_correct_order_answer_container_0", R.layout.v_quiz_correct_order_answer_container);
      sKeys.put("layout/v_quiz_exact_value_answer_container_0", R.layout.v_quiz_exact_value_answer_container);
      sKeys.put("layout/v_quiz_grouped_choice_answer_container_0", R.layout.v_quiz_grouped_choice_answer_container);
      sKeys.put("layout/v_quiz_grouped_choice_dropdown_0", R.layout.v_quiz_grouped_choice_dropdown);
      sKeys.put("layout/v_quiz_multiple_choices_answer_container_0", R.layout.v_quiz_multiple_choices_answer_container);
      sKeys.put("layout/v_quiz_single_choice_answer_container_0", R.layout.v_quiz_single_choice_answer_container);
      sKeys.put("layout/v_reload_0", R.layout.v_reload);
      sKeys.put("layout/v_result_percentage_circle_0", R.layout.v_result_percentage_circle);
      sKeys.put("layout/v_segment_control_tab_0", R.layout.v_segment_control_tab);
      sKeys.put("layout/v_send_message_0", R.layout.v_send_message);
      sKeys.put("layout/v_simple_text_subscribe_my_course_toggle_0", R.layout.v_simple_text_subscribe_my_course_toggle);
      sKeys.put("layout/v_todo_progress_circle_0", R.layout.v_todo_progress_circle);
      sKeys.put("layout/v_topic_status_image_0", R.layout.v_topic_status_image);
      sKeys.put("layout/v_topic_status_item_0", R.layout.v_topic_status_item);
      sKeys.put("layout/v_weekly_goal_circle_this_week_0", R.layout.v_weekly_goal_circle_this_week);
      sKeys.put("layout/v_weekly_goal_time_0", R.layout.v_weekly_goal_time);
      sKeys.put("layout/v_weeklygoal_radiobutton_0", R.layout.v_weeklygoal_radiobutton);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_quiz_answer_area_0", R.layout.view_quiz_answer_area);
      sKeys.put("layout/view_study_status_0", R.layout.view_study_status);
      // The tag of id 269, the last entry of the first run.
      sKeys.put("layout/view_video_download_0", R.layout.view_video_download);
      // The tag of id 270, the first entry of the second run, kept in the same order as layoutIds.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_google_play_rating_0", R.layout.dialog_google_play_rating);
      sKeys.put("layout/dialog_login_support_0", R.layout.dialog_login_support);
      // The key and value use the f_ layout name, although the binding built for this tag is
      // FragmentNameEditorBindingImpl.
      sKeys.put("layout/f_name_editor_0", R.layout.f_name_editor);
      sKeys.put("layout/f_name_kana_editor_0", R.layout.f_name_kana_editor);
      sKeys.put("layout/f_password_editor_0", R.layout.f_password_editor);
      sKeys.put("layout/f_phone_number_editor_0", R.layout.f_phone_number_editor);
      sKeys.put("layout/f_profile_notification_selection_0", R.layout.f_profile_notification_selection);
      sKeys.put("layout/f_settings_0", R.layout.f_settings);
      sKeys.put("layout/fragment_attendance_number_editor_0", R.layout.fragment_attendance_number_editor);
      sKeys.put("layout/fragment_class_name_editor_0", R.layout.fragment_class_name_editor);
      sKeys.put("layout/fragment_college_editor_0", R.layout.fragment_college_editor);
      sKeys.put("layout/fragment_dashboard_news_0", R.layout.fragment_dashboard_news);
      sKeys.put("layout/fragment_downloaded_videos_0", R.layout.fragment_downloaded_videos);
      sKeys.put("layout/fragment_email_editor_0", R.layout.fragment_email_editor);
      sKeys.put("layout/fragment_feedback_complete_0", R.layout.fragment_feedback_complete);
      sKeys.put("layout/fragment_feedback_input_0", R.layout.fragment_feedback_input);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_message_detail_0", R.layout.fragment_message_detail);
      // The key and value use the mypage spelling of the layout name.
      sKeys.put("layout/fragment_mypage_profile_editor_0", R.layout.fragment_mypage_profile_editor);
      sKeys.put("layout/fragment_signup_grade_selection_0", R.layout.fragment_signup_grade_selection);
      sKeys.put("layout/fragment_username_editor_0", R.layout.fragment_username_editor);
      sKeys.put("layout/fragment_weekly_goal_setting_0", R.layout.fragment_weekly_goal_setting);
      sKeys.put("layout/item_topic_recommend_container_0", R.layout.item_topic_recommend_container);
      sKeys.put("layout/listitem_downloaded_videos_0", R.layout.listitem_downloaded_videos);
      sKeys.put("layout/listitem_message_activity_report_bot_0", R.layout.listitem_message_activity_report_bot);
      sKeys.put("layout/listitem_message_announce_item_0", R.layout.listitem_message_announce_item);
      sKeys.put("layout/listitem_message_conversation_item_0", R.layout.listitem_message_conversation_item);
      sKeys.put("layout/listitem_message_date_label_0", R.layout.listitem_message_date_label);
      sKeys.put("layout/listitem_message_error_0", R.layout.listitem_message_error);
      sKeys.put("layout/listitem_message_image_mine_0", R.layout.listitem_message_image_mine);
      sKeys.put("layout/listitem_message_image_others_0", R.layout.listitem_message_image_others);
      sKeys.put("layout/listitem_message_text_admin_bot_0", R.layout.listitem_message_text_admin_bot);
      sKeys.put("layout/listitem_message_text_mascot_bot_0", R.layout.listitem_message_text_mascot_bot);
      sKeys.put("layout/listitem_message_text_mine_0", R.layout.listitem_message_text_mine);
      sKeys.put("layout/listitem_message_text_others_0", R.layout.listitem_message_text_others);
      // The tag of id 306, the last entry before the tags for ids 309 to 312.
      sKeys.put("layout/listitem_news_item_0", R.layout.listitem_news_item);
      sKeys.put("layout/v_profile_validation_gender_0", R.layout.v_profile_validation_gender);
      sKeys.put("layout/v_signup_step_0", R.layout.v_signup_step);
      sKeys.put("layout/v_step_bar_0", R.layout.v_step_bar);
      // The tag of id 312, the last entry in the table.
      sKeys.put("layout/view_course_description_0", R.layout.view_course_description);
    }
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString, inside its own class so the
   * table is built when it is first read.
   */
  private abstract static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id with a name here, so every other id converts to null.
      sKeys.put(0, "_all");
    }
  }
}
