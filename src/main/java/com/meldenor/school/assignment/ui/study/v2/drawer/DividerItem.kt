/*
 * Drawer pane divider whose top and bottom margins are dimension resource ids, not pixel values.
 * Both default to the same spacing resource.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import androidx.annotation.DimenRes
import jp.ellanix.android.R

/**
 * Divider shown in TopicPane
 */
data class DividerItem(
    @DimenRes val marginTop: Int = R.dimen.space_16dp,
    @DimenRes val marginBottom: Int = R.dimen.space_16dp
) : TopicPaneItem {

    override val type: TopicPaneItemType = TopicPaneItemType.DIVIDER
}
