/*
 * Binds a MessageDetail.ImageMine into a LinearLayout row with an attached image, a TextView, an
 * id-located container and the included date label. setImageMine or invalidateAll set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits, reads the image file's url and
 * the time through null-guarded getters, and pushes them into the views. It then hands the
 * ImageMine to the date label and flushes that child.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public class ListitemCoachingMessageImageMineBindingImpl extends
    ListitemCoachingMessageImageMineBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(5);
    // Five slots: root 0, messageText 1, attachedImage 2, the date-label binding 3 (included
    // inside the root) and container 4, found by R.id.container.
    sIncludes.setIncludes(0,
        new String[]{"listitem_coaching_message_date_label"}, new int[]{3},
        new int[]{R.layout.listitem_coaching_message_date_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 4);
  }

  // views
  private final LinearLayout root;

  private final ListitemCoachingMessageDateLabelBinding dateLabel;

  private long mDirtyFlags = -1L;

  public ListitemCoachingMessageImageMineBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingMessageImageMineBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[4]
        , (MessageAttachedImageView) bindings[2]
        , (TextView) bindings[1]
    );
    // Only tag-found views need their tag cleared; container, at slot 4, was found by id.
    this.attachedImage.setTag(null);
    this.messageText.setTag(null);
    this.dateLabel = (ListitemCoachingMessageDateLabelBinding) bindings[3];
    setContainedBinding(this.dateLabel);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
    return false;
  }

  @Override
  public void setImageMine(MessageDetail.ImageMine imageMine) {
    this.imageMine = imageMine;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 56 is the one setVariable routes to setImageMine.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock lets a setImageMine made during binding mark
      // the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String attachedImageFileUrl = null;
    java.lang.String imageMineTime = null;
    com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.ImageMine imageMine = this.imageMine;

    if ((dirtyFlags & 0x3L) != 0) {
      com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.AttachedFile.Image attachedImageFile
          = null;

      // Two-level null guard: a null imageMine leaves attachedImageFile null, which in turn leaves
      // the url null, so each view is bound with null rather than throwing.
      if (imageMine != null) {
        // read imageMine.attachedImageFile
        attachedImageFile = imageMine.getAttachedImageFile();
        // read imageMine.time
        imageMineTime = imageMine.getTime();
      }

      if (attachedImageFile != null) {
        // read imageMine.attachedImageFile.url
        attachedImageFileUrl = attachedImageFile.getUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.dateLabel.setDetail(imageMine);
      // The corner image gets the url, possibly null, and a fixed true flag.
      MessageAttachedImageView.setCornerImage(this.attachedImage, attachedImageFileUrl, true);
      TextViewBindingAdapter.setText(this.messageText, imageMineTime);
    }
    // Outside the dirty check, so a date-label change pending on its own is still flushed on every
    // pass.
    ViewDataBinding.executeBindingsOn(this.dateLabel);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.dateLabel.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (56 == variableId) {
      setImageMine((MessageDetail.ImageMine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2, inside the 0x3 mask, and also invalidates the child so both rebind fully.
      mDirtyFlags = 0x2L;
    }
    this.dateLabel.invalidateAll();
    requestRebind();
  }
}
