/*
 * Shows news items in a RecyclerView through a ListAdapter, inflating one data-bound row per item
 * and diffing submitted lists first by id and then by equality. At bind time each row gets its
 * news model, a background drawable chosen from its position in the list, and a click listener
 * that forwards the item's id to the optional handler. The listener asks a per-bind DoubleTap
 * whether the tap counts as a double tap before doing anything.
 */
package com.meldenor.school.assignment.ui.dashboard.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.school.assignment.databinding.ListitemNewsItemBinding
import com.meldenor.school.assignment.lib.DoubleTap
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel.News
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import jp.ellanix.android.R

class NewsAdapter(val handler: NewsHandler?) : ListAdapter<News, NewsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListitemNewsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_news_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Created on every bind, so the tap state belongs to this binding of the row and starts
        // fresh whenever the holder is rebound.
        val doubleTap = DoubleTap()
        val editorial = getItem(position)
        // The warning flag is always false here, so only the plain top and bottom drawables are
        // used for this list.
        val panelBackground = getItemBackground(position, itemCount, false)
        holder.bind(editorial)
        holder.bindPanel(panelBackground, object : View.OnClickListener {
            override fun onClick(view: View) {
                // A tap that DoubleTap reports as a double tap is ignored; otherwise the tap is
                // recorded before the handler is called.
                if (doubleTap.isDoubleTap()) {
                    return
                }
                doubleTap.tap()
                handler?.onNewsClicked(editorial.id)
            }
        })
    }

    /**
     * With itemCount 3, position 0 gets the top panel, 1 the plain list item and 2 the bottom
     * panel; with itemCount 1, position 0 gets the full panel. When hasAcademicWarning is true,
     * the top and bottom drawables are swapped.
     */
    fun getItemBackground(position: Int, itemCount: Int, hasAcademicWarning: Boolean): Int {
        @DrawableRes val layout: Int
        when {
            // Checked first so that a single-item list gets the full panel instead of falling into
            // the first-item branch.
            position == 0 && position == (itemCount - 1) -> {
                // Both first and last
                layout = R.drawable.bg_news_list_panel
            }
            position == 0 -> {
                // First item
                layout =
                    if (hasAcademicWarning) R.drawable.bg_news_list_panel_bottom
                    else R.drawable.bg_news_list_panel_top
            }
            position == (itemCount - 1) -> {
                // Last item
                layout =
                    if (hasAcademicWarning) R.drawable.bg_news_list_panel_top
                    else R.drawable.bg_news_list_panel_bottom
            }
            else -> {
                // Middle item
                layout = R.drawable.bg_news_listitem
            }
        }
        return layout
    }

    /**
     * Implemented by the host, here NewsFragment, which receives only the id of the tapped item.
     */
    interface NewsHandler {
        fun onNewsClicked(newsId: String)
    }

    class ViewHolder(binding: ListitemNewsItemBinding) : BoundViewHolder<News, ListitemNewsItemBinding>(binding) {
        override fun bind(model: News) {
            binding.setNews(model)

            // Immediate execution
            binding.executePendingBindings()
        }

        fun bindPanel(@DrawableRes backgroundRes: Int, listener: View.OnClickListener) {
            binding.cardView.setBackgroundResource(backgroundRes)
            binding.cardView.setOnClickListener(listener)

            // Immediate execution
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Diff comparison for RecyclerView.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<News>() {
            // Identity is the id alone, so an item whose other fields change keeps its row and is
            // rebound instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
                // Uses News's equals; when it returns false for the same id, the row is rebound
                // with the new item.
                return oldItem == newItem
            }
        }
    }
}
