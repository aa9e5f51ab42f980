/*
 * Maps each ToC route to its route string; the when has no else branch, so a new route fails to
 * compile until it is mapped.
 */
package com.meldenor.school.assignment.toc.navigation.ext

import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute

fun ToCNavigationRoute.routeName(): String {
    return when (this) {
        ToCNavigationRoute.MY_PAGE_EDIT_PROFILE -> "my_page_edit_profile"
    }
}
