/*
 * Fills the IAB result dialog from an IABResultDialogFragment.Params. setParams stores the object,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then reads six strings and writes
 * them to the title, two text blocks and three buttons, passing each optional one's null check to
 * BindingAdaptersKt.setVisible. Views with expressions come from binding tags in slots 1 to 6; the
 * divider, inner LinearLayout and four guidelines come from the id map in slots 7 to 12.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment;

public class DialogIabResultBindingImpl extends DialogIabResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 7 because slots 1 to 6 hold the tagged views that carry expressions;
        // the array size 13 covers slots 0 to 12.
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.root, 8);
        sViewsWithIds.put(R.id.guideline_start, 9);
        sViewsWithIds.put(R.id.guideline_end, 10);
        sViewsWithIds.put(R.id.a_language_start, 11);
        sViewsWithIds.put(R.id.a_language_end, 12);
    }
    // views
    private final ScrollView mboundView0;

    public DialogIabResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogIabResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the casts: 1 tvTitle, 2 mcqhtmlText, 3 questionType, 4 btnPositive, 5
        // btnNegative, 6 btnNeutral; slots 7 to 12 are the id-mapped views.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (TextView) bindings[1]
            );
        this.mcqhtmlText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionType.setTag(null);
        this.btnNegative.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnPositive.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; both it and the params bit 0x1 fall inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 64 is the variable id wired to setParams; other ids return false.
        if (64 == variableId) {
            setParams((IABResultDialogFragment.Params) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParams(IABResultDialogFragment.Params Params) {
        this.mParams = Params;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IABResultDialogFragment.Params params = mParams;
        String paramsFooter = null;
        String paramsPositiveLabel = null;
        String paramsNeutralLabel = null;
        String paramsDescription = null;
        String paramsNegativeLabel = null;
        String paramsTitle = null;
        boolean hasFooter = false;
        boolean hasPositiveLabel = false;
        boolean hasNeutralLabel = false;
        boolean hasDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null params every string stays null, so setVisible receives false for the
                // description, footer, neutral and positive views, while the title and negative
                // label get null text and no visibility call.
                if (params != null) {
                    // The pairing is crossed against the names: getHeader feeds mcqhtmlText as the
                    // description, and getMessage feeds questionType as the footer.
                    paramsFooter = params.getMessage();
                    paramsPositiveLabel = params.getPositiveButtonLabel();
                    paramsNeutralLabel = params.getNeutralButtonLabel();
                    paramsDescription = params.getHeader();
                    paramsNegativeLabel = params.getNegativeButtonLabel();
                    paramsTitle = params.getTitle();
                }
                // optional texts are only shown when present
                hasFooter = paramsFooter != null;
                hasPositiveLabel = paramsPositiveLabel != null;
                hasNeutralLabel = paramsNeutralLabel != null;
                hasDescription = paramsDescription != null;
        }
        // Example: Params with title "Done", positive label "OK" and nothing else gives
        // hasPositiveLabel true and the other three flags false, so setVisible gets true only for
        // btnPositive.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mcqhtmlText, paramsDescription);
            BindingAdaptersKt.setVisible(this.mcqhtmlText, hasDescription);
            TextViewBindingAdapter.setText(this.questionType, paramsFooter);
            BindingAdaptersKt.setVisible(this.questionType, hasFooter);
            TextViewBindingAdapter.setText(this.btnNegative, paramsNegativeLabel);
            // The negative button has no visibility binding, so it keeps its current visibility
            // even when its label is null.
            TextViewBindingAdapter.setText(this.btnNeutral, paramsNeutralLabel);
            BindingAdaptersKt.setVisible(this.btnNeutral, hasNeutralLabel);
            TextViewBindingAdapter.setText(this.btnPositive, paramsPositiveLabel);
            BindingAdaptersKt.setVisible(this.btnPositive, hasPositiveLabel);
            TextViewBindingAdapter.setText(this.tvTitle, paramsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): null
    flag mapping end*/
}
