/*
 * Routes a LoginUserComponentOwner to the matching typed inject overload of the component taken
 * from QLearnApp, because Dagger's members injection needs the concrete type rather than the
 * shared interface.
 */
package com.meldenor.school.assignment.di.loginuser

import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.di.LoginUserComponentInjector
import com.meldenor.school.assignment.di.LoginUserComponentOwner
import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity

class LoginUserComponentInjectorImpl(private val qLearnApp: QLearnApp) : LoginUserComponentInjector {
    override fun inject(loginUserComponentOwner: LoginUserComponentOwner) {
        val component = qLearnApp.getOrCreateLoginUserComponent()

        // Smart casts pick the overload, so a subclass of a listed type falls into its parent's
        // branch. Any other owner throws IllegalArgumentException naming its class, which means a
        // new owner needs both an overload and a branch here.
        when (loginUserComponentOwner) {
            is AdaptiveLearningContainerFragment ->
                component.inject(loginUserComponentOwner)
            is ToBMainActivity -> component.inject(loginUserComponentOwner)
            is ToCMainActivity -> component.inject(loginUserComponentOwner)
            is UniversityStudyOfInterestActivity -> component.inject(loginUserComponentOwner)
            else -> throw IllegalArgumentException(
                "${loginUserComponentOwner::class.java.canonicalName} can not inject LoginUserComponent. " +
                    "Did you forget to add inject branches in LoginUserComponentInjectorImpl?"
            )
        }
    }
}
