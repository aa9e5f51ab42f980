/*
 * Runs a multi-step sign-up flow inside one fragment container, R.id.z1. The first screen comes
 * from studentsDestinationFactory, and nextFragment picks each later step from the type of the
 * fragment currently shown. Fragments drive the activity through the navigator and handler
 * callbacks it implements: grade and finish callbacks add recommendation fragments on top, and
 * onBackStep swaps in the next step. Submitting a user shows a progress dialog and asks
 * SignUpViewModel to log in. Its events, collected from onCreate, close that dialog and then
 * advance the flow, open an error dialog or show a toast.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meldenor.schema.AyaSignupUser
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.model.user.UserName
import com.meldenor.school.assignment.core.model.user.UserPassword
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.ui.legacy.SignUpBaseFragment
import com.meldenor.school.assignment.core.ui.util.collectEventInActivity
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.AppKind
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytara.ElementaryTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.elementarytaralarge.ElementaryTaraRecommendationLargeFragment
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.juniorhightara.JuniorHighTaraRecommendationFragment
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment
import com.meldenor.school.assignment.ui.ProgressFragment
import com.meldenor.school.assignment.ui.start.StartActivity
import javax.inject.Inject

class SignUpActivity :
    AppCompatActivity(),
    SignUpBaseFragment.SignUpNavigator,
    SignupGradeFragment.TaraScreenHandler,
    SignUpLoginErrorDialogFragment.SignUpLoginErrorListener {

    companion object {

        private val logTag: String = SignUpActivity::class.java.simpleName
        /**
         * Back-stack entry name shared by the three transactions that add a recommendation
         * fragment over the current screen.
         */
        private const val taraRecommendationTransaction = "TaraRecommendationTransaction"

        fun createIntent(context: Context) = Intent(context, SignUpActivity::class.java)

        /**
         * The legacy login destination: the login screen's sign-up button opens this flow.
         */
        fun createLoginIntent(context: Context) = createIntent(context)
    }

    /**
     * Set only in onUserSubmitted and cleared by hideProgress, so a second view event finds null
     * and dismisses nothing.
     */
    private var progressFragment: ProgressFragment? = null

    private fun hideProgress() {
        progressFragment?.dismiss()
        progressFragment = null
    }

    /**
     * The delegate reads viewModelFactory on first access, so viewModel must not be touched before
     * injection in onCreate.
     */
    private val viewModel: SignUpViewModel by viewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var studentsDestinationFactory: StudentsDestinationFactory

    /**
     * Casts whatever findFragmentById returns for R.id.z1, so it throws if the container is empty
     * or holds a fragment that is not a BaseFragment.
     */
    private fun currentBaseFragment() = supportFragmentManager.findFragmentById(R.id.z1) as BaseFragment

    // Picks the step that follows the fragment currently shown
    private fun nextFragment(): Fragment {
        // For example, the grade screen leads to personal info, personal info leads to
        // verification email, and verification email leads to completed. Any other fragment,
        // including the completed screen, gets a fresh fragment from the factory.
        return when (currentBaseFragment()) {
            is SignupGradeFragment -> SignUpPersonalInfoInputFragment.newInstance()
            is SignUpPersonalInfoInputFragment -> SignUpVerificationEmailFragment.newInstance()
            is SignUpVerificationEmailFragment -> SignUpCompletedFragment.newInstance()
            else -> studentsDestinationFactory.createFragment()
        }
    }

    /**
     * The cast requires the grade screen to be current, which is why both callers check
     * isOnGradeScreen first. retryLoad runs on that fragment before the activity finishes.
     */
    private fun finishGradeSignup() {
        (currentBaseFragment() as SignupGradeFragment).retryLoad()
        finish()
    }

    private fun observeViewEvents() {
        // Every branch hides the progress dialog first, because each event answers the login
        // started in onUserSubmitted.
        collectEventInActivity(viewModel.events) {
            when (it) {
                is SignUpViewModel.ViewEvent.LoginSucceeded -> {
                    hideProgress()
                    // The credentials come from the event, not from the submitted user. onBackStep
                    // then moves to the step nextFragment picks for the current screen.
                    viewModel.requestRegisterPassword(this@SignUpActivity, it.username, it.password)
                    onBackStep()
                }

                is SignUpViewModel.ViewEvent.LoginFailed -> {
                    hideProgress()
                    SignUpLoginErrorDialogFragment.show(this@SignUpActivity)
                }

                is SignUpViewModel.ViewEvent.ShowToast -> {
                    hideProgress()
                    showResToast(it.messageRes, Toast.LENGTH_LONG)
                }
            }
        }
    }

    override fun onGradeSelected(
        selectedGradeCode: Int,
    ) {
        // Uses add rather than replace, so the grade screen stays underneath and is shown again
        // when this named entry is popped.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.z1,
                ElementaryTaraRecommendationFragment.newInstance(
                    selectedGradeCode,
                ),
            )
            .addToBackStack(taraRecommendationTransaction)
            .commit()
    }

    override fun onGradeConfirmed(
        selectedGradeCode: Int,
    ) {
        supportFragmentManager.beginTransaction()
            .add(
                R.id.z1,
                ElementaryTaraRecommendationLargeFragment
                    .newInstance(
                        selectedGradeCode,
                    ),
            )
            .addToBackStack(taraRecommendationTransaction)
            .commit()
    }

    override fun isAlternative(
        appKind: AppKind,
        isSupported: Boolean,
    ): Boolean {
        // The three check callbacks keep no state here and only forward to static checks on the
        // recommendation fragment classes.
        return ElementaryTaraRecommendationLargeFragment.isTaraElementaryAllowed(
            appKind,
            isSupported,
        )
    }

    override fun isSupported(
        appKind: AppKind,
        isSupported: Boolean,
    ): Boolean {
        return ElementaryTaraRecommendationFragment.isUnsupportedElementary(
            appKind,
            isSupported,
        )
    }

    override fun isSkipped(
        appKind: AppKind,
    ): Boolean {
        return JuniorHighTaraRecommendationFragment.isTaraJuniorHigh(
            appKind,
        )
    }

    // Replaces the current step with the next one
    override fun onBackStep() {
        // Adding to the back stack lets Back or Up pop this replace and restore the previous step.
        supportFragmentManager.beginTransaction()
            .replace(R.id.z1, nextFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Both finishing the flow and dismissing the login error leave through
     * StartActivity.launchWithShutdown.
     */
    override fun onNextStep() {
        StartActivity.launchWithShutdown(this)
    }

    override fun onErrorDismissed() {
        StartActivity.launchWithShutdown(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before anything reads viewModel, viewModelFactory or
        // studentsDestinationFactory below.
        getQLearnApp().appComponent.inject(this)

        setContentView(R.layout.s)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is set only when the grade screen ends up current. Every other screen keeps
        // the last title set.
        supportFragmentManager.addOnBackStackChangedListener {
            updateTitle()
        }

        // Runs only on first creation, because after recreation the FragmentManager restores the
        // stack and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.z1, studentsDestinationFactory.createFragment())
                .addToBackStack(null)
                .commit()
        }

        observeViewEvents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // On the grade screen, Up finishes the activity instead of popping the back stack.
                if (isOnGradeScreen()) {
                    finishGradeSignup()
                } else {
                    supportFragmentManager.popBackStack()
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateTitle() {
        if (isOnGradeScreen()) {
            title = resources.getString(R.string.l5)
        }
    }

    override fun onBackPressed() {
        when {
            // The completed screen leaves through onNextStep instead of popping back into
            // verification. Other screens get the default handling.
            isOnGradeScreen() -> finishGradeSignup()

            isOnCompletedScreen() -> onNextStep()

            else -> super.onBackPressed()
        }
    }

    private fun isOnGradeScreen() = currentBaseFragment() is SignupGradeFragment

    private fun isOnCompletedScreen() = currentBaseFragment() is SignUpCompletedFragment

    override fun onSignUpFinished() {
        // Adds the junior high recommendation over whatever step is current, under the shared
        // transaction name.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.z1,
                JuniorHighTaraRecommendationFragment.newInstance(),
            )
            .addToBackStack(taraRecommendationTransaction)
            .commit()
    }

    override fun onUserSubmitted(ayaSignUpUser: AyaSignupUser) {
        progressFragment = ProgressFragment.newInstance(false)
        // The tag "progress" lets the FragmentManager track the dialog. hideProgress relies on the
        // stored reference, not the tag.
        progressFragment?.show(supportFragmentManager, "progress")
        // The email is used as the username, and registration = true marks this login as part of
        // sign-up. The outcome arrives later as a view event, not as a return value.
        viewModel.loginAsPrimary(
            username = UserName(ayaSignUpUser.email),
            password = UserPassword(ayaSignUpUser.password),
            registration = true,
        )
    }
}
