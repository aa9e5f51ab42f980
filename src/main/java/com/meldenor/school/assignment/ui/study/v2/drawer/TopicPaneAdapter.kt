/*
 * Drives the topic pane's RecyclerView. A ListAdapter takes a list of TopicPaneItem values and
 * uses each item's type ordinal as its view type. It inflates the matching data-binding layout in
 * onCreateViewHolder and fills it in onBindViewHolder. Clicks go back through one
 * InteractionListener, which each holder captures when it is created. DIFF_CALLBACK decides which
 * rows are kept or rebound when a new list is submitted, and every item's type must match its
 * concrete class, because both the diff and the bind step cast on the type alone.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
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
import jp.ellanix.android.R

class TopicPaneAdapter : ListAdapter<TopicPaneItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Callbacks for the clickable rows; onBuyClick passes no model, and the others pass the item
     * that was bound when the click happened.
     */
    interface InteractionListener {
        fun onBuyClick()
        fun onTopicGalleryClick(model: OpenTopicGallery)
        fun onQuestionClick(model: QuestionItem)
        fun onDownloadClick(model: ActionDownloadItem)
        fun onVideoChapterInfoClick(model: VideoChapterItem)
        fun onChapterClick(model: ChapterItem)
        fun onRatingClick(model: RatingItem)
    }

    /**
     * Read only in onCreateViewHolder and handed to each new holder, so it must be set before rows
     * are first created; holders that already exist keep the listener they were given, and a null
     * listener drops their clicks.
     */
    var interactionListener: InteractionListener? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopicPaneItem>() {
            override fun areContentsTheSame(oldItem: TopicPaneItem, newItem: TopicPaneItem): Boolean {
                // A type change means the rows differ, and returning here also guarantees that the
                // casts below hold for both items.
                if (oldItem.type != newItem.type) return false
                // Chapter, question and download rows compare by equals, while all other types
                // fall to else and count as unchanged, so a gallery, buy, divider or rating item
                // with new values is not rebound while its type stays the same.
                return when (oldItem.type) {
                    TopicPaneItemType.VIDEO -> (oldItem as VideoChapterItem == newItem as VideoChapterItem)
                    TopicPaneItemType.TEXT -> (oldItem as TextChapterItem == newItem as TextChapterItem)
                    TopicPaneItemType.RAT -> (oldItem as RATChapterItem == newItem as RATChapterItem)
                    TopicPaneItemType.QUESTION -> (oldItem as QuestionChapterItem == newItem as QuestionChapterItem)
                    TopicPaneItemType.SUB_QUESTION -> (oldItem as QuestionItem == newItem as QuestionItem)
                    TopicPaneItemType.ACTION_DOWNLOAD -> (oldItem as ActionDownloadItem == newItem as ActionDownloadItem)
                    else -> true
                }
            }

            // Any two items of the same type count as the same item, so among several VIDEO rows
            // DiffUtil pairs them by type only, and their differences show up as content changes
            // that get rebound.
            override fun areItemsTheSame(oldItem: TopicPaneItem, newItem: TopicPaneItem): Boolean =
                oldItem.type == newItem.type
        }
    }

    class OpenTopicGalleryViewHolder(
        binding: TopicPaneItemOpenTopicGalleryBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<OpenTopicGallery, TopicPaneItemOpenTopicGalleryBinding>(binding) {
        /**
         * Only the button is wired, and the listener is set again on each bind so that the lambda
         * holds the current model rather than one from before the holder was recycled.
         */
        fun bind(model: OpenTopicGallery) {
            binding.button.apply {
                setOnClickListener {
                    listener?.onTopicGalleryClick(model)
                }
            }
        }
    }

    class ActionBuyViewHolder(
        binding: TopicPaneItemActionBuyBinding,
        listener: InteractionListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The buy row has no model, so its click is wired once at creation, and onBindViewHolder
         * leaves it to the else branch.
         */
        init {
            binding.root.setOnClickListener {
                listener?.onBuyClick()
            }
        }
    }

    class ActionDownloadViewHolder(
        binding: TopicPaneItemActionDownloadBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<ActionDownloadItem, TopicPaneItemActionDownloadBinding>(binding) {
        fun bind(model: ActionDownloadItem) {
            binding.model = model
            binding.root.setOnClickListener {
                listener?.onDownloadClick(model)
            }
            // executePendingBindings applies the model to the views within this bind instead of on
            // the next frame, so a recycled row does not briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }

    /**
     * Divider rows take no listener; binding only hands the model to the layout.
     */
    class DividerViewHolder(
        binding: TopicPaneItemDividerBinding
    ) : BoundViewHolder<DividerItem, TopicPaneItemDividerBinding>(binding) {
        fun bind(model: DividerItem) {
            binding.model = model
            binding.executePendingBindings()
        }
    }

    class VideoChapterViewHolder(
        binding: TopicPaneItemVideoChapterBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<VideoChapterItem, TopicPaneItemVideoChapterBinding>(binding) {
        /**
         * The title is built in code rather than through the layout binding. An empty chapterTitle
         * is replaced by the default string, and the index is shown one-based: chapterIndex 0 with
         * an empty title is formatted with 1 and the default title.
         */
        fun bind(model: VideoChapterItem) {
            val context = binding.root.context
            binding.model = model
            val chapterTitle = model.chapterTitle.ifEmpty {
                context.getString(R.string.video_chapter_item_default_title)
            }
            binding.chapterTitle.text =
                String.format(
                    context.getString(R.string.common_chapter_title_format),
                    model.chapterIndex + 1,
                    chapterTitle
                )
            // Tapping the row opens the chapter, while the info button reports a separate event
            // for the same model.
            binding.root.setOnClickListener {
                listener?.onChapterClick(model)
            }
            binding.infoButton.setOnClickListener {
                listener?.onVideoChapterInfoClick(model)
            }
            binding.executePendingBindings()
        }
    }

    class TextChapterViewHolder(
        binding: TopicPaneItemTextChapterBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<TextChapterItem, TopicPaneItemTextChapterBinding>(binding) {
        /**
         * Text chapters report through onChapterClick like video chapters but have no info button
         * and no title formatting in code.
         */
        fun bind(model: TextChapterItem) {
            binding.model = model
            binding.root.setOnClickListener {
                listener?.onChapterClick(model)
            }
            binding.executePendingBindings()
        }
    }

    class RATChapterViewHolder(
        binding: TopicPaneItemRatChapterBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<RATChapterItem, TopicPaneItemRatChapterBinding>(binding) {
        /**
         * Same pattern as the text chapter: bind the model, then route a row tap to
         * onChapterClick.
         */
        fun bind(model: RATChapterItem) {
            binding.model = model
            binding.root.setOnClickListener {
                listener?.onChapterClick(model)
            }
            binding.executePendingBindings()
        }
    }

    class QuestionChapterViewHolder(
        binding: TopicPaneItemQuestionChapterBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<QuestionChapterItem, TopicPaneItemQuestionChapterBinding>(binding) {
        fun bind(model: QuestionChapterItem) {
            binding.model = model
            // The click listener is set after executePendingBindings here; the order makes no
            // difference because the listener is not part of the data binding.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener?.onChapterClick(model)
            }
        }
    }

    class QuestionViewHolder(
        binding: TopicPaneItemQuestionBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<QuestionItem, TopicPaneItemQuestionBinding>(binding) {
        fun bind(model: QuestionItem) {
            binding.model = model
            // The status icon is set directly from the status's icon resource, in addition to
            // whatever the layout binds from model.
            binding.statusIcon.setImageResource(model.questionStatus.iconRes)
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                listener?.onQuestionClick(model)
            }
        }
    }

    class RatingViewHolder(
        binding: TopicPaneItemRatingBinding,
        val listener: InteractionListener?
    ) : BoundViewHolder<RatingItem, TopicPaneItemRatingBinding>(binding) {
        /**
         * Unlike the other models, the rating item is not given to the binding; only the button's
         * click carries it.
         */
        fun bind(model: RatingItem) {
            binding.button.setOnClickListener { listener?.onRatingClick(model) }
            binding.executePendingBindings()
        }
    }

    /**
     * Dispatches on the same ordinal that getItemViewType returned, so each holder cast matches
     * the holder onCreateViewHolder built for that view type; an item whose type disagrees with
     * its class throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (TopicPaneItemType.values()[getItemViewType(position)]) {
            TopicPaneItemType.OPEN_TOPIC_GALLERY -> {
                (holder as OpenTopicGalleryViewHolder).bind(item as OpenTopicGallery)
            }
            TopicPaneItemType.ACTION_DOWNLOAD -> {
                (holder as ActionDownloadViewHolder).bind(item as ActionDownloadItem)
            }
            TopicPaneItemType.DIVIDER -> {
                (holder as DividerViewHolder).bind(item as DividerItem)
            }
            TopicPaneItemType.VIDEO -> {
                (holder as VideoChapterViewHolder).bind(item as VideoChapterItem)
            }
            TopicPaneItemType.TEXT -> {
                (holder as TextChapterViewHolder).bind(item as TextChapterItem)
            }
            TopicPaneItemType.RAT -> {
                (holder as RATChapterViewHolder).bind(item as RATChapterItem)
            }
            TopicPaneItemType.QUESTION -> {
                (holder as QuestionChapterViewHolder).bind(item as QuestionChapterItem)
            }
            TopicPaneItemType.SUB_QUESTION -> {
                (holder as QuestionViewHolder).bind(item as QuestionItem)
            }
            // ACTION_BUY is left to the else branch below, since its holder has no bind step.
            TopicPaneItemType.RATING -> {
                (holder as RatingViewHolder).bind(item as RatingItem)
            }
            else -> { /* Nothing to do */
            }
        }
    }

    /**
     * The when has no else branch, so it must cover every TopicPaneItemType, and a new enum entry
     * needs a case here; a viewType outside the enum's range throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with parent and attachToRoot false, so the row gets layout
        // params from the RecyclerView, which attaches it later.
        val inflater = LayoutInflater.from(parent.context)
        return when (TopicPaneItemType.values()[viewType]) {
            TopicPaneItemType.OPEN_TOPIC_GALLERY -> {
                OpenTopicGalleryViewHolder(
                    TopicPaneItemOpenTopicGalleryBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.ACTION_BUY -> {
                ActionBuyViewHolder(
                    TopicPaneItemActionBuyBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.ACTION_DOWNLOAD -> {
                ActionDownloadViewHolder(
                    TopicPaneItemActionDownloadBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.DIVIDER -> {
                DividerViewHolder(
                    TopicPaneItemDividerBinding.inflate(inflater, parent, false)
                )
            }
            TopicPaneItemType.VIDEO -> {
                VideoChapterViewHolder(
                    TopicPaneItemVideoChapterBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.TEXT -> {
                TextChapterViewHolder(
                    TopicPaneItemTextChapterBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.RAT -> {
                RATChapterViewHolder(
                    TopicPaneItemRatChapterBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.QUESTION -> {
                QuestionChapterViewHolder(
                    TopicPaneItemQuestionChapterBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.SUB_QUESTION -> {
                QuestionViewHolder(
                    TopicPaneItemQuestionBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
            TopicPaneItemType.RATING -> {
                RatingViewHolder(
                    TopicPaneItemRatingBinding.inflate(inflater, parent, false),
                    interactionListener
                )
            }
        }
    }

    /**
     * The enum ordinal serves as view type, so an item of the first entry gets 0; reordering
     * entries changes these numbers, which works because both create and bind decode them with
     * values().
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal
}
