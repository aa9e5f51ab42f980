/*
 * Drives the first-launch screen: a swipeable pager of two rounded-corner images with a linked tab
 * indicator, plus three actions. Fields are injected in onAttach, before onCreateView wires the
 * buttons. One action opens sign-up. Another logs a screen-view event and opens the
 * membership-code sign-up URL in a web view through UriNavigator. The third launches the login
 * flow through an activity result launcher whose callback does nothing. Notification permission is
 * requested each time the view is created.
 */
package com.meldenor.school.assignment.ui.start.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentFirstLaunchBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requestNotificationPermission
import com.meldenor.school.assignment.students.appBase.LauncherActivity
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity
import com.meldenor.school.assignment.ui.transformations.RoundedCornersTransformation
import com.squareup.picasso.Picasso
import javax.inject.Inject

class FirstLaunchFragment : BaseFragment() {

    companion object {
        fun newInstance() = FirstLaunchFragment()
    }

    /**
     * Filled by the app component in onAttach; reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var envConstPreference: EnvConstPreference

    @Inject
    lateinit var webUrlRepository: WebUrlRepository

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is created.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    private fun onActivityResult(result: ActivityResult) {
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.FIRST_LAUNCH

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFirstLaunchBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        binding.viewPager.adapter = Adapter()
        // The mediator creates one tab per pager page and keeps the selection in sync;
        // configureTab leaves each tab without text or icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ::configureTab).attach()

        // The view names do not match their actions: skip opens plain sign-up, next opens the
        // membership-code page, and the title text starts login.
        binding.skipButton.setOnClickListener(::onSignUpClick)
        binding.nextButton.setOnClickListener(::onMembershipCodeClick)
        binding.titleTextView.setOnClickListener(::onLoginClick)

        requestNotificationPermission()

        return binding.root
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    private fun onSignUpClick(view: View) {
        startActivity(
            SignUpActivity.createIntent(requireContext())
        )
    }

    private fun onMembershipCodeClick(view: View) {
        // The same URL is both recorded in the analytics event and passed to the navigator.
        val uri = webUrlRepository.getUrl(WebUrlType.SignUpWithMemberShipCode)
        Logger.getInstance().logScreenView(
            Event.newBuilder()
                .setScreenName(ScreenNames.FIRST_LAUNCH.toLowerCaseName())
                .setUrl(uri.toString())
                .build()
        )
        uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Uri(uri))
    }

    private fun onLoginClick(view: View) {
        activityResultLauncher.launch(
            LauncherActivity.createIntent(requireContext(), LauncherNavigationGraph.Login)
        )
    }

    class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val imageView = holder.itemView.findViewById<ImageView>(R.id.image_view)
            // The radius is read from resources on every bind, and the transformation rounds only
            // the top corners.
            val cornerRadius = imageView.resources.getDimensionPixelSize(R.dimen.first_launch_image_corner_radius)

            Picasso.get()
                .load(imageResIds[position])
                .transform(
                    RoundedCornersTransformation(
                        cornerRadius,
                        0,
                        RoundedCornersTransformation.CornerType.TOP,
                        0
                    )
                )
                .into(imageView)
        }

        /**
         * The page count follows imageResIds, so adding a drawable there adds a page and, through
         * the mediator, a tab.
         */
        override fun getItemCount(): Int = imageResIds.size

        /**
         * Declared after its first use in the source, but it is initialized at construction,
         * before any bind or count call.
         */
        private val imageResIds = listOf(
            R.drawable.first_launch_image_1,
            R.drawable.first_launch_image_2
        )

        /**
         * Each page inflates its layout with attachToRoot false, since the RecyclerView attaches
         * the view itself.
         */
        class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_first_launch_image, parent, false)
        )
    }
}
