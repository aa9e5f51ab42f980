/*
 * Shows a web page inside a no-title modal dialog, with the page's URL read from the injected
 * environment preference. Dependencies are injected in onAttach so that onCreateView can read
 * envConstPreference. onCreateView then inflates the binding, wires the close icon and adds a
 * child web view fragment once. The content height is set in onViewCreated and set again on each
 * configuration change. The binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogGanttChartModalBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogWebViewFragment
import javax.inject.Inject

class GanttChartModalDialogFragment : CoroutinesDialogFragment<Unit>() {
    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: DialogGanttChartModalBinding? = null

    private val requireBinding: DialogGanttChartModalBinding
        get() = binding!!

    override fun getScreenName(): ScreenNames = ScreenNames.EMPTY

    @Inject
    lateinit var envConstPreference: EnvConstPreference

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Must run before onCreateView, which reads the lateinit envConstPreference and would
        // otherwise throw UninitializedPropertyAccessException.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ModalDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogGanttChartModalBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@GanttChartModalDialogFragment
            }

        val ganttChartUrl = envConstPreference.ayaCoachingGanttchartUrl

        // The icon is disabled before dismiss() so further taps do not call it again.
        requireBinding.chartClose.setOnClickListener { v ->
            v.isEnabled = false
            dismiss()
        }

        // After recreation the child fragment manager restores the web fragment it already added,
        // so this check keeps a second copy out of the container.
        if (childFragmentManager.findFragmentById(requireBinding.ganttChartFragment.id) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    requireBinding.ganttChartFragment.id,
                    DialogWebViewFragment.newInstance(
                        uri = Uri.parse(ganttChartUrl)
                    )
                )
                .commit()
        }

        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateContentHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * A new orientation changes the screen height, so the content height is worked out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateContentHeight()
    }

    private fun updateContentHeight() {
        val typedValue = TypedValue()
        requireActivity()
            .theme
            .resolveAttribute(R.attr.actionBarSize, typedValue, true)
        // The action bar height is resolved from the theme attribute and converted to pixels for
        // the current display.
        val actionBarSize = typedValue.getDimension(requireActivity().resources.displayMetrics).toInt()
        // Example: a 2000 px screen with a 168 px action bar gives (2000 - 168) * 0.9 = 1648.8,
        // truncated to 1648 px.
        val contentHeight = ((Util.getScreenSize(requireContext()).y - actionBarSize)
            .times(0.9f) // use percent of device height as dialog height
            .toInt())
        // Layout is requested only when the height actually differs, so a configuration change
        // that keeps the same height causes no extra layout pass.
        if (requireBinding.ganttChartFragment.layoutParams.height != contentHeight) {
            requireBinding.ganttChartFragment.layoutParams.height = contentHeight
            requireBinding.ganttChartFragment.requestLayout()
        }
    }

    companion object {
        fun newInstance(): GanttChartModalDialogFragment {
            return GanttChartModalDialogFragment()
        }
    }
}
