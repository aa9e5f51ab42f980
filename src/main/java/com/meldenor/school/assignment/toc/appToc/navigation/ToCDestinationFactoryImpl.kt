/*
 * Joins the fragment and activity destination factories into one ToCDestinationFactory through
 * Kotlin interface delegation. Each interface member is forwarded to the injected factory that
 * implements that interface, and the class adds no behaviour of its own.
 */
package com.meldenor.school.assignment.toc.appToc.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.toc.navigation.ToCActivityDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCFragmentDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute

internal class ToCDestinationFactoryImpl(
    private val toCFragmentDestinationFactory: ToCFragmentDestinationFactory,
    private val toCActivityDestinationFactory: ToCActivityDestinationFactory
) : ToCDestinationFactory,
    ToCFragmentDestinationFactory by toCFragmentDestinationFactory,
    ToCActivityDestinationFactory by toCActivityDestinationFactory
