/*
 * Handles taps on link spans in a TextView. A down event selects the span under the finger. An up
 * event opens a URLSpan's URL through UriNavigator unless the optional override returns true, and
 * any other ClickableSpan gets its own onClick. Touches that miss a link clear the selection and
 * fall through to LinkMovementMethod.
 */
package com.meldenor.school.assignment.core.ui.ext

import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

internal class UriNavigatorLinkMovementMethod(
    private val uriNavigator: UriNavigator,
    private val overrideOnUriClicked: ((Uri) -> Boolean)?
) : LinkMovementMethod() {

    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        var x = event.x.toInt()
        var y = event.y.toInt()

        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                // Converts the touch point from view coordinates to layout coordinates by removing
                // the padding and adding the scroll offset. getLineForVertical and
                // getOffsetForHorizontal can then map it to a character offset.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val url = (links[0] as? URLSpan)?.url
                        var handled = false
                        url?.let {
                            val uri = Uri.parse(url)
                            // A null override counts as false, so the navigator opens the URI. A
                            // true return leaves navigation to the override. In both cases the tap
                            // counts as handled.
                            val shouldOverrideUrlLoading = overrideOnUriClicked?.invoke(uri) ?: false
                            if (!shouldOverrideUrlLoading) {
                                uriNavigator.openUri(widget.context, uri)
                            }
                            handled = true
                        }

                        if (!handled) {
                            links[0].onClick(widget)
                        }
                    } else if (event.action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0])
                        )
                    }
                    // Returning true here means the base class never sees touches that land on a
                    // link.
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
