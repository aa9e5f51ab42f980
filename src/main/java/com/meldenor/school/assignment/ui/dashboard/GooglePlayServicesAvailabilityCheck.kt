/*
 * Decides whether a Google Play services status code is a failure the user can resolve.
 */
package com.meldenor.school.assignment.ui.dashboard

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

internal class GooglePlayServicesAvailabilityCheck(
    private val code: Int,
    private val availability: GoogleApiAvailability,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // SUCCESS gives false without consulting the availability API.
        return code != ConnectionResult.SUCCESS && availability.isUserResolvableError(code)
    }
}
