/*
 * Keeps a banner's image view and progress view in step with a UiModel, whose contentVisibility
 * and loadingVisibility properties it observes. The constructor sorts the inflated views into
 * fixed slots and schedules a full bind. After that, setUiModel or a change notice routed through
 * onFieldChange sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the visibilities whose bits are set, so a
 * single property change touches a single view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VPageBannerBindingImpl extends VPageBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card view has no binding expression, so it is found by this id and placed in slot 3
        // of the four-slot array that mapBindings builds.
        sViewsWithIds.put(R.id.Y7, 3);
    }
    // views
    private final FrameLayout mboundView0;

    public VPageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VPageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for uiModel. Slots 1 and 2 of the
        // bindings array hold the image view and the progress view.
        super(bindingComponent, root, 1, (com.meldenor.school.assignment.ui.views.AspectRatioImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views. The card view was found
        // by id, so it is not touched here.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit 0x8 is assigned here, not OR-ed in. It replaces the all-ones
            // starting value, and because both masks in executeBindings contain it, the next pass
            // rebinds both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 90 is the only variable accepted. Any other id returns false, which tells the caller
        // the value was not applied.
        if (90 == variableId) {
            setUiModel((com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiModelChanged((com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel) object, fieldId);
        }
        return false;
    }
    private boolean onUiModelChanged(com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel UiModel, int fieldId) {
        // Field id 0 marks the whole model dirty, 97 marks contentVisibility and 98 marks
        // loadingVisibility. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUiModel(com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel UiModel) {
        // Registers this binding on the new model in slot 0 and drops its listener on the previous
        // model, so property changes from the new model reach onFieldChange.
        updateRegistration(0, UiModel);
        this.uiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.views.banner.PageBannerView.UiModel uiModel = this.uiModel;
        int loadingIndicatorVisibility = 0;
        int uiModelContentVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the model, loadingVisibility and invalidate bits. Example: a change
            // to field 98 leaves flags at 0x4, which passes this test but fails the 0xb test, so
            // only the progress view is updated.
            if (((dirtyFlags & 0xdL) != 0)) {

                    // If the model is null, both visibilities keep their starting value of 0,
                    // which is View.VISIBLE.
                    if (uiModel != null) {
                        // read uiModel.loadingVisibility
                        loadingIndicatorVisibility = uiModel.getLoadingVisibility();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (uiModel != null) {
                        // read uiModel.contentVisibility
                        uiModelContentVisibility = uiModel.getContentVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.imageView.setVisibility(uiModelContentVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): uiModel.contentVisibility
        flag 2 (0x4L): uiModel.loadingVisibility
        flag 3 (0x8L): null
    flag mapping end*/

}
