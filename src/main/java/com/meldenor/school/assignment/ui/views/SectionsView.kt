/*
 * Renders a list of lesson sections as stacked child views, turning text, HTML, math, image, video
 * and unsupported entries into inflated layouts or media presenters. setSections clears the old
 * state and runs addSections, which builds one child per section. HTML text goes through
 * htmlToSpanned and gets a layout listener that re-copies image spans, plus overlaid audio
 * controls placed by DummySpan callbacks. When links are enabled, a custom movement method sends
 * taps to openUrl or IntentHelper. mediaManager must be assigned before any image, math or
 * HTML-audio section is bound.
 */
package com.meldenor.school.assignment.ui.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Point
import android.net.Uri
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.meldenor.schema.DeepLinkParam
import com.meldenor.schema.Section
import com.meldenor.school.assignment.R.styleable
import com.meldenor.school.assignment.lib.HtmlTranslator
import com.meldenor.school.assignment.lib.IntentHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.model.DummySpan
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher

import jp.ellanix.android.R

import timber.log.Timber

class SectionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Must be set before setSections runs on image, math or audio content, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaManager: MediaManager
    /**
     * -1 means unset; addSections applies it only when it is above Gravity.NO_GRAVITY (0).
     */
    private var textGravity = -1
    private val mediaPresenters: MutableList<MediaPresenter> = mutableListOf()
    /**
     * Passed to CustomTagHandler when HTML is parsed.
     */
    private val spacing: Int = context.resources.getDimensionPixelOffset(R.dimen.space_8dp)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Declared before the second init block, so that block's padding and linkEnabled writes are
     * not overwritten by these initializers, which run in declaration order.
     */
    private var sections: List<Section> = emptyList()
    private var padding = 0
    var linkEnabled = false

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, styleable.SectionsView, defStyle, 0)
        // The styleable is read by index: 1 is image padding, 0 is the link switch.
        typedArray.getColor(2, resources.getColor(R.color.gray_darker, context.theme))
        padding = typedArray.getDimensionPixelSize(1, 0)
        linkEnabled = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    private fun getAudioControlSize(): Point {
        // Width 1, height taken from the dimension resource, handed to CustomTagHandler.
        return Point(1, resources.getDimensionPixelSize(R.dimen.section_audio_control_height))
    }

    /**
     * Each read builds a new movement method instance.
     */
    private val linkMovementMethod: LinkMovementMethod
        get() = object : LinkMovementMethod() {
            override fun onTouchEvent(
                widget: TextView,
                buffer: Spannable,
                event: MotionEvent
            ): Boolean {
                val action = event.action
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    var x = event.x.toInt()
                    var y = event.y.toInt()
                    // Converts the touch point into layout coordinates by removing padding and
                    // adding scroll, so the character offset under the finger can be found.
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop
                    x += widget.scrollX
                    y += widget.scrollY
                    val layout = widget.layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x.toFloat())
                    val link = buffer.getSpans(off, off, ClickableSpan::class.java)
                    if (link.isNotEmpty()) {
                        // ACTION_DOWN only highlights the span. The link opens on ACTION_UP, so a
                        // touch that ends elsewhere starts nothing.
                        if (action == MotionEvent.ACTION_UP) {
                            val span = link[0]
                            if (span is URLSpan && URLUtil.isNetworkUrl(span.url)) {
                                openUrl(span.url)
                            } else {
                                val text: String = buffer.toString()
                                val start = buffer.getSpanStart(link[0])
                                val end = buffer.getSpanEnd(link[0])
                                val urlString = text.substring(start, end)
                                IntentHelper.openUri(context as Activity, Uri.parse(urlString))
                            }
                        } else {
                            Selection.setSelection(
                                buffer,
                                buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0])
                            )
                        }
                        // Consuming the event stops the base class from also handling the link.
                        return true
                    } else {
                        Selection.removeSelection(buffer)
                    }
                }
                return super.onTouchEvent(widget, buffer, event)
            }
        }

    /**
     * Adds one overlay per DummySpan tagged "audio" whose data resolves to an absolute URL. Spans
     * that don't resolve are skipped.
     */
    private fun addAudioControls(fragment: Fragment, parent: FrameLayout, spanned: Spanned) {
        spanned.getSpans(0, spanned.length, DummySpan::class.java).filter {
            it.text == "audio"
        }.forEach { span ->
            val url = mediaManager.retrieveAbsoluteUrl(span.data as String)
                ?: return@forEach
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.v_section_audio, parent, false) as ViewGroup
            // A fresh id lets the presenter attach its fragment into this specific overlay
            // container.
            view.id = View.generateViewId()
            parent.addView(view)
            parent.bringChildToFront(view)
            span.setOnLayoutChangeListener(object : DummySpan.OnLayoutChangeListener {
                override fun onLayoutChange(
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The overlay follows the span's reported position through translation, and
                    // the parent grows to at least the span's bottom so the control is not
                    // clipped.
                    parent.minimumHeight = parent.measuredHeight.coerceAtLeast(bottom)
                    view.translationX = left.toFloat()
                    view.translationY = top.toFloat()
                }
            })
            val mediaPresenter =
                MediaPresenter.builder(context)
                    .setUrl(url)
                    .build()
            if (mediaPresenter != null) {
                mediaPresenters.add(mediaPresenter)
                mediaPresenter.attachFragment(fragment, view.id)
            }
        }
    }

    /**
     * Wraps an ImageView in the given layout. With no URL, or if loading fails, it shows the
     * launcher icon.
     */
    private fun inflateImageView(@LayoutRes layout: Int, url: String?): View {
        val inflatedLayout =
            LayoutInflater.from(context).inflate(layout, this, false) as FrameLayout
        val imageView = inflatedLayout.findViewById<ImageView>(R.id.photo_IV)
        imageView.setPadding(padding, padding, padding, padding)
        if (url != null) {
            val requestBuilder = mediaManager.imageRequest(imageView.context, url)
            requestBuilder.error(R.drawable.ic_launcher)
            requestBuilder.into(imageView)
        } else {
            imageView.setImageResource(R.drawable.ic_launcher)
        }
        return inflatedLayout
    }

    private fun addSections(fragment: Fragment, isInReviewTest: Boolean) {
        // Iterates over a copy of the list.
        sections.toList().forEach { section ->
            val view = when (section.type) {
                Section.Type.TEXT -> {
                    val text = LayoutInflater.from(context).inflate(
                        R.layout.v_section_text,
                        this,
                        false
                    )
                    val sectionText = text.findViewById<TextView>(R.id.sectionText_TV)!!
                    sectionText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (isInReviewTest) R.color.gray_light else R.color.gray_darker
                        )
                    )
                    if (section.mimeType == "text/html") {
                        // The text layout root is cast to FrameLayout so audio overlays can be
                        // stacked over the TextView.
                        addAudioControls(fragment, text as FrameLayout, bindHtmlText(sectionText, section))
                    } else {
                        sectionText.text = section.text
                    }
                    if (textGravity > Gravity.NO_GRAVITY) {
                        sectionText.gravity = textGravity
                    }
                    if (linkEnabled) {
                        // Non-focusable keeps touches going to the link handler.
                        sectionText.movementMethod = linkMovementMethod
                        sectionText.isFocusable = false
                    }
                    text
                }
                Section.Type.MATH -> inflateImageView(
                    R.layout.v_section_math,
                    MediaManager.toMathUrl(section.text)
                )
                Section.Type.IMAGE -> inflateImageView(R.layout.v_section_image, section.mediaUrl)
                Section.Type.VIDEO -> {
                    val mediaPresenter =
                        MediaPresenter.builder(context)
                            .setVideo(section.sectionContent?.videoType, section.sectionContent?.videoId)
                            .build()
                    if (mediaPresenter != null) {
                        mediaPresenters.add(mediaPresenter)
                        // Video adds no child here. The presenter attaches its fragment using this
                        // view's own id.
                        mediaPresenter.attachFragment(fragment, id)
                    }
                    null
                }
                // These types produce no view at all.
                Section.Type.PASSAGE, Section.Type.DICTATION -> null
                else -> LayoutInflater.from(context)
                    .inflate(R.layout.v_section_unsupported, this, false)
                    .apply {
                        // The unsupported layout's root must be a TextView, or this cast throws.
                        this as TextView
                        text = context.getString(R.string.common_sorry_unsupported_section, section.type)
                    }
            }
            if (view != null) addView(view)
        }
    }

    /**
     * Paths that parse to a valid DeepLinkParam open the lesson screen with CLEAR_TOP. Other URLs
     * go to IntentHelper.
     */
    private fun openUrl(url: String) {
        val deepLink = DeepLinkParam(Uri.parse(url).path!!)
        if (deepLink.type != DeepLinkParam.Type.INVALID) {
            val intent =
                LessonActivityLauncher.createReferrerIntent(context, deepLink.topicId!!)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        } else {
            IntentHelper.openUri(context as Activity, Uri.parse(url))
        }
    }

    /**
     * Translates the HTML before parsing, but the tag handler gets the raw HTML. The
     * trailing-whitespace trim keeps both parse paths the same length for bindHtmlText's
     * comparison.
     */
    private fun htmlToSpanned(html: String?, textView: TextView): Spanned {
        val parsed = Html.fromHtml(
            HtmlTranslator().translate(html.orEmpty()),
            UrlImageGetter(textView, true),
            CustomTagHandler(context, spacing, getAudioControlSize(), html)
        )
        return trimTrailingWhitespace(parsed)
    }

    private fun bindHtmlText(textView: TextView, section: Section): Spanned {
        // Registered before the first text is set, so every later layout pass re-parses the HTML.
        textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val oldText = textView.text
            oldText ?: return@addOnLayoutChangeListener
            // Re-parse the HTML and copy its image spans onto the current text
            val newText = htmlToSpanned(section.text, textView)
            // Spans are copied by position, so any length difference makes the mapping unsafe and
            // the update is skipped.
            if (oldText.length != newText.length) {
                // Not matched lengths
                Timber.i("Not matched text length: %s, %s", oldText, newText)
                return@addOnLayoutChangeListener
            }
            val matched = SpannableStringBuilder(oldText)
            val oldImageSpan = matched.getSpans(0, matched.length, ImageSpan::class.java)
            val newImageSpan = newText.getSpans(0, newText.length, ImageSpan::class.java)
            if (oldImageSpan.size != newImageSpan.size) {
                // Not matched image span lengths
                Timber.i(
                    "Not matched image span length: %s, %s",
                    oldText,
                    newText
                )
                return@addOnLayoutChangeListener
            }
            for ((index, span) in oldImageSpan.withIndex()) {
                // DummySpan images keep their original instances, which carry the audio overlay's
                // layout listeners.
                if (span !is DummySpan) {
                    matched.setSpan(
                        newImageSpan[index],
                        matched.getSpanStart(span),
                        matched.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            textView.text = matched
        }
        val spanned = htmlToSpanned(section.text, textView)
        textView.text = spanned
        return spanned
    }

    /**
     * Order matters: presenters and children are cleared before the rebuild, so repeated calls do
     * not stack views.
     */
    fun setSections(
        fragment: Fragment,
        sections: List<Section>,
        isInReviewTest: Boolean = false
    ) {
        this.sections = sections
        mediaPresenters.clear()
        removeAllViews()
        addSections(fragment, isInReviewTest)
    }

    /**
     * E.g. "ab  " (length 4): i falls from 3 to 1, then subSequence(0, 2) gives "ab".
     * All-whitespace input gives an empty result.
     */
    private fun trimTrailingWhitespace(spanned: Spanned): Spanned {
        var i = spanned.length

        // loop back to the last non-whitespace character
        while (--i >= 0 && spanned[i].isWhitespace()) {
        }
        return spanned.subSequence(0, i + 1) as Spanned
    }

    fun setTextViewColor(textColor: Int) {
        // findViewById returns only the first matching text view in the hierarchy.
        findViewById<TextView>(R.id.sectionText_TV)?.setTextColor(textColor)
    }

    fun setTextViewGravity(gravity: Int) {
        // Stored so sections added later also receive it. Only direct children that are TextViews
        // are updated now.
        textGravity = gravity
        (0 until childCount).forEach { i ->
            val textView = getChildAt(i) as? TextView
            textView?.gravity = gravity
        }
    }
}
