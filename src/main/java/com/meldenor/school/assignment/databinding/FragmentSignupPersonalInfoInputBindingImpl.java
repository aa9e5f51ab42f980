/*
 * Binds the sign-up personal-info form to a SignUpPersonalInfoInputViewModel in both directions.
 * In the forward direction, executeBindings reads the view model's LiveData values and writes them
 * into the text fields, check boxes and selector buttons, and sets the visibility of the
 * school-selection controls. In the reverse direction, the InverseBindingListener fields copy what
 * the user types or checks back into the matching MutableLiveData. One long bit set, mDirtyFlags,
 * links the two directions: LiveData callbacks, setViewModel and invalidateAll set bits under the
 * object lock, and executeBindings takes and clears them, then refreshes only the views whose
 * masks meet the taken bits. The constructor's invalidateAll call is what makes the first pass
 * attach the listeners and fill every bound view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

/**
 * Extends the layout's binding base class, whose fields hold the view references and mViewModel
 * used here; this subclass adds the dirty-bit bookkeeping, the LiveData observation and the view
 * updates.
 */
public class FragmentSignupPersonalInfoInputBindingImpl extends FragmentSignupPersonalInfoInputBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for the include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array that mapBindings fills; this table covers
     * slots 20 through 66, and slots 0 through 19 are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer, so every instance of the class shares the same
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs an id with a slot, and that slot must match the index cast in the private
        // constructor; for example, the id mapped to 31 is later cast to Button as bindings[31].
        sViewsWithIds.put(R.id.k8, 20);
        sViewsWithIds.put(R.id.e9, 21);
        sViewsWithIds.put(R.id.r2, 22);
        sViewsWithIds.put(R.id.c6, 23);
        sViewsWithIds.put(R.id.b6, 24);
        sViewsWithIds.put(R.id.a6, 25);
        sViewsWithIds.put(R.id.a5, 26);
        sViewsWithIds.put(R.id.Z4, 27);
        sViewsWithIds.put(R.id.Y4, 28);
        sViewsWithIds.put(R.id.q0, 29);
        sViewsWithIds.put(R.id.p0, 30);
        sViewsWithIds.put(R.id.o0, 31);
        sViewsWithIds.put(R.id.i8, 32);
        sViewsWithIds.put(R.id.N6, 33);
        sViewsWithIds.put(R.id.M6, 34);
        sViewsWithIds.put(R.id.L6, 35);
        sViewsWithIds.put(R.id.v5, 36);
        sViewsWithIds.put(R.id.u5, 37);
        sViewsWithIds.put(R.id.w5, 38);
        sViewsWithIds.put(R.id.t5, 39);
        sViewsWithIds.put(R.id.La, 40);
        sViewsWithIds.put(R.id.Ia, 41);
        sViewsWithIds.put(R.id.Ha, 42);
        sViewsWithIds.put(R.id.Ga, 43);
        sViewsWithIds.put(R.id.Ka, 44);
        sViewsWithIds.put(R.id.Ja, 45);
        sViewsWithIds.put(R.id.G6, 46);
        sViewsWithIds.put(R.id.F6, 47);
        sViewsWithIds.put(R.id.E6, 48);
        sViewsWithIds.put(R.id.B6, 49);
        sViewsWithIds.put(R.id.D6, 50);
        sViewsWithIds.put(R.id.C6, 51);
        sViewsWithIds.put(R.id.q6, 52);
        sViewsWithIds.put(R.id.p6, 53);
        sViewsWithIds.put(R.id.i9, 54);
        sViewsWithIds.put(R.id.h9, 55);
        sViewsWithIds.put(R.id.ya, 56);
        sViewsWithIds.put(R.id.xa, 57);
        sViewsWithIds.put(R.id.k4, 58);
        sViewsWithIds.put(R.id.j4, 59);
        sViewsWithIds.put(R.id.i4, 60);
        sViewsWithIds.put(R.id.h4, 61);
        sViewsWithIds.put(R.id.D9, 62);
        sViewsWithIds.put(R.id.E, 63);
        sViewsWithIds.put(R.id.W6, 64);
        sViewsWithIds.put(R.id.X6, 65);
        sViewsWithIds.put(R.id.m6, 66);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private androidx.databinding.InverseBindingListener firstNameKanaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name-kana field's text changes. It reads the current text as a
        // String and stores it with setValue only when both mViewModel and its getFirstNameKana()
        // LiveData are non-null; otherwise the edit stays only in the view. The write notifies the
        // observer registered at local slot 5, which sets bit 0x20 and schedules a rebind. That
        // rebind writes the same text back, and the setText adapter skips text that is unchanged,
        // so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstNameKana()::q
            java.lang.String firstNameKanaGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameKanaInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstNameKana()::q != null
            boolean viewModelGetFirstNameKanaJavaLangObjectNull = false;
            // viewModel.getFirstNameKana()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFirstNameKana = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            // mViewModel is copied into a local first, so the object checked here is the same one
            // whose getter is called below, even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetFirstNameKana = viewModel.getFirstNameKana();

                // A view model that returns no LiveData for this field makes the listener drop the
                // typed value.
                viewModelGetFirstNameKanaJavaLangObjectNull = (viewModelGetFirstNameKana) != (null);
                if (viewModelGetFirstNameKanaJavaLangObjectNull) {




                    // setValue notifies observers at once, unlike postValue, so the forward update
                    // for this field is queued before the listener returns.
                    viewModelGetFirstNameKana.setValue(firstNameKanaGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the first-name field: the text goes into getFirstName(), which is
        // observed at slot 2, so a successful write sets dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName()::q
            java.lang.String firstNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()::q != null
            boolean viewModelGetFirstNameJavaLangObjectNull = false;
            // viewModel.getFirstName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetFirstName = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every keystroke rather than cached, so a replaced view
                // model is picked up without re-attaching this listener.
                viewModelGetFirstName = viewModel.getFirstName();

                viewModelGetFirstNameJavaLangObjectNull = (viewModelGetFirstName) != (null);
                if (viewModelGetFirstNameJavaLangObjectNull) {




                    viewModelGetFirstName.setValue(firstNameGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The agreement check box's state goes into getAgreementChecked(), which is observed at
        // slot 14 (bit 0x4000). isChecked returns a primitive, so this path always stores a
        // non-null Boolean; the forward path uses safeUnbox to turn a missing value into false.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreementChecked()::q
            boolean agreementCheckedGetValue = agreementCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAgreementChecked()::q != null
            boolean viewModelGetAgreementCheckedJavaLangObjectNull = false;
            // viewModel.getAgreementChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetAgreementChecked = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAgreementChecked = viewModel.getAgreementChecked();

                viewModelGetAgreementCheckedJavaLangObjectNull = (viewModelGetAgreementChecked) != (null);
                if (viewModelGetAgreementCheckedJavaLangObjectNull) {




                    viewModelGetAgreementChecked.setValue(agreementCheckedGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameKanaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The last-name-kana text goes into getLastNameKana(), which is observed at slot 8, so a
        // write sets bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastNameKana()::q
            java.lang.String lastNameKanaGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameKanaInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastNameKana()::q != null
            boolean viewModelGetLastNameKanaJavaLangObjectNull = false;
            // viewModel.getLastNameKana()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetLastNameKana = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLastNameKana = viewModel.getLastNameKana();

                viewModelGetLastNameKanaJavaLangObjectNull = (viewModelGetLastNameKana) != (null);
                if (viewModelGetLastNameKanaJavaLangObjectNull) {




                    viewModelGetLastNameKana.setValue(lastNameKanaGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The last-name text goes into getLastName(), which is observed at slot 1, so a write sets
        // bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName()::q
            java.lang.String lastNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName()::q != null
            boolean viewModelGetLastNameJavaLangObjectNull = false;
            // viewModel.getLastName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetLastName = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetLastName = viewModel.getLastName();

                viewModelGetLastNameJavaLangObjectNull = (viewModelGetLastName) != (null);
                if (viewModelGetLastNameJavaLangObjectNull) {




                    viewModelGetLastName.setValue(lastNameGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The email text goes into getEmail(), which is observed at slot 6, so a write sets bit
        // 0x40 and the next pass refreshes only the email field and any full-refresh work.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()::q
            java.lang.String emailGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()::q != null
            boolean viewModelGetEmailJavaLangObjectNull = false;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmail = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetEmail = viewModel.getEmail();

                viewModelGetEmailJavaLangObjectNull = (viewModelGetEmail) != (null);
                if (viewModelGetEmailJavaLangObjectNull) {




                    viewModelGetEmail.setValue(emailGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordConfirmationInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The password-confirmation text goes into getPasswordConfirmation(), which is observed at
        // slot 15, so a write sets bit 0x8000.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordConfirmation()::q
            java.lang.String passwordTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmationInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPasswordConfirmation()::q != null
            boolean viewModelGetPasswordConfirmationJavaLangObjectNull = false;
            // viewModel.getPasswordConfirmation()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPasswordConfirmation = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPasswordConfirmation = viewModel.getPasswordConfirmation();

                viewModelGetPasswordConfirmationJavaLangObjectNull = (viewModelGetPasswordConfirmation) != (null);
                if (viewModelGetPasswordConfirmationJavaLangObjectNull) {




                    viewModelGetPasswordConfirmation.setValue(passwordTextGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The password text goes into getPassword(), which is observed at slot 10, so a write sets
        // bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()::q
            java.lang.String passwordTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()::q != null
            boolean viewModelGetPasswordJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPassword = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPassword = viewModel.getPassword();

                viewModelGetPasswordJavaLangObjectNull = (viewModelGetPassword) != (null);
                if (viewModelGetPasswordJavaLangObjectNull) {




                    viewModelGetPassword.setValue(passwordTextGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The phone-number text goes into getPhoneNumber(), which is observed at slot 9, so a
        // write sets bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber()::q
            java.lang.String phoneNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()::q != null
            boolean viewModelGetPhoneNumberJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPhoneNumber = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPhoneNumber = viewModel.getPhoneNumber();

                viewModelGetPhoneNumberJavaLangObjectNull = (viewModelGetPhoneNumber) != (null);
                if (viewModelGetPhoneNumberJavaLangObjectNull) {




                    viewModelGetPhoneNumber.setValue(phoneNumberGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener receiveLatestInfoCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The receive-latest-info check box goes into getReceiveLatestInfo(), which is observed at
        // slot 4 (bit 0x10); the stored Boolean is never null from this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.getReceiveLatestInfo()::q
            boolean receiveLatestInfoGetValue = receiveLatestInfoCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReceiveLatestInfo()::q != null
            boolean viewModelGetReceiveLatestInfoJavaLangObjectNull = false;
            // viewModel.getReceiveLatestInfo()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetReceiveLatestInfo = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetReceiveLatestInfo = viewModel.getReceiveLatestInfo();

                viewModelGetReceiveLatestInfoJavaLangObjectNull = (viewModelGetReceiveLatestInfo) != (null);
                if (viewModelGetReceiveLatestInfoJavaLangObjectNull) {




                    viewModelGetReceiveLatestInfo.setValue(receiveLatestInfoGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener webdmRemindCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The webdm remind check box goes into getWebdmRemindPermission(), which is observed at
        // slot 12, so a write sets bit 0x1000.
        @Override
        public void onChange() {
            // Inverse of viewModel.getWebdmRemindPermission()::q
            boolean webdmRemindGetValue = webdmRemindCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getWebdmRemindPermission()::q != null
            boolean viewModelGetWebdmRemindPermissionJavaLangObjectNull = false;
            // viewModel.getWebdmRemindPermission()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetWebdmRemindPermission = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetWebdmRemindPermission = viewModel.getWebdmRemindPermission();

                viewModelGetWebdmRemindPermissionJavaLangObjectNull = (viewModelGetWebdmRemindPermission) != (null);
                if (viewModelGetWebdmRemindPermissionJavaLangObjectNull) {




                    viewModelGetWebdmRemindPermission.setValue(webdmRemindGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordFieldInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The text of passwordFieldInput goes into getPasswordField(), which is observed at slot
        // 3, so a write sets bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordField()::q
            java.lang.String editTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordFieldInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPasswordField()::q != null
            boolean viewModelGetPasswordFieldJavaLangObjectNull = false;
            // viewModel.getPasswordField()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetPasswordField = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetPasswordField = viewModel.getPasswordField();

                viewModelGetPasswordFieldJavaLangObjectNull = (viewModelGetPasswordField) != (null);
                if (viewModelGetPasswordFieldJavaLangObjectNull) {




                    viewModelGetPasswordField.setValue(editTextGetValue);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener randomUsernameCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The random-username check box goes into getIsRandomUsername(), which is observed at slot
        // 0, so a write sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getIsRandomUsername()::q
            boolean isRandomUsernameGetValue = randomUsernameCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getIsRandomUsername()::q != null
            boolean viewModelGetIsRandomUsernameJavaLangObjectNull = false;
            // viewModel.getIsRandomUsername()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetIsRandomUsername = null;
            // viewModel
            com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetIsRandomUsername = viewModel.getIsRandomUsername();

                viewModelGetIsRandomUsernameJavaLangObjectNull = (viewModelGetIsRandomUsername) != (null);
                if (viewModelGetIsRandomUsernameJavaLangObjectNull) {




                    viewModelGetIsRandomUsername.setValue(isRandomUsernameGetValue);
                }
            }
        }
    };

    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point used when a binding is created for an inflated root view.
     */
    public FragmentSignupPersonalInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 67-slot array, one more than the
        // highest slot (66) used anywhere in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Private constructor that receives the filled slot array and hands typed views to the base
     * class.
     */
    private FragmentSignupPersonalInfoInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching cases 0 to 15 in onFieldChange and the
        // slot numbers passed to updateLiveDataRegistration; the casts below must follow the base
        // constructor's parameter order exactly, or a wrong cast fails at run time.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[63]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[66]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[49]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[20]
            , (com.meldenor.school.assignment.ui.views.SignUpStepView) bindings[21]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[62]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the tags no longer
        // hold layout markers after setup.
        this.firstNameKanaInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.lastNameKanaInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        // Slot 0 is the root layout; this class keeps it itself instead of passing it to the base
        // class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordConfirmationInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneNumberInput.setTag(null);
        this.initialLetterSelector.setTag(null);
        this.schoolSelectionHeader.setTag(null);
        this.schoolSelector.setTag(null);
        this.prefectureSelector.setTag(null);
        this.schoolSelectionHint.setTag(null);
        this.receiveLatestInfoCheckBox.setTag(null);
        this.webdmRemindCheckBox.setTag(null);
        this.schoolRequiredLabel.setTag(null);
        this.passwordFieldInput.setTag(null);
        this.randomUsernameCheckBox.setTag(null);
        // Stores this binding on the root view so that a later lookup by root view returns this
        // instance.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass is requested; that
        // pass attaches all listeners and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops any bits already pending; bit 17
                // already triggers every block those bits could trigger.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here.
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
        // 92 is the only variable id accepted here. Passing any object that is not a
        // SignUpPersonalInfoInputViewModel under this id fails with ClassCastException.
        if (92 == variableId) {
            setViewModel((com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel) variable);
        }
        else {
            // An unknown id leaves all state unchanged and reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel ViewModel) {
        // The field is written outside the lock, while the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 makes each LiveData block in executeBindings read the getter of the new model
            // and move its slot's observer from the old LiveData to the new one; with null, every
            // block unregisters and writes empty or false values.
            mDirtyFlags |= 0x10000L;
        }
        // Tells property-change callbacks registered on the binding that variable 92 changed.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRandomUsername((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordField((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiveLatestInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFirstNameKana((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedInitialLetterLive((androidx.lifecycle.LiveData<com.meldenor.schema.HighSchoolInitialLetter>) object, fieldId);
            case 8 :
                return onChangeViewModelLastNameKana((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedSchoolLive((androidx.lifecycle.LiveData<com.meldenor.schema.HighSchool>) object, fieldId);
            case 12 :
                return onChangeViewModelWebdmRemindPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedPrefectureLive((androidx.lifecycle.LiveData<com.meldenor.schema.Prefecture>) object, fieldId);
            case 14 :
                return onChangeViewModelAgreementChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and any other fieldId is ignored. The bit set is 1
     * shifted left by the slot, so slot 0 gives 0x1 and slot 13 gives 0x2000. Returning true asks
     * the base class to schedule a rebind.
     */
    private boolean onChangeViewModelIsRandomUsername(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRandomUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes only lastNameInput's text on the next pass.
     */
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes only firstNameInput's text.
     */
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes only passwordFieldInput's text.
     */
    private boolean onChangeViewModelPasswordField(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes only the receive-latest-info check box.
     */
    private boolean onChangeViewModelReceiveLatestInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReceiveLatestInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes only firstNameKanaInput's text.
     */
    private boolean onChangeViewModelFirstNameKana(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes only emailInput's text.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: besides the initial-letter button's text and colour, this bit is in mask
     * 0x32080, so it also re-asks isSchoolSelectionNeeded and recomputes schoolSelector's
     * visibility.
     */
    private boolean onChangeViewModelSelectedInitialLetterLive(androidx.lifecycle.LiveData<com.meldenor.schema.HighSchoolInitialLetter> ViewModelSelectedInitialLetterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: refreshes only lastNameKanaInput's text.
     */
    private boolean onChangeViewModelLastNameKana(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameKana, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes only phoneNumberInput's text.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes only passwordInput's text.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes only the school selector's text and colour; it does not affect
     * any visibility.
     */
    private boolean onChangeViewModelSelectedSchoolLive(androidx.lifecycle.LiveData<com.meldenor.schema.HighSchool> ViewModelSelectedSchoolLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: refreshes only the webdm remind check box.
     */
    private boolean onChangeViewModelWebdmRemindPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWebdmRemindPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: drives the prefecture selector's text and colour and, through mask
     * 0x32000, the visibility of initialLetterSelector.
     */
    private boolean onChangeViewModelSelectedPrefectureLive(androidx.lifecycle.LiveData<com.meldenor.schema.Prefecture> ViewModelSelectedPrefectureLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: refreshes only the agreement check box.
     */
    private boolean onChangeViewModelAgreementChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes only passwordConfirmationInput's text.
     */
    private boolean onChangeViewModelPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock; a change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordConfirmationGetValue = null;
        boolean viewModelIsRandomUsernameGetValue = false;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelSelectedSchoolLiveGetValueName = null;
        boolean viewModelWebdmRemindPermissionGetValue = false;
        java.lang.String viewModelSelectedPrefectureLiveGetValueName = null;
        com.meldenor.schema.Prefecture viewModelSelectedPrefectureLiveGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelPasswordFieldGetValue = null;
        boolean viewModelAgreementCheckedGetValue = false;
        com.meldenor.schema.HighSchool viewModelSelectedSchoolLiveGetValue = null;
        com.meldenor.schema.HighSchoolInitialLetter viewModelSelectedInitialLetterLiveGetValue = null;
        java.lang.String viewModelSelectedInitialLetterLiveGetValueLetter = null;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelReceiveLatestInfoGetValue = false;
        boolean viewModelSchoolSelectionNeeded = false;
        // One read of the field for the whole pass, so every group sees the same view model.
        com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel viewModel = mViewModel;
        java.lang.String firstNameKanagetValue = null;
        java.lang.String lastNameKanagetValue = null;
        java.lang.String firstNamegetValue = null;
        boolean schoolSelectionRequired = false;

        // 0x3ffff covers bits 0 to 17. The extra bits 18 to 21 are only added to the local copy
        // further down, so they cannot matter here.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each group runs when its own bit, bit 16 or bit 17 is set. For example, after an
            // email edit the bits are 0x40: 0x40 & 0x30040 is non-zero, so the email group runs,
            // while 0x40 & 0x30001 is zero, so this group is skipped.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRandomUsername = null;

                    if (viewModel != null) {
                        // read viewModel.getIsRandomUsername()
                        viewModelIsRandomUsername = viewModel.getIsRandomUsername();
                    }
                    // Observes this LiveData under slot 0 and replaces whatever that slot observed
                    // before; a null argument (no view model) removes the observation.
                    updateLiveDataRegistration(0, viewModelIsRandomUsername);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getIsRandomUsername().getValue())
                    viewModelIsRandomUsernameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRandomUsername != null ? viewModelIsRandomUsername.getValue() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(1, viewModelLastName);

                    // The text stays null when there is no view model or the LiveData holds no
                    // value.
                    if (viewModelLastName != null) {
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(2, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        firstNamegetValue = viewModelFirstName.getValue();
                    }
            }
            // 0x32080 is bits 7, 13, 16 and 17. isSchoolSelectionNeeded is a plain method, not
            // LiveData, so it is asked again only when the initial letter or prefecture changes,
            // the view model is replaced, or everything is invalidated. The visibility writes
            // under 0x30000 also use this value; any bit in 0x30000 also meets 0x32080, so the
            // value is fresh whenever they run.
            if ((dirtyFlags & 0x32080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSchoolSelectionNeeded()
                        viewModelSchoolSelectionNeeded = viewModel.isSchoolSelectionNeeded();
                    }


                // Records the answer in local-only bits: 0x80000 when selection is needed, 0x40000
                // when not; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x32000L) != 0) {
                    if(viewModelSchoolSelectionNeeded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Same for the initial-letter path: 0x200000 when needed, 0x100000 when not.
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewModelSchoolSelectionNeeded) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Same read-and-register pattern for slot 3.
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordField = null;

                    if (viewModel != null) {
                        // read viewModel.getPasswordField()
                        viewModelPasswordField = viewModel.getPasswordField();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        viewModelPasswordFieldGetValue = viewModelPasswordField.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReceiveLatestInfo = null;

                    if (viewModel != null) {
                        // read viewModel.getReceiveLatestInfo()
                        viewModelReceiveLatestInfo = viewModel.getReceiveLatestInfo();
                    }
                    updateLiveDataRegistration(4, viewModelReceiveLatestInfo);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getReceiveLatestInfo().getValue())
                    viewModelReceiveLatestInfoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReceiveLatestInfo != null ? viewModelReceiveLatestInfo.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstNameKana = null;

                    if (viewModel != null) {
                        // read viewModel.getFirstNameKana()
                        viewModelFirstNameKana = viewModel.getFirstNameKana();
                    }
                    updateLiveDataRegistration(5, viewModelFirstNameKana);

                    if (viewModelFirstNameKana != null) {
                        firstNameKanagetValue = viewModelFirstNameKana.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(6, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // Reads the selected initial letter for both the initial-letter button and
            // schoolSelector's visibility.
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.lifecycle.LiveData<com.meldenor.schema.HighSchoolInitialLetter> viewModelSelectedInitialLetterLive = null;

                    if (viewModel != null) {
                        // read viewModel.getSelectedInitialLetterLive()
                        viewModelSelectedInitialLetterLive = viewModel.getSelectedInitialLetterLive();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedInitialLetterLive);


                    // read androidx.lifecycle.LiveData.getValue()
                    viewModelSelectedInitialLetterLiveGetValue = viewModelSelectedInitialLetterLive != null ? viewModelSelectedInitialLetterLive.getValue() : null;

                    // The letter stays null when no letter is selected, and that null is passed to
                    // both the text and colour adapters.
                    if ((dirtyFlags & 0x30080L) != 0) {
                            if (viewModelSelectedInitialLetterLiveGetValue != null) {
                                // read viewModel.getSelectedInitialLetterLive().getValue().getLetter()
                                viewModelSelectedInitialLetterLiveGetValueLetter = viewModelSelectedInitialLetterLiveGetValue.getLetter();
                            }
                    }
            }
            // isSchoolSelectionRequired is read only on bits 16 and 17, so the required label does
            // not change when other LiveData changes.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSchoolSelectionRequired()
                        schoolSelectionRequired = viewModel.isSchoolSelectionRequired();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelLastNameKana = null;

                    if (viewModel != null) {
                        // read viewModel.getLastNameKana()
                        viewModelLastNameKana = viewModel.getLastNameKana();
                    }
                    updateLiveDataRegistration(8, viewModelLastNameKana);

                    if (viewModelLastNameKana != null) {
                        lastNameKanagetValue = viewModelLastNameKana.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;

                    if (viewModel != null) {
                        // read viewModel.getPhoneNumber()
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(9, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(10, viewModelPassword);

                    if (viewModelPassword != null) {
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            // The school name stays null when no school is selected or there is no view model.
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.lifecycle.LiveData<com.meldenor.schema.HighSchool> viewModelSelectedSchoolLive = null;

                    if (viewModel != null) {
                        // read viewModel.getSelectedSchoolLive()
                        viewModelSelectedSchoolLive = viewModel.getSelectedSchoolLive();
                    }
                    updateLiveDataRegistration(11, viewModelSelectedSchoolLive);


                    // read androidx.lifecycle.LiveData.getValue()
                    viewModelSelectedSchoolLiveGetValue = viewModelSelectedSchoolLive != null ? viewModelSelectedSchoolLive.getValue() : null;


                    if ((dirtyFlags & 0x30800L) != 0) {
                            if (viewModelSelectedSchoolLiveGetValue != null) {
                                // read viewModel.getSelectedSchoolLive().getValue().getName()
                                viewModelSelectedSchoolLiveGetValueName = viewModelSelectedSchoolLiveGetValue.getName();
                            }
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWebdmRemindPermission = null;

                    if (viewModel != null) {
                        // read viewModel.getWebdmRemindPermission()
                        viewModelWebdmRemindPermission = viewModel.getWebdmRemindPermission();
                    }
                    updateLiveDataRegistration(12, viewModelWebdmRemindPermission);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getWebdmRemindPermission().getValue())
                    viewModelWebdmRemindPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebdmRemindPermission != null ? viewModelWebdmRemindPermission.getValue() : null);
            }
            // The prefecture object itself is kept as well as its name, because the visibility of
            // initialLetterSelector depends on whether it is null.
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.LiveData<com.meldenor.schema.Prefecture> viewModelSelectedPrefectureLive = null;

                    if (viewModel != null) {
                        // read viewModel.getSelectedPrefectureLive()
                        viewModelSelectedPrefectureLive = viewModel.getSelectedPrefectureLive();
                    }
                    updateLiveDataRegistration(13, viewModelSelectedPrefectureLive);


                    // read androidx.lifecycle.LiveData.getValue()
                    viewModelSelectedPrefectureLiveGetValue = viewModelSelectedPrefectureLive != null ? viewModelSelectedPrefectureLive.getValue() : null;


                    if ((dirtyFlags & 0x32000L) != 0) {
                            if (viewModelSelectedPrefectureLiveGetValue != null) {
                                // read viewModel.getSelectedPrefectureLive().getValue().getName()
                                viewModelSelectedPrefectureLiveGetValueName = viewModelSelectedPrefectureLiveGetValue.getName();
                            }
                    }
            }
            // Same Boolean pattern for slot 14; safeUnbox makes a missing value false.
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAgreementChecked = null;

                    if (viewModel != null) {
                        // read viewModel.getAgreementChecked()
                        viewModelAgreementChecked = viewModel.getAgreementChecked();
                    }
                    updateLiveDataRegistration(14, viewModelAgreementChecked);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getAgreementChecked().getValue())
                    viewModelAgreementCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.getValue() : null);
            }
            // Same String pattern for slot 15.
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordConfirmation = null;

                    if (viewModel != null) {
                        // read viewModel.getPasswordConfirmation()
                        viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                    }
                    updateLiveDataRegistration(15, viewModelPasswordConfirmation);

                    if (viewModelPasswordConfirmation != null) {
                        viewModelPasswordConfirmationGetValue = viewModelPasswordConfirmation.getValue();
                    }
            }
        }
        // visible only while a school must be chosen and the preceding choice has been made
        boolean supporterSelectedAndSupporterInputLiveDataValueNeeded = (dirtyFlags & 0x80000L) != 0 && ((viewModelSelectedPrefectureLiveGetValue) != (null));
        // schoolSelector visibility: true only when bit 0x200000 was set, meaning selection is
        // needed, and a letter is selected. When 0x30080 was not in the snapshot this is false,
        // but the write below is skipped under the same mask, so the false never reaches the view.
        boolean supporterSelectedAndSupporterInputLiveDataValueNeeded1 = (dirtyFlags & 0x200000L) != 0 && ((viewModelSelectedInitialLetterLiveGetValue) != (null));
        // Example: selection needed and a non-null prefecture give bit 0x80000, so the flag is
        // true and stays true here, and initialLetterSelector is shown; when selection is not
        // needed, bit 0x40000 is set instead, so the flag is false and the selector is hidden
        // whatever the prefecture.
        if((dirtyFlags & 0x32000L) != 0) {
            supporterSelectedAndSupporterInputLiveDataValueNeeded = (supporterSelectedAndSupporterInputLiveDataValueNeeded) && (viewModelSchoolSelectionNeeded);
        }
        if((dirtyFlags & 0x30080L) != 0) {
            supporterSelectedAndSupporterInputLiveDataValueNeeded1 = (supporterSelectedAndSupporterInputLiveDataValueNeeded1) && (viewModelSchoolSelectionNeeded);
        }
        // This text write comes before the watchers are attached below, so on the first pass
        // filling this field does not call its inverse listener.
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameKanaInput, firstNameKanagetValue);
        }
        // Listeners are attached only on a full refresh. setViewModel does not re-attach them, and
        // it does not need to, because each listener reads mViewModel when it runs.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameKanaInput, null, null, null, firstNameKanaInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameInputandroidTextAttrChanged);
            // The null argument means no extra checked-change listener; only the inverse listener
            // is installed, so check changes flow into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, agreementCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameKanaInput, null, null, null, lastNameKanaInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmationInput, null, null, null, passwordConfirmationInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, phoneNumberInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveLatestInfoCheckBox, null, receiveLatestInfoCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.webdmRemindCheckBox, null, webdmRemindCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordFieldInput, null, null, null, passwordFieldInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.randomUsernameCheckBox, null, randomUsernameCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The setText adapter compares against the current text and leaves the field alone
            // when it is equal, so the echo of a user's own edit does not move the cursor or call
            // the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstNamegetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // The checked adapter only changes the box when the state differs, which stops the
            // inverse listener from echoing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelAgreementCheckedGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameKanaInput, lastNameKanagetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmationInput, viewModelPasswordConfirmationGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberInput, viewModelPhoneNumberGetValue);
        }
        // Prefecture group: the visibility of initialLetterSelector comes from the prefecture and
        // the needed flag, and the prefecture button's text and colour come from the selected
        // prefecture's name.
        if ((dirtyFlags & 0x32000L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.initialLetterSelector, supporterSelectedAndSupporterInputLiveDataValueNeeded);
            // The colour adapter receives the same name string as the text, which is null when no
            // prefecture is selected.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setButtonTextColor(this.prefectureSelector, viewModelSelectedPrefectureLiveGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefectureSelector, viewModelSelectedPrefectureLiveGetValueName);
        }
        // Initial-letter group: the button's text and colour come from the letter, and
        // schoolSelector's visibility comes from the flag computed above.
        if ((dirtyFlags & 0x30080L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setButtonTextColor(this.initialLetterSelector, viewModelSelectedInitialLetterLiveGetValueLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialLetterSelector, viewModelSelectedInitialLetterLiveGetValueLetter);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.schoolSelector, supporterSelectedAndSupporterInputLiveDataValueNeeded1);
        }
        // Shown only on a full refresh or a new view model: the header, prefecture selector and
        // hint follow isSchoolSelectionNeeded, and the required label follows
        // isSchoolSelectionRequired.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.schoolSelectionHeader, viewModelSchoolSelectionNeeded);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.prefectureSelector, viewModelSchoolSelectionNeeded);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.schoolSelectionHint, viewModelSchoolSelectionNeeded);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setVisible(this.schoolRequiredLabel, schoolSelectionRequired);
        }
        // School group: the selected school's name sets both the text and the colour of
        // schoolSelector.
        if ((dirtyFlags & 0x30800L) != 0) {

            com.meldenor.school.assignment.lib.BindingAdaptersKt.setButtonTextColor(this.schoolSelector, viewModelSelectedSchoolLiveGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolSelector, viewModelSelectedSchoolLiveGetValueName);
        }
        // Unchecked when the LiveData is missing or holds null, through safeUnbox above.
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.receiveLatestInfoCheckBox, viewModelReceiveLatestInfoGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.webdmRemindCheckBox, viewModelWebdmRemindPermissionGetValue);
        }
        // Mask 0x30008 pairs with slot 3, registered above.
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordFieldInput, viewModelPasswordFieldGetValue);
        }
        // Last write of the pass; the order of these independent writes does not change the
        // result, because each uses values fully computed in the first phase.
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.randomUsernameCheckBox, viewModelIsRandomUsernameGetValue);
        }
    }
}
