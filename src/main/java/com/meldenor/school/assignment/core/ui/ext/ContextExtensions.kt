/*
 * Context helpers for registering a broadcast receiver, checking a permission or the debuggable
 * flag, and turning a colour resource into CSS text. The JvmName annotation fixes the name of the
 * Java class that holds these functions as statics.
 */
@file:JvmName("ContextExtensionsKt")

package com.meldenor.school.assignment.core.ui.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] for [intentFilter]; [exported] tells whether other apps may send to it.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter, exported: Boolean) {
    // Every call passes one of the two ContextCompat export constants, so the receiver's
    // visibility is always stated explicitly rather than left to a default.
    val flags = if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED
    ContextCompat.registerReceiver(this, receiver, intentFilter, flags)
}

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * The bitwise and keeps only FLAG_DEBUGGABLE from the flags word, and any nonzero result means the
 * flag is set.
 */
fun Context.isDebuggable(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/**
 * The colour as "#RRGGBB", for use in CSS.
 */
fun Context.getColorHexString(@ColorRes colorRes: Int): String =
    String.format("#%06X", ContextCompat.getColor(this, colorRes) and 0xFFFFFF)
