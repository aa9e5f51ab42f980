/*
 * Lists the ToC routes; each new entry needs its own routeName() mapping.
 */
package com.meldenor.school.assignment.toc.navigation

enum class ToCNavigationRoute {
    MY_PAGE_EDIT_PROFILE,;
}
