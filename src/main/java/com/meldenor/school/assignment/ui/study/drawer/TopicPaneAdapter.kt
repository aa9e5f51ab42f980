/*
 * Shows the topic pane of the study drawer as one RecyclerView list that mixes rows such as
 * actions, dividers, chapters, single questions and a rating prompt. Each TopicPaneItem reports an
 * itemType, and that type's enum ordinal serves as the RecyclerView view type. onCreateViewHolder
 * uses the ordinal to pick a binding and holder class, and onBindViewHolder casts the holder and
 * the item back to their types by the same ordinal. No click is handled here: each holder forwards
 * its clicks to the InteractionListener that was passed to it when it was created. List updates go
 * through ListAdapter's DiffUtil callback, which matches rows by type alone.
 */
package com.meldenor.school.assignment.ui.study.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.TopicPaneItemActionBuyBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemActionDownloadBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemDividerBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemOpenTopicGalleryBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionChapterBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemRatChapterBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemRatingBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemTextChapterBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemVideoChapterBinding
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder

/**
 * Its contents change only through ListAdapter.submitList, and getItem reads the list the adapter
 * holds at that moment. Set the listener before the first layout, because each holder copies the
 * listener when it is constructed.
 */
class TopicPaneAdapter :
    ListAdapter<TopicPaneItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until setInteractionListener is called. A holder built while it is null keeps
     * null, and its clicks do nothing, because every holder calls the listener with ?.
     */
    private var interactionListener: InteractionListener? = null

    /**
     * Looks the row type up again by ordinal and casts both the holder and the item to the
     * matching pair. The casts hold only while each itemType value is carried by the item class
     * paired with it here; otherwise Kotlin throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (TopicPaneItemType.values()[getItemViewType(position)]) {
            TopicPaneItemType.OPEN_TOPIC_GALLERY -> (holder as OpenTopicGalleryViewHolder).bind(item as OpenTopicGallery)
            TopicPaneItemType.ACTION_BUY -> (holder as ActionBuyViewHolder).bind(item as ActionBuyItem)
            TopicPaneItemType.ACTION_DOWNLOAD -> (holder as ActionDownloadViewHolder).bind(item as ActionDownloadItem)
            TopicPaneItemType.DIVIDER -> (holder as DividerViewHolder).bind(item as DividerItem)
            TopicPaneItemType.VIDEO -> (holder as VideoChapterViewHolder).bind(item as VideoChapterItem)
            TopicPaneItemType.TEXT -> (holder as TextChapterViewHolder).bind(item as TextChapterItem)
            TopicPaneItemType.RAT -> (holder as RATChapterViewHolder).bind(item as RATChapterItem)
            TopicPaneItemType.QUESTION -> (holder as QuestionChapterViewHolder).bind(item as QuestionChapterItem)
            TopicPaneItemType.SUB_QUESTION -> (holder as QuestionViewHolder).bind(item as QuestionItem)
            TopicPaneItemType.RATING -> (holder as RatingViewHolder).bind(item as RatingItem)
        }
    }

    /**
     * The when is used as a value and has no else branch, so a new TopicPaneItemType constant will
     * not compile until it gets a holder here. Every holder except DividerViewHolder receives the
     * listener value as it stands at this call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (TopicPaneItemType.values()[viewType]) {
            // Passing false for attachToParent leaves attaching the view to RecyclerView, while
            // parent still supplies the layout params for the inflated root.
            TopicPaneItemType.OPEN_TOPIC_GALLERY -> OpenTopicGalleryViewHolder(
                TopicPaneItemOpenTopicGalleryBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                interactionListener
            )
            TopicPaneItemType.ACTION_BUY -> ActionBuyViewHolder(
                TopicPaneItemActionBuyBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.ACTION_DOWNLOAD -> ActionDownloadViewHolder(
                TopicPaneItemActionDownloadBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.DIVIDER -> DividerViewHolder(
                TopicPaneItemDividerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            TopicPaneItemType.VIDEO -> VideoChapterViewHolder(
                TopicPaneItemVideoChapterBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.TEXT -> TextChapterViewHolder(
                TopicPaneItemTextChapterBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.RAT -> RATChapterViewHolder(
                TopicPaneItemRatChapterBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.QUESTION -> QuestionChapterViewHolder(
                TopicPaneItemQuestionChapterBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.SUB_QUESTION -> QuestionViewHolder(
                TopicPaneItemQuestionBinding.inflate(inflater, parent, false),
                interactionListener
            )
            TopicPaneItemType.RATING -> RatingViewHolder(
                TopicPaneItemRatingBinding.inflate(inflater, parent, false),
                interactionListener
            )
        }
    }

    /**
     * Only holders created after this call get the new listener. Holders that already exist keep
     * the one passed to their constructor.
     */
    fun setInteractionListener(listener: InteractionListener?) {
        interactionListener = listener
    }

    /**
     * The view type depends on the declaration order of TopicPaneItemType. If VIDEO were the fifth
     * constant, its view type would be 4, and values()[4] in the two methods above maps it back to
     * VIDEO.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    /**
     * ChapterItem has to be a common supertype of the four chapter item classes, because each
     * chapter holder passes its own model to onChapterClicked.
     */
    interface InteractionListener {
        fun onTopicGalleryClicked(item: OpenTopicGallery)
        fun onBuyClicked(courseId: String)
        fun onDownloadClicked(item: ActionDownloadItem)
        fun onChapterClicked(item: ChapterItem)
        fun onVideoChapterActionClicked(item: VideoChapterItem)
        fun onQuestionClicked(item: QuestionItem)
        fun onRatingClicked(item: RatingItem)
    }

    class OpenTopicGalleryViewHolder(
        binding: TopicPaneItemOpenTopicGalleryBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<OpenTopicGallery, TopicPaneItemOpenTopicGalleryBinding>(binding) {

        override fun bind(model: OpenTopicGallery) {
            // INVISIBLE, unlike GONE, keeps the label's space in the layout while the gallery link
            // is hidden.
            binding.label.visibility =
                if (model.isShowOpenTopicGallery) View.VISIBLE else View.INVISIBLE
            binding.label.setOnClickListener {
                listener?.onTopicGalleryClicked(model)
            }
        }
    }

    class ActionBuyViewHolder(
        binding: TopicPaneItemActionBuyBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<ActionBuyItem, TopicPaneItemActionBuyBinding>(binding) {

        override fun bind(model: ActionBuyItem) {
            // The whole row is the buy button, and only the course id reaches the listener, not
            // the item.
            binding.root.setOnClickListener {
                listener?.onBuyClicked(model.courseId)
            }
            // GONE takes the sale label out of the layout when the course is not on sale, so the
            // row does not keep empty space for it.
            binding.saleLabel.visibility =
                if (model.isOnSale) View.VISIBLE else View.GONE
        }
    }

    class ActionDownloadViewHolder(
        binding: TopicPaneItemActionDownloadBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<ActionDownloadItem, TopicPaneItemActionDownloadBinding>(binding) {

        override fun bind(model: ActionDownloadItem) {
            // The layout reads its values from item through data binding. executePendingBindings
            // below applies them now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.item = model
            binding.root.setOnClickListener {
                listener?.onDownloadClicked(model)
            }
            binding.executePendingBindings()
        }
    }

    class DividerViewHolder(binding: TopicPaneItemDividerBinding) :
        BoundViewHolder<DividerItem, TopicPaneItemDividerBinding>(binding) {

        /**
         * Dividers have no listener and no click handling. They only pass their model to the
         * layout.
         */
        override fun bind(model: DividerItem) {
            binding.item = model
            binding.executePendingBindings()
        }
    }

    class VideoChapterViewHolder(
        binding: TopicPaneItemVideoChapterBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<VideoChapterItem, TopicPaneItemVideoChapterBinding>(binding) {

        override fun bind(model: VideoChapterItem) {
            val context = binding.root.context
            binding.item = model

            // An empty chapter title falls back to the untitled string resource. A title made only
            // of spaces is not empty, so it is shown as it is.
            var title = model.chapterTitle
            if (title.isEmpty()) title = context.getString(R.string.untitled_chapter)
            // chapterIndex is zero-based, so the format receives chapterIndex + 1. For example,
            // index 2 is shown as chapter 3.
            binding.subtitleText.text = String.format(
                context.getString(R.string.chapter_title_format),
                model.chapterIndex + 1,
                title
            )

            // A tap on the row opens the chapter. downloadView has its own click listener, so a
            // tap on it goes only to onVideoChapterActionClicked and not also to the row.
            binding.root.setOnClickListener {
                listener?.onChapterClicked(model)
            }

            binding.downloadView.setOnClickListener {
                listener?.onVideoChapterActionClicked(model)
            }

            binding.executePendingBindings()
        }
    }

    class TextChapterViewHolder(
        binding: TopicPaneItemTextChapterBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<TextChapterItem, TopicPaneItemTextChapterBinding>(binding) {

        /**
         * Follows the same steps as the other chapter rows: bind the model, send a row tap to
         * onChapterClicked, then apply the bindings.
         */
        override fun bind(model: TextChapterItem) {
            binding.item = model
            binding.root.setOnClickListener {
                listener?.onChapterClicked(model)
            }
            binding.executePendingBindings()
        }
    }

    class RATChapterViewHolder(
        binding: TopicPaneItemRatChapterBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<RATChapterItem, TopicPaneItemRatChapterBinding>(binding) {

        /**
         * RAT chapters take the same onChapterClicked path as text and video chapters. The
         * listener must tell them apart by the item's runtime type.
         */
        override fun bind(model: RATChapterItem) {
            binding.item = model
            binding.root.setOnClickListener {
                listener?.onChapterClicked(model)
            }
            binding.executePendingBindings()
        }
    }

    class QuestionChapterViewHolder(
        binding: TopicPaneItemQuestionChapterBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<QuestionChapterItem, TopicPaneItemQuestionChapterBinding>(binding) {

        override fun bind(model: QuestionChapterItem) {
            binding.item = model
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener?.onChapterClicked(model)
            }
        }
    }

    class QuestionViewHolder(
        binding: TopicPaneItemQuestionBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<QuestionItem, TopicPaneItemQuestionBinding>(binding) {

        override fun bind(model: QuestionItem) {
            binding.item = model
            // The icon is set straight from questionStatus on every bind, so a recycled row does
            // not keep the icon of the question it showed before.
            binding.icon.setImageResource(model.questionStatus.iconResId)
            binding.executePendingBindings()
            // Single questions report through onQuestionClicked instead of onChapterClicked, so
            // the listener can tell a question row from a chapter row.
            binding.root.setOnClickListener {
                listener?.onQuestionClicked(model)
            }
        }
    }

    class RatingViewHolder(
        binding: TopicPaneItemRatingBinding,
        private val listener: InteractionListener?
    ) :
        BoundViewHolder<RatingItem, TopicPaneItemRatingBinding>(binding) {

        /**
         * Only ratingText is clickable, and no model is handed to the binding, so the row shows
         * only what its layout defines.
         */
        override fun bind(model: RatingItem) {
            binding.ratingText.setOnClickListener {
                listener?.onRatingClicked(model)
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        const val MAX_VIEW_TYPES = 8

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicPaneItem>() {
            override fun areItemsTheSame(
                oldItem: TopicPaneItem,
                newItem: TopicPaneItem
            ): Boolean {
                // A row's identity is its type alone. When both lists hold TEXT rows, DiffUtil may
                // pair an old TEXT row with a new one and then call areContentsTheSame. A changed
                // title then shows as a change to an existing row, not as a removal plus an
                // insertion.
                return oldItem.itemType == newItem.itemType
            }

            // Chapter, question, download, buy and gallery items carry comparable content; other types are equal by type.
            override fun areContentsTheSame(
                oldItem: TopicPaneItem,
                newItem: TopicPaneItem
            ): Boolean {
                // Checking the type first makes sure both items share one itemType before the
                // casts below. The == on the cast items calls each class's equals, so whether
                // changing a field causes a rebind depends on which fields that equals compares.
                return oldItem.itemType == newItem.itemType &&
                        when (oldItem.itemType) {
                            TopicPaneItemType.VIDEO -> (oldItem as VideoChapterItem) ==
                                (newItem as VideoChapterItem)
                            TopicPaneItemType.TEXT -> (oldItem as TextChapterItem) ==
                                (newItem as TextChapterItem)
                            TopicPaneItemType.RAT -> (oldItem as RATChapterItem) ==
                                (newItem as RATChapterItem)
                            TopicPaneItemType.QUESTION -> (oldItem as QuestionChapterItem) ==
                                (newItem as QuestionChapterItem)
                            TopicPaneItemType.SUB_QUESTION -> (oldItem as QuestionItem) ==
                                (newItem as QuestionItem)
                            TopicPaneItemType.ACTION_DOWNLOAD,
                            TopicPaneItemType.ACTION_BUY,
                            TopicPaneItemType.OPEN_TOPIC_GALLERY -> oldItem == newItem
                            else -> true
                        }
            }
        }
    }
}
