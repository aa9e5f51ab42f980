/*
 * Binds a profile editor screen to a MyPageProfileEditorUiModel. The constructor collects 86 views
 * through mapBindings, hands most of them to the superclass, keeps the rest in its own mboundView
 * fields, resets view tags and calls invalidateAll. setUiModel and onChangeUiModel set bits in the
 * shared mDirtyFlags field under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads every model property once, and pushes text, colours, typeface,
 * visibility and the spinner selection into the views. Bit 0x1 marks a model change and bit 0x2 a
 * full invalidation.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class FragmentMyPageProfileEditorBindingImpl extends FragmentMyPageProfileEditorBinding {

    /**
     * No included layouts are declared, so mapBindings relies only on the id table below to place
     * views found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; the listed ids fill slots 60 to 85 of the
     * 86 slots. The constructor reads views back by the same slot numbers, so changing a slot here
     * means changing the matching cast there too. Slots 0 to 59 are not listed in this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.c5, 60);
        sViewsWithIds.put(R.id.a, 61);
        sViewsWithIds.put(R.id.q8, 62);
        sViewsWithIds.put(R.id.rb, 63);
        sViewsWithIds.put(R.id.l8, 64);
        sViewsWithIds.put(R.id.m8, 65);
        sViewsWithIds.put(R.id.d5, 66);
        sViewsWithIds.put(R.id.s0, 67);
        sViewsWithIds.put(R.id.k8, 68);
        sViewsWithIds.put(R.id.g8, 69);
        sViewsWithIds.put(R.id.a8, 70);
        sViewsWithIds.put(R.id.p8, 71);
        sViewsWithIds.put(R.id.c8, 72);
        sViewsWithIds.put(R.id.e7, 73);
        sViewsWithIds.put(R.id.e5, 74);
        sViewsWithIds.put(R.id.y9, 75);
        sViewsWithIds.put(R.id.f8, 76);
        sViewsWithIds.put(R.id.R7, 77);
        sViewsWithIds.put(R.id.G5, 78);
        sViewsWithIds.put(R.id.ib, 79);
        sViewsWithIds.put(R.id.jb, 80);
        sViewsWithIds.put(R.id.fb, 81);
        sViewsWithIds.put(R.id.kb, 82);
        sViewsWithIds.put(R.id.gb, 83);
        sViewsWithIds.put(R.id.hb, 84);
        sViewsWithIds.put(R.id.eb, 85);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.emilsjolander.components.StickyScrollViewItems.StickyScrollView mboundView0;
    /**
     * Views with no field in the superclass are kept here, named by their slot: mboundView14 comes
     * from bindings[14]. In executeBindings, mboundView14 follows the high-school-and-above flag,
     * mboundView18 the school-use-or-high-school flag, and mboundView21 the online coaching flag.
     */
    @NonNull
    public final android.view.View mboundView14;
    @NonNull
    public final android.view.View mboundView18;
    @NonNull
    public final android.view.View mboundView21;
    /**
     * Slots 23, 25, 27, 29, 31 and 33 all take the model's organization visibility value as is.
     * The organization code, attendance number and class name rows and texts take the same value,
     * so they show and hide together.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.view.View mboundView25;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.view.View mboundView29;
    @NonNull
    public final android.widget.TextView mboundView31;
    @NonNull
    public final android.view.View mboundView33;
    /**
     * Slots 44 to 57 hold the textbook texts, paired per subject as book name then publisher. For
     * example, 44 and 45 are Japanese, 46 and 47 math, and so on up to 56 and 57 for civics.
     */
    @NonNull
    public final android.widget.TextView mboundView44;
    @NonNull
    public final android.widget.TextView mboundView45;
    @NonNull
    public final android.widget.TextView mboundView46;
    @NonNull
    public final android.widget.TextView mboundView47;
    @NonNull
    public final android.widget.TextView mboundView48;
    @NonNull
    public final android.widget.TextView mboundView49;
    @NonNull
    public final android.widget.TextView mboundView50;
    @NonNull
    public final android.widget.TextView mboundView51;
    @NonNull
    public final android.widget.TextView mboundView52;
    @NonNull
    public final android.widget.TextView mboundView53;
    @NonNull
    public final android.widget.TextView mboundView54;
    @NonNull
    public final android.widget.TextView mboundView55;
    @NonNull
    public final android.widget.TextView mboundView56;
    @NonNull
    public final android.widget.TextView mboundView57;

    /**
     * Used for a freshly inflated root. mapBindings fills an 86-slot array, putting the views
     * found by id at the slots from sViewsWithIds, and the array is passed on to the constructor
     * below.
     */
    public FragmentMyPageProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a layout whose view at a slot has
     * another type fails here with ClassCastException. The 1 passed as the local field count
     * matches the single observed object, the model, which setUiModel registers at index 0.
     */
    public FragmentMyPageProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[61]
            , (com.google.android.flexbox.FlexboxLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (com.google.android.flexbox.FlexboxLayout) bindings[67]
            , (com.google.android.flexbox.FlexboxLayout) bindings[37]
            , (com.google.android.flexbox.FlexboxLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[78]
            , (com.google.android.flexbox.FlexboxLayout) bindings[73]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[77]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.flexbox.FlexboxLayout) bindings[70]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.flexbox.FlexboxLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.flexbox.FlexboxLayout) bindings[72]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[76]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[69]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[68]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (com.google.android.flexbox.FlexboxLayout) bindings[71]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[62]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[85]
            , (com.google.android.flexbox.FlexboxLayout) bindings[81]
            , (com.google.android.flexbox.FlexboxLayout) bindings[83]
            , (com.google.android.flexbox.FlexboxLayout) bindings[84]
            , (com.google.android.flexbox.FlexboxLayout) bindings[79]
            , (com.google.android.flexbox.FlexboxLayout) bindings[80]
            , (com.google.android.flexbox.FlexboxLayout) bindings[82]
            , (com.google.android.flexbox.FlexboxLayout) bindings[43]
            , (android.widget.TextView) bindings[63]
            );
        // Views taken from slots below 60 get their tags reset, most to null and the section
        // headers to "sticky". The root is a StickyScrollView, which picks out children by this
        // tag to keep them pinned while scrolling. Views at slots 60 and above, found by id, keep
        // their tags.
        this.highSchoolCourseRow.setTag(null);
        this.coachingHeader.setTag("sticky");
        this.coachingSection.setTag(null);
        this.highSchoolDepartmentRow.setTag(null);
        this.prefectureRow.setTag(null);
        this.prefectureText.setTag(null);
        this.prefectureHeader.setTag("sticky");
        this.departmentHeader.setTag("sticky");
        this.textbookHeader.setTag("sticky");
        // Slot 0 is the root of the layout.
        this.mboundView0 = (com.emilsjolander.components.StickyScrollViewItems.StickyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (android.widget.TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.receiveLatestInfoText.setTag(null);
        this.webdmRemindRow.setTag(null);
        this.webdmRemindPermissionText.setTag(null);
        this.receiveLatestInfoRow.setTag(null);
        this.notificationHeader.setTag("sticky");
        this.organizationCodeRow.setTag(null);
        this.organizationCodeText.setTag(null);
        this.attendanceNumberRow.setTag(null);
        this.attendanceNumberText.setTag(null);
        this.birthdayText.setTag(null);
        this.departmentSection.setTag(null);
        this.departmentCategoriesText.setTag(null);
        this.classNameRow.setTag(null);
        this.classNameText.setTag(null);
        this.emailText.setTag(null);
        this.genderSpinner.setTag(null);
        this.gradeText.setTag(null);
        this.kanaFullNameText.setTag(null);
        this.fullNameText.setTag(null);
        this.schoolNameRow.setTag(null);
        this.schoolNameText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.phoneNumberRow.setTag(null);
        this.schoolSegmentText.setTag(null);
        this.usernameText.setTag(null);
        this.webdmSection.setTag(null);
        this.textbookSection.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with 0x2 and schedules the first pass, so every view is bound once even
        // before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost: executeBindings
     * treats 0x1 and 0x2 alike for every view except receiveLatestInfoRow, which only 0x2 reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after each
     * setUiModel call or whole-model change, until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 92, the same id setUiModel notifies with; any other id returns
     * false and leaves the binding unchanged. A non-null value of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setUiModel((com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel uiModel) {
        // Registration at index 0 comes before the store, so change events from the new model
        // reach onFieldChange case 0. After the store, the binding marks 0x1, notifies listeners
        // of property 92 and schedules a rebind.
        updateRegistration(0, uiModel);
        this.mUiModel = uiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model, is observed; any other local id returns false, meaning no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change with any fieldId other than 0 returns false and marks nothing. The views therefore
     * refresh only when the whole model reports a change or setUiModel is called again, never for
     * a single-property notification.
     */
    public final boolean onChangeUiModel(com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel UiModel, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives while the views
        // are being bound sets fresh bits and requests another pass, rather than being wiped by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (false, 0, null) and keep them when the model is null. In that
        // case every text is set to null, every setVisible flag is false, and the int visibilities
        // become 0, which is View.VISIBLE, so the organization rows and the webdm section show
        // while most other rows get false.
        boolean uiModelHasRemindPermission = false;
        int webdmRemindPermissionTextColor = 0;
        java.lang.String uiModelUsername = null;
        boolean uiModelIsForSchoolUseOrIsHighSchool = false;
        java.lang.String uiModelDepartmentCategories = null;
        java.lang.String uiModelEnglishBookName = null;
        boolean uiModelIsForSchoolUse = false;
        int uiModelOrganizationVisibility = 0;
        java.lang.String uiModelScienceBookName = null;
        int uiModelWebdmVisibility = 0;
        boolean uiModelIsHighSchoolAndAbove = false;
        java.lang.String uiModelCivicsBookName = null;
        java.lang.String uiModelWebdmRemindPermissionLabel = null;
        java.lang.String uiModelFullName = null;
        boolean uiModelHasOnlineCoaching = false;
        // The model is read into a local once, so a whole pass works on a single instance even if
        // setUiModel runs meanwhile.
        com.meldenor.school.assignment.uimodel.MyPageProfileEditorUiModel uiModel = mUiModel;
        java.lang.String uiModelMathBookName = null;
        int uiModelGender = 0;
        int uiModelGenderSelection = 0;
        java.lang.String uiModelScienceEditorPublisher = null;
        java.lang.String uiModelSchoolName = null;
        boolean uiModelIsHighSchool = false;
        boolean uiModelIsJuniorHighStudent = false;
        java.lang.String uiModelEmail = null;
        java.lang.String uiModelKanaFullName = null;
        java.lang.String uiModelClassName = null;
        java.lang.String uiModelHistoryBookName = null;
        java.lang.String uiModelPrefectureName = null;
        java.lang.String uiModelCivicsEditorPublisher = null;
        boolean uiModelHasOnlineCoachingAndIsJuniorHighStudent = false;
        java.lang.String uiModelReceiveLatestInfoLabel = null;
        java.lang.String uiModelBirthday = null;
        java.lang.String uiModelAttendanceNumber = null;
        android.graphics.Typeface webdmRemindPermissionTypeface = null;
        java.lang.String uiModelGradeLabel = null;
        java.lang.String uiModelMathEditorPublisher = null;
        java.lang.String uiModelHistoryEditorPublisher = null;
        java.lang.String uiModelGeographyBookName = null;
        java.lang.String uiModelJapaneseEditorPublisher = null;
        java.lang.String uiModelEnglishEditorPublisher = null;
        java.lang.String uiModelGeographyEditorPublisher = null;
        java.lang.String uiModelOrganizationCode = null;
        java.lang.String uiModelPhoneNumber = null;
        java.lang.String uiModelJapaneseBookName = null;
        java.lang.String uiModelSchoolSegmentLabel = null;

        // Both 0x1 (model set or changed) and 0x2 (full invalidation) lead to reading every
        // property; no property is refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiModel != null) {
                uiModelBirthday = uiModel.getBirthday();
                uiModelEmail = uiModel.getEmail();
                uiModelKanaFullName = uiModel.getKanaFullName();
                uiModelSchoolName = uiModel.getSchoolName();
                uiModelUsername = uiModel.getUsername();
                uiModelScienceEditorPublisher = uiModel.getSciencePublisher();
                uiModelJapaneseEditorPublisher = uiModel.getJapanesePublisher();
                uiModelHasRemindPermission = uiModel.getHasRemindPermission();
                uiModelCivicsBookName = uiModel.getCivicsBookName();
                uiModelEnglishEditorPublisher = uiModel.getEnglishPublisher();
                uiModelGender = uiModel.getGender();
                uiModelHasOnlineCoaching = uiModel.getHasOnlineCoaching();
                uiModelWebdmVisibility = uiModel.getWebdmVisibility();
                uiModelGeographyEditorPublisher = uiModel.getGeographyPublisher();
                uiModelMathEditorPublisher = uiModel.getMathPublisher();
                uiModelIsForSchoolUse = uiModel.isForSchoolUse();
                uiModelGradeLabel = uiModel.getGradeLabel();
                uiModelCivicsEditorPublisher = uiModel.getCivicsPublisher();
                uiModelIsHighSchoolAndAbove = uiModel.isHighSchoolAndAbove();
                uiModelEnglishBookName = uiModel.getEnglishBookName();
                uiModelPrefectureName = uiModel.getPrefectureName();
                uiModelFullName = uiModel.getFullName();
                uiModelOrganizationVisibility = uiModel.getOrganizationVisibility();
                uiModelClassName = uiModel.getClassName();
                uiModelIsHighSchool = uiModel.isHighSchool();
                uiModelPhoneNumber = uiModel.getPhoneNumber();
                uiModelOrganizationCode = uiModel.getOrganizationCode();
                uiModelDepartmentCategories = uiModel.getDepartmentCategories();
                uiModelWebdmRemindPermissionLabel = uiModel.getWebdmRemindPermissionLabel();
                uiModelAttendanceNumber = uiModel.getAttendanceNumber();
                uiModelScienceBookName = uiModel.getScienceBookName();
                uiModelReceiveLatestInfoLabel = uiModel.getReceiveLatestInfoLabel();
                uiModelIsJuniorHighStudent = uiModel.isJuniorHighStudent();
                uiModelSchoolSegmentLabel = uiModel.getSchoolSegmentLabel();
                uiModelHistoryEditorPublisher = uiModel.getHistoryPublisher();
                uiModelJapaneseBookName = uiModel.getJapaneseBookName();
                uiModelMathBookName = uiModel.getMathBookName();
                uiModelHistoryBookName = uiModel.getHistoryBookName();
                uiModelGeographyBookName = uiModel.getGeographyBookName();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (uiModelHasRemindPermission) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiModelHasOnlineCoaching) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (uiModelIsForSchoolUse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // With remind permission granted, the text gets colour k and the default typeface;
            // without it, colour g and bold. The colour is resolved through
            // webdmRemindPermissionText's resources, including when the model is null, which falls
            // to g and bold.
            webdmRemindPermissionTextColor = ViewDataBinding.getColorFromResource(webdmRemindPermissionText, uiModelHasRemindPermission ? R.color.k : R.color.g);
            webdmRemindPermissionTypeface = uiModelHasRemindPermission ? android.graphics.Typeface.DEFAULT : android.graphics.Typeface.DEFAULT_BOLD;
            // Gender is already an int, so the unbox returns it unchanged and it becomes the
            // spinner position: gender 2 selects the third entry.
            uiModelGenderSelection = ViewDataBinding.safeUnbox(uiModelGender);
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The two ternaries are a plain OR and AND. Not for school use but high school gives
            // true, so schoolNameRow and mboundView18 show. Online coaching without junior high
            // gives false, which hides coachingHeader and coachingSection.
            uiModelIsForSchoolUseOrIsHighSchool = uiModelIsForSchoolUse ? true : uiModelIsHighSchool;
            uiModelHasOnlineCoachingAndIsJuniorHighStudent = uiModelHasOnlineCoaching ? uiModelIsJuniorHighStudent : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The high school flag drives the course row, department row, department header and
            // department section. The junior high flag drives the prefecture row and header and
            // the textbook header and section.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.highSchoolCourseRow, uiModelIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.coachingHeader, uiModelHasOnlineCoachingAndIsJuniorHighStudent);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.coachingSection, uiModelHasOnlineCoachingAndIsJuniorHighStudent);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.highSchoolDepartmentRow, uiModelIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.prefectureRow, uiModelIsJuniorHighStudent);
            // Each text view gets setTextColorByText with the same string just before setText, so
            // a field's colour and its content come from one value.
            BindingAdaptersKt.setTextColorByText(this.prefectureText, uiModelPrefectureName);
            TextViewBindingAdapter.setText(this.prefectureText, uiModelPrefectureName);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.prefectureHeader, uiModelIsJuniorHighStudent);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.departmentHeader, uiModelIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.textbookHeader, uiModelIsJuniorHighStudent);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.mboundView14, uiModelIsHighSchoolAndAbove);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.mboundView18, uiModelIsForSchoolUseOrIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.mboundView21, uiModelHasOnlineCoaching);
            // These views take the model's int straight into setVisibility, so it must be a View
            // visibility constant such as VISIBLE or GONE rather than a flag.
            this.mboundView23.setVisibility(uiModelOrganizationVisibility);
            this.mboundView25.setVisibility(uiModelOrganizationVisibility);
            this.mboundView27.setVisibility(uiModelOrganizationVisibility);
            this.mboundView29.setVisibility(uiModelOrganizationVisibility);
            this.mboundView31.setVisibility(uiModelOrganizationVisibility);
            this.mboundView33.setVisibility(uiModelOrganizationVisibility);
            BindingAdaptersKt.setTextColorByText(this.mboundView44, uiModelJapaneseBookName);
            TextViewBindingAdapter.setText(this.mboundView44, uiModelJapaneseBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView45, uiModelJapaneseEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView45, uiModelJapaneseEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView46, uiModelMathBookName);
            TextViewBindingAdapter.setText(this.mboundView46, uiModelMathBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView47, uiModelMathEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView47, uiModelMathEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView48, uiModelEnglishBookName);
            TextViewBindingAdapter.setText(this.mboundView48, uiModelEnglishBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView49, uiModelEnglishEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView49, uiModelEnglishEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView50, uiModelScienceBookName);
            TextViewBindingAdapter.setText(this.mboundView50, uiModelScienceBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView51, uiModelScienceEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView51, uiModelScienceEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView52, uiModelGeographyBookName);
            TextViewBindingAdapter.setText(this.mboundView52, uiModelGeographyBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView53, uiModelGeographyEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView53, uiModelGeographyEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView54, uiModelHistoryBookName);
            TextViewBindingAdapter.setText(this.mboundView54, uiModelHistoryBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView55, uiModelHistoryEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView55, uiModelHistoryEditorPublisher);
            BindingAdaptersKt.setTextColorByText(this.mboundView56, uiModelCivicsBookName);
            TextViewBindingAdapter.setText(this.mboundView56, uiModelCivicsBookName);
            BindingAdaptersKt.setTextColorByText(this.mboundView57, uiModelCivicsEditorPublisher);
            TextViewBindingAdapter.setText(this.mboundView57, uiModelCivicsEditorPublisher);
            TextViewBindingAdapter.setText(this.receiveLatestInfoText, uiModelReceiveLatestInfoLabel);
            // The high-school-and-above flag controls the remind row, the notification header and
            // mboundView14 together.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.webdmRemindRow, uiModelIsHighSchoolAndAbove);
            TextViewBindingAdapter.setText(this.webdmRemindPermissionText, uiModelWebdmRemindPermissionLabel);
            this.webdmRemindPermissionText.setTextColor(webdmRemindPermissionTextColor);
            this.webdmRemindPermissionText.setTypeface(webdmRemindPermissionTypeface);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.notificationHeader, uiModelIsHighSchoolAndAbove);
            this.organizationCodeRow.setVisibility(uiModelOrganizationVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.organizationCodeText, uiModelOrganizationCode);
            TextViewBindingAdapter.setText(this.organizationCodeText, uiModelOrganizationCode);
            this.organizationCodeText.setVisibility(uiModelOrganizationVisibility);
            this.attendanceNumberRow.setVisibility(uiModelOrganizationVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.attendanceNumberText, uiModelAttendanceNumber);
            TextViewBindingAdapter.setText(this.attendanceNumberText, uiModelAttendanceNumber);
            this.attendanceNumberText.setVisibility(uiModelOrganizationVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.birthdayText, uiModelBirthday);
            TextViewBindingAdapter.setText(this.birthdayText, uiModelBirthday);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.departmentSection, uiModelIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.departmentCategoriesText, uiModelDepartmentCategories);
            TextViewBindingAdapter.setText(this.departmentCategoriesText, uiModelDepartmentCategories);
            this.classNameRow.setVisibility(uiModelOrganizationVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.classNameText, uiModelClassName);
            TextViewBindingAdapter.setText(this.classNameText, uiModelClassName);
            this.classNameText.setVisibility(uiModelOrganizationVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.emailText, uiModelEmail);
            TextViewBindingAdapter.setText(this.emailText, uiModelEmail);
            // Sets the spinner position from gender on every pass, including when only other
            // properties changed, since one dirty check covers all views.
            AdapterViewBindingAdapter.setSelection(this.genderSpinner, uiModelGenderSelection);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.gradeText, uiModelGradeLabel);
            TextViewBindingAdapter.setText(this.gradeText, uiModelGradeLabel);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.kanaFullNameText, uiModelKanaFullName);
            TextViewBindingAdapter.setText(this.kanaFullNameText, uiModelKanaFullName);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.fullNameText, uiModelFullName);
            TextViewBindingAdapter.setText(this.fullNameText, uiModelFullName);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.schoolNameRow, uiModelIsForSchoolUseOrIsHighSchool);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.schoolNameText, uiModelSchoolName);
            TextViewBindingAdapter.setText(this.schoolNameText, uiModelSchoolName);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.phoneNumberText, uiModelPhoneNumber);
            TextViewBindingAdapter.setText(this.phoneNumberText, uiModelPhoneNumber);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.phoneNumberRow, uiModelHasOnlineCoaching);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.schoolSegmentText, uiModelSchoolSegmentLabel);
            TextViewBindingAdapter.setText(this.schoolSegmentText, uiModelSchoolSegmentLabel);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTextColorByText(this.usernameText, uiModelUsername);
            TextViewBindingAdapter.setText(this.usernameText, uiModelUsername);
            // webdmSection takes its own int visibility from the model, unlike the webdm remind
            // row above, which uses the high-school-and-above boolean.
            this.webdmSection.setVisibility(uiModelWebdmVisibility);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.textbookSection, uiModelIsJuniorHighStudent);
        }
        // Runs only when 0x2 is set, that is on construction or invalidateAll. A later setUiModel
        // alone sets 0x1, and 0x1 & 0x2 is 0, so it skips this block. No model value reaches this
        // row, so it is never hidden here.
        if ((dirtyFlags & 0x2L) != 0) {

                com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.receiveLatestInfoRow, true);
        }
    }
}
