/*
 * Static view helpers that apply fonts, send-button state, tint colours, underlined text, read
 * state and images loaded through Picasso. Each takes the view plus one or two values. The URL
 * loaders start an asynchronous Picasso request into the view, showing a placeholder while it
 * loads and an error image if it fails. Several helpers return without touching the view when
 * their input is empty or not positive.
 */
package com.meldenor.school.assignment.lib;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation;
import com.meldenor.school.assignment.ui.views.SendMessageView;
import com.meldenor.school.assignment.ui.views.StatefulFrameLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.ellanix.android.R;

public class DataBindingAttributeUtils {

    @SuppressLint("ResourceType")
    public static void setTextFont(TextView view, int fontId) {
        // A font id of 0 or below leaves the current typeface, so a caller can pass 0 to mean no
        // font.
        if (fontId > 0) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), fontId));
        }
    }

    public static void updateSendButton(SendMessageView sendMessageView, boolean attachmentStatus,
                                        boolean enabled) {
        // Three states: enabled with the attachment ready enables both input and send button;
        // enabled without it keeps input but blocks sending; disabled turns off both.
        if (enabled && attachmentStatus) { // enabled and ready to send
            sendMessageView.enableInput();
            sendMessageView.enableSendButton();
        } else if (enabled) { // enabled but not ready to send
            sendMessageView.enableInput();
            sendMessageView.disableSendButton();
        } else { // disable
            sendMessageView.disableSendButton();
            sendMessageView.disableInput();
        }
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        // An empty or null URL returns early, leaving whatever image the view already shows.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        // Crops the downloaded image to a circle; the same circle background drawable stands in
        // while loading and on failure.
        requestCreator.transform(new CropCircleTransformation());
        requestCreator.placeholder(R.drawable.icon_bg_circle);
        requestCreator.error(R.drawable.icon_bg_circle);
        requestCreator.into(imageView);
    }

    public static void setTintColor(ImageView imageView, int colorResId) {
        // colorResId is a colour resource id, resolved against the view's context before it
        // becomes the filter colour.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), colorResId));
    }

    public static void loadPlaceholderImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Unlike the other loaders, an empty URL still sets the gray colour, so the view does
            // not keep a previous image.
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.color.gray_light));
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        requestCreator.placeholder(R.color.gray_light);
        requestCreator.error(R.color.gray_light);
        requestCreator.into(imageView);
    }

    public static void loadProfileImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestCreator requestCreator = Picasso.get().load(url);
        // fit and centerCrop scale the image to the view's measured size before the circle crop;
        // on failure a default profile picture replaces the circle background.
        requestCreator.fit();
        requestCreator.centerCrop();
        requestCreator.transform(new CropCircleTransformation());
        requestCreator.placeholder(R.drawable.icon_bg_circle);
        requestCreator.error(R.drawable.img_default_profile_60);
        requestCreator.into(imageView);
    }

    public static void setUnderlinedText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        // Underlines the whole string, from 0 to its length; an empty or null text has already
        // returned, leaving the old text in place.
        spannableString.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        view.setText(spannableString);
    }

    public static void setUnread(StatefulFrameLayout statefulFrameLayout, boolean isRead) {
        statefulFrameLayout.setUnread(isRead);
        // Refreshes the drawable state so a state-dependent background picks up the new flag.
        statefulFrameLayout.refreshDrawableState();
    }

    @SuppressLint("ResourceType")
    public static void setBlankImage(ImageView imageView, int blankImageResId) {
        // Zero or negative ids skip the call, leaving background and image unchanged.
        if (blankImageResId <= 0) {
            return;
        }
        // Puts a white circle behind the image before loading, so the circular crop sits on a
        // white disc.
        ViewCompat.setBackground(imageView, ResourcesCompat.getDrawable(
                imageView.getResources(), R.drawable.shape_white_circle_bg, null));

        RequestCreator requestCreator = Picasso.get().load(blankImageResId);
        // Resizes to blank_image_size on both sides, giving a square, before cropping it to a
        // circle.
        requestCreator.resizeDimen(R.dimen.blank_image_size, R.dimen.blank_image_size);
        requestCreator.centerCrop();
        requestCreator.transform(new CropCircleTransformation());
        requestCreator.into(imageView);
    }

}
