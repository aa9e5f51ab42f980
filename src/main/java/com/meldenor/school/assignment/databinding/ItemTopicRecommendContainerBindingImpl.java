/*
 * Concrete binding for the recommendation container that maps twelve view slots, including an
 * included placeholder layout, and turns the view state and footer text into view updates. Setters
 * OR a bit into mDirtyFlags and request a rebind. executeBindings swaps the flags out under the
 * lock. It recomputes four state matches when viewState or a full refresh is pending, and updates
 * the footer when text or a full refresh is pending. It always ends by running the placeholder's
 * own bindings. invalidateAll and hasPendingBindings also reach into the placeholder, so parent
 * and child stay in step.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemTopicRecommendContainerBindingImpl extends ItemTopicRecommendContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total. The include sits inside slot 5, the frame layout, and its binding
        // lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[] {"topic_recommend_placeholder"},
            new int[] {6}, new int[] {R.layout.topic_recommend_placeholder});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 7 to 11, after the slots used by bound
        // views and the include.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.count_text, 9);
        sViewsWithIds.put(R.id.see_all_text, 10);
        sViewsWithIds.put(R.id.status_text, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ItemTopicRecommendContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTopicRecommendContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field. Local field 0 is the placeholder binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.recommendTitle.setTag(null);
        this.contentGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[5];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the placeholder as a child binding, so its change notifications come back
        // through onFieldChange with local id 0.
        setContainedBinding(this.placeholder);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8, then invalidates the child as well, so both
                // layouts rebind from scratch.
                mDirtyFlags = 0x8L;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the parent is clean, it still reports pending work while the placeholder has
        // its own unbound changes.
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id of text, 75 the one of viewState
        if (45 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setViewState((com.meldenor.school.assignment.ui.dashboard.home.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Text uses bit 0x4. Of the two masks, only the footer mask 0xc tests it, so a text
            // change leaves visibility untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable com.meldenor.school.assignment.ui.dashboard.home.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // View state uses bit 0x2, which only the visibility mask 0xa tests, so setting it
            // does not rewrite the footer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholder((com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlaceholder(com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding Placeholder, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and returns true, which lets the
        // framework schedule a rebind. Other field ids return false and leave the flags alone.
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewStateError = false;
        com.meldenor.school.assignment.ui.dashboard.home.ViewState viewState = mViewState;
        java.lang.String text = mText;
        boolean ViewStateEmpty = false;
        boolean ViewStateNormal = false;
        boolean ViewStateLoading = false;

        // Mask 0xa is viewState (0x2) or full refresh (0x8). Example: setViewState(LOADING) alone
        // gives 0x2. Only ViewStateLoading becomes true, so the placeholder gets true while the
        // title, group and list get false.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewState == ViewState.ERROR
                ViewStateError = (viewState) == (com.meldenor.school.assignment.ui.dashboard.home.ViewState.ERROR);
                // read ViewState == ViewState.EMPTY
                ViewStateEmpty = (viewState) == (com.meldenor.school.assignment.ui.dashboard.home.ViewState.EMPTY);
                // read ViewState == ViewState.NORMAL
                ViewStateNormal = (viewState) == (com.meldenor.school.assignment.ui.dashboard.home.ViewState.NORMAL);
                // read ViewState == ViewState.LOADING
                ViewStateLoading = (viewState) == (com.meldenor.school.assignment.ui.dashboard.home.ViewState.LOADING);
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {

            // Each state result goes to exactly one view: EMPTY to recommendTitle, ERROR to
            // contentGroup, NORMAL to recyclerView, LOADING to the placeholder.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.recommendTitle, ViewStateEmpty);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.contentGroup, ViewStateError);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.recyclerView, ViewStateNormal);
            this.placeholder.setVisible(ViewStateLoading);
        }
        // Mask 0xc is text (0x4) or full refresh (0x8). A text-only change gives 0x4 and skips the
        // visibility block above.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, text);
        }
        // Runs on every pass, so any pending placeholder changes are applied together with the
        // parent's.
        executeBindingsOn(placeholder);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholder
        flag 1 (0x2L): viewState
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
