/*
 * Shows one conversation as an announcement balloon: a title with the creator's name, a subtitle
 * with the first message's plain text and a circular creator icon. The layout is inflated and
 * attached when the view is built, and the Picasso instance is field-injected in the init block,
 * so it is set before bindAnnouncement can run.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.meldenor.schema.Conversation
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VAnnouncementBalloonBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso
import javax.inject.Inject

class AnnouncementBalloonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private var binding = VAnnouncementBalloonBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var authenticatedImageDownloader: Picasso

    init {
        context.getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    fun bindAnnouncement(announcement: Conversation?) {
        // A null conversation or one with no messages collapses the view with GONE so it takes no
        // space; the early return leaves earlier texts and icon untouched.
        if (announcement == null || announcement.messages.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        // Needed because an earlier call may have hidden this view.
        visibility = View.VISIBLE
        binding.subtitleView.text = announcement.messages?.firstOrNull()?.plainText
        binding.titleView.text = announcement.creator.fullName
        // The creator's image is cropped to a circle, with the default profile drawable given to
        // both the placeholder and the error image.
        authenticatedImageDownloader
            .load(announcement.creator.profileImageUrl)
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .placeholder(R.drawable.drawable_default_profile)
            .error(R.drawable.drawable_default_profile)
            .into(binding.iconView)
    }
}
