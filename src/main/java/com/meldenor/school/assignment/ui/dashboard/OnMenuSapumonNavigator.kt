package com.meldenor.school.assignment.ui.dashboard

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.meldenor.schema.User
import com.meldenor.school.assignment.R

/**
 * A dashboard tab whose menu has the sapumon item. The tab asks the activity's
 * SharedDashboardSapumonEntranceViewModel to open sapumon, and DashboardActivity opens it.
 */
interface OnMenuSapumonNavigator

fun OnMenuSapumonNavigator.getSapumonItemId(): Int = R.id.menu_sapumon

/**
 * Adds the item for users whose flags enable sapumon; the others get no item.
 */
fun OnMenuSapumonNavigator.addSapumonMenuItem(fragment: Fragment, menu: Menu, user: User) {
    if (user.flags[SAPUMON_FLAG] != true || menu.findItem(getSapumonItemId()) != null) return
    menu.add(Menu.NONE, getSapumonItemId(), Menu.NONE, fragment.getString(R.string.menu_sapumon))
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
}

private const val SAPUMON_FLAG = "sapumon"
