/*
 * Supplies ViewPager pages, one for each component in a MultipleBannerConfig. Each page that
 * instantiateItem creates is a FrameLayout wrapping a PageBannerView. That wrapper is both added
 * to the container and returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same object. Clicks on a banner pass through notifyItemClicked to the
 * current OnClickItemListener, while bannerConfig supplies the page count and the component for
 * each position.
 */
package com.meldenor.school.assignment.ui.views.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.data.BannerComponent;
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseSubsetAdapter;

/**
 * Adapter to provide Banner view within view pager.
 *
 * @param <T> Variant of BannerComponent to be loaded in this pager.
 */
public abstract class BannerViewPagerAdapter<T extends BannerComponent> extends PagerAdapter {

    protected Context context;
    private MultipleBannerConfig bannerConfig;
    private CourseSubsetAdapter.BannerInteractionListener bannerInteractionListener;
    private OnClickItemListener itemClickListener;

    /**
     * The config must be non-null, since getCount and instantiateItem call it without checks.
     */
    protected BannerViewPagerAdapter(Context context, MultipleBannerConfig bannerInfoList) {
        this.context = context;
        this.bannerConfig = bannerInfoList;
    }

    /**
     * Reads the listener at click time, so a listener set after pages exist still receives clicks;
     * with none set, the click is dropped.
     */
    private void notifyItemClicked(BannerComponent content, View itemView) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemView, content);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerConfig.getComponentCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout contentView = new FrameLayout(container.getContext());
        PageBannerView itemView = new PageBannerView(container.getContext());

        BannerComponent content = bannerConfig.getComponent(position);

        // The lambda captures this position's component, so each page reports its own banner.
        itemView.setOnClickListener(v -> BannerViewPagerAdapter.this.notifyItemClicked(content, v));
        // The interaction listener is passed as it stands now, so pages created before
        // setBannerInteractionListener keep the old value.
        bindBanner(itemView, content, bannerInteractionListener);

        contentView.addView(itemView);
        container.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return contentView;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    protected void bindBanner(PageBannerView bannerView, BannerComponent component,
            CourseSubsetAdapter.BannerInteractionListener bannerInteractionListener) {
        // The height comes from the bannerCardHeight dimension and is set before loading, so
        // PageBannerView's measuring can limit the image width from it.
        int cardHeight = context.getResources().getDimensionPixelSize(R.dimen.bannerCardHeight);
        bannerView.setHeight(cardHeight);
        String imageUrl = component.getContent();
        bannerView.loadBanner(imageUrl, bannerInteractionListener);
    }

    public void setBannerInteractionListener(CourseSubsetAdapter.BannerInteractionListener bannerInteractionListener) {
        this.bannerInteractionListener = bannerInteractionListener;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        itemClickListener = listener;
    }

    /**
     * Listener for clicks on a banner page.
     */
    public interface OnClickItemListener {
        void onItemClick(View itemView, BannerComponent bannerComponent);
    }

}
