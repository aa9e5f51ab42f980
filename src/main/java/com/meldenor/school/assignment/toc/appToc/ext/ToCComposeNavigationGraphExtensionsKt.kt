/*
 * Maps each ToCNavigationGraph value to the fixed string route that names its nested navigation
 * graph.
 */
package com.meldenor.school.assignment.toc.appToc.ext

import com.meldenor.school.assignment.toc.navigation.ToCNavigationGraph

internal fun ToCNavigationGraph.toRoute(): String {
    return when (this) {
        ToCNavigationGraph.MY_PAGE_EDIT_PROFILE -> "my_page_edit_profile"
    }
}
