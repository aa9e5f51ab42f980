/*
 * Collects free-text feedback with a rating carried in its arguments, and passes the send action
 * to the host activity through SendFeedbackCallback. onAttach injects dependencies and captures
 * the host before the view is built. onCreateView sets up the bullet notes, a send button enabled
 * only for non-empty text, and touch handling for the text field. onViewCreated then observes the
 * active user to attach the FAQ link. On send, the host is told first, then the text and rating
 * are logged and the keyboard is hidden.
 */
package com.meldenor.school.assignment.ui.settings.feedback

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentFeedbackInputBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.addAfterTextChangedListener
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.schema.User
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Feedback input screen.
 *
 * Arguments:
 * [ARG_RATING]: (Option) Rating value. Default is -1.
 */
class FeedbackInputFragment : BaseFragment() {

    interface SendFeedbackCallback {
        fun onFeedbackSent()
    }

    companion object {

        const val ARG_RATING = "arg_rating"

        /**
         * The rating is kept in arguments so it survives recreation; the activity passes -1.0f
         * when no rating was given.
         */
        fun newInstance(rating: Float): FeedbackInputFragment {
            return FeedbackInputFragment().apply {
                arguments = bundleOf(
                    ARG_RATING to rating,
                )
            }
        }
    }

    /**
     * Assigned in onAttach only when the host implements SendFeedbackCallback; onSendClick relies
     * on it being set.
     */
    private lateinit var callback: SendFeedbackCallback

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    private var binding: FragmentFeedbackInputBinding? = null
    
    /**
     * Non-null access to binding, usable only between onCreateView and onDestroyView, while
     * binding is set.
     */
    private val getBinding: FragmentFeedbackInputBinding get() = this.binding!!

    override fun getScreenNames(): ScreenNames = ScreenNames.FEEDBACK_INPUT

    private val rating: Float
        get() {
            // The -1.0f default applies only when arguments are null; with arguments present but
            // no key, Bundle.getFloat gives 0.0f.
            return arguments?.getFloat(ARG_RATING) ?: -1.0f
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackInputBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        applyBulletStyles()

        getBinding.submitButton.setOnClickListener { onSendClick(it) }

        getBinding.feedbackEditText.addAfterTextChangedListener {
            // 空のテキストを送信不可に
            getBinding.submitButton.isEnabled = it.isNotEmpty()
        }
        getBinding.feedbackEditText.setOnTouchListener(::onEditTextTouch)

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the view hierarchy; after this, getBinding throws until
        // the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so each emitted user rebinds the FAQ click with the latest data. Flow errors are
            // swallowed by catch, which ends collection without rebinding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activeUserHolder.observeActiveUser()
                    .catch {}
                    .collect {
                        bindFaqLink(it)
                    }
            }
        }
    }

    private fun bindFaqLink(user: User) {
        getBinding.counterText.setOnClickListener { onFaqClick(user, it) }
    }

    private fun onFaqClick(user: User, view: View) {
        // A missing aya or a null flag counts as not for school use and opens the general FAQ.
        val pattern = if (user.aya?.forSchoolUse == true) {
            QLearnUrlPattern.FaqForSchool
        } else {
            QLearnUrlPattern.FaqForC
        }
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(pattern),
        )
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.FEEDBACK_FAQ_CLICKED)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here, before onCreateView and onViewCreated read uriNavigator and
        // activeUserHolder.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this@FeedbackInputFragment)

        if (context is SendFeedbackCallback) {
            this.callback = context
        } else {
            Timber.e("callback is not found.")
        }
    }

    /**
     * TextView の文字列の先頭に・を表示する
     */
    private fun applyBulletStyles() {
        arrayOf(
            R.string.feedback_note_first to getBinding.titleText,
            R.string.feedback_note_second to getBinding.subtitleText,
            R.string.feedback_note_third to getBinding.labelText,
        ).forEach { (resId, textView) ->
            val string = SpannableString(Util.fromHtml(getString(resId)))
            // The span covers the whole string from 0 to its length, so each note is drawn as one
            // bulleted paragraph with the configured gap, colour and radius.
            string.setSpan(
                BulletSpan(
                    resources.getDimensionPixelOffset(R.dimen.bullet_gap_width),
                    ContextCompat.getColor(requireContext(), R.color.bullet_color),
                    resources.getDimensionPixelOffset(R.dimen.bullet_radius),
                ),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            textView.text = string
        }
    }

    /**
     * 戻るボタン押下時に呼び出す
     */
    fun confirmDiscardAndExit() {
        // A null or empty draft finishes the activity at once without a dialog. Otherwise the
        // dialog's discard button finishes it and the continue button only dismisses the dialog.
        if (getBinding.feedbackEditText.text.isNullOrEmpty()) {
            requireActivity().finish()
        } else {
            Logger.getInstance().logScreen(ScreenNames.FEEDBACK_DRAFT_DISCARD_DIALOG)
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(R.string.feedback_discard_dialog_title)
                .setMessage(R.string.feedback_discard_dialog_message)
                .setPositiveButton(R.string.feedback_discard_dialog_discard) { _, _ -> onDiscardDraftClick() }
                .setNegativeButton(R.string.feedback_discard_dialog_continue) { dialog, _ -> onContinueInputClick(dialog) }
                .show()
        }
    }

    private fun onDiscardDraftClick() {
        logEvent(Event.Type.FEEDBACK_DISCARD_DRAFT_CLICKED)
        requireActivity().finish()
    }

    private fun onContinueInputClick(dialog: DialogInterface) {
        logEvent(Event.Type.FEEDBACK_CONTINUE_INPUT_CLICKED)
        dialog.dismiss()
    }

    private fun onSendClick(view: View) {
        // The host replaces this fragment with the completion screen, but the committed
        // transaction runs later, so the text field can still be read for logging and keyboard
        // hiding below.
        callback.onFeedbackSent()

        logAsoClick()

        Util.hideKeyboard(getBinding.feedbackEditText)
    }

    private fun onEditTextTouch(view: View, event: MotionEvent): Boolean {
        // While the field has focus, the parent is asked not to intercept touches, so dragging
        // scrolls the text rather than the surrounding container. A scroll action hands
        // interception back and is consumed. Returning false lets the field handle the event
        // normally.
        if (view.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }

    private fun logEvent(type: Event.Type) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(type)
        )
    }

    private fun logAsoClick() {
        val query = getBinding.feedbackEditText.text.toString()
        // Empty text logs nothing; for example, text "great" with rating 4.0 logs ASO_CLICKED with
        // count 1, rating 4.0 and query "great".
        if (query.isEmpty()) {
            return
        }

        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.ASO_CLICKED)
                .setCount(1)
                .setRating(rating)
                .setQuery(query)
        )
    }
}
