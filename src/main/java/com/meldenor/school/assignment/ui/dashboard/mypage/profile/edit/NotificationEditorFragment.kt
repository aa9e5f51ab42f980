/*
 * Lets the user allow or deny one kind of notification, chosen by the NotificationType passed in
 * the fragment's arguments. The type picks the label texts, the user field read at start, the
 * field written on save and the analytics screen name. allowNotifications holds the pending
 * choice: it starts from the user's stored value and changes when the user taps the first or
 * fourth option label, and updateNotificationViews puts a check mark on the matching label. The
 * save action writes the choice into the session's editing user, saves it and finishes the
 * activity; the session is disposed on detach.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentProfileNotificationSelectionBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.setEndDrawable
import com.meldenor.school.assignment.model.session.ProfileEditSession

class NotificationEditorFragment : BaseFragment() {

    companion object {
        fun newInstance(notificationType: NotificationEditorActivity.NotificationType): NotificationEditorFragment {
            return NotificationEditorFragment().apply {
                // bundleOf stores the enum as a Serializable, which getNotificationType reads
                // back.
                arguments = bundleOf(ARG_NOTIFICATION_TYPE to notificationType)
            }
        }

        private const val ARG_NOTIFICATION_TYPE = "arg_notification_type"
    }

    private var binding: FragmentProfileNotificationSelectionBinding? = null
    lateinit var session: ProfileEditSession
    /**
     * This is the pending choice; null means the stored value was null and the user has not tapped
     * an option yet.
     */
    private var allowNotifications: Boolean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requests the options menu and injects session before any view is created.
        setHasOptionsMenu(true)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = FragmentProfileNotificationSelectionBinding.inflate(
            inflater, container, false
        )
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding

        dataBinding.thirdOptionLabel.setText(getNotificationType().headerRes)
        dataBinding.secondOptionLabel.setText(getNotificationType().footerRes)
        dataBinding.firstOptionLabel.setOnClickListener { onAllowClicked(it) }
        dataBinding.fourthOptionLabel.setOnClickListener { onDenyClicked(it) }
        // Seeds the choice from the stored value; for example, FROM_UNIVERSITY with
        // webdmRemindPermission true checks the first label.
        setAllowNotifications(
            when (getNotificationType()) {
                NotificationEditorActivity.NotificationType.FROM_ELLANIX -> {
                    session.editingUser?.aya?.receiveLatestInfo
                }
                NotificationEditorActivity.NotificationType.FROM_UNIVERSITY -> {
                    session.editingUser.webdmRemindPermission
                }
            }
        )

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        session.dispose()
        super.onDetach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // With no choice (null) nothing is saved, but the activity still finishes.
                allowNotifications?.let { allow ->
                    when (getNotificationType()) {
                        NotificationEditorActivity.NotificationType.FROM_ELLANIX -> {
                            val user = session.editingUser
                            // If the user has no aya the flag is not set, though saveUser still
                            // runs.
                            user.aya?.receiveLatestInfo = allow
                            session.saveUser(user)
                        }
                        NotificationEditorActivity.NotificationType.FROM_UNIVERSITY -> {
                            val user = session.editingUser
                            user.webdmRemindPermission = allow
                            session.saveUser(user)
                        }
                    }
                }
                requireActivity().finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getScreenNames(): ScreenNames {
        return when (getNotificationType()) {
            NotificationEditorActivity.NotificationType.FROM_ELLANIX -> {
                ScreenNames.MY_PAGE_NOTIFICATION_FROM_ELLANIX_EDITOR
            }
            NotificationEditorActivity.NotificationType.FROM_UNIVERSITY -> {
                ScreenNames.MY_PAGE_NOTIFICATION_FROM_UNIVERSITY_EDITOR
            }
        }
    }

    /**
     * Throws IllegalStateException when arguments are missing or hold no NotificationType under
     * the key, so this fragment must be built with newInstance.
     */
    private fun getNotificationType(): NotificationEditorActivity.NotificationType {
        return (arguments
            ?: throw IllegalStateException("A Serializable must be provided with key " + "'$ARG_NOTIFICATION_TYPE'"))
            .getSerializable(ARG_NOTIFICATION_TYPE) as? NotificationEditorActivity.NotificationType
            ?: throw IllegalStateException("'$ARG_NOTIFICATION_TYPE' must be provided with the bundle")
    }

    private fun setAllowNotifications(allowNotifications: Boolean?) {
        this.allowNotifications = allowNotifications
        updateNotificationViews(this.allowNotifications)
    }

    /**
     * Both tap handlers route through setAllowNotifications so the field and the check marks
     * change together.
     */
    private fun onAllowClicked(view: View) = setAllowNotifications(allowNotifications = true)

    private fun onDenyClicked(view: View) = setAllowNotifications(allowNotifications = false)

    private fun updateNotificationViews(allowNotifications: Boolean?) {
        // Null leaves the labels' drawables untouched; true puts ic_check on the first label and
        // clears the fourth, and false does the reverse.
        allowNotifications?.also {
            binding!!.run {
                if (it) {
                    firstOptionLabel.setEndDrawable(R.drawable.ic_check)
                    fourthOptionLabel.setEndDrawable(null)
                } else {
                    fourthOptionLabel.setEndDrawable(R.drawable.ic_check)
                    firstOptionLabel.setEndDrawable(null)
                }
            }
        }
    }
}
