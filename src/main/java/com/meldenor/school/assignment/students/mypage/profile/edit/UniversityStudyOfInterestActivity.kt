package com.meldenor.school.assignment.students.mypage.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.di.LoginUserComponentOwner
import com.meldenor.school.assignment.di.LoginUserViewModelFactory
import com.meldenor.school.assignment.di.injectLoginUserComponent
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.students.mypage.R
import com.meldenor.school.assignment.students.mypage.UniversityStudyOfInterestViewModel
import javax.inject.Inject

class UniversityStudyOfInterestActivity : AppCompatActivity(), LoginUserComponentOwner {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UniversityStudyOfInterestActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: LoginUserViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, whose lambda reads the lateinit viewModelFactory. Reading it
        // uninitialised would throw.
        injectLoginUserComponent()
        // Set before any content is composed, so the composed views pick up this theme.
        setTheme(R.style.AppTheme)
        window.statusBarColor = Color.primary.toArgb()

        setContent {
            // Scoped to the activity's ViewModelStoreOwner, so the same instance survives
            // recreation. The injected factory builds it.
            val viewModel = viewModel<UniversityStudyOfInterestViewModel>(
                viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                },
                factory = viewModelFactory,
            )

            DepartmentCategorySelectionScreen(
                viewModel = viewModel,
                onComplete = { finish() },
                onErrorShown = {},
                onBack = {
                    finish()
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so every return to this screen is counted, not just its creation.
        Logger.getInstance().logScreen(ScreenNames.SETTINGS_AYA_DEPARTMENT_CATEGORY)
    }
}
