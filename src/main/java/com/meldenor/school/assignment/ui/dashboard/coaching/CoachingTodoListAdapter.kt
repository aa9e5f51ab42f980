package com.meldenor.school.assignment.ui.dashboard.coaching

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoAnnounceBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoLevelCheckBannerBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemErrorBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemFooterBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingTodoSubitemHeaderBinding
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.xwray.groupie.databinding.BindableItem
import timber.log.Timber

/**
 * Adapter for Coaching todo list.
 * This provides adapter includes [LevelCheckBannerItem], [MainItem], and [SubItem] items.
 *
 * @property lifecycleOwner A lifecycle owner to be set a lifecycle for internal views.
 * @property onMainItemListener A listener of all main items. Callback will be called
 * when the main item is clicked even though the item is expanded.
 * @property onSubItemClickListener A listener of all sub items.
 */
class CoachingTodoListAdapter(
    private val onMainItemListener: (mainContents: CoachingTodo.Assignment.MainContents, isExpanded: Boolean) -> Unit,
    private val onSubItemClickListener: (subContents: ClickableSubItem) -> Unit,
) : GroupAdapter<ViewHolder>() {

    /**
     * Accordion toggle: the clicked group's state is read before every group is collapsed, so the
     * new state is the opposite of what it was. With A expanded, clicking A gives (A, false) and
     * leaves all collapsed; clicking B gives (B, true) with only B open. If no group matches, all
     * groups still collapse and no callback fires.
     */
    private val internalMainItemListener: (mainContents: CoachingTodo.Assignment.MainContents) -> Unit = {
        val group = findGroupByScheduledId(it.scheduleId)
        val expanded = group?.isExpanded ?: false
        collectGroups().filterIsInstance<ExpandableGroup>().forEach { group -> group.isExpanded = false }
        if (group != null) {
            // Uses the state read before the collapse above, not the current one.
            group.isExpanded = !expanded
            onMainItemListener(it, !expanded)
        }
    }

    private fun createScheduledTopicItem(scheduledTopic: SubContents.ScheduledTopic): SubItem.ScheduledTopicItem =
        SubItem.ScheduledTopicItem(subContents = scheduledTopic, onClick = onSubItemClickListener)

    private fun createAnnounceItem(announce: SubContents.Announce?): SubItem.AnnounceItem? =
        announce?.let {
            SubItem.AnnounceItem(
                announce = it,
                onClick = onSubItemClickListener,
            )
        }

    private fun createCloseButtonItem(closeButton: SubContents.CloseButton?): SubItem.CloseButtonItem? =
        closeButton?.let {
            SubItem.CloseButtonItem(
                closeButton = it,
                onClick = onSubItemClickListener,
            )
        }

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Every Assignment becomes an ExpandableGroup with the MainItem at index 0 and its Section at
     * index 1. The lookups below depend on this layout.
     */
    private fun createGroup(coachingTodo: CoachingTodo): Group = when (coachingTodo) {
        is CoachingTodo.Assignment ->
            ExpandableGroup(createMainItem(coachingTodo)).apply {
                add(createSection(coachingTodo.subContents))
            }
        CoachingTodo.LevelCheckBanner -> LevelCheckBannerItem(lifecycleOwner)
    }

    private fun createMainItem(assignment: CoachingTodo.Assignment): MainItem =
        MainItem(assignment.mainContents, internalMainItemListener)

    private fun createSection(subContents: CoachingTodo.Assignment.SubContents): Section =
        Section(SubItem.ChildHeader, createSubItems(subContents)).apply {
            createFooterItem(subContents)?.let { add(it) }
        }

    private fun createFooterItem(subContents: CoachingTodo.Assignment.SubContents): SubItem.CloseButtonItem? =
        when (subContents) {
            is CoachingTodo.Assignment.SubContents.Fetched -> createCloseButtonItem(subContents.closeButton)
            is CoachingTodo.Assignment.SubContents.NoFetched -> null
        }

    private fun createSubItems(fetchedSubContents: CoachingTodo.Assignment.SubContents): List<Group> =
        when (fetchedSubContents) {
            is CoachingTodo.Assignment.SubContents.NoFetched -> emptyList()
            is CoachingTodo.Assignment.SubContents.Fetched -> {
                // The announce, when present, comes before the scheduled topics.
                createAnnounceItem(fetchedSubContents.announce)?.let(::listOf).orEmpty() +
                    fetchedSubContents.scheduledTopicList.map { createScheduledTopicItem(it) }
            }
        }

    /**
     * Maps every flattened adapter position to its top-level group, so an expanded group can
     * appear once per visible row. Callers only iterate or take the first match, so the repeats do
     * no harm.
     */
    private fun collectGroups(): List<Group> = (0 until itemCount).map(::getGroupAtAdapterPosition)

    /**
     * Index 1 of the ExpandableGroup is the Section added in createGroup, and index 0 is the
     * MainItem. createSection always sets a ChildHeader, so itemCount is at least 1 and the index
     * never goes below 0.
     */
    private fun findLastItemOfSection(position: Int): Item<*>? =
        ((getGroupAtAdapterPosition(position) as? ExpandableGroup)?.getGroup(1) as? Section)?.let { section ->
            section.getItem(section.itemCount - 1)
        }

    /**
     * Only ExpandableGroups whose parent (index 0) is a MainItem can match, so the level check
     * banner is skipped. The first match wins.
     */
    private fun findGroupByScheduledId(scheduledId: String): ExpandableGroup? =
        collectGroups().firstNotNullOfOrNull { group ->
            (group as? ExpandableGroup)?.takeIf {
                ((it.getGroup(0) as? MainItem)?.getMainContents()?.scheduleId == scheduledId)
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Padding is set on every bind because view holders are recycled. Both branches write the
        // bottom padding, so a reused row never keeps a value from its previous position.
        applyItemPadding(holder, position)
    }

    private fun applyItemPadding(holder: ViewHolder, position: Int) {
        // Only SubItems get padding. MainItem and the banner keep their layout padding.
        val sub = getItem(position) as? SubItem<*> ?: return
        when (sub) {
            is SubItem.ChildHeader,
            is SubItem.ScheduledTopicError -> {
                // Do nothing
            }
            else -> {
                // Compares with the items' own equals. The last row is the close button when
                // present, otherwise the last topic or the announce.
                if (sub == findLastItemOfSection(position)) {
                    val dimension = holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimenLowerRId)
                    holder.itemView.setPadding(
                        holder.itemView.paddingLeft,
                        holder.itemView.paddingTop,
                        holder.itemView.paddingRight,
                        dimension,
                    )
                } else {
                    val dimension = holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimenLowerUId)
                    holder.itemView.setPadding(
                        holder.itemView.paddingLeft,
                        holder.itemView.paddingTop,
                        holder.itemView.paddingRight,
                        dimension,
                    )
                }
            }
        }
    }

    /**
     * Sets a lifecycle owner.
     * @param l A lifecycle owner to be set a lifecycle for internal views.
     */
    fun setLifecycleOwner(l: LifecycleOwner?) {
        // Only groups created after this call get the owner. Existing LevelCheckBannerItems keep
        // the owner they were built with.
        lifecycleOwner = l
    }

    /**
     * Updates a [Section] with a specific [scheduledId] of [MainItem] for its sub item.
     * The [Section] can be found by a matching [CoachingTodo.Assignment.MainContents.scheduleId] value.
     * When the item is not found, nothing will be happen.
     *
     * @param scheduledId The scheduledId of the [MainItem]
     * which is a parent of the [Section] that holds target [SubItem]s which will be updated.
     * @param fetchedSubContents Updated [SubItem]s. The [Section] will be replaced by these new values.
     */
    fun updateFetchedSubItems(
        scheduledId: String,
        fetchedSubContents: CoachingTodo.Assignment.SubContents.Fetched,
    ) {
        // getGroup(1) is the Section built in createSection. A missing id only logs and returns.
        val section = (findGroupByScheduledId(scheduledId)?.getGroup(1) as? Section)
            ?: kotlin.run {
                Timber.e("Item is not found.")
                return
            }
        // update replaces the body and diffs it with the items' equals/hashCode overrides. The
        // ChildHeader stays.
        section.update(createSubItems(fetchedSubContents))
        // The close button is added after update, so it stays the last row that applyItemPadding
        // pads as the section end.
        createCloseButtonItem(fetchedSubContents.closeButton)?.let(section::add)
    }

    /**
     * Collapses the group with a specific [scheduledId] of [MainItem], and hides its sub items.
     * The group can be found by a matching [CoachingTodo.Assignment.MainContents.scheduleId] value.
     * When the item is not found, nothing will be happen.
     *
     * @param scheduledId The scheduledId of the [MainItem] item which will be collapsed.
     */
    fun collapseGroup(scheduledId: String) {
        findGroupByScheduledId(scheduledId)?.isExpanded = false
    }

    /**
     * Creates a list of [Group] from the provided list of [CoachingTodo].
     * Each [CoachingTodo] in the input list is mapped to a corresponding [Group] using [createGroup].
     *
     * Note: This function does not modify the adapter's internal state.
     *
     * @param coachingTodoList The list of [CoachingTodo] items representing the todo data.
     *
     * @return A list of [Group] corresponding to the input [CoachingTodo] list.
     */
    fun createGroups(coachingTodoList: List<CoachingTodo>): List<Group> =
        coachingTodoList.map(::createGroup)

    /**
     * Sets error message for its subItems. It allows the error message to be set only when
     * there is no scheduled topic item.
     * @param scheduledId The scheduleId of the [MainItem] item.
     * It is indicating which [Section] will be updated.
     */
    fun showScheduledTopicError(scheduledId: String) {
        // Same lookup as updateFetchedSubItems. A missing id only logs and returns.
        val section = findGroupByScheduledId(scheduledId)
            ?.getGroup(1) as? Section
            ?: kotlin.run {
                Timber.e("Item is not found.")
                return
            }

        // Do not show error text when the item exists.
        if ((0 until section.itemCount).any { section.getItem(it) is SubItem.ScheduledTopicItem }) return

        // Removes any announce or close button so the error row is the only body item under the
        // header.
        section.clear()
        section.update(listOf(SubItem.ScheduledTopicError(scheduledId)))
    }

    /**
     * The level check banner item.
     */
    class LevelCheckBannerItem(
        private val lifecycleOwner: LifecycleOwner?,
    ) : BindableItem<ListitemCoachingTodoLevelCheckBannerBinding>() {

        private fun setBannerVisible(viewBinding: ListitemCoachingTodoLevelCheckBannerBinding, visible: Boolean) {
            viewBinding.container.isVisible = visible
        }

        override fun bind(viewBinding: ListitemCoachingTodoLevelCheckBannerBinding, position: Int) {
            // The banner view gets a lifecycle only when an owner was set before this item was
            // created.
            lifecycleOwner?.let { viewBinding.levelCheckBanner.registerLifecycle(it.lifecycle) }
            // Visibility follows the fetched level check status, so the container can hide itself
            // after bind.
            viewBinding.levelCheckBanner.setOnLevelCheckStatusFetchedListener {
                setBannerVisible(viewBinding, it)
            }
        }

        override fun getLayout(): Int = R.layout.layout_res_h2
    }

    /**
     * The main item for [CoachingTodo.Assignment.MainContents].
     *
     * @property mainContents data object to display the main contents.
     * @property onExpandedListener A listener for item expansion. A callback will be invoked when the item is clicked.
     */
    class MainItem(
        private val mainContents: CoachingTodo.Assignment.MainContents,
        private val onExpandedListener: (mainContents: CoachingTodo.Assignment.MainContents) -> Unit,
    ) : BindableItem<ListitemCoachingTodoBinding>(mainContents.scheduleId.hashCode().toLong()),
        ExpandableItem {

        private lateinit var expandableGroup: ExpandableGroup

        private fun onItemClick(view: View) {
            onExpandedListener(mainContents)
        }

        override fun bind(viewBinding: ListitemCoachingTodoBinding, position: Int) {
            viewBinding.setContents(mainContents)
            viewBinding.root.setOnClickListener(::onItemClick)
        }

        /**
         * Returns MainContents.
         * @return A contents of [CoachingTodo.Assignment.MainContents].
         */
        fun getMainContents(): CoachingTodo.Assignment.MainContents = mainContents

        /**
         * Required by ExpandableItem. The ExpandableGroup passes itself in when it is built with
         * this item as parent.
         */
        override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
            this.expandableGroup = onToggleListener
        }

        /**
         * Equality depends only on mainContents and ignores the listener, so two items with equal
         * contents diff as the same content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as MainItem
            if (mainContents != other.mainContents) return false
            return true
        }

        /**
         * Kept consistent with equals.
         */
        override fun hashCode(): Int {
            return mainContents.hashCode()
        }

        override fun getLayout(): Int = R.layout.layout_res_f2
    }

    /**
     * The sub item for [SubContents].
     * This can provide [ChildHeader] as a header for
     * the [SubItem] items, and [CloseButtonItem] as a footer for the items.
     */
    sealed class SubItem<DB : ViewDataBinding>(id: Long) : BindableItem<DB>(id) {
        /**
         * A header as the child items of [MainItem].
         */
        object ChildHeader : SubItem<ListitemCoachingTodoSubitemHeaderBinding>(0) {
            override fun bind(viewBinding: ListitemCoachingTodoSubitemHeaderBinding, position: Int) {
                // No operation
            }

            override fun getLayout(): Int = R.layout.layout_res_l2
        }

        /**
         * The item for [SubContents.ScheduledTopic].
         * The item has an icon and title data.
         */
        class ScheduledTopicItem(
            private val subContents: SubContents.ScheduledTopic,
            private val onClick: (subContents: SubContents.ScheduledTopic) -> Unit,
        ) : SubItem<ListitemCoachingTodoSubitemBinding>(subContents.id.hashCode().toLong()) {

            private fun onItemClick(view: View) {
                onClick(subContents)
            }

            override fun bind(viewBinding: ListitemCoachingTodoSubitemBinding, position: Int) {
                viewBinding.root.setOnClickListener(::onItemClick)
                // A null title is shown as empty text, so a recycled row never keeps the previous
                // title.
                viewBinding.titleText.text = subContents.name ?: ""
                viewBinding.iconImage.setImageResource(subContents.statusIconRes)
            }

            /**
             * Equality depends only on subContents, which keeps updateFetchedSubItems diffs stable
             * for unchanged topics.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as ScheduledTopicItem
                if (subContents != other.subContents) return false
                return true
            }

            override fun hashCode(): Int {
                return subContents.hashCode()
            }

            override fun getLayout(): Int = R.layout.layout_res_i2
        }

        /**
         * The item for [SubContents.Announce].
         * The item shows a circle-cropped avatar of the coach comment when it exists.
         */
        class AnnounceItem(
            private val announce: SubContents.Announce,
            private val onClick: (announce: SubContents.Announce) -> Unit,
        ) : SubItem<ListitemCoachingTodoAnnounceBinding>(announce.courseId?.hashCode()?.toLong() ?: 0) {

            private fun onItemClick(view: View) {
                onClick(announce)
            }

            override fun bind(viewBinding: ListitemCoachingTodoAnnounceBinding, position: Int) {
                viewBinding.setAnnounce(announce)
                // The avatar is loaded only when a coach comment exists. It is cropped to a
                // circle.
                Picasso.get().cancelRequest(viewBinding.iconImage)
                viewBinding.iconImage.setImageDrawable(null)
                announce.coachComment?.let {
                    val imageUrl = it.iconImageUrl
                    Picasso.get().load(imageUrl).transform(CropCircleTransformation())
                        .into(viewBinding.iconImage)
                }
                // Only the footer text is clickable, not the whole row.
                viewBinding.footerText.setOnClickListener(::onItemClick)
            }

            /**
             * Equality depends only on the announce contents.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as AnnounceItem
                if (announce != other.announce) return false
                return true
            }

            override fun hashCode(): Int {
                return announce.hashCode()
            }

            override fun getLayout(): Int = R.layout.layout_res_g2
        }

        /**
         * A button as the footer of the sub items of [MainItem]. It can be clicked.
         */
        class CloseButtonItem(
            private val closeButton: SubContents.CloseButton,
            private val onClick: (closeButton: SubContents.CloseButton) -> Unit,
        ) : SubItem<ListitemCoachingTodoSubitemFooterBinding>(closeButton.scheduleId.hashCode().toLong()) {

            private fun onItemClick(view: View) {
                onClick(closeButton)
            }

            override fun bind(viewBinding: ListitemCoachingTodoSubitemFooterBinding, position: Int) {
                viewBinding.footerText.setOnClickListener(::onItemClick)
            }

            /**
             * Equality depends only on closeButton.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as CloseButtonItem
                if (closeButton != other.closeButton) return false
                return true
            }

            override fun hashCode(): Int {
                return closeButton.hashCode()
            }

            override fun getLayout(): Int = R.layout.layout_res_k2
        }

        /**
         * As a data class it is equal for the same scheduleId, so calling showScheduledTopicError
         * again yields an equal item. Its id is derived from that string's hashCode.
         */
        data class ScheduledTopicError(
            private val scheduleId: String,
        ) : SubItem<ListitemCoachingTodoSubitemErrorBinding>(scheduleId.hashCode().toLong()) {
            override fun bind(viewBinding: ListitemCoachingTodoSubitemErrorBinding, position: Int) {
                // No operation
            }

            override fun getLayout(): Int = R.layout.layout_res_j2
        }
    }
}
