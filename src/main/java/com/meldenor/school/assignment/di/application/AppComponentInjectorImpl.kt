/*
 * Routes an AppComponentOwner to the inject overload of the app component held by QLearnApp that
 * matches its runtime type.
 */
package com.meldenor.school.assignment.di.application

import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.di.AppComponentInjector
import com.meldenor.school.assignment.di.AppComponentOwner
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment

/**
 * The class injects dependency to *[AppComponentOwner]*
 * If you want to inject any class, add class to [AppComponent] and
 * add if branch to this class.
 */
class AppComponentInjectorImpl(
    private val qLearnApp: QLearnApp
) : AppComponentInjector {

    /**
     * Each branch smart-casts the owner, so Kotlin picks the typed inject overload at compile
     * time. A type declared in FragmentAcceptable or ViewAcceptable but not listed here still ends
     * in the else branch.
     */
    override fun inject(appComponentOwner: AppComponentOwner) {
        // The with receiver makes the unqualified inject calls below resolve against appComponent,
        // which is read again on every call.
        with(qLearnApp.appComponent) {
            // Branches are tested top to bottom, so a type matching two branches takes the first.
            // An owner of any unlisted type throws IllegalArgumentException naming its class.
            when (appComponentOwner) {
                is SignupGradeFragment -> inject(appComponentOwner)
                is ElementaryTaraRecommendationFragment -> inject(appComponentOwner)
                is ElementaryTaraRecommendationLargeFragment -> inject(appComponentOwner)
                is JuniorHighTaraRecommendationFragment -> inject(appComponentOwner)
                is QLearnWebView -> inject(appComponentOwner)
                is LauncherActivity -> inject(appComponentOwner)
                else -> throw IllegalArgumentException(
                    "${appComponentOwner::class.java.canonicalName} can not inject AppComponent. " +
                            "Did you forget to add inject branches in AppComponentInjectorImpl?"
                )
            }
        }
    }
}
