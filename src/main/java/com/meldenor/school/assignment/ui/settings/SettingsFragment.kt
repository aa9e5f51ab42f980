/*
 * Shows the settings menu and connects each entry to a screen or web page. SettingsSession flags
 * decide which entries are visible. Dependencies are injected in onAttach, and the binding exists
 * only from onCreateView to onDestroyView. Between onStart and onStop the fragment is registered
 * as a session callback. Each onUserChanged call rebinds every listener and visibility, so the
 * entries follow the session's current state.
 */
package com.meldenor.school.assignment.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentSettingsBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.session.AbstractDashboardSession
import com.meldenor.school.assignment.model.session.SettingsSession
import com.meldenor.school.assignment.ui.settings.about.AboutActivity
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity
import com.meldenor.school.assignment.ui.settings.feedback.FeedbackActivity
import com.meldenor.school.assignment.ui.settings.notifications.AppPreferenceActivity
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceActivity
import javax.inject.Inject

class SettingsFragment : BaseFragment(), AbstractDashboardSession.Callback {

    @Inject
    lateinit var settingsSession: SettingsSession

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Set to null in onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    private var binding: FragmentSettingsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    val requiredBinding: FragmentSettingsBinding get() = binding!!

    companion object {

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here so the session and navigator are ready before onViewCreated and
        // onStart use them.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner ties the binding's data observation to the view's lifetime
        // rather than the fragment's.
        return FragmentSettingsBinding.inflate(inflater, container, false)
                .also { it.lifecycleOwner = viewLifecycleOwner }
                .also { binding = it }
                .run { root }
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.SETTINGS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once per view creation, before onStart registers the callback.
        settingsSession.refresh()
    }

    override fun onStart() {
        super.onStart()

        // Registering and then calling onUserChanged at once binds the current state, because no
        // callbacks arrive while the fragment is stopped.
        settingsSession.addCallback(this)
        onUserChanged()
    }

    override fun onUserChanged() {
        // Repeated calls replace the listeners set earlier instead of adding to them, because each
        // view holds a single click listener.
        bindClickListeners()
    }

    override fun onStop() {
        // Unregistering before super.onStop stops session callbacks from touching the view while
        // the fragment is stopped.
        settingsSession.removeCallback(this)

        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    private fun bindClickListeners() {
        val binding = requiredBinding

        binding.titleFive.setOnClickListener {
            // The FAQ page depends on isForSchoolUse: true opens FaqForSchool, false opens
            // FaqForC.
            uriNavigator.navigate(
                    requireActivity(),
                    UriNavigator.Destination.WebView.Pattern(if (settingsSession.isForSchoolUse)
                        QLearnUrlPattern.FaqForSchool
                    else QLearnUrlPattern.FaqForC
                    )
            )
        }

        bindCoachingEntry()

        // This entry is shown and clickable only for organization members.
        binding.titleThree.also {
            if (settingsSession.isOrganizationMember) {
                it.visibility = View.VISIBLE
                it.setOnClickListener { _ -> startActivity(StudentGroupListActivity.createIntent(it.context)) }
            } else {
                it.visibility = View.GONE
            }
        }

        // Unlike titleThree, this entry is always made visible, whatever the session flags say.
        binding.valueFive.also {
            it.visibility = View.VISIBLE
            it.setOnClickListener { _ -> startActivity(VideoPreferenceActivity.createIntent(it.context)) }
        }

        binding.valueThree.setOnClickListener {
            startActivity(AppPreferenceActivity.createIntent(requireContext()))
        }
        binding.valueTwo.setOnClickListener {
            startActivity(AboutActivity.createIntent(requireContext()))
        }
        binding.valueFour.setOnClickListener {
            uriNavigator.navigate(
                    requireActivity(),
                    UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.UsageGuide)
            )
        }
        binding.titleSix.setOnClickListener {
            startActivity(FeedbackActivity.createIntent(requireContext()))
        }
    }

    /**
     * The coaching entry appears only when online coaching is enabled. When it is hidden, any
     * earlier listener stays attached, but a GONE view cannot be tapped.
     */
    fun bindCoachingEntry() {
        val titleView = requiredBinding.titleTwo

        if (settingsSession.isOnlineCoachingEnabled) {
            titleView.visibility = View.VISIBLE
            titleView.setOnClickListener({ CoachingSubjectsActivity.start(requireContext()) })
        } else {
            titleView.visibility = View.GONE
        }
    }

}
