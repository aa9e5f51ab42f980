package com.meldenor.school.assignment.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Bindings hold, in each field, the view that their layout binds or names for it. */
class BoundViewsTest : AppTest() {
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get()), layout, null, false)

    private fun tags(view: View): List<Any> =
        listOfNotNull(view.tag) + ((view as? ViewGroup)?.children?.flatMap { tags(it) }?.toList() ?: emptyList())

    /** The my-courses card writes its title and its plan-or-gallery link into the views its layout binds for them. */
    @Test
    fun myCourseCardBindsEveryBoundView() {
        val card = inflate<ItemDashboardMycourseBinding>(R.layout.item_dashboard_mycourse)
        card.setShowPlaceholder(false)
        card.executePendingBindings()
        assertEquals(emptyList<Any>(), tags(card.root).filter { it.toString().startsWith("binding_") })
        assertEquals(listOf("U2", "W2", "See all", "Retry"),
            listOf(card.titleText, card.priceText, card.actionText, card.emptyText).map { it.text.toString() })
    }

    /** An announcement row's leading icon is the one at its start, its trailing icon the one at its end. */
    @Test
    fun announcementRowIconsAreTheirOwn() {
        val row = inflate<ListitemMessageAnnounceItemBinding>(R.layout.listitem_message_announce_item)
        assertEquals(listOf(R.id.image_announce_icon, R.id.image_announce_trailing), listOf(row.leadingIcon.id, row.trailingIcon.id))
    }

    /** The editable college item's start guideline is the plain item's one; its end guideline is its own. */
    @Test
    fun editableCollegeItemGuidelines() {
        val plain = inflate<ListitemProfileCollegeBinding>(R.layout.listitem_profile_college)
        val edit = inflate<ListitemProfileCollegeEditBinding>(R.layout.listitem_profile_college_edit)
        assertEquals(listOf(plain.startGuideline.id, R.id.n4), listOf(edit.startGuideline.id, edit.endGuideline.id))
    }
}
