/*
 * Holds small, independent Kotlin helpers for Android views, contexts, bundles, LiveData, strings
 * and dates, and they keep no shared state. The Bundle getters throw IllegalStateException instead
 * of returning a default. The toast helpers show either the network error string or a message from
 * the caller. The JvmName annotation fixes the name of the Java class that holds these top-level
 * functions.
 */
@file:JvmName("ExtensionsKt")

package com.meldenor.school.assignment.lib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.icu.text.Transliterator
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.meldenor.school.assignment.R
import java.io.IOException
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Only the finished text reaches the callback, turned into a String with toString on each edit, so
 * a null Editable would arrive as "null"; the other two callbacks do nothing.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
  this.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) { afterTextChanged.invoke(s.toString()) }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  })
}

/**
 * Returns a full-width version of the receiver
 */
fun String.toFullWidth(): String = Transliterator.getInstance("Halfwidth-Fullwidth")
  .transliterate(this)

/**
 * Returns a half-width version of the receiver
 */
fun String.toHalfWidth(): String = Transliterator.getInstance("Fullwidth-Halfwidth")
  .transliterate(this)

/**
 * Walks down the baseContext chain until it finds an Activity, and returns null once it reaches a
 * context that is not a ContextWrapper, as an application context eventually does.
 */
fun Context.findActivity(): Activity? {
  var context = this
  while (context is ContextWrapper) {
    if (context is Activity) return context
    context = context.baseContext
  }
  return null
}

/**
 * Converts a device-independent dimension measurement (DP) to be relative to the number of pixels
 * contained in a device's screen (PX)
 */
val Int.dp: Float
  get() = this * Resources.getSystem().displayMetrics.density

/**
 * Milliseconds at local midnight of the date in the device's default zone; multiplying seconds by
 * 1000 loses nothing because midnight has no fractional second.
 */
val LocalDate.epochMillis: Long
  get() = ZonedDateTime.of(this, LocalTime.MIN, ZoneId.systemDefault()).toEpochSecond() * 1000

/**
 * On API 33 and above this uses the typed getter, below it the untyped deprecated one; either way
 * the value comes back as Parcelable?.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(
  name: String,
  clazz: Class<T>
): Parcelable? {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    this.getParcelable(name, clazz)
  } else {
    @Suppress("DEPRECATION")
    this.getParcelable(name)
  }
}

/**
 * Returns true if all receivers are not null
 */
fun allNotNull(vararg options: Any?): Boolean {
  // An empty argument list gives true, so runIfAllNotNull with no options runs its block.
  return options.all { it != null }
}

/**
 * Runs the completion callback if all options are not null
 */
fun runIfAllNotNull(vararg options: Any?, block: () -> Unit) {
  if (allNotNull(*options)) block()
}

/**
 * Returns true if receiver is not null
 */
fun Any?.isNotNull(): Boolean {
  return this != null
}

/**
 * Returns true if the receiver is neither null nor empty
 */
fun String?.isNotNullOrEmpty(): Boolean {
  return this.isNotNull() && this!!.isNotEmpty()
}

fun List<Any>?.hasItems(): Boolean {
  return this != null && this.isNotEmpty()
}

fun Any?.isNull() = this == null

fun Boolean.toInt(): Int = if (this) 1 else 0

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
  observe(lifecycleOwner, object : Observer<T> {
    override fun onChanged(value: T) {
      // Null values are skipped and leave the observer attached. The first non-null value is
      // passed on, then the wrapper removes itself. A non-null value already held fires at once
      // when the owner is active.
      if (value == null) return
      observer.onChanged(value)
      removeObserver(this)
    }
  })
}

fun String.removeHyphens() = replace("-", "")

/**
 * Removes every whitespace character, so "a b\tc" becomes "abc".
 */
fun String.removeWhitespace() = replace("\\s".toRegex(), "")

fun <S> MediatorLiveData<*>.addSourceObserver(source: LiveData<S>, onChanged: (S) -> Unit) {
  // MediatorLiveData.addSource throws when a source is added again with a different observer, so
  // the old one is removed first; a repeat call then replaces the callback.
  this.removeSource(source)
  this.addSource(source) { onChanged(it) }
}

fun Bundle?.getRequiredBoolean(key: String): Boolean {
  return checkNotNull(this) { "A Bundle must be provided with key '$key'" }
    .run {
      // containsKey is needed because getBoolean returns false for a missing key; a null bundle or
      // a missing key throws IllegalStateException.
      check(containsKey(key)) { "'${key}' must be provided with the bundle" }
      getBoolean(key)
    }
}

fun Bundle?.getRequiredInt(key: String): Int {
  return checkNotNull(this) { "A Bundle must be provided with key '$key'" }
    .run {
      check(containsKey(key)) { "'${key}' must be provided with the bundle" }
      getInt(key)
    }
}

/**
 * A missing key and a stored null both fail the second check with IllegalStateException.
 */
fun Bundle?.getRequiredString(key: String): String {
  return checkNotNull(this) { "A Bundle must be provided with key '$key'" }
    .run { checkNotNull(getString(key)) { "'$key' must be provided with the bundle" } }
}

fun Context.showToast(duration: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, R.string.network_error_message, duration).show()
}

fun Context.showToastIfOffline(): Boolean {
  // Returns true only when isNetworkAvailable reports false, and in that case first shows a long
  // network error toast.
  val offline = !NetworkHelper.isNetworkAvailable(this)
  if (offline) this.showToast(Toast.LENGTH_LONG)
  return offline
}

fun Context.showToastIfIoError(throwable: Throwable): Boolean {
  // Subclasses of IOException count too.
  val ioError = throwable is IOException
  if (ioError) this.showToast(Toast.LENGTH_LONG)
  return ioError
}

fun Context.showResToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, resId, duration).show()
}

fun Context.showTextToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
  Toast.makeText(this, text, duration).show()
}

/**
 * Shows the drawable [res] at the end of the text, or none for null; the other compound drawables
 * stay.
 */
fun TextView.setEndDrawable(@DrawableRes res: Int?) {
  // The relative array order is start, top, end, bottom, so in right-to-left layouts the end
  // drawable sits on the left; a null res clears it.
  val (start, top, _, bottom) = compoundDrawablesRelative
  setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, res?.let { ContextCompat.getDrawable(context, it) }, bottom)
}

fun setEndDrawableRes(textView: TextView, @DrawableRes res: Int?) = textView.setEndDrawable(res)
