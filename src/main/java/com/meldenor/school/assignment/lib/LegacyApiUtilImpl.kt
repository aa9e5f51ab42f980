/*
 * Implements LegacyApiUtil by handing error message lookups to Util.getThrowableMessage with the
 * given resources.
 */
package com.meldenor.school.assignment.lib

import android.content.res.Resources
import com.meldenor.school.assignment.api.LegacyApiUtil

class LegacyApiUtilImpl : LegacyApiUtil {
  override fun getErrorMessage(throwable: Throwable, resources: Resources): String {
    return Util.getThrowableMessage(throwable, resources)
  }
}
