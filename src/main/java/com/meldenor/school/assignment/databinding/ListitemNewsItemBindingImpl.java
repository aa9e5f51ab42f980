/*
 * Binds one news list card from a SharedNewsViewModel.News: title, long-form publish date,
 * thumbnail, a second image whose visibility follows whether a thumbnail exists, and a card color
 * and title style that depend on the read state. setNews or invalidateAll raises a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, derives every
 * value from the item and the root view's context, then applies them all in one block.
 */
package com.meldenor.school.assignment.databinding;

import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel;

import java.util.Date;

public class ListitemNewsItemBindingImpl extends ListitemNewsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the layout found by news_content_layout and becomes the superclass's
        // rootLayout; the card in slot 0 is the root view.
        sViewsWithIds.put(R.id.news_content_layout, 5);
    }
    // views
    public final ImageView mboundView4;

    public ListitemNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 the card, 1 the thumbnail, 2 the title, 3 the date, 4 mboundView4
        // and 5 the content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListitemNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            );
        this.dateText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A full rebind is left pending, so the first pass colors and styles the card even before
        // setNews is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SharedNewsViewModel.News news = this.news;
        // Either bit 0x1 from setNews or 0x2 from invalidateAll rebinds all views. With a null
        // item every value keeps its default: no date, no title, no thumbnail, and isRead stays
        // false, so the card gets the unread color.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        Date newsNewsUpdatePublishDate = null;
        String newsItemDateText = null;
        int cvCardBackgroundColor = 0;
        String newsNewsItemThumbnailImageUrl = null;
        String newsNewsItemTitle = null;
        boolean newsHasThumbnail = false;
        boolean newsNewsItemIsRead = false;
        if (dirtyFlagsLocal != 0) {
            if (news != null) {
                newsNewsUpdatePublishDate = news.getPublishDate();
                newsNewsItemTitle = news.getTitle();
                newsNewsItemIsRead = news.isRead();
                newsNewsItemThumbnailImageUrl = news.getThumbnailImageUrl();
                newsHasThumbnail = news.hasThumbnail();
            }
            // format the publish date with the device's long date format
            newsItemDateText = newsNewsUpdatePublishDate != null ? DateFormat.getLongDateFormat(getRoot().getContext()).format(newsNewsUpdatePublishDate) : null;
            // For example, isRead true gives false here, so news_read_background is resolved below
            // while setReadStyle receives true.
            boolean newsNewsItemIsReadNot = !newsNewsItemIsRead;
            if ((dirtyFlagsLocal & 3L) != 0) {
                if (newsNewsItemIsReadNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // unread items get a different card background than read ones
            cvCardBackgroundColor = ViewDataBinding.getColorFromResource(this.cardView, newsNewsItemIsReadNot ? R.color.news_unread_background : R.color.news_read_background);
        }
        // value setting
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, newsItemDateText);
            BindingAdaptersKt.loadImage(this.thumbnailImage, newsNewsItemThumbnailImageUrl);
            // The visibility of mboundView4 is driven by hasThumbnail through setVisible.
            BindingAdaptersKt.setVisible(this.mboundView4, newsHasThumbnail);
            this.cardView.setCardBackgroundColor(cvCardBackgroundColor);
            TextViewBindingAdapter.setText(this.titleText, newsNewsItemTitle);
            // setReadStyle takes the raw read flag, while the card color above uses its negation.
            BindingAdaptersKt.setReadStyle(this.titleText, newsNewsItemIsRead);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending 0x1 is overwritten, and both bits lead to the same full rebind.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work is judged from this binding's own flags
        // alone.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 67 is handled; other ids return false.
        if (67 == variableId) {
            setNews((SharedNewsViewModel.News) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void setNews(SharedNewsViewModel.News value) {
        // The item is stored before 0x1 is raised, so the scheduled rebind reads the new value.
        this.news = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
