/*
 * Shows the signed-in user's profile page. It fills a data-bound layout, loads the avatar, lists
 * chosen colleges and weekly available minutes, and wires taps to logout, settings, upsell,
 * account switching and profile editing. ProfileSession is started in onAttach and asked for
 * profile info there and again on each onResume. Results come back as sticky EventBus events,
 * which this fragment receives only between onResume and onPause. Billing status comes from an
 * activity-scoped view model, and the binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageProfileBinding
import com.meldenor.school.assignment.databinding.ListitemProfileAvailableMinutesBinding
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.session.ProfileSession
import com.meldenor.school.assignment.model.session.SwitchAccountSession
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardIABStatusViewModel
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.meldenor.school.assignment.ui.upsell.UpsellActivity
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel
import com.squareup.picasso.Picasso
import javax.inject.Inject
import jp.ellanix.client.PaymentsClient
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.model.PurchaseResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPageProfileFragment : BaseFragment(), IABHandlerFragment.Callback {
    /**
     * Filled by the inject call in onAttach. Every use below must come after that call, since
     * reading an unset lateinit property throws.
     */
    @Inject
    lateinit var profileSession: ProfileSession

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var switchAccountSession: SwitchAccountSession

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var toBDestinationFactory: ToBDestinationFactory

    @Inject
    lateinit var toCDestinationFactory: ToCDestinationFactory

    @Inject
    lateinit var paymentsClient: PaymentsClient

    private var _binding: FragmentMyPageProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The event handlers rely on being
     * registered only while resumed, when the view exists.
     */
    private val binding get() = _binding!!

    private var _collegeBinding: ListitemProfileCollegeBinding? = null
    /**
     * Holds only the most recently inflated college row. It is reassigned for each row in
     * populateChosenColleges and cleared in onDestroyView.
     */
    private val collegeBinding get() = _collegeBinding!!

    /**
     * Scoped to the host activity, so the same instance survives this fragment's view being
     * recreated.
     */
    private val sharedViewModel: SharedDashboardIABStatusViewModel by activityViewModels()

    override fun getScreenNames() = ScreenNames.MY_PAGE_PROFILE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before the session calls below, which read the injected
        // profileSession.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        profileSession.let {
            it.onAttach()
            // The result arrives later as a sticky event. Because the bus registration only
            // happens in onResume, stickiness still delivers a result posted before then.
            it.requestProfileInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = this.context ?: throw AssertionError("Context is null. This never happen.")
        _binding = DataBindingUtil.inflate<FragmentMyPageProfileBinding>(inflater, R.layout.fragment_my_page_profile, container, false).apply {
            // Ties data-binding updates of uiModel to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            logoutContainer.setOnClickListener(::onLogoutClicked)
            settingsContainer.setOnClickListener(::onOnlineCoachingSettingClicked)
            actionButton.setOnClickListener(::onUpsellClicked)
            // Uses the context captured above rather than reading it at click time.
            extraContainer.setOnClickListener { onSwitchAccountClicked(context, it) }
            classContainer.setOnClickListener(::onEditProfileClicked)
            historyContainer.setOnClickListener(::onEditButtonClicked)
        }
        // Rebuilds the status and period texts each time the billing info changes. The last
        // argument opens the restore dialog as a child fragment, and this fragment implements its
        // Callback for the outcome.
        sharedViewModel.getBillingInfo().observe(viewLifecycleOwner) { info ->
            setupProfileBillingViews(
                binding.statusText,
                binding.periodText,
                info!!,
                uriNavigator,
            ) {
                IABHandlerFragment.newRestoreInstance()
                    .show(
                        childFragmentManager,
                        IABHandlerFragment.TAG,
                    )
            }
        }
        return binding.root
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onObserve(event: ProfileSession.GetProfileInfoSuccessEvent) {
        // Removed at once so that the next registration, after a later onResume, does not replay
        // the same result.
        profileSession.eventBus.removeStickyEvent(event)

        val user = event.user
        val context = this.context ?: throw AssertionError("Context is null. This never happen")
        // Assigning a new uiModel makes data binding redraw the bound views. isSecondaryUser is
        // decided by the switch-account session for this user.
        binding.uiModel =
            MyPageProfileUiModel(
                context = context,
                user = user,
                departmentCategories = event.departmentCategories,
                isSecondaryUser = switchAccountSession.isSecondaryUser(user)
            )
        // The placeholder shows until the image loads, and the transformation crops the image to a
        // circle.
        Picasso.get()
            .load(user.profileImageUrl)
            .placeholder(R.drawable.ic_default_profile_image)
            .transform(CropCircleTransformation())
            .into(binding.avatarImage)

        populateChosenColleges(event.chosenColleges)
        // Falls back to an empty list when any link in the chain is null, which simply leaves the
        // minutes rows cleared.
        populateAvailableMinutes(user.aya?.yuiStudentProfile?.availableMinutesInWeek ?: arrayListOf())
        // Stores the same colleges on the app object as well.
        getQLearnApp().updateChosenColleges(event.chosenColleges)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onObserve(event: ProfileSession.GetProfileInfoFailureEvent) {
        profileSession.eventBus.removeStickyEvent(event)
        Logger.logError(TAG, "GetProfileInfoFailureEvent", event.throwable)
        // The failure screen is not displayed.
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onObserve(event: ProfileSession.GetSchoolBooksSuccessEvent) {
        // Unlike the profile events, this one is not removed from the sticky store, so it is
        // delivered again on each registration. The safe call does nothing if no profile has
        // arrived yet.
        binding.uiModel?.applySchoolBooks(event.schoolBooks)
    }

    private fun onLogoutClicked(view: View) {
        // Shown through the parent's fragment manager, not childFragmentManager.
        LogoutConfirmationDialogFragment.show(parentFragmentManager)
    }

    private fun onOnlineCoachingSettingClicked(view: View) {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.OnlineCoachingSetting),
        )
    }

    private fun onUpsellClicked(view: View) {
        startActivity(UpsellActivity.createIntent(requireActivity()))
    }

    private fun onSwitchAccountClicked(context: Context, view: View) {
        requireActivity().startActivity(SwitchAccountActivity.createIntent(context))
    }

    private fun onEditProfileClicked(view: View) {
        startEditProfileFlow()
    }

    private fun onEditButtonClicked(view: View) {
        startEditProfileFlow()
    }

    private fun populateAvailableMinutes(availableMinutesInWeek: List<AvailableMinutes>) {
        // Profile info is requested in both onAttach and onResume, so this can run more than once.
        // Clearing first keeps rows from being duplicated.
        binding.detailContainer.removeAllViews()
        val inflater = activity?.layoutInflater

        // Sunday (0) is listed last.
        val sorted = availableMinutesInWeek.sortedBy { it.weekday.takeIf { it != 0 } ?: 7 }

        // Rows follow the sort order above: weekdays 0, 3, 1 get keys 7, 3, 1, so they are added
        // as 1, 3, 0.
        sorted.forEach { availableMinutes ->
            val listItemBinding =
                DataBindingUtil.inflate<ListitemProfileAvailableMinutesBinding>(
                    layoutInflater,
                    R.layout.listitem_profile_available_minutes,
                    null, false,
                )
            // The weekday label is put into a formatted string resource.
            listItemBinding.setLabel(getString(R.string.profile_available_minutes_weekday, availableMinutes.weekdayLabel))
            listItemBinding.setMinutes(availableMinutes.minutesLabel)
            binding.detailContainer.addView(listItemBinding.root)
        }
    }

    private fun populateChosenColleges(chosenColleges: List<ChosenCollege>) {
        // Cleared first because a profile event can arrive more than once.
        binding.infoContainer.removeAllViews()
        val inflater = activity?.layoutInflater

        // index counts every entry, including skipped ones. If the first entry has no college, the
        // first row shown is numbered 2.
        chosenColleges.forEachIndexed { index, chosenCollege ->
            if (chosenCollege.college == null || chosenCollege.collegeDepartment == null) {
                return@forEachIndexed
            }
            _collegeBinding = DataBindingUtil.inflate<ListitemProfileCollegeBinding>(layoutInflater, R.layout.listitem_profile_college, null, false)
            // The string resource is used as a format pattern with the position counted from 1.
            collegeBinding.tertiaryText.text = getString(R.string.profile_chosen_college_number).format(index + 1)
            collegeBinding.secondaryText.text = chosenCollege.college!!.name
            // The non-null assertions rest on the null check at the top of this loop.
            collegeBinding.primaryText.text = chosenCollege.collegeDepartment!!.name

            binding.infoContainer.addView(collegeBinding.rootLayout)
        }

        // An empty list, or one where every entry was skipped, leaves no rows, so a single not-set
        // row is shown instead.
        if (binding.infoContainer.childCount == 0) {
            val notSet = layoutInflater.inflate(R.layout.listitem_profile_college_not_set, binding.infoContainer, false)
            binding.infoContainer.addView(notSet)
        }
    }

    private fun startEditProfileFlow() {
        // School users go to the ToB edit route and all others to the ToC route. Both edit click
        // handlers end here.
        val intent = if (activeUserHolder.getActiveUser().isSchoolUser) {
            toBDestinationFactory.createToBIntent(requireContext(), ToBNavigationRoute.MY_PAGE_EDIT_PROFILE)
        } else {
            toCDestinationFactory.createToCIntent(requireContext(), ToCNavigationRoute.MY_PAGE_EDIT_PROFILE)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the bindings lets the old view be released. The bus handlers are already
        // unregistered by onPause, which runs before this.
        _binding = null
        _collegeBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the onAttach call on the session.
        profileSession.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // While paused, events are not handled here, and sticky ones wait for the next
        // registration.
        EventBusUtil.unregisterIfNeeded(profileSession.eventBus, this)
    }

    override fun onResume() {
        super.onResume()
        // Asks again on each resume, so returning from another screen reloads the profile.
        // Registering right after still receives the sticky result whenever it is posted.
        profileSession.requestProfileInfo()
        EventBusUtil.registerIfNeeded(profileSession.eventBus, this)
    }

    companion object {
        private val TAG = MyPageProfileFragment::class.java.simpleName

        fun newInstance(): MyPageProfileFragment {
            return MyPageProfileFragment()
                .apply {
                    // An empty bundle; nothing in this class reads from it.
                    arguments = Bundle()
                }
        }
    }

    /**
     * Both outcomes of the restore dialog are reported to the user through the profile helper
     * calls.
     */
    override fun onFailure(error: PaymentError) {
        showProfilePaymentError(error)
    }

    override fun onPurchased(purchaseResult: PurchaseResult) {
        showProfileRestoreSuccess()
    }
}
