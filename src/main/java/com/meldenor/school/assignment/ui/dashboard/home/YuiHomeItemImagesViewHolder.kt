/*
 * Shows message image thumbnails in a horizontal strip on the home screen. setImages stores the
 * list and rebuilds the strip, while setLoading and showError switch the row into loading or error
 * looks. A retry tap and refresh() both pass this holder to onRetry, so the owner can reload and
 * then call setImages or showError on it. Tapping a thumbnail opens a preview dialog with the full
 * image URL, and the footer link opens the full image list screen.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.meldenor.schema.MessageImage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomeImagesBinding
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImagePreviewDialogFragment
import com.squareup.picasso.Picasso

/**
 * This view holder shows message images on the yui home screen.
 */
class YuiHomeItemImagesViewHolder(
    private val authenticatedImageDownloader: Picasso,
    private val fragmentManager: FragmentManager,
    private val onRetry: (YuiHomeItemImagesViewHolder) -> Unit,
) : RefreshViewHolder<ItemYuiHomeImagesBinding>() {
    /**
     * Kept across binds so that bind() can redraw images set before the view existed.
     */
    private var images: List<MessageImage> = emptyList()

    private var binding: ItemYuiHomeImagesBinding? = null

    override fun refresh() {
        onRetry.invoke(this)
    }

    override fun getLayout(): Int {
        return R.layout.item_yui_home_images
    }

    override fun bind(viewBinding: ItemYuiHomeImagesBinding, position: Int) {
        viewBinding.footerText.setOnClickListener(::onViewAllClick)
        viewBinding.subtitleText.setOnClickListener(::onRetryClick)

        binding = viewBinding

        renderImages()
    }

    /**
     * Both true and false hide the caption, images group, strip and footer. The flag only decides
     * whether frameContainer shows, so callers restore the content views afterwards.
     */
    fun setLoading(state: Boolean) {
        val binding = binding ?: return

        val groups = listOf(
            binding.captionGroup,
            binding.imagesGroup,
            binding.scrollView,
            binding.footerText,
        )

        groups.forEach {
            it.isVisible = false
        }

        binding.frameContainer.isVisible = state
    }

    fun showError() {
        // Clears the loading frame first, then shows only the caption group.
        setLoading(false)

        val binding = binding ?: return

        binding.scrollView.isVisible = false
        binding.imagesGroup.isVisible = false
        binding.footerText.isVisible = false
        binding.captionGroup.isVisible = true
    }

    fun setImages(value: List<MessageImage>) {
        images = value
        renderImages()
    }

    private fun renderImages() {
        // Starts from a blank row, and updateEmptyState then turns the strip and footer back on.
        setLoading(false)

        val binding = binding
        val context = binding?.root?.context
        // Null until a binding exists. In that case the images stay stored and are drawn on the
        // next bind().
        val inflater = binding?.let { context?.let { LayoutInflater.from(it) } }

        if (inflater == null) {
            return
        }

        // Removes old thumbnails before new ones are added, so rendering the same list twice does
        // not duplicate views.
        updateEmptyState(images.isEmpty())

        images.forEach { image ->
            val view =
                inflater.inflate(R.layout.item_yui_home_image, binding?.imagesContainer, false) as ImageView

            authenticatedImageDownloader
                .load(image.thumbnailUrl)
                .into(view)

            // Each tap builds a new dialog for that image's full imageUrl and shows it under a
            // fixed tag.
            view.setOnClickListener {
                CoachingImagePreviewDialogFragment
                    .newInstance(image.imageUrl)
                    .show(fragmentManager, "ImageCoachingPreviewDialogFragment")
            }

            binding?.imagesContainer?.addView(view)
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        val binding = binding ?: return

        binding.imagesContainer.removeAllViews()
        // The strip and show-all link stay visible even when the list is empty. imagesGroup is shown
        // alongside them.
        binding.scrollView.isVisible = true
        binding.captionGroup.isVisible = false
        binding.footerText.isVisible = true
        // The group's visibility follows isEmpty: an empty list shows it, and a list of three
        // images hides it.
        binding.imagesGroup.isVisible = if (isEmpty) true else false
    }

    /**
     * No launch options bundle is passed.
     */
    private fun onViewAllClick(view: View) {
        ContextCompat.startActivity(
            view.context,
            CoachingImageListActivity.createIntent(
                view.context,
            ),
            null,
        )
    }

    private fun onRetryClick(view: View) {
        onRetry.invoke(this)
    }
}
