/*
 * Copies an AccountPanelView.UiModel onto the account panel: icon, organisation image and its
 * visibility, unread marker visibility, title, subtitle, badge, tint colour and user status.
 * setUiModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the model once
 * per pass and applies its values when either bit is set. Icon padding is applied only under 0x2,
 * which means at construction and after invalidateAll, not when the model changes.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

public class VAccountPanelBindingImpl extends VAccountPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // accountPanelSpacer has no binding expression, so it is mapped by id into slot 8; slots
        // 0–7 are found by their binding tags.
        sViewsWithIds.put(R.id.accountPanelSpacer, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView3;
    private final android.view.View mboundView4;

    public VAccountPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VAccountPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.meldenor.school.assignment.ui.views.UserStatusView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 and mboundView4 are kept private; they receive the organisation background
        // and visibility and the unread visibility.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (90 == variableId) {
            setUiModel((com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
        com.meldenor.school.assignment.ui.views.AccountPanelView.UiModel uiModel = mUiModel;
        // uiModelDirtyFlags is nonzero when the model changed or a full refresh is pending.
        long uiModelDirtyFlags = dirtyFlags & 0x3L;
        android.graphics.drawable.Drawable uiModelBackground;
        java.lang.String uiModelSubtitle;
        android.graphics.drawable.Drawable uiModelIcon;
        java.lang.String uiModelUserId;
        int unreadModelIsVisibleDividerViewGONEDividerViewVISIBLE;
        int imageVisibility;
        boolean isChecked;
        java.lang.String uiModelTitle;
        int textColor;
        int contSubtitleVisible;
        java.lang.String uiModelBadge;

        // With a null model, the else branch gives visibility 0, which equals View.VISIBLE, text
        // colour 0, which is fully transparent, and null text and drawables. Those defaults are
        // applied only when a dirty bit is set.
        if (uiModelDirtyFlags != 0 && uiModel != null) {
            // The drawables and tint are resolved from the root's context on every pass and are
            // not cached.
            uiModelBackground = uiModel.getOrganizationIcon(getRoot().getContext());
            uiModelSubtitle = uiModel.username;
            uiModelIcon = uiModel.getIconDrawable(getRoot().getContext());
            uiModelUserId = uiModel.userIdText;
            unreadModelIsVisibleDividerViewGONEDividerViewVISIBLE = uiModel.unreadVisibility;
            imageVisibility = uiModel.orgVisibility;
            isChecked = uiModel.active;
            uiModelBadge = uiModel.organizationName;
            uiModelTitle = uiModel.displayName;
            textColor = uiModel.getTintColor(getRoot().getContext());
            // Only a null username hides the subtitle; an empty string still leaves it VISIBLE.
            contSubtitleVisible = uiModel.username != null ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            unreadModelIsVisibleDividerViewGONEDividerViewVISIBLE = 0;
            uiModelBackground = null;
            uiModelSubtitle = null;
            uiModelIcon = null;
            uiModelUserId = null;
            uiModelBadge = null;
            uiModelTitle = null;
            contSubtitleVisible = 0;
            textColor = 0;
            imageVisibility = 0;
            isChecked = false;
        }
        // The padding is half the size difference, so a 48 px frame around a 32 px icon gives 8
        // px.
        if ((dirtyFlags & 0x2L) != 0) {
            // centers the icon inside its frame
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.iconView,
                    (this.iconView.getResources().getDimension(R.dimen.account_icon_frame_size) - this.iconView.getResources().getDimension(R.dimen.account_icon_size)) / 2.0F);
        }
        if (uiModelDirtyFlags != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, uiModelIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, uiModelBackground);
            this.mboundView3.setVisibility(imageVisibility);
            // The unread visibility integer is passed through unchanged, so the model must hold a
            // View visibility constant.
            this.mboundView4.setVisibility(unreadModelIsVisibleDividerViewGONEDividerViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, uiModelTitle);
            // One tint colour is shared by the title, subtitle and badge text.
            this.titleView.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, uiModelSubtitle);
            this.subtitleView.setTextColor(textColor);
            this.subtitleView.setVisibility(contSubtitleVisible);
            // The active state is applied to the status view before the user id.
            com.meldenor.school.assignment.ui.views.UserStatusView.applyActive(this.statusView, isChecked);
            com.meldenor.school.assignment.ui.views.UserStatusView.applyUserId(this.statusView, uiModelUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, uiModelBadge);
            this.badgeView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
