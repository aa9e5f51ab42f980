package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment
import com.meldenor.school.assignment.ui.MaintenanceModeDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.LinkAccountFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment
import com.meldenor.school.assignment.ui.start.login.FirstLaunchFragment
import com.meldenor.school.assignment.ui.start.signup.SignUpCompletedFragment
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputFragment
import com.meldenor.school.assignment.ui.start.signup.SignUpVerificationEmailFragment
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneFragment
import com.meldenor.school.assignment.ui.upsell.UpsellFragment
import com.meldenor.school.assignment.ui.web.WebViewFragment
import com.meldenor.school.assignment.ui.start.login.LoginFragment
import com.meldenor.school.assignment.ui.start.login.LoginSupportDialogFragment
import com.meldenor.school.assignment.ui.start.signup.SignUpGradeSelectionFragment
import com.meldenor.school.assignment.ui.dashboard.popup.GooglePlayRatingDialogFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.GradeChangingProhibitedDialogFragment

/**
 * The interface provides all Fragment functions for QLearnAppComponent.
 */
interface FragmentAcceptable {

    /**
     * Injects all functions related for TopicPaneFragment function by Dagger.
     *
     * @param fragment TopicPaneFragment
     */
    fun inject(fragment: TopicPaneFragment)

    /**
     * Injects all functions related for ExoPlayerSupportFragment by Dagger.
     *
     * @param fragment ExoPlayerSupportFragment
     */
    fun inject(fragment: ExoPlayerSupportFragment)

    /**
     * Injects all functions related for SignUpCompletedFragment by Dagger.
     *
     * @param fragment SignUpCompletedFragment
     */
    fun inject(fragment: SignUpCompletedFragment)

    /**
     * Injects all functions related for WebViewFragment by Dagger.
     *
     * @param fragment WebViewFragment
     */
    fun inject(fragment: WebViewFragment)

    /**
     * Injects all functions related for ElementaryTaraRecommendationFragment by Dagger.
     *
     * @param fragment ElementaryTaraRecommendationFragment
     */
    fun inject(fragment: ElementaryTaraRecommendationFragment)

    /**
     * Injects all functions related for SignUpVerificationEmailFragment by Dagger.
     *
     * @param fragment SignUpVerificationEmailFragment
     */
    fun inject(fragment: SignUpVerificationEmailFragment)

    /**
     * Injects all functions related for MaintenanceModeDialogFragment by Dagger.
     *
     * @param fragment MaintenanceModeDialogFragment
     */
    fun inject(fragment: MaintenanceModeDialogFragment)

    /**
     * Injects all functions related for LinkAccountFragment Fragment by Dagger.
     *
     * @param fragment LinkAccountFragment Fragment
     */
    fun inject(fragment: LinkAccountFragment)

    /**
     * Injects all functions related for MyPageSchoolFragment by Dagger.
     *
     * @param fragment MyPageSchoolFragment
     */
    fun inject(fragment: MyPageSchoolFragment)

    /**
     * Injects all functions related for SignupGradeFragment by Dagger.
     *
     * @param fragment SignupGradeFragment
     */
    fun inject(fragment: SignupGradeFragment)

    /**
     * Injects all functions related for ElementaryTaraRecommendationLargeFragment by Dagger.
     *
     * @param fragment ElementaryTaraRecommendationLargeFragment
     */
    fun inject(fragment: ElementaryTaraRecommendationLargeFragment)

    /**
     * Injects all functions related for FirstLaunchFragment by Dagger.
     *
     * @param fragment FirstLaunchFragment
     */
    fun inject(fragment: FirstLaunchFragment)

    /**
     * Injects all functions related for SignUpPersonalInfoInputFragment by Dagger.
     *
     * @param fragment SignUpPersonalInfoInputFragment
     */
    fun inject(fragment: SignUpPersonalInfoInputFragment)

    /**
     * Injects all functions related for JuniorHighTaraRecommendationFragment by Dagger.
     *
     * @param fragment JuniorHighTaraRecommendationFragment
     */
    fun inject(fragment: JuniorHighTaraRecommendationFragment)

    /**
     * Injects all functions related for UpsellFragment by Dagger.
     *
     * @param fragment UpsellFragment
     */
    fun inject(fragment: UpsellFragment)

    /**
     * Injects all functions related for LoginFragment
     */
    fun inject(loginFragment: LoginFragment)

    /**
     * Injects all functions related for LoginSupportDialogFragment
     */
    fun inject(loginSupportDialogFragment: LoginSupportDialogFragment)

    /**
     * Injects all functions related for SignUpGradeSelectionFragment
     */
    fun inject(signUpGradeSelectionFragment: SignUpGradeSelectionFragment)

    /**
     * Injects all functions related for GooglePlayRatingDialogFragment
     */
    fun inject(googlePlayRatingDialogFragment: GooglePlayRatingDialogFragment)

    /**
     * Injects all functions related for GradeChangingProhibitedDialogFragment
     */
    fun inject(gradeChangingProhibitedDialogFragment: GradeChangingProhibitedDialogFragment)
}
