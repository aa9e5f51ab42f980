/*
 * A frame layout that inflates one text label and shows one of two configurable texts, depending
 * on whether the course is subscribed. Its course id and both texts can come from XML attributes
 * at construction or be set later, and each setter refreshes the label. A tap passes the course id
 * and the current state to toggleClickListener and disables the view. The view stays disabled
 * until the owner assigns subscribed again, typically after the toggle request completes.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VSimpleTextSubscribeMyCourseToggleBinding
import timber.log.Timber

class SubscribeMyCourseToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment refreshes the label and registers the click listener again.
     */
    var courseId: String? = null
        set(value) {
            field = value
            updateText()
            bindClickListener()
        }

    var toggleClickListener: OnToggleListener? = null

    /**
     * The label is redrawn only on a real change, but every assignment re-enables the view.
     * Callers must assign subscribed, even to its current value, to make the view tappable again
     * after a tap.
     */
    var subscribed: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateText()
            }
            isEnabled = true
        }

    /**
     * This is assigned inside init before any setter that calls updateText runs; the text setters
     * would fail if it were moved after them.
     */
    private val binding: VSimpleTextSubscribeMyCourseToggleBinding

    /**
     * The initializer writes the backing field directly without calling the setter, so updateText
     * is not called before binding exists.
     */
    var textToSubscribe: String = context.getString(R.string.L0)
        set(value) {
            field = value
            updateText()
        }

    var textToUnsubscribe: String = context.getString(R.string.k1)
        set(value) {
            field = value
            updateText()
        }

    init {
        // start reading attributes
        context.obtainStyledAttributes(attrs, R.styleable.v3, defStyleAttr, 0).run {
            try {
                // attachToRoot is true, so the layout becomes this view's child. The inner text is
                // made non-clickable and non-focusable so that taps reach this view's own
                // listener.
                binding = VSimpleTextSubscribeMyCourseToggleBinding.inflate(
                    LayoutInflater.from(context),
                    this@SubscribeMyCourseToggleView,
                    true
                ).apply {
                    toggleText.isClickable = false
                    toggleText.isFocusable = false
                }
                // getResourceId falls back to the default string resource when the attribute is
                // absent.
                textToSubscribe =
                    context.getString(getResourceId(R.styleable.v3_textToSubscribe, R.string.L0))

                textToUnsubscribe =
                    context.getString(getResourceId(R.styleable.v3_textToUnsubscribe, R.string.k1))

                // This stays null when the attribute is not set in XML.
                courseId = getString(R.styleable.v3_courseId)
            } finally {
                // The typed array is released in finally, even if inflation or a lookup throws.
                recycle()
            }
        }
        bindClickListener()
    }

    private fun updateText() {
        binding.apply {
            toggleText.text = if (subscribed) textToUnsubscribe else textToSubscribe
        }
    }

    private fun bindClickListener() {

        setOnClickListener {
            // A local copy lets the null check smart-cast the mutable property.
            val courseId = courseId
            // A missing id only logs, and the view stays enabled.
            if (courseId == null) {
                Timber.i("COURSE ID IS NULL!")
                return@setOnClickListener
            }

            // disable button
            this@SubscribeMyCourseToggleView.isEnabled = false
            // The Boolean returned by the listener is ignored; re-enabling depends only on the
            // subscribed setter.
            toggleClickListener?.onToggle(courseId, isSubscribed = subscribed)
        }

    }

    /**
     * This lets LiveData expressions in the bound layout update with the owner's lifecycle.
     */
    fun setLifeCycleOwner(lifeCycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifeCycleOwner
    }

    companion object

    /**
     * As a fun interface, it can be assigned as a Kotlin lambda.
     */
    fun interface OnToggleListener {
        fun onToggle(courseId: String, isSubscribed: Boolean): Boolean
    }

}
