/*
 * Builds the "about" settings screen from a preference XML resource, giving each preference a
 * fixed summary, an intent, or a click listener that opens a web page through UriNavigator.
 * Dependencies are injected in onAttach, which runs before onCreatePreferences and onViewCreated
 * use them. The active-user stream is collected for the life of the view. Each user it emits
 * decides whether the application status category is hidden and attaches the account-closure click
 * handler. The screen view is logged on every resume.
 */
package com.meldenor.school.assignment.ui.settings.about

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.prefs.MultilineTitlePreference
import com.meldenor.school.assignment.ui.prefs.MultilineTitlePreferenceCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AboutPreferenceFragment : PreferenceFragmentCompat() {

    companion object {

        fun newInstance() = AboutPreferenceFragment()
    }

    /**
     * Filled in by the inject call in onAttach; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    private fun setupAppVersionPreference() {
        // findPreference returns null when the key is missing from the inflated XML, so the safe
        // call turns a missing preference into a no-op here and in every setup method below.
        findPreference<MultilineTitlePreference>("about_app_version")?.apply { summary = "25.03.00" }
    }

    private fun setupCopyrightPreference() {
        findPreference<MultilineTitlePreference>("about_copyright")?.apply {
            // A preference with an intent and no click listener that consumes the click starts
            // this intent when tapped.
            intent = CopyrightActivity.newIntent(requireContext())
        }
    }

    private fun setupPrivacyPreference() {
        findPreference<MultilineTitlePreference>("about_privacy")?.apply {
            // Read once when the preferences are created, so a config value that changes later
            // does not refresh this summary while the screen stays open.
            val revisionDate = remoteConfigRepository
                .getString(RemoteConfigKey.PrivacyPolicyRevisionDate)
            // The date is appended directly after the string resource, with no separator added in
            // code.
            summary = getString(R.string.b) + revisionDate
            // The handler returns true, which marks the click as consumed so no default preference
            // handling follows.
            setOnPreferenceClickListener { openPrivacyPolicy(it) }
        }
    }

    private fun openPrivacyPolicy(preference: Preference): Boolean {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.PrivacyPolicy
            )
        )

        return true
    }

    private fun setupTermsPreference() {
        findPreference<MultilineTitlePreference>("about_terms")?.apply {
            setOnPreferenceClickListener { openTerms(it) }
        }
    }

    private fun openTerms(preference: Preference): Boolean {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.Terms
            )
        )

        return true
    }

    private fun setupTransactionPreference() {
        findPreference<MultilineTitlePreference>("about_act")?.apply {
            setOnPreferenceClickListener { openTransactionPage(it) }
        }
    }

    private fun openTransactionPage(preference: Preference): Boolean {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.Transaction
            )
        )

        return true
    }

    /**
     * Runs once per user the stream emits. Visibility is only ever set to false here, so once the
     * category is hidden it stays hidden for this view. Each call replaces the earlier click
     * listener.
     */
    private fun updateApplicationStatus(user: User) {
        // Members of an Aya organization do not see the application status category
        if (user.hasAyaOrganizationMembership()) {
            findPreference<MultilineTitlePreferenceCategory>("application_status_category")?.apply {
                isVisible = false
            }
        }

        findPreference<MultilineTitlePreference>("application_status")?.apply {
            setOnPreferenceClickListener { openAccountClosurePage(it) }
        }
    }

    private fun openAccountClosurePage(preference: Preference): Boolean {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.AccountClosure
            )
        )

        return true
    }

    private fun setupAnnouncementPreference() {
        findPreference<MultilineTitlePreference>("announcement")?.apply {
            setOnPreferenceClickListener { openAnnouncement(it) }
        }
    }

    private fun openAnnouncement(preference: Preference): Boolean {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.Announcement
            )
        )

        return true
    }

    override fun onResume() {
        super.onResume()

        // Also fires when returning from any web page opened by this screen, because the fragment
        // resumes again.
        Logger.getInstance().logScreen(ScreenNames.SETTINGS_ABOUT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors from the active user stream are ignored
        activeUserHolder.observeActiveUser()
            .catch { }
            .onEach { updateApplicationStatus(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The hierarchy must be inflated first, because every setup call looks up its preference
        // by key in it.
        setPreferencesFromResource(R.xml.a, rootKey)

        setupAppVersionPreference()
        setupCopyrightPreference()
        setupTermsPreference()
        setupPrivacyPreference()
        setupTransactionPreference()
        setupAnnouncementPreference()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreatePreferences, which reads remoteConfigRepository when it sets up
        // the privacy preference.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }
}
