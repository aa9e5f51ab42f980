/*
 * Shows one school menu's page in a web view and keeps its loading and failure flags in a view
 * model that the layout binding reads. The menu passed to newInstance travels through the fragment
 * arguments and decides both the analytics screen name and the URL loaded in onViewCreated.
 * onAttach injects the view model factory, which must happen before the view model is first read.
 * In onCreateView, web view callbacks feed page start, finish and error events into the view
 * model.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewDelegate
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.databinding.FragmentMyPageWebviewBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class MyPageWebViewFragment : BaseWebViewFragment() {

    companion object {
        /**
         * The menu is stored under "SCHOOL_MENU", the same key the schoolMenu getter reads, so
         * both must change together.
         */
        fun newInstance(schoolMenu: MyPageSchoolFragment.SchoolMenu) = MyPageWebViewFragment().apply {
            arguments = bundleOf(
                "SCHOOL_MENU" to schoolMenu
            )
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<MyPageWebViewViewModel> { viewModelFactory }
    private var _binding: FragmentMyPageWebviewBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Re-read from the arguments on every access; throws IllegalStateException when the stored
     * value is absent or not a SchoolMenu.
     */
    private val schoolMenu: MyPageSchoolFragment.SchoolMenu
        get() {
            val bundle: Bundle? = requireArguments()
            checkNotNull(bundle) {
                "A Serializable must be provided with key '${"SCHOOL_MENU"}'"
            }
            return checkNotNull(bundle.getSerializable("SCHOOL_MENU") as? MyPageSchoolFragment.SchoolMenu) {
                "'${"SCHOOL_MENU"}' must be provided with the bundle"
            }
        }

    override fun getScreenNames(): ScreenNames = schoolMenu.screenName
    override fun getWebView(): QLearnWebView = binding.webView

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before the view exists; the early return skips the web view then.
        val webView = _binding?.webView ?: return
        if (isVisibleToUser) webView.onResume() else webView.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory is lateinit, so this injection must finish before anything touches
        // viewModel.
        context.getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyPageWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.run {
            // Tapping the blank message retries the load; onPageStarted then clears the failure
            // flag.
            blankMessage.setOnClickListener { binding.webView.reload() }
            webView.setup(lifecycle, object : BaseWebViewDelegate(this@MyPageWebViewFragment) {
                override fun onPageStarted(url: String) {
                    // Clearing failure on every start lets a reload after an error hide the
                    // failure state once the page begins loading again.
                    this@MyPageWebViewFragment.viewModel.setLoading(true)
                    this@MyPageWebViewFragment.viewModel.setFailure(false)
                }

                override fun onPageFinished(loadedUrl: String) {
                    // The base handling runs before loading is turned off.
                    super.onPageFinished(loadedUrl)
                    this@MyPageWebViewFragment.viewModel.setLoading(false)
                }

                override fun onCloseWindow() {
                    // Closing the web window ends the whole hosting activity, not only this
                    // fragment.
                    requireActivity().finish()
                }

                override fun onLoadError(url: String) {
                    this@MyPageWebViewFragment.viewModel.setFailure(true)
                }

                // Going offline and a load error both set the same failure flag.
                override fun onOfflineLoad(url: String) {
                    this@MyPageWebViewFragment.viewModel.setFailure(true)
                }
            })
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MyPageWebViewFragment.viewModel)
            // The URL comes from the menu and needs a Context, so it is resolved once the view
            // exists.
            webView.loadUrl(schoolMenu.getUrl(requireContext()))
        }
    }
}
