/*
 * Makes link spans draw without underlines, and installs a movement method that routes link taps
 * to a UriNavigator. installUriNavigator is a shorthand that passes no click override.
 */
@file:JvmName("TextViewExtensionsKt")

package com.meldenor.school.assignment.core.ui.ext

import android.net.Uri
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

fun TextView.stripLinkUnderlines() {
    val s = SpannableString(text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val url = span.url
        s.setSpan(object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, s.getSpanStart(span), s.getSpanEnd(span), 0)
    }
    // The text must be assigned back, because the SpannableString is a copy and edits to it do not
    // reach the view.
    text = s
}

fun TextView.installUriNavigator(uriNavigator: UriNavigator) =
    installUriNavigatorMovement(uriNavigator)

fun TextView.installUriNavigatorMovement(
    uriNavigator: UriNavigator,
    overrideOnUriClicked: ((Uri) -> Boolean)? = null
) {
    movementMethod = UriNavigatorLinkMovementMethod(uriNavigator, overrideOnUriClicked)
}
