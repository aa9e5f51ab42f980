/*
 * Binds a scrolling course description layout to a CourseDescriptionView.UiModel, reading the
 * title, note, link label and description texts and their views' visibilities from the model in
 * one pass. Dirty bits come from two places: a full invalidation (0x2) and a whole-model change
 * reported through observed-field slot 0 (0x1). executeBindings applies values whenever either bit
 * is set. The model comes from the field inherited from the base class, since setVariable does not
 * set it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.ellanix.android.R;

public class ViewCourseDescriptionBindingImpl extends ViewCourseDescriptionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only teacherLabel_V is found by id, in slot 9; slots 0 to 8 hold the views with
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacherLabel_V, 9);
    }
    // views
    public final android.widget.ScrollView scrollRoot;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView subjectLabel;
    public final android.widget.TextView teacherLabel;
    public final android.widget.TextView scheduleLabel;
    public final android.widget.TextView roomLabel;
    public final android.widget.RelativeLayout teacherLayout;

    // dirty flag
    public long mDirtyFlags = -1;

    public ViewCourseDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the scroll root, eight bound views and the id-only label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewCourseDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as slot 0 for the
        // model.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.subjectLabel = (android.widget.TextView) bindings[2];
        this.subjectLabel.setTag(null);
        this.teacherLabel = (android.widget.TextView) bindings[3];
        this.teacherLabel.setTag(null);
        this.scheduleLabel = (android.widget.TextView) bindings[4];
        this.scheduleLabel.setTag(null);
        this.roomLabel = (android.widget.TextView) bindings[5];
        this.roomLabel.setTag(null);
        this.teacherLayout = (android.widget.RelativeLayout) bindings[6];
        this.teacherLayout.setTag(null);
        this.icon.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit; a model change adds 0x1, and executeBindings
            // accepts both through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the model can only be supplied through the model field.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.meldenor.school.assignment.ui.views.CourseDescriptionView.UiModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(com.meldenor.school.assignment.ui.views.CourseDescriptionView.UiModel Model, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change needs a rebind; non-zero field ids return
            // false and set no bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock so a change arriving during this pass sets its bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldenor.school.assignment.ui.views.CourseDescriptionView.UiModel model = this.model;
        java.lang.String modelTitleText = null;
        java.lang.String modelTeacherText = null;
        java.lang.String modelRoomText = null;
        java.lang.String modelDescriptionText = null;
        int modelTeacherVisibility = 0;
        int modelRoomVisibility = 0;
        int modelTeacherLayoutVisibility = 0;
        int modelIconVisibility = 0;
        int modelDescriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the texts stay null and every visibility stays 0, which is
            // View.VISIBLE, so the pass clears all four texts but shows every view.
            if (model != null) {
                modelTeacherText = model.getNote();
                modelTitleText = model.getTitle();
                modelTeacherVisibility = model.getNoteVisibility();
                modelRoomVisibility = model.getLinkLabelVisibility();
                modelDescriptionVisibility = model.getDescriptionVisibility();
                // The room text comes from the public linkLabel field, not from a getter.
                modelRoomText = model.linkLabel;
                modelDescriptionText = model.getDescription();
                modelIconVisibility = model.getLinkVisibility();
                modelTeacherLayoutVisibility = model.getLinkGroupVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleLabel, modelTitleText);
            // The subject and teacher labels share the note visibility, and the schedule and room
            // labels share the link-label visibility, so each pair shows or hides together.
            this.subjectLabel.setVisibility(modelTeacherVisibility);
            TextViewBindingAdapter.setText(this.teacherLabel, modelTeacherText);
            this.teacherLabel.setVisibility(modelTeacherVisibility);
            this.scheduleLabel.setVisibility(modelRoomVisibility);
            TextViewBindingAdapter.setText(this.roomLabel, modelRoomText);
            this.roomLabel.setVisibility(modelRoomVisibility);
            this.teacherLayout.setVisibility(modelTeacherLayoutVisibility);
            // The icon and the teacher layout each take their own link visibility value from the
            // model.
            this.icon.setVisibility(modelIconVisibility);
            TextViewBindingAdapter.setText(this.description, modelDescriptionText);
            this.description.setVisibility(modelDescriptionVisibility);
        }
    }
}
