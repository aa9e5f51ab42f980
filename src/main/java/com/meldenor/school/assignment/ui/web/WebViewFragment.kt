/*
 * Hosts the in-app web view; its arguments carry the URL, an optional fixed title and a home-icon
 * mode, and getters read them back. onViewCreated sets up the toolbar and a menu provider, hands
 * the web view a delegate and then starts loading. The delegate's page-start and page-finish
 * callbacks flip reloadHidden and invalidate the menu, so the reload item is hidden while a page
 * loads and shown once it finishes. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.meldenor.school.assignment.ui.web

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewDelegate
import com.meldenor.school.assignment.core.ui.view.web.BaseWebViewFragment
import com.meldenor.school.assignment.core.ui.view.web.QLearnWebView
import com.meldenor.school.assignment.databinding.FragmentWebViewBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.showToastIfOffline

class WebViewFragment : BaseWebViewFragment() {
    private var _binding: FragmentWebViewBinding? = null
    private val envConstPreference by lazy { getQLearnApp().envConstPreference }

    private var reloadHidden = false

    /**
     * Null when no title was passed, in which case the toolbar title follows the loaded page.
     */
    private val fixedTitle get() = requireArguments().getString(keyFixedTitle)

    /**
     * Throws when the arguments lack the mode or hold something that is not a HomeIconMode;
     * newInstance always stores one.
     */
    private val homeIconMode: HomeIconMode
        get() {
            val bundle: Bundle? = requireArguments()
            checkNotNull(bundle) { "A Serializable must be provided with key '$keyHomeIconMode'" }
            return bundle.getSerializable(keyHomeIconMode) as? HomeIconMode
                ?: error("'$keyHomeIconMode' must be provided with the bundle")
        }

    private val url get() = requireArguments().getRequiredString(keyUrl)

    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun getWebView(): QLearnWebView = binding.webView

    override fun getScreenNames(): ScreenNames =
        if (Uri.parse(url).path == Uri.parse(envConstPreference.studyPlanEnqueteUrl).path) {
            ScreenNames.BASIC_STUDY_PLAN_ENQUETE
        } else {
            ScreenNames.EMPTY
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation can throw on devices where the web view cannot be created; the activity is
        // then closed and a null view returned, so onViewCreated is not called.
        return try {
            _binding = FragmentWebViewBinding.inflate(inflater, container, false).also {
                it.lifecycleOwner = viewLifecycleOwner
            }
            fixedTitle?.let { binding.toolbar.title = it }
            binding.root
        } catch (e: Throwable) {
            Logger.logError(TAG, "This device doesn't have web view component", e)
            Toast.makeText(context, R.string.web_view_unavailable, Toast.LENGTH_SHORT).show()
            requireActivity().finish()
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The delegate links load events back to the toolbar and menu, and setup also receives the
        // fragment lifecycle.
        binding.webView.setup(lifecycle, object : BaseWebViewDelegate(this) {
            override fun onPageStarted(url: String) {
                hideReloadItem()
            }

            override fun onPageFinished(loadedUrl: String) {
                super.onPageFinished(loadedUrl)
                showReloadItem()
                // A fixed title set in onCreateView takes priority over the page title.
                if (fixedTitle == null) {
                    binding.toolbar.title = binding.webView.title
                }
            }

            override fun onCloseWindow() {
                requireActivity().finish()
            }

            override fun onLoadError(url: String) {
                // ignore error caused by loading favicon.
                if (url.contains("/favicon.ico")) return

                requireContext().showResToast(R.string.page_load_error)
            }

            override fun onOfflineLoad(url: String) {
                requireContext().showToastIfOffline()
            }
        })
        // Loading starts only after the delegate is installed, so the first page's callbacks reach
        // it.
        binding.webView.loadUrl(url)
    }

    private fun setupToolbar() {
        setToolbar(binding.toolbar)
        val activity = (requireActivity() as AppCompatActivity)
        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // DEFAULT passes null to restore the theme's up arrow, CLOSE swaps in a close icon,
            // and GONE hides the home button entirely.
            when (homeIconMode) {
                HomeIconMode.DEFAULT -> setHomeAsUpIndicator(null)
                HomeIconMode.CLOSE -> setHomeAsUpIndicator(R.drawable.ic_close)
                HomeIconMode.GONE -> {
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowHomeEnabled(false)
                }
            }
        }
        // Bound to the view lifecycle at RESUMED, so the items appear only while the fragment is
        // resumed and are removed when its view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menuResM, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Reads the flag set by showReloadItem and hideReloadItem, which invalidate the
                // menu so that this runs again.
                Util.setMenuItemVisible(menu, R.id.menu_reload, !reloadHidden)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for any other item lets other menu providers handle it.
                when (menuItem.itemId) {
                    // Both the up arrow and the close icon finish the activity rather than going
                    // back within the page history.
                    android.R.id.home -> requireActivity().finish()
                    R.id.menu_reload -> binding.webView.reload()
                    else -> return false
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showReloadItem() {
        reloadHidden = false
        requireActivity().invalidateOptionsMenu()
    }

    private fun hideReloadItem() {
        reloadHidden = true
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view hierarchy is not held once the view is gone, after which binding
        // must not be read.
        _binding = null
    }

    companion object {
        private val TAG = WebViewFragment::class.java.simpleName
        private const val keyUrl = "url"

        private const val keyFixedTitle = "fixed_title"

        private const val keyHomeIconMode = "home_icon_mode"

        /**
         * HomeIconMode is an enum and therefore Serializable, which is how bundleOf stores it and
         * how the homeIconMode getter reads it back.
         */
        fun newInstance(url: String, fixedTitle: String?, homeIconMode: HomeIconMode) = WebViewFragment().apply {
            arguments = bundleOf(keyUrl to url, keyFixedTitle to fixedTitle, keyHomeIconMode to homeIconMode)
        }
    }

    enum class HomeIconMode {
        DEFAULT,
        CLOSE,
        GONE,
    }
}
