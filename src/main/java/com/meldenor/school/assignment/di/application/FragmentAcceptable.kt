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

/**
 * The interface provides all Fragment functions for QLearnAppComponent.
 */
interface FragmentAcceptable {

    /**
     * Injects all functions related for TopicPaneFragment function by Dagger.
     *
     * @param fragment TopicPaneFragment
     */
    fun injectTopicPaneFragment(fragment: TopicPaneFragment)

    /**
     * Injects all functions related for ExoPlayerSupportFragment by Dagger.
     *
     * @param fragment ExoPlayerSupportFragment
     */
    fun injectExoPlayerSupportFragment(fragment: ExoPlayerSupportFragment)

    /**
     * Injects all functions related for SignUpCompletedFragment by Dagger.
     *
     * @param fragment SignUpCompletedFragment
     */
    fun injectSignUpCompletedFragment(fragment: SignUpCompletedFragment)

    /**
     * Injects all functions related for WebViewFragment by Dagger.
     *
     * @param fragment WebViewFragment
     */
    fun injectWebViewFragment(fragment: WebViewFragment)

    /**
     * Injects all functions related for ElementaryTaraRecommendationFragment by Dagger.
     *
     * @param fragment ElementaryTaraRecommendationFragment
     */
    fun injectElementaryTaraRecommendationFragment(fragment: ElementaryTaraRecommendationFragment)

    /**
     * Injects all functions related for SignUpVerificationEmailFragment by Dagger.
     *
     * @param fragment SignUpVerificationEmailFragment
     */
    fun injectSignUpVerificationEmailFragment(fragment: SignUpVerificationEmailFragment)

    /**
     * Injects all functions related for MaintenanceModeDialogFragment by Dagger.
     *
     * @param fragment MaintenanceModeDialogFragment
     */
    fun injectMaintenanceModeDialogFragment(fragment: MaintenanceModeDialogFragment)

    /**
     * Injects all functions related for LinkAccountFragment Fragment by Dagger.
     *
     * @param fragment LinkAccountFragment Fragment
     */
    fun injectLinkAccountFragment(fragment: LinkAccountFragment)

    /**
     * Injects all functions related for MyPageSchoolFragment by Dagger.
     *
     * @param fragment MyPageSchoolFragment
     */
    fun injectMyPageSchoolFragment(fragment: MyPageSchoolFragment)

    /**
     * Injects all functions related for SignupGradeFragment by Dagger.
     *
     * @param fragment SignupGradeFragment
     */
    fun injectSignupGradeFragment(fragment: SignupGradeFragment)

    /**
     * Injects all functions related for ElementaryTaraRecommendationLargeFragment by Dagger.
     *
     * @param fragment ElementaryTaraRecommendationLargeFragment
     */
    fun injectElementaryTaraRecommendationLargeFragment(fragment: ElementaryTaraRecommendationLargeFragment)

    /**
     * Injects all functions related for FirstLaunchFragment by Dagger.
     *
     * @param fragment FirstLaunchFragment
     */
    fun injectFirstLaunchFragment(fragment: FirstLaunchFragment)

    /**
     * Injects all functions related for SignUpPersonalInfoInputFragment by Dagger.
     *
     * @param fragment SignUpPersonalInfoInputFragment
     */
    fun injectSignUpPersonalInfoInputFragment(fragment: SignUpPersonalInfoInputFragment)

    /**
     * Injects all functions related for JuniorHighTaraRecommendationFragment by Dagger.
     *
     * @param fragment JuniorHighTaraRecommendationFragment
     */
    fun injectJuniorHighTaraRecommendationFragment(fragment: JuniorHighTaraRecommendationFragment)

    /**
     * Injects all functions related for UpsellFragment by Dagger.
     *
     * @param fragment UpsellFragment
     */
    fun injectUpsellFragment(fragment: UpsellFragment)
}
