/*
 * Holds FakeUriNavigator, a UriNavigator whose navigate and openUri calls do nothing, so code
 * needing a navigator can get one that performs no navigation.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import android.content.Context
import android.net.Uri
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.legacy.navigation.UriNavigator

class UriNavigatorProvider {

  object FakeUriNavigator : UriNavigator {
    override fun navigate(context: Context, destination: UriNavigator.Destination) = noOp()
    override fun openUri(context: Context, uri: Uri) = noOp()
  }

}
