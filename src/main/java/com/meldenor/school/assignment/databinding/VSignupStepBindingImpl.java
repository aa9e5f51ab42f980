/*
 * Binds a sign-up step indicator layout to a SignUpStepViewModel. Fifteen view slots are looked up
 * once. Each binding pass then reads four step descriptors from the view model and turns their
 * resource ids into text colours and backgrounds for the four step buttons and four labels.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and applies values only when a view
 * model is present. No observable fields are tracked, so changes inside the view model reach the
 * views only when setViewModel or invalidateAll runs again.
 */
package com.meldenor.school.assignment.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meldenor.school.assignment.ui.views.SignUpStepViewModel;

import jp.ellanix.android.R;

public class VSignupStepBindingImpl extends VSignupStepBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, here
     * slots 9 to 14, after the bound views in slots 0 to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_container, 9);
        sViewsWithIds.put(R.id.border_1, 10);
        sViewsWithIds.put(R.id.border_2, 11);
        sViewsWithIds.put(R.id.border_3, 12);
        sViewsWithIds.put(R.id.border_V, 13);
        sViewsWithIds.put(R.id.container, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView stepLabel1;
    public final android.widget.TextView stepLabel2;
    public final android.widget.TextView stepLabel3;
    public final android.widget.TextView stepLabel4;

    // dirty flag
    public long mDirtyFlags = -1;

    public VSignupStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Has the library walk the root and fill a fifteen-element array, one entry per slot 0 to
        // 14, then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public VSignupStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag on each bound view once the view has been located, from here down to the
        // four step labels and the remaining buttons.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.stepLabel1 = (android.widget.TextView) bindings[2];
        this.stepLabel1.setTag(null);
        this.stepLabel2 = (android.widget.TextView) bindings[4];
        this.stepLabel2.setTag(null);
        this.stepLabel3 = (android.widget.TextView) bindings[6];
        this.stepLabel3.setTag(null);
        this.stepLabel4 = (android.widget.TextView) bindings[8];
        this.stepLabel4.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies colours from whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them, leaving only the full-invalidation
            // bit 0x2, which executeBindings accepts through its 0x3 mask.
            mDirtyFlags = 2;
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
        // 92 is the variable id this binding answers to for its view model; any other id is
        // refused, and false tells the caller the value was not consumed.
        if (92 == variableId) {
            setViewModel((com.meldenor.school.assignment.ui.views.SignUpStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.meldenor.school.assignment.ui.views.SignUpStepViewModel ViewModel) {
        // Setting bit 0x1 and requesting a rebind schedule one pass; notifyPropertyChanged(92)
        // lets observers of this binding see that the variable changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock in one step, so a setViewModel arriving during
        // this pass sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one view model even if setViewModel replaces it
        // meanwhile.
        com.meldenor.school.assignment.ui.views.SignUpStepViewModel viewModel = this.viewModel;
        SignUpStepViewModel.StepViewResource viewModelStepView1 = null;
        SignUpStepViewModel.StepViewResource viewModelStepView2 = null;
        SignUpStepViewModel.StepViewResource viewModelStepView3 = null;
        SignUpStepViewModel.StepViewResource viewModelStepView4 = null;
        int stepLabel1TextColor = 0;
        Drawable primaryTextBackground = null;
        int primaryTextColor = 0;
        int stepLabel4TextColor = 0;
        Drawable secondaryTextBackground = null;
        int secondaryTextColor = 0;
        int stepLabel2TextColor = 0;
        Drawable tertiaryTextBackground = null;
        int tertiaryTextColor = 0;
        int quaternaryTextColor = 0;
        Drawable quaternaryTextBackground = null;
        int stepLabel3TextColor = 0;

        // Mask 0x3 accepts either a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // A null view model skips this pass, as its resource ids of 0 would throw below.
            viewModelStepView1 = viewModel.getFirstStep();
            viewModelStepView2 = viewModel.getSecondStep();
            viewModelStepView3 = viewModel.getThirdStep();
            viewModelStepView4 = viewModel.getFourthStep();

            // Each step descriptor supplies three resource ids: a label colour, a button
            // background and a button text colour; a null step yields id 0.
            int viewModelStepView1LabelColor = ((viewModelStepView1 != null) ? viewModelStepView1.getLabelColor() : 0);
            int viewModelStepView1ButtonBackground = ((viewModelStepView1 != null) ? viewModelStepView1.getButtonBackground() : 0);
            int viewModelStepView1ButtonTextColor = ((viewModelStepView1 != null) ? viewModelStepView1.getButtonTextColor() : 0);
            int viewModelStepView2LabelColor = ((viewModelStepView2 != null) ? viewModelStepView2.getLabelColor() : 0);
            int viewModelStepView2ButtonBackground = ((viewModelStepView2 != null) ? viewModelStepView2.getButtonBackground() : 0);
            int viewModelStepView2ButtonTextColor = ((viewModelStepView2 != null) ? viewModelStepView2.getButtonTextColor() : 0);
            int viewModelStepView3LabelColor = ((viewModelStepView3 != null) ? viewModelStepView3.getLabelColor() : 0);
            int viewModelStepView3ButtonBackground = ((viewModelStepView3 != null) ? viewModelStepView3.getButtonBackground() : 0);
            int viewModelStepView3ButtonTextColor = ((viewModelStepView3 != null) ? viewModelStepView3.getButtonTextColor() : 0);
            int viewModelStepView4ButtonTextColor = ((viewModelStepView4 != null) ? viewModelStepView4.getButtonTextColor() : 0);
            int viewModelStepView4ButtonBackground = ((viewModelStepView4 != null) ? viewModelStepView4.getButtonBackground() : 0);
            int viewModelStepView4LabelColor = ((viewModelStepView4 != null) ? viewModelStepView4.getLabelColor() : 0);

            // Resolves each id against the root view's context, so the theme and configuration of
            // that context decide the final colours and drawables.
            stepLabel1TextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView1LabelColor);
            primaryTextBackground = ContextCompat.getDrawable(getRoot().getContext(), viewModelStepView1ButtonBackground);
            primaryTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView1ButtonTextColor);
            stepLabel4TextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView2LabelColor);
            secondaryTextBackground = ContextCompat.getDrawable(getRoot().getContext(), viewModelStepView2ButtonBackground);
            secondaryTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView2ButtonTextColor);
            stepLabel2TextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView3LabelColor);
            tertiaryTextBackground = ContextCompat.getDrawable(getRoot().getContext(), viewModelStepView3ButtonBackground);
            tertiaryTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView3ButtonTextColor);
            quaternaryTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView4ButtonTextColor);
            quaternaryTextBackground = ContextCompat.getDrawable(getRoot().getContext(), viewModelStepView4ButtonBackground);
            stepLabel3TextColor = ContextCompat.getColor(getRoot().getContext(), viewModelStepView4LabelColor);
        }
        // Repeats the guard so that, with no view model set, the views keep their current look
        // instead of getting colour 0 and a null background.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            ViewBindingAdapter.setBackground(this.primaryText, primaryTextBackground);
            this.primaryText.setTextColor(primaryTextColor);
            ViewBindingAdapter.setBackground(this.secondaryText, secondaryTextBackground);
            this.secondaryText.setTextColor(secondaryTextColor);
            this.stepLabel1.setTextColor(stepLabel1TextColor);
            this.stepLabel2.setTextColor(stepLabel2TextColor);
            this.stepLabel3.setTextColor(stepLabel3TextColor);
            this.stepLabel4.setTextColor(stepLabel4TextColor);
            ViewBindingAdapter.setBackground(this.tertiaryText, tertiaryTextBackground);
            this.tertiaryText.setTextColor(tertiaryTextColor);
            ViewBindingAdapter.setBackground(this.quaternaryText, quaternaryTextBackground);
            this.quaternaryText.setTextColor(quaternaryTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with zero observed fields, so there is nothing to
        // route.
        return false;
    }
}
