/*
 * Binds a MyPageProfileUiModel to the views of the profile layout. The constructor collects 86
 * views, hands most of them to the superclass, keeps the rest in private fields and schedules a
 * first pass. Changes come in through setUiModel, invalidateAll or an observer registered on the
 * model. Each of these sets bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, copies the model's getters into locals,
 * combines some of them into extra flags, and then pushes text, colours, tags and visibility to
 * the views. Bit 0x1 means the model is new or changed, and bit 0x4 means a full invalidation,
 * which also applies a few constant settings at the end.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.views.UserStatusView;
import com.meldenor.school.assignment.uimodel.MyPageProfileUiModel;

/**
 * Concrete binding for the profile layout. Views exposed by the superclass are assigned through
 * its constructor, and the private fields below hold views that only this class updates.
 */
public class FragmentMyPageProfileBindingImpl extends FragmentMyPageProfileBinding {

    /**
     * Null because the layout pulls in no included layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views found by resource id instead of by a binding tag. Each id maps to a fixed slot in the
     * bindings array, so the slot numbers here must match the indices cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 68 to 85 are reserved for id-only views. Together with the tagged slots 0 to 67
        // they fill the 86-entry array that the public constructor requests.
        viewsWithIds.put(com.meldenor.school.assignment.R.id.divider_view, 68);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.action_button, 69);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.header_image, 70);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.header_text, 71);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.section_title, 72);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.separator, 73);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.summary_container, 74);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.summary_flexbox, 75);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.summary_title, 76);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.caption_title, 77);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.caption_subtitle, 78);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.caption_container, 79);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.caption_flexbox, 80);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.memo_container, 81);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.memo_flexbox, 82);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.memo_title, 83);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.label_barrier, 84);
        viewsWithIds.put(com.meldenor.school.assignment.R.id.memo_subtitle, 85);
    }
    // views
    @NonNull
    private final com.emilsjolander.components.StickyScrollViewItems.StickyScrollView stickyScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.RelativeLayout profileRelativeLayout;
    @NonNull
    private final android.widget.TextView badgeText;
    @NonNull
    private final android.view.View badgeDivider;
    @NonNull
    private final android.widget.TextView sectionLabel;
    @NonNull
    private final android.view.View sectionDivider;
    @NonNull
    private final android.widget.TextView detailLabel;
    @NonNull
    private final android.view.View detailDivider;
    @NonNull
    private final android.widget.TextView infoLabel;
    @NonNull
    private final android.view.View infoDivider;
    @NonNull
    private final android.widget.TextView noteLabel;
    @NonNull
    private final android.view.View noteDivider;
    @NonNull
    private final android.widget.TextView extraLabel;
    @NonNull
    private final android.view.View extraDivider;
    @NonNull
    private final android.widget.TextView phoneLabel;
    @NonNull
    private final android.widget.TextView emailLabel;
    @NonNull
    private final android.widget.TextView addressLabel;
    @NonNull
    private final android.widget.TextView birthdayLabel;
    @NonNull
    private final android.widget.TextView genderLabel;
    @NonNull
    private final android.widget.TextView nicknameLabel;
    @NonNull
    private final android.widget.TextView schoolLabel;
    @NonNull
    private final android.widget.TextView gradeLabel;
    @NonNull
    private final android.widget.TextView classLabel;
    @NonNull
    private final android.widget.TextView subjectLabel;
    @NonNull
    private final android.widget.TextView joinDateLabel;
    @NonNull
    private final android.widget.TextView hobbyLabel;
    @NonNull
    private final android.widget.TextView bioLabel;
    @NonNull
    private final android.widget.TextView statusLabel;
    @NonNull
    private final android.widget.TextView regionLabel;
    @NonNull
    private final android.view.View footerDivider;
    @NonNull
    private final android.view.View bottomDivider;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Public entry point. mapBindings walks the inflated hierarchy once and returns an 86-slot
     * array, indexed by binding tag or by the viewsWithIds table, which the private constructor
     * then unpacks.
     */
    public FragmentMyPageProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, includedLayouts, viewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameters one for one.
     * Passing the wrong slot index would cast the wrong view, or fail with a ClassCastException at
     * runtime.
     */
    private FragmentMyPageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observable fields. Only the UI model is observed, and it
        // uses local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.Barrier) bindings[84]
            , (com.google.android.flexbox.FlexboxLayout) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[42]
            , (android.widget.Button) bindings[69]
            , (com.google.android.flexbox.FlexboxLayout) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.TextView) bindings[83]
            , (com.google.android.flexbox.FlexboxLayout) bindings[66]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (com.meldenor.school.assignment.ui.views.UserStatusView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[82]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[73]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[48]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[70]
            );
        // These four containers keep the "sticky" tag that the StickyScrollView root scans for.
        // The other bound views have their layout tags cleared so the tags can't be mistaken for
        // data.
        this.privacyContainer.setTag("sticky");
        this.extraContainer.setTag(null);
        this.settingsContainer.setTag(null);
        this.footerFlexbox.setTag(null);
        this.messageText.setTag(null);
        this.detailFlexbox.setTag(null);
        this.subjectsFlexbox.setTag(null);
        this.nameText.setTag(null);
        this.schoolNameText.setTag(null);
        this.termsContainer.setTag("sticky");
        this.helpContainer.setTag("sticky");
        this.historyContainer.setTag("sticky");
        this.tagFlexbox.setTag(null);
        // The views below have no public field in the superclass. This class keeps its own
        // references because executeBindings updates them directly.
        this.stickyScrollView = (com.emilsjolander.components.StickyScrollViewItems.StickyScrollView) bindings[0];
        this.stickyScrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.profileRelativeLayout = (android.widget.RelativeLayout) bindings[11];
        this.profileRelativeLayout.setTag(null);
        this.badgeText = (android.widget.TextView) bindings[21];
        this.badgeText.setTag(null);
        this.badgeDivider = (android.view.View) bindings[23];
        this.badgeDivider.setTag(null);
        this.sectionLabel = (android.widget.TextView) bindings[25];
        this.sectionLabel.setTag(null);
        this.sectionDivider = (android.view.View) bindings[27];
        this.sectionDivider.setTag(null);
        this.detailLabel = (android.widget.TextView) bindings[28];
        this.detailLabel.setTag(null);
        this.detailDivider = (android.view.View) bindings[30];
        this.detailDivider.setTag(null);
        this.infoLabel = (android.widget.TextView) bindings[31];
        this.infoLabel.setTag(null);
        this.infoDivider = (android.view.View) bindings[33];
        this.infoDivider.setTag(null);
        this.noteLabel = (android.widget.TextView) bindings[34];
        this.noteLabel.setTag(null);
        this.noteDivider = (android.view.View) bindings[36];
        this.noteDivider.setTag(null);
        this.extraLabel = (android.widget.TextView) bindings[37];
        this.extraLabel.setTag(null);
        this.extraDivider = (android.view.View) bindings[39];
        this.extraDivider.setTag(null);
        this.phoneLabel = (android.widget.TextView) bindings[46];
        this.phoneLabel.setTag(null);
        this.emailLabel = (android.widget.TextView) bindings[49];
        this.emailLabel.setTag(null);
        this.addressLabel = (android.widget.TextView) bindings[50];
        this.addressLabel.setTag(null);
        this.birthdayLabel = (android.widget.TextView) bindings[51];
        this.birthdayLabel.setTag(null);
        this.genderLabel = (android.widget.TextView) bindings[52];
        this.genderLabel.setTag(null);
        this.nicknameLabel = (android.widget.TextView) bindings[53];
        this.nicknameLabel.setTag(null);
        this.schoolLabel = (android.widget.TextView) bindings[54];
        this.schoolLabel.setTag(null);
        this.gradeLabel = (android.widget.TextView) bindings[55];
        this.gradeLabel.setTag(null);
        this.classLabel = (android.widget.TextView) bindings[56];
        this.classLabel.setTag(null);
        this.subjectLabel = (android.widget.TextView) bindings[57];
        this.subjectLabel.setTag(null);
        this.joinDateLabel = (android.widget.TextView) bindings[58];
        this.joinDateLabel.setTag(null);
        this.hobbyLabel = (android.widget.TextView) bindings[59];
        this.hobbyLabel.setTag(null);
        this.bioLabel = (android.widget.TextView) bindings[60];
        this.bioLabel.setTag(null);
        this.statusLabel = (android.widget.TextView) bindings[61];
        this.statusLabel.setTag(null);
        this.regionLabel = (android.widget.TextView) bindings[62];
        this.regionLabel.setTag(null);
        this.footerDivider = (android.view.View) bindings[63];
        this.footerDivider.setTag(null);
        this.bottomDivider = (android.view.View) bindings[67];
        this.bottomDivider.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.badgeFlexbox.setTag(null);
        this.badgeImage.setTag(null);
        this.idText.setTag(null);
        this.statusView.setTag(null);
        this.noteText.setTag(null);
        this.priceText.setTag(null);
        this.detailContainer.setTag(null);
        this.footerLabelText.setTag(null);
        this.footerText.setTag(null);
        this.descriptionText.setTag(null);
        this.levelText.setTag(null);
        this.couponText.setTag(null);
        this.captionText.setTag(null);
        this.usernameText.setTag(null);
        this.classNameText.setTag(null);
        this.periodText.setTag(null);
        this.subjectText.setTag(null);
        this.headerText.setTag(null);
        this.roleText.setTag(null);
        this.listFlexbox.setTag(null);
        this.avatarImage.setTag(null);
        // Tags the root so that the binding can later be retrieved from the view through the data
        // binding library.
        setRootTag(root);
        // Queues the first bind with bit 0x4 set. As a result, the model-driven block and the
        // constant block at the end of executeBindings both run, even with a null model.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4. Any pending 0x1 bit is absorbed, because the
     * 0x5 mask in executeBindings treats both bits the same way.
     */
    @Override
    public void invalidateAll() {
        // The flags are written by setters and by observer callbacks and read by executeBindings.
        // Both sides hold the same lock so that no bit is lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the initial -1 and the bits left over
        // from a change made after the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 89 is the only variable this layout accepts. Any other id returns false, so the caller
     * learns that the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setUiModel((MyPageProfileUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(@Nullable MyPageProfileUiModel UiModel) {
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 89 changed, with the same id that
        // setVariable accepts.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed slot, so any other id falls through and returns false,
     * which triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.meldenor.school.assignment.uimodel.MyPageProfileUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change marks the model dirty and returns true, which asks the binding
     * to rebind. A change to a single named property returns false and leaves the views as they
     * are.
     */
    private boolean onModelChanged(com.meldenor.school.assignment.uimodel.MyPageProfileUiModel Model, int fieldId) {
        if (fieldId == com.meldenor.school.assignment.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind schedule. The dirty bits are copied into a local and cleared in
     * one locked step. A change that arrives during the pass sets fresh bits and leads to another
     * pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once into a local, so one pass uses a single model even if
        // setUiModel runs at the same moment.
        MyPageProfileUiModel uiModel = mUiModel;
        // Every local starts as null, false or 0. A null model therefore binds null text and false
        // flags, and because 0 equals View.VISIBLE, every int-driven visibility becomes visible.
        boolean hasModel = false;
        boolean hasBottomDivider = false;
        boolean isSectionVisible = false;
        boolean isDetailVisible = false;
        boolean isBadgeVisible = false;
        boolean isExtendedInfoVisible = false;
        boolean isSubjectInfoVisible = false;
        int actionVisibility = 0;
        int profileLayoutVisibility = 0;
        int statusVisibility = 0;
        int noticeVisibility = 0;
        int dividerVisibility = 0;
        int detailItemsVisibility = 0;
        int badgeTitleColor = 0;
        String actionTag = null;
        String actionTextValue = null;
        String subName = null;
        String notice = null;
        String badgeTitle = null;
        String title = null;
        String userStatus = null;
        String name = null;
        String phone = null;
        String email = null;
        String address = null;
        String birthday = null;
        String gender = null;
        String nickname = null;
        String school = null;
        String grade = null;
        String className = null;
        String subject = null;
        String joinDate = null;
        String hobby = null;
        String bio = null;
        String status = null;
        String region = null;
        String info = null;
        String note = null;
        String summary = null;
        String footnote = null;
        String extra = null;
        String description = null;
        String remark = null;
        String comment = null;
        String caption = null;
        String section = null;
        String detail = null;
        String headline = null;

        // Bit 0x1 (new or changed model) or bit 0x4 (full invalidation) triggers a full reread.
        // Mask 0x5 covers both.
        if ((dirtyFlags & 0x5L) != 0) {
            int actionVisibilityValue = 0;
            int profileLayoutVisibilityValue = 0;
            int statusVisibilityValue = 0;
            int noticeVisibilityValue = 0;
            boolean isHighlighted = false;

            // With a null model every getter is skipped and the defaults above remain. For
            // example, actionVisibilityValue stays 0, so the settings container becomes visible
            // and gets the visible-tag string.
            if (uiModel != null) {
                // Several locals share a getter: the college, class, school-and-username,
                // organization-visibility, coaching-label and remind-label values each feed more
                // than one view. The online-coaching flag feeds two locals, so each view reads its
                // own copy.
                actionVisibilityValue = uiModel.getCoachingMenuVisibility();
                summary = uiModel.getMathName();
                description = uiModel.getGeographyName();
                caption = uiModel.getCollegeName();
                section = uiModel.getClassName();
                headline = uiModel.getSchoolAndUsername();
                profileLayoutVisibilityValue = uiModel.getSecondaryUserVisibility();
                hasBottomDivider = uiModel.getHighSchoolAndAbove();
                className = uiModel.getClassName();
                address = uiModel.getPrefectureName();
                isHighlighted = uiModel.getHasWebdmRemindPermission();
                actionTextValue = uiModel.getOnlineCoachingLabel();
                status = uiModel.getReceiveLatestInfoLabel();
                school = uiModel.getSchoolName();
                statusVisibilityValue = uiModel.getOnlineCoachingVisibility();
                remark = uiModel.getHistoryName();
                // An int visibility is turned into a boolean by comparing it with VISIBLE. For
                // example, GONE (8) or INVISIBLE (4) both give false, which hides every view bound
                // to isDetailVisible.
                isDetailVisible = uiModel.getMultiAccountVisibility() == android.view.View.VISIBLE;
                dividerVisibility = uiModel.getOrganizationVisibility();
                joinDate = uiModel.getAttendanceNumber();
                gender = uiModel.getGenderLabel();
                isSectionVisible = uiModel.getForSchoolUse();
                comment = uiModel.getCivicsName();
                region = uiModel.getOrganizationCode();
                isBadgeVisible = uiModel.getYuiOnlineCoaching();
                nickname = uiModel.getUsername();
                phone = uiModel.getPhoneNumber();
                name = uiModel.getFullName();
                detailItemsVisibility = uiModel.getOrganizationVisibility();
                extra = uiModel.getScienceName();
                isExtendedInfoVisible = uiModel.getYuiOnlineCoaching();
                noticeVisibilityValue = uiModel.getWebdmRemindVisibility();
                info = uiModel.getWebdmRemindLabel();
                subName = uiModel.getSchoolAndUsername();
                footnote = uiModel.getEnglishName();
                notice = uiModel.getWebdmRemindLabel();
                badgeTitle = uiModel.getOnlineCoachingLabel();
                note = uiModel.getJapaneseName();
                grade = uiModel.getGradeLabel();
                title = uiModel.getKanaName();
                isSubjectInfoVisible = uiModel.getSecondaryUserVisibility() == android.view.View.VISIBLE;
                detail = uiModel.getProfileChosenDepartmentCategories();
                bio = uiModel.getCollegeName();
                userStatus = uiModel.getUserId();
                email = uiModel.getEmail();
                birthday = uiModel.getBirthday();
                hobby = uiModel.getSchoolSegmentLabel();
                subject = uiModel.getProfileChosenDepartmentCategories();
            }

            // branch flags; 0x2000 and 0x400 decide the lazy reads further down
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which branch the divider choice took. When the high-school flag is
                // false, 0x2000 is set, and only then is the junior-high flag read further down.
                if (hasBottomDivider) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isHighlighted ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isDetailVisible ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isSectionVisible ? 0x100L : 0x80L;
            }
            // Taken before the branch bits are recorded, so the icon visibility below can tell a
            // missing model apart from one that is present.
            hasModel = uiModel != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasModel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The getters already return primitive ints, so safeUnbox passes the value through
            // unchanged.
            actionVisibility = ViewDataBinding.safeUnbox(actionVisibilityValue);
            // Zero is View.VISIBLE, so the action counts as shown only when the coaching menu is
            // visible. That choice decides which string resource becomes the container's tag.
            boolean isActionShown = actionVisibilityValue == 0;
            profileLayoutVisibility = ViewDataBinding.safeUnbox(profileLayoutVisibilityValue);
            // The colour is resolved from labelText's own resources. A true remind permission
            // selects the highlight colour, and false, including a null model, selects the default
            // colour.
            badgeTitleColor = isHighlighted
                    ? ViewDataBinding.getColorFromResource(this.labelText, com.meldenor.school.assignment.R.color.highlight_text_color)
                    : ViewDataBinding.getColorFromResource(this.labelText, com.meldenor.school.assignment.R.color.default_text_color);
            statusVisibility = ViewDataBinding.safeUnbox(statusVisibilityValue);
            noticeVisibility = ViewDataBinding.safeUnbox(noticeVisibilityValue);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isActionShown ? 0x40L : 0x20L;
            }
            actionTag = isActionShown
                    ? this.settingsContainer.getResources().getString(com.meldenor.school.assignment.R.string.action_visible_tag)
                    : this.settingsContainer.getResources().getString(com.meldenor.school.assignment.R.string.action_hidden_tag);
        }
        // The same 0x5 test as above, kept in a local, gates both the derived flags and the view
        // updates.
        long bindFlags = dirtyFlags & 0x5L;
        boolean showSubjectDetail = false;
        boolean showSection = false;
        if (bindFlags != 0) {
            // Both the multi-account and the secondary-user visibility must be VISIBLE. For
            // example, multi-account VISIBLE with secondary user GONE gives false for the privacy
            // and extra containers.
            showSubjectDetail = isDetailVisible && isSubjectInfoVisible;
            // Either the school-use flag or the online-coaching flag is enough to show the section
            // label and its divider.
            showSection = isSectionVisible || isExtendedInfoVisible;
        }
        // Reads the junior-high flag only when the high-school flag was false and a model exists.
        // Otherwise it stays false without calling the getter.
        boolean hasAlternateBottomDivider = (dirtyFlags & 0x2000L) != 0 && uiModel != null ? uiModel.getJuniorHighSchool() : false;
        // With a model present this yields VISIBLE, and without one the next step chooses GONE.
        // For example, a null model gives avatarImage a visibility of GONE.
        int iconVisibilityValue = (dirtyFlags & 0x400L) != 0 && uiModel != null ? android.view.View.VISIBLE : 0;
        int iconVisibility = 0;
        boolean showBottomDivider = false;
        if (bindFlags != 0) {
            iconVisibility = hasModel ? iconVisibilityValue : View.GONE;
            // Example: with high school false and junior high true, the result is true and
            // setInvisible receives false for bottomDivider. With both flags false, it receives
            // true.
            showBottomDivider = hasBottomDivider || hasAlternateBottomDivider;
        }

        // Every view update sits under the same 0x5 gate, so a pass with only unrelated bits
        // leaves the views untouched.
        if (bindFlags != 0) {
            BindingAdaptersKt.setVisible(this.privacyContainer, showSubjectDetail);
            BindingAdaptersKt.setVisible(this.extraContainer, showSubjectDetail);
            // Replaces the tag cleared in the constructor with the string chosen from the action's
            // visibility.
            this.settingsContainer.setTag(actionTag);
            // The settings container and the footer flexbox share the coaching-menu visibility, so
            // they always appear and disappear together.
            this.settingsContainer.setVisibility(actionVisibility);
            this.footerFlexbox.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.messageText, actionTextValue);
            BindingAdaptersKt.setVisible(this.detailFlexbox, isExtendedInfoVisible);
            BindingAdaptersKt.setVisible(this.subjectsFlexbox, isSubjectInfoVisible);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.schoolNameText, subName);
            BindingAdaptersKt.setVisible(this.termsContainer, isSubjectInfoVisible);
            BindingAdaptersKt.setVisible(this.helpContainer, isExtendedInfoVisible);
            BindingAdaptersKt.setVisible(this.historyContainer, isSubjectInfoVisible);
            this.tagFlexbox.setVisibility(statusVisibility);
            this.profileRelativeLayout.setVisibility(profileLayoutVisibility);
            BindingAdaptersKt.setVisible(this.badgeText, isBadgeVisible);
            BindingAdaptersKt.setVisible(this.badgeDivider, isBadgeVisible);
            BindingAdaptersKt.setVisible(this.sectionLabel, showSection);
            BindingAdaptersKt.setVisible(this.sectionDivider, showSection);
            BindingAdaptersKt.setVisible(this.detailLabel, isDetailVisible);
            BindingAdaptersKt.setVisible(this.detailDivider, isDetailVisible);
            // The info, note and extra label-and-divider pairs all take the organization
            // visibility directly, without the boolean conversion used for the detail views.
            this.infoLabel.setVisibility(detailItemsVisibility);
            this.infoDivider.setVisibility(detailItemsVisibility);
            this.noteLabel.setVisibility(detailItemsVisibility);
            this.noteDivider.setVisibility(detailItemsVisibility);
            this.extraLabel.setVisibility(detailItemsVisibility);
            this.extraDivider.setVisibility(detailItemsVisibility);
            // Most labels below follow the same pattern: an adapter call derived from the same
            // string, such as an emptiness check or a text-based colour, comes before the text
            // itself is set.
            BindingAdaptersKt.setVisibleIfNotEmpty(this.phoneLabel, phone);
            TextViewBindingAdapter.setText(this.phoneLabel, phone);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.emailLabel, email);
            TextViewBindingAdapter.setText(this.emailLabel, email);
            BindingAdaptersKt.setTextColorByText(this.addressLabel, address);
            TextViewBindingAdapter.setText(this.addressLabel, address);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.birthdayLabel, birthday);
            TextViewBindingAdapter.setText(this.birthdayLabel, birthday);
            BindingAdaptersKt.setTextColorByText(this.genderLabel, gender);
            TextViewBindingAdapter.setText(this.genderLabel, gender);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.nicknameLabel, nickname);
            TextViewBindingAdapter.setText(this.nicknameLabel, nickname);
            BindingAdaptersKt.setTextColorByText(this.schoolLabel, school);
            TextViewBindingAdapter.setText(this.schoolLabel, school);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.gradeLabel, grade);
            TextViewBindingAdapter.setText(this.gradeLabel, grade);
            BindingAdaptersKt.setTextColorByText(this.classLabel, className);
            TextViewBindingAdapter.setText(this.classLabel, className);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.subjectLabel, subject);
            TextViewBindingAdapter.setText(this.subjectLabel, subject);
            BindingAdaptersKt.setTextColorByText(this.joinDateLabel, joinDate);
            TextViewBindingAdapter.setText(this.joinDateLabel, joinDate);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.hobbyLabel, hobby);
            TextViewBindingAdapter.setText(this.hobbyLabel, hobby);
            BindingAdaptersKt.setTextColorByText(this.bioLabel, bio);
            TextViewBindingAdapter.setText(this.bioLabel, bio);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.statusLabel, status);
            TextViewBindingAdapter.setText(this.statusLabel, status);
            BindingAdaptersKt.setTextColorByText(this.regionLabel, region);
            TextViewBindingAdapter.setText(this.regionLabel, region);
            BindingAdaptersKt.setVisible(this.footerDivider, isDetailVisible);
            // Passes the negation, so the divider is switched by the adapter whenever neither
            // school-level flag holds.
            BindingAdaptersKt.setInvisible(this.bottomDivider, !showBottomDivider);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdaptersKt.setVisible(this.labelText, isBadgeVisible);
            TextViewBindingAdapter.setText(this.labelText, badgeTitle);
            // Applied after the text, so the label shows its text in the colour picked from the
            // remind permission.
            this.labelText.setTextColor(badgeTitleColor);
            BindingAdaptersKt.setVisible(this.badgeImage, isBadgeVisible);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.idText, info);
            TextViewBindingAdapter.setText(this.idText, info);
            // The direct setVisibility call comes after setVisibleIfNotEmpty, so the organization
            // visibility is what this view ends up with. The same holds for noteText and
            // footerText.
            this.idText.setVisibility(detailItemsVisibility);
            // Hands the user id string to the custom status view through its static helper. A null
            // model passes null.
            UserStatusView.applyUserId(this.statusView, userStatus);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.noteText, note);
            TextViewBindingAdapter.setText(this.noteText, note);
            this.noteText.setVisibility(detailItemsVisibility);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.priceText, summary);
            TextViewBindingAdapter.setText(this.priceText, summary);
            BindingAdaptersKt.setVisible(this.detailContainer, isExtendedInfoVisible);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.footerLabelText, footnote);
            TextViewBindingAdapter.setText(this.footerLabelText, footnote);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.footerText, extra);
            TextViewBindingAdapter.setText(this.footerText, extra);
            this.footerText.setVisibility(detailItemsVisibility);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.levelText, remark);
            TextViewBindingAdapter.setText(this.levelText, remark);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.couponText, comment);
            TextViewBindingAdapter.setText(this.couponText, comment);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.captionText, caption);
            TextViewBindingAdapter.setText(this.captionText, caption);
            // usernameText reuses the full name that also fills nameText, so both views always
            // show the same value.
            BindingAdaptersKt.setVisibleIfNotEmpty(this.usernameText, name);
            TextViewBindingAdapter.setText(this.usernameText, name);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.classNameText, section);
            TextViewBindingAdapter.setText(this.classNameText, section);
            // Called after the emptiness check on the same view, so the section flag is applied
            // last.
            BindingAdaptersKt.setVisible(this.classNameText, showSection);
            // periodText is the billing status view, which MyPageProfileFragment writes.
            BindingAdaptersKt.setVisibleIfNotEmpty(this.subjectText, detail);
            TextViewBindingAdapter.setText(this.subjectText, detail);
            // As with classNameText, the detail-visibility flag is applied after the emptiness
            // check on the department categories.
            BindingAdaptersKt.setVisible(this.subjectText, isDetailVisible);
            BindingAdaptersKt.setVisibleIfNotEmpty(this.headerText, headline);
            TextViewBindingAdapter.setText(this.headerText, headline);
            // topDivider is a superclass field that shares the organization visibility with the
            // detail items.
            this.topDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.roleText, notice);
            this.roleText.setVisibility(noticeVisibility);
            BindingAdaptersKt.setVisible(this.listFlexbox, isSubjectInfoVisible);
            this.avatarImage.setVisibility(iconVisibility);
        }
        // Runs only on a full invalidation, such as the constructor's first pass. A later
        // setUiModel sets only 0x1, so these constant settings are not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setVisible(this.badgeFlexbox, true);
            UserStatusView.applyActive(this.statusView, true);
        }
    }
}
