/*
 * Shows the signed-in user's basic profile on the dashboard's my page: the profile UI model and
 * round image, the chosen colleges, study-plan info and billing status. Data comes two ways:
 * ProfileSession results posted on its event bus, and LiveData from this screen's view model and
 * the activity-scoped SharedDashboardIABStatusViewModel. onAttach injects dependencies before the
 * session is attached and asked for the profile, and onDestroy detaches it. Event handlers write
 * to the binding, so the fragment is registered on the bus only between onResume and onPause.
 * Clicks lead to a web view, a dialog, another activity or ToC screens, and restore-purchase
 * results return through IABHandlerFragment.Callback.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageBasicProfileBinding
import com.meldenor.school.assignment.databinding.ListitemProfileCollegeBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.EventBusUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.setTextColorRes
import com.meldenor.school.assignment.model.session.ProfileSession
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardIABStatusViewModel
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.meldenor.schema.ChosenCollege
import com.squareup.picasso.Picasso
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.model.PurchaseResult
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPageBasicProfileFragment : BaseFragment(), IABHandlerFragment.Callback {

    @Inject
    lateinit var profileSession: ProfileSession

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var toCDestinationFactory: ToCDestinationFactory

    /**
     * Non-null only from onCreateView until onDestroyView; binding below throws on any access
     * outside that window.
     */
    private var _binding: FragmentMyPageBasicProfileBinding? = null

    /**
     * Replaced for each college row, so after bindChosenColleges it holds only the last row added.
     */
    private lateinit var collegeCellBinding: ListitemProfileCollegeBinding

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so it shares one billing state with other fragments of the same
     * activity.
     */
    private val sharedViewModel: SharedDashboardIABStatusViewModel by activityViewModels()

    /**
     * Created lazily on first access, which must come after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: MyPageBasicProfileViewModel by viewModels {
        viewModelFactory
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before profileSession and the other injected fields are touched on the next
        // lines.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        profileSession.onAttach()
        // The result can arrive before this fragment registers on the bus; the sticky
        // subscriptions below still deliver it on registration.
        profileSession.requestProfileInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment stays alive, for
        // example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with onAttach, so the session spans the fragment's whole life rather than only
        // its view.
        profileSession.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate<FragmentMyPageBasicProfileBinding>(
            inflater,
            R.layout.fragment_my_page_basic_profile,
            container,
            false
        )
        binding.apply {
            // Lets LiveData bound in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // All three views open the same study-plan edit web page.
            val studyPlanClickView = listOf(schoolTextView, aboutTextView, aboutTextView2)
            studyPlanClickView.forEach { view ->
                view.setOnClickListener {
                    uriNavigator.navigate(
                        context = requireActivity(),
                        destination = UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanEdit)
                    )
                }
            }
            regionTextView.setOnClickListener {
                LogoutConfirmationDialogFragment.show(parentFragmentManager)
            }
            contactTextView.setOnClickListener {
                requireActivity().startActivity(
                    SwitchAccountActivity.createIntent(
                        requireContext()
                    )
                )
            }
            // This button and line1 below both open the profile edit route.
            button.setOnClickListener {
                startActivity(
                    toCDestinationFactory.createToCIntent(
                        requireContext(),
                        ToCNavigationRoute.MY_PAGE_EDIT_PROFILE
                    )
                )
            }
            line1.setOnClickListener {
                startActivity(
                    toCDestinationFactory.createToCIntent(
                        requireContext(),
                        ToCNavigationRoute.MY_PAGE_EDIT_PROFILE
                    )
                )
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Asked again on every resume so the profile refreshes when returning from the edit
        // screens.
        profileSession.requestProfileInfo()
        viewModel.fetchBasicStudyPlanInfo()
        // Paired with the unregister in onPause, which keeps bus handlers from touching a released
        // binding.
        EventBusUtil.registerIfNeeded(profileSession.eventBus, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only StudyPlanProfileInfo updates the views; any other result type is ignored.
        viewModel.getProfileInfo().observe(viewLifecycleOwner) { profileInfo ->
            when (profileInfo) {
                is StudyPlanProfileInfo -> {
                    binding.setStudyPlanProfileInfo(profileInfo)
                    binding.schoolTextView.applyFirstChoiceCollege(profileInfo.firstChoiceCollege)
                }
            }
        }
        observeSharedViewModel()
    }

    private fun observeSharedViewModel() {
        // Billing views are rebuilt on each change; the lambda shows the restore dialog as a child
        // fragment, and this class implements IABHandlerFragment.Callback for the onFailure and
        // onPurchased results.
        sharedViewModel.getBillingInfo().observe(viewLifecycleOwner) { billingInfo ->
            setupBasicProfileBillingViews(
                binding.statusTextView,
                binding.textView63,
                billingInfo,
                uriNavigator
            ) {
                IABHandlerFragment.newRestoreInstance().show(childFragmentManager, IABHandlerFragment.TAG)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBusUtil.unregisterIfNeeded(profileSession.eventBus, this)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_PAGE_PROFILE

    /**
     * Sticky, so a result posted before registration is still delivered when onResume registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onObserve(event: ProfileSession.GetProfileInfoSuccessEvent) {
        // Removed once handled so the same result is not replayed at the next registration.
        profileSession.eventBus.removeStickyEvent(event)
        binding.profileUiModel = MyPageProfileUiModel(
            context = context ?: throw AssertionError("Context is null. This never happen"),
            user = event.user,
            departmentCategories = event.departmentCategories,
            isSecondaryUser = false,
        )
        Picasso.get()
            .load(event.user.profileImageUrl)
            .placeholder(R.drawable.profileImagePlaceholder)
            .transform(CropCircleTransformation())
            .into(binding.icon)
        bindChosenColleges(event.chosenColleges)
        // Also stores the list app-wide, besides showing it here.
        getQLearnApp().setChosenColleges(event.chosenColleges)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onObserve(event: ProfileSession.GetProfileInfoFailureEvent) {
        profileSession.eventBus.removeStickyEvent(event)
        Logger.logError(TAG, "GetProfileInfoFailureEvent", event.throwable)
    }

    /**
     * This event is not removed from the sticky store, so it is handled again at each
     * registration; it does nothing until a success event has set profileUiModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onObserve(event: ProfileSession.GetSchoolBooksSuccessEvent) {
        binding.profileUiModel?.applySchoolBooks(event.schoolBooks)
    }

    override fun onFailure(error: PaymentError) {
        showBasicProfilePaymentError(error)
    }

    override fun onPurchased(purchaseResult: PurchaseResult) {
        showBasicProfileRestoreSuccess()
    }

    /**
     * Rebuilds the container from scratch; removeAllViews keeps repeated events from stacking
     * rows.
     */
    private fun bindChosenColleges(chosenColleges: List<ChosenCollege>) {
        binding.infoContainer.removeAllViews()
        activity?.layoutInflater
        chosenColleges.forEachIndexed { index, chosenCollege ->
            val college = chosenCollege.college
            val collegeDepartment = chosenCollege.collegeDepartment
            // Entries missing a college or department are skipped, but index still counts them: if
            // only the second entry is complete, its label is built from 2.
            if (college != null && collegeDepartment != null) {
                collegeCellBinding = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.listitem_profile_college,
                    null,
                    false
                )
                collegeCellBinding.apply {
                    // Label number is 1-based, so the first entry gets 1.
                    tertiaryText.text = String.format(
                        getString(R.string.collegeNumberLabel),
                        index + 1
                    )
                    secondaryText.text = college.name
                    primaryText.text = collegeDepartment.name
                }
                binding.infoContainer.addView(collegeCellBinding.rootLayout)
            }
        }
        // Shows a placeholder row when no complete college choice exists
        if (binding.infoContainer.childCount == 0) {
            binding.infoContainer.addView(
                layoutInflater.inflate(R.layout.listitem_profile_college_empty, binding.infoContainer, false)
            )
        }
    }

    /**
     * Null or empty shows the not-selected string in bold with the not-selected color; otherwise
     * it shows the name with normal weight.
     */
    private fun TextView.applyFirstChoiceCollege(firstChoiceCollege: String?) {
        if (firstChoiceCollege.isNullOrEmpty()) {
            text = requireContext().getString(R.string.notSelected)
            setTypeface(typeface, Typeface.BOLD)
            setTextColorRes(R.color.notSelectedText)
        } else {
            text = firstChoiceCollege
            // Typeface.create with NORMAL is needed because the view may still carry bold from an
            // earlier not-selected state.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
            setTextColorRes(R.color.chosenCollegeText)
        }
    }

    companion object {
        private val TAG = MyPageBasicProfileFragment::class.java.simpleName

        /**
         * The arguments bundle is empty, so arguments is never null.
         */
        fun newInstance(): MyPageBasicProfileFragment {
            val args = Bundle()
            val fragment = MyPageBasicProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
