/*
 * Requests the notification permission from a fragment only when the device needs it, and adds
 * fragment shortcuts to the app object, the host activity's action bar and toasts. The permission
 * launcher is registered inside each call and unregistered when the fragment stops or is
 * destroyed.
 */
@file:JvmName("FragmentExtensionsKt")

package com.meldenor.school.assignment.lib.ext

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.lib.showToast
import timber.log.Timber

/**
 * Launch notification permission request dialog for [Fragment].
 *
 * @return `true` if actually showed notification permission request dialog, otherwise `false`.
 */
fun Fragment.requestNotificationPermission(): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices get
    // false and no dialog.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return false
    }

    val isAlreadyGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
    // If the permission is already granted, no dialog is shown and the function returns false.
    if (isAlreadyGranted) {
        return false
    }

    // androidx rejects registration once a fragment is past onCreate, so this function must be
    // called no later than that.
    val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted) {
            // A denial is only logged; the caller has already received true.
            Timber.i("Permission to post notifications denied by the user.")
        }
    }
    // Each call adds its own observer, which releases this launcher on ON_STOP or ON_DESTROY.
    lifecycle.addObserver(LifecycleEventObserver { _, event: Lifecycle.Event ->
        if (event in arrayOf(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY)) {
            requestPermission.unregister()
        }
    })

    // True means the dialog was requested, not that the permission was granted.
    requestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
    return true
}

fun Fragment.getQLearnApp(): QLearnApp {
    // requireContext throws if the fragment is not attached.
    return requireContext().getQLearnApp()
}

/**
 * Show [toolbar] as the action bar for the host activity of the fragment.
 */
fun Fragment.setToolbar(toolbar: Toolbar) {
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
}

/**
 * Show a toast with the given [duration].
 */
fun Fragment.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // Delegates to the Context extension and fails the same way when the fragment is detached.
    requireContext().showToast(duration)
}
