/*
 * Shows two account panels, inflated from view stubs, for a primary and a secondary user, and lets
 * the user pick which panel is active or unlink the secondary user. SwitchAccountSession loads and
 * unlinks users and reports each result as a sticky EventBus event, handled here on the main
 * thread. The fragment listens on the bus only between onResume and onPause, so results posted
 * while paused are delivered on the next resume. Panel clicks write a UserState into the
 * activity-scoped view model. After each panel change the fragment calls invalidateOptionsMenu,
 * which re-runs onCreateMenu to recompute which menu items are visible.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentSwitchAccountBinding
import com.meldenor.school.assignment.databinding.ItemSwitchAccountUnlessUserExistsBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.model.session.SwitchAccountSession
import com.meldenor.school.assignment.model.session.SwitchAccountSession.GetPrimaryUserEvent
import com.meldenor.school.assignment.model.session.SwitchAccountSession.GetPrimaryUserFailureEvent
import com.meldenor.school.assignment.model.session.SwitchAccountSession.GetSecondaryUserEvent
import com.meldenor.school.assignment.model.session.SwitchAccountSession.GetSecondaryUserFailureEvent
import com.meldenor.school.assignment.model.session.SwitchAccountSession.UnlinkUserEvent
import com.meldenor.school.assignment.model.session.SwitchAccountSession.UnlinkUserFailureEvent
import com.meldenor.school.assignment.ui.AlertDialogFragment
import com.meldenor.school.assignment.ui.views.AccountPanelView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * This Fragment shows a view that switch user accounts to choose.
 */
class SwitchAccountFragment : BaseFragment() {

    /**
     * Injected in onAttach; provides the load and unlink calls and the event bus that the
     * onObserve handlers subscribe to.
     */
    @Inject
    lateinit var switchAccountSession: SwitchAccountSession

    /**
     * Scoped to the activity, so userState is shared with anything else using the same activity's
     * ViewModelStore. The factory lambda runs on first access, which happens after injection in
     * onAttach.
     */
    private val viewModel by activityViewModels<SwitchAccountViewModel> {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read from the arguments on every access, under the same key that newInstance writes.
     */
    private val userIdArgument: String
        get() = requireArguments().getRequiredString("user_id")

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.SWITCH_ACCOUNT
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated uses switchAccountSession, or the lateinit access throws.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner and RESUMED, so the provider is added only while the view is
        // resumed and is dropped when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.l, menu)
                    // The root is null until the stub is inflated, so an uninflated secondary
                    // panel counts as hidden.
                    val secondaryAccountVisible = getBinding().viewStubProxy2.root?.let {
                        (it.visibility == VISIBLE)
                    } ?: false
                    val isActivePanel = (getBinding().viewStubProxy2.root as? AccountPanelView)?.isActiveUser()
                    val itemDelete = menu.findItem(R.id.j)
                    val itemCancel = menu.findItem(R.id.i)
                    // Both items are hidden when the secondary panel is hidden or is the active
                    // one. Otherwise frameLayout picks one. For example, with the secondary panel
                    // visible and inactive and frameLayout GONE, only itemDelete shows. A null
                    // isActivePanel (root not an AccountPanelView) counts as not active.
                    if (!secondaryAccountVisible || isActivePanel == true) {
                        itemDelete.isVisible = false
                        itemCancel.isVisible = false
                    } else {
                        if (getBinding().frameLayout.visibility == GONE) {
                            itemDelete.isVisible = true
                            itemCancel.isVisible = false
                        } else {
                            itemDelete.isVisible = false
                            itemCancel.isVisible = true
                        }
                    }
                }

                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    when (item.itemId) {
                        // Shows frameLayout and brings imageView to the front so it takes taps
                        // above the panels. Invalidating the menu then makes onCreateMenu swap
                        // itemDelete for itemCancel.
                        R.id.j -> {
                            with(getBinding()) {
                                frameLayout.visibility = VISIBLE
                                imageView.isEnabled = true
                                imageView.bringToFront()
                            }
                            requireActivity().invalidateOptionsMenu()
                            return true
                        }

                        // Hides frameLayout again, so the next onCreateMenu shows itemDelete
                        // instead of itemCancel.
                        R.id.i -> {
                            with(getBinding()) {
                                frameLayout.visibility = GONE
                            }
                            requireActivity().invalidateOptionsMenu()
                            return true
                        }
                    }
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        getBinding().imageView.setOnClickListener {
            // Prevent a user being able to tap twice
            it.isEnabled = false
            // imageView is enabled again only by the negative-result listener registered in show,
            // or by menu item j.
            DeleteConfirmationDialogFragment.show(this)
        }

        // Both results arrive asynchronously as sticky events. If they are posted before onResume
        // registers, stickiness still delivers them on registration.
        switchAccountSession.loadPrimaryUser()
        switchAccountSession.loadSecondaryUser()
    }

    override fun onPause() {
        // Paired with registerIfNeeded in onResume, so no handler touches the binding while the
        // fragment is not resumed.
        EventBusUtil.unregisterIfNeeded(switchAccountSession.eventBus, this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBusUtil.registerIfNeeded(switchAccountSession.eventBus, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSwitchAccountBinding.inflate(inflater, container, false)
        // Binds LiveData observation in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding's views are not held after the view is destroyed. Later
        // getBinding calls then fail fast.
        binding = null
    }

    private var binding: FragmentSwitchAccountBinding? = null

    private fun getBinding(): FragmentSwitchAccountBinding {
        // Throws IllegalStateException when called outside the interval from onCreateView to
        // onDestroyView.
        return checkNotNull(binding)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: GetPrimaryUserEvent) {
        // Removing the sticky event stops it from being delivered again on the next resume, which
        // would repeat the binding.
        switchAccountSession.eventBus.removeStickyEvent(event)

        Timber.d("GetPrimaryUserEvent")

        // Inflates the primary stub if needed, with no callback, before the panel is bound.
        ViewHelper.inflateStub(getBinding().viewStubProxy1, null)

        val targetView = getBinding().viewStubProxy1.root
        bindAccountPanel(targetView, event.user)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: GetPrimaryUserFailureEvent) {
        switchAccountSession.eventBus.removeStickyEvent(event)

        Logger.logError(TAG, "GetPrimaryUserFailureEvent", event.throwable)
        // The screen cannot work without a primary user, so the whole host activity is closed.
        requireActivity().finish()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: GetSecondaryUserEvent) {
        switchAccountSession.eventBus.removeStickyEvent(event)

        showSecondaryUser(event.user)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: GetSecondaryUserFailureEvent) {
        switchAccountSession.eventBus.removeStickyEvent(event)

        Timber.e(
            event.throwable,
            "GetSecondaryUserFailureEvent"
        )
        // A failed load is handled like having no secondary user: the link placeholder is shown
        // instead.
        resetSecondaryPanel()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: UnlinkUserEvent) {
        switchAccountSession.eventBus.removeStickyEvent(event)

        Timber.d("UnlinkUserEvent")

        // Acts only when the event carries the unlinked user. The active panel is the one whose
        // root isActivated. If neither is activated, or the panel has no userId, the state is left
        // unchanged.
        event.optional.ifPresent { user: User ->
            // Check which account is active
            val currentActiveUserId =
                if (getBinding().viewStubProxy1.root.isActivated) {
                    (getBinding().viewStubProxy1.root as? AccountPanelView)?.userId
                        ?: return@ifPresent
                } else if (getBinding().viewStubProxy2.root.isActivated) {
                    (getBinding().viewStubProxy2.root as? AccountPanelView)?.userId
                        ?: return@ifPresent
                } else {
                    return@ifPresent
                }

            // Does the unlinked account a same with the active?
            if (user.id == currentActiveUserId) {
                // Marks the state Deleted when the user being unlinked is the one currently
                // selected.
                viewModel.userState = SwitchAccountViewModel.UserState.Deleted
            }
        }

        // Runs whether or not the optional held a user, so the secondary panel is always cleared
        // after an unlink.
        resetSecondaryPanel()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onObserve(event: UnlinkUserFailureEvent) {
        switchAccountSession.eventBus.removeStickyEvent(event)

        Timber.e(event.throwable, "UnlinkUserFailureEvent")

        // Only a short toast is shown. The panels are left as they were.
        Toast.makeText(requireContext(), R.string.T0, Toast.LENGTH_SHORT).show()
    }

    /**
     * targetView is the other panel, to be deactivated, and activatedView is the clicked one. For
     * example, with user_id "a", clicking a secondary panel bound to "b" sets Changed("b").
     * Clicking back on the primary panel, bound to "a", sets NotChanged.
     */
    private fun switchActivePanel(targetView: View, activatedView: View) {
        if (targetView !is AccountPanelView || activatedView !is AccountPanelView) {
            return
        }
        // A panel with no bound user is ignored and both panels keep their current active state.
        val userId = activatedView.userId ?: return
        targetView.setActive(false)
        activatedView.setActive(true)

        requireActivity().invalidateOptionsMenu()

        viewModel.userState = if (userId == userIdArgument) {
            SwitchAccountViewModel.UserState.NotChanged
        } else {
            SwitchAccountViewModel.UserState.Changed(userId)
        }
    }

    /**
     * Binds only an empty panel or a panel already showing the same user. A panel bound to a
     * different user is left untouched. Any view type other than AccountPanelView fails
     * immediately.
     */
    private fun bindAccountPanel(view: View, user: User) {
        if (view !is AccountPanelView) {
            throw AssertionError("Need to change here if you changed inflated views")
        }

        if (view.userId == null || user.id == view.userId) {
            view.bindUser(user, true)
            view.setOnClickListener {
                // Roots are compared by identity to decide which panel is the other one, to be
                // deactivated.
                when (it) {
                    getBinding().viewStubProxy1.root ->
                        switchActivePanel(getBinding().viewStubProxy2.root, it)

                    getBinding().viewStubProxy2.root ->
                        switchActivePanel(getBinding().viewStubProxy1.root, it)

                    else -> Timber.d("Cannot find target views")
                }
            }
        }
    }

    /**
     * Hides the secondary panel, wipes its user so a later bindAccountPanel accepts any user, and
     * shows the placeholder stub in its place.
     */
    private fun resetSecondaryPanel() {
        ViewHelper.setStubVisibility(getBinding().viewStubProxy2, GONE)
        ViewHelper.applyIfInflated(getBinding().viewStubProxy2) { view ->
            view as AccountPanelView
            view.clearUser()
        }
        ViewHelper.inflateStub(getBinding().viewStubProxy3) { _, view ->
            DataBindingUtil.bind<ItemSwitchAccountUnlessUserExistsBinding>(view)?.run {
                iconView.setOnClickListener {
                    // context is null once the fragment is detached, so a late tap does nothing.
                    val navContext = context ?: return@setOnClickListener
                    navContext.startActivity(LinkAccountActivity.createIntent(navContext))
                }
            }
        }
        // Hides frameLayout as well, so the menu returns to its state with both items hidden.
        getBinding().frameLayout.visibility = GONE
        requireActivity().invalidateOptionsMenu()
    }

    private fun showSecondaryUser(user: User) {
        // Hides the link placeholder first, so it and the secondary panel are never both visible
        // after this call.
        ViewHelper.setStubVisibility(getBinding().viewStubProxy3, GONE)
        ViewHelper.inflateStub(getBinding().viewStubProxy2, null)
        ViewHelper.applyIfInflated(getBinding().viewStubProxy2) { view ->
            bindAccountPanel(view as View, user)
        }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Two-button confirmation whose outcome reaches SwitchAccountFragment only through fragment
     * results.
     */
    class DeleteConfirmationDialogFragment : AlertDialogFragment() {

        private fun onPositiveClicked() {
            // The dialog is shown on the target's parentFragmentManager, so this result reaches
            // the listeners registered in show.
            setFragmentResult("RequestPositiveButtonKey", bundleOf())
            dismiss()
        }

        private fun onNegativeClicked() {
            setFragmentResult("RequestNegativeButtonKey", bundleOf())
            dismiss()
        }

        companion object {
            fun show(target: SwitchAccountFragment) {
                // Listeners are registered before the dialog is shown and are bound to the
                // target's view lifecycle. A new listener for the same key replaces the old one,
                // so repeated shows do not stack handlers.
                target.parentFragmentManager.setFragmentResultListener("RequestPositiveButtonKey",
                    target.viewLifecycleOwner) { _, _ ->
                    target.switchAccountSession.unlinkUser()
                }
                target.parentFragmentManager.setFragmentResultListener("RequestNegativeButtonKey",
                    target.viewLifecycleOwner) { _, _ ->
                    target.getBinding().imageView.isEnabled = true
                }
                val fragment = DeleteConfirmationDialogFragment().apply {
                    val title = target.getString(R.string.T2)
                    val message = target.getString(R.string.S2)
                    configure(title, message, target.getString(R.string.c1), target.getString(R.string.J0))
                    // Turning off cancellation means back or outside taps cannot close the dialog
                    // without a result, which would leave imageView disabled.
                    isCancelable = false
                    setPositiveAction {
                        onPositiveClicked()
                    }
                    setNegativeAction {
                        onNegativeClicked()
                    }
                }
                fragment.show(target.parentFragmentManager, "DeleteConfirmationDialogFragment")
            }
        }
    }

    companion object {

        /**
         * Tag passed to Logger.logError when the primary user fails to load.
         */
        private val TAG = SwitchAccountFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(userId: String): SwitchAccountFragment = SwitchAccountFragment().apply {
            arguments = bundleOf("user_id" to userId)
        }
    }
}
