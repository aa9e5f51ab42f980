/*
 * Shows one message image, either zoomable at the wide size or fixed with rounded corners at the
 * narrow size, loaded through an injected Picasso instance. Both sizes are fractions of the
 * screen's shorter side, set in the constructor and recomputed on configuration changes. Every
 * public load goes through loadImage, which skips a repeated URL, clears the view for null or
 * non-network URLs and otherwise starts a tagged request. The tag equals the current imageUrl, so
 * the window attach and detach hooks can resume and pause that same request, and the caller's
 * Callback hears the result through a weak reference.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VMessageAttachedImageBinding;
import com.meldenor.school.assignment.lib.Util;
import com.meldenor.school.assignment.ui.transformations.RoundedCornersTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class MessageAttachedImageView extends FrameLayout {

    public interface Callback {
        void onSuccess();

        void onError();
    }

    /**
     * Inflated layout holding photoView and loadingIndicator, attached to this FrameLayout as its
     * child.
     */
    private final VMessageAttachedImageBinding binding;
    private int narrowImageSize;
    private int wideImageSize;

    /**
     * URL of the request currently tagged in Picasso; null when nothing network-based is loaded.
     */
    private String imageUrl;

    /**
     * Set by injection in the constructor and package-private so
     * MessageAttachedImageView_MembersInjector can assign it; it must be set before any load.
     */
    Picasso picasso;

    /**
     * URLs whose request is expected to be paused under their own tag; loadImage resumes that
     * request instead of starting another, and removes the URL so this happens once per entry.
     */
    private final Set<String> preloadedUrls = new HashSet<>();

    public MessageAttachedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToParent true adds the layout as this view's child; injection
        // follows so picasso is ready before any load call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_message_attached_image, this, true);
        ((QLearnApp) context.getApplicationContext())
                .getOrCreateLoginUserComponent()
                .inject(this);

        // Example: a 720 x 1280 screen gives a base of 720, so wide is (int)648.0 = 648 and narrow
        // is (int)504.0 = 504 pixels.
        float imageSizeBase = getShorterLength();
        wideImageSize = (int)(imageSizeBase * 0.9f);
        narrowImageSize = (int)(imageSizeBase * 0.7f);
    }

    /**
     * The size is used for both width and height, and centerInside keeps the aspect ratio within
     * that square; an unchanged URL keeps the current bitmap and request.
     */
    private void loadImage(String url, int size, Callback callback, RoundedCornersTransformation.CornerType cornerType) {
        if (TextUtils.equals(imageUrl, url)) {
            //avoid to load the same url
            return;
        }
        // The previous URL is passed to picasso only when a new network URL replaces it. A null or
        // non-network url cancels the pending request, clears the bitmap and resets imageUrl.
        if (URLUtil.isNetworkUrl(url) && imageUrl != null) {
            picasso.pauseTag(imageUrl);
        }
        if (!URLUtil.isNetworkUrl(url) && imageUrl != null) {
            picasso.cancelRequest(binding.photoView);
            binding.loadingIndicator.setVisibility(GONE);
            imageUrl = null;
        }
        if (url == null) {
            binding.photoView.setImageBitmap(null);
        } else if (!URLUtil.isNetworkUrl(url)) {
            binding.photoView.setImageBitmap(null);
        } else {
            // imageUrl is set only for network URLs, and the attach and detach callbacks reuse
            // it.
            imageUrl = url;

            // remove returns true only when the URL was present, so the resume path is taken at
            // most once per entry.
            if (preloadedUrls.remove(url)) {
                binding.loadingIndicator.setVisibility(VISIBLE);
                binding.photoView.setImageBitmap(null);
                picasso.resumeTag(imageUrl);
            } else {
                binding.loadingIndicator.setVisibility(VISIBLE);
                binding.photoView.setImageBitmap(null);
                int corner = getResources().getDimensionPixelSize(R.dimen.message_attached_image_corner_size);
                int radius = getResources().getDimensionPixelSize(R.dimen.message_attached_image_corner_radius);
                RequestCreator requestCreator = picasso.load(imageUrl)
                        .noFade()
                        .placeholder(R.color.message_attached_image_placeholder)
                        .resize(size, size)
                        .centerInside();
                // Tagging by URL lets pauseTag and resumeTag elsewhere in this class target this
                // request.
                requestCreator = requestCreator.tag(imageUrl);

                // NONE means no corner shaping, as used for the zoomable image.
                if (cornerType != RoundedCornersTransformation.CornerType.NONE) {
                    requestCreator = requestCreator.transform(
                            new RoundedCornersTransformation(radius, 0, cornerType, corner)
                    );
                }

                // Held weakly so the pending request does not keep the caller's callback alive; if
                // it has been collected, the result is not reported but the indicator is still
                // hidden.
                WeakReference<Callback> callbackRef = new WeakReference<>(callback);

                requestCreator.into(binding.photoView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        binding.loadingIndicator.setVisibility(GONE);
                        Callback callback = callbackRef.get();
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        binding.loadingIndicator.setVisibility(GONE);
                        Callback callback = callbackRef.get();
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            }
        }
    }

    public void loadZoomableImage(String url, Callback callback) {
        binding.photoView.setZoomable(true);
        loadImage(url, wideImageSize, callback, RoundedCornersTransformation.CornerType.NONE);
    }

    /**
     * rightTop true selects OTHER_TOP_RIGHT_WITH_RADIUS and false OTHER_TOP_LEFT_WITH_RADIUS;
     * callback may be null, as loadCornerImageWithoutCallback passes.
     */
    public void loadCornerImage(String url, Callback callback, boolean rightTop) {
        binding.photoView.setZoomable(false);
        RoundedCornersTransformation.CornerType cornerType;
        if (rightTop) {
            cornerType = RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT_WITH_RADIUS;
        } else {
            cornerType = RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT_WITH_RADIUS;

        }
        loadImage(url, narrowImageSize, callback, cornerType);
    }

    public void loadCornerImageWithoutCallback(String url, boolean rightTop) {
        loadCornerImage(url, null, rightTop);
    }

    // Static entry point that loads a corner image into the given view.
    public static void setCornerImage(MessageAttachedImageView view, String url, boolean rightTop) {
        view.loadCornerImageWithoutCallback(url, rightTop);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pausing stops an off-window view from going on with its download; onAttachedToWindow
        // resumes the same tag.
        if (imageUrl != null) {
            picasso.pauseTag(imageUrl);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        if (imageUrl != null) {
            picasso.resumeTag(imageUrl);
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Recomputes both sizes, for example after rotation; an image already shown keeps its size
        // until a different URL is loaded, because a repeated URL returns early.
        super.onConfigurationChanged(newConfig);
        float imageSizeBase = getShorterLength();
        wideImageSize = (int)(imageSizeBase * 0.9f);
        narrowImageSize = (int)(imageSizeBase * 0.7f);
    }

    /**
     * Takes the shorter side of the size from Util.getScreenSize, so the base stays the same
     * whichever way round the two dimensions come.
     */
    private int getShorterLength() {
        Point displaySize = Util.getScreenSize(getContext());
        return Math.min(displaySize.x, displaySize.y);
    }
}
