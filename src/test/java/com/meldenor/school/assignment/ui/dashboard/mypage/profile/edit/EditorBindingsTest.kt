/*
 * Inflates the name editor, the kana editor and the notification choice layouts through their
 * generated bindings, with no parent and unattached, and checks that each label field of those
 * bindings holds the view with the matching resource id. Each test builds its bindings from a
 * fresh inflater and compares whole id lists, so it needs no screen, server or login.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.Activity
import android.view.LayoutInflater
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentNameEditorBinding
import com.meldenor.school.assignment.databinding.FragmentNameKanaEditorBinding
import com.meldenor.school.assignment.databinding.FragmentProfileNotificationSelectionBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class EditorBindingsTest : AppTest() {
    /**
     * Being a getter, each read builds and sets up a new Activity, so every inflate in these tests
     * gets its own context.
     */
    private val inflater get() = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    /** Each name label field holds the label with its own id, in the name and the kana editor. */
    @Test
    fun nameLabelsAreTheirOwnViews() {
        val name = FragmentNameEditorBinding.inflate(inflater, null, false)
        val kana = FragmentNameKanaEditorBinding.inflate(inflater, null, false)
        // Comparing the two lists in order means a field bound to a sibling's view fails at that
        // field's position, not just on a count.
        assertEquals(
            listOf(R.id.first_name_label, R.id.last_name_label, R.id.first_name_kana_label, R.id.last_name_kana_label),
            listOf(name.firstNameLabel.id, name.lastNameLabel.id, kana.firstNameKanaLabel.id, kana.lastNameKanaLabel.id),
        )
    }

    /** Each option label field of the notification choice holds the label with its own id. */
    @Test
    fun notificationOptionLabelsAreTheirOwnViews() {
        val options = FragmentProfileNotificationSelectionBinding.inflate(inflater, null, false)
        assertEquals(
            listOf(R.id.first_option_label, R.id.second_option_label, R.id.third_option_label, R.id.fourth_option_label),
            listOf(options.firstOptionLabel.id, options.secondOptionLabel.id, options.thirdOptionLabel.id, options.fourthOptionLabel.id),
        )
    }
}
