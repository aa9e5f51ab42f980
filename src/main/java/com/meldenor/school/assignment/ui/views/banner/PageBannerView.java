package com.meldenor.school.assignment.ui.views.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VPageBannerBinding;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Custom view representing a "banner" card.
 * When a card height is set and the view is wide enough, the image width is limited to three times that height.
 * <p>
 * Picasso library is used under the hood to load the images asynchronously.
 *
 */
public class PageBannerView extends FrameLayout {

    private VPageBannerBinding binding;
    private int cardHeight;

    public PageBannerView(Context context) {
        this(context, null);
    }

    public PageBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_page_banner, this, true);
        binding.setUiModel(new UiModel());

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.styleableBannerView, defStyleAttr, 0);
        // -1 when the attribute is absent, which disables the width limit in onMeasure until
        // setHeight is called.
        cardHeight = typedArray.getInt(R.styleable.styleableBannerView_cardHeight, -1);
        typedArray.recycle();

        // Center the card inside this view.
        final LayoutParams layoutParams = (LayoutParams) binding.cardView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        binding.cardView.setLayoutParams(layoutParams);
    }

    /**
     * Method to load banner.
     *
     * @param imageUrl URL of the banner image.
     * @param bannerInteractionListener notified when the banner image has been loaded.
     */
    public void loadBanner(String imageUrl, CourseSubsetAdapter.BannerInteractionListener bannerInteractionListener) {
        binding.getUiModel().setLoading(false);
        // Both outcomes call setLoading(true); the listener is notified only on success.
        Picasso.get().load(Uri.parse(imageUrl)).into(binding.imageView, new Callback() {
            @Override
            public void onSuccess() {
                binding.getUiModel().setLoading(true);
                if (bannerInteractionListener != null) {
                    bannerInteractionListener.onBannerClicked();
                }
            }

            @Override
            public void onError(Exception e) {
                binding.getUiModel().setLoading(true);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the loading view is GONE, the width is not recomputed, so the image keeps whatever
        // width was last set.
        boolean loadingGone = binding.getUiModel().getLoadingVisibility() == View.GONE;
        if (loadingGone) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Limit the image width to three times the card height when there is enough room for it.
        if (cardHeight > 0) {
            // Integer division. With cardHeight 200 and width 900, 300 > 200 gives an image width
            // of 600. With width 600, 200 is not > 200, so the image uses MATCH_PARENT.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int smallWidth = width / 3;
            if (smallWidth > cardHeight) {
                binding.imageView.getLayoutParams().width = cardHeight * 3;
                binding.loadingIndicator.getLayoutParams().height = cardHeight;
            } else {
                binding.imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        // The layout params are changed before this call, so the children are measured with them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCardElevation(final float elevation) {
        binding.cardView.setCardElevation(elevation);
    }

    public void setHeight(int height) {
        // Only stored; it takes effect on the next measure pass.
        cardHeight = height;
    }

    /**
     * Until setLoading is called, both fields are 0, which equals View.VISIBLE.
     */
    public static class UiModel extends BaseObservable {
        private int loadingVisibility;
        private int contentVisibility;

        @Bindable
        public int getLoadingVisibility() {
            return loadingVisibility;
        }

        @Bindable
        public int getContentVisibility() {
            return contentVisibility;
        }

        /**
         * true gives loading GONE and content VISIBLE; false gives the reverse.
         */
        void setLoading(boolean loaded) {
            if (loaded) {
                setLoadingVisibility(View.GONE);
                setContentVisibility(View.VISIBLE);
            } else {
                setLoadingVisibility(View.VISIBLE);
                setContentVisibility(View.GONE);
            }
        }

        public void setLoadingVisibility(int loadingVisibility) {
            this.loadingVisibility = loadingVisibility;
            notifyPropertyChanged(97);
        }

        public void setContentVisibility(int contentVisibility) {
            this.contentVisibility = contentVisibility;
            notifyPropertyChanged(98);
        }
    }

}
