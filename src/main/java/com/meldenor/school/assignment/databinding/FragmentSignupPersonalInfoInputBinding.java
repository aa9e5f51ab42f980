/*
 * Holds typed references to the views of the sign-up personal information layout and a slot for
 * its SignUpPersonalInfoInputViewModel. Because the class is abstract and its constructor is
 * protected, a concrete subclass supplies the views, and the constructor stores each one in a
 * public final field. Callers then reach the text inputs, check boxes, selector buttons, scroll
 * view and step view through those fields. The static inflate methods are the entry point: they
 * inflate R.layout.fragment_signup_personal_info_input through ViewDataBinding and cast the result
 * to this type. setViewModel is abstract, so how the model reaches the views is decided only by
 * the subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.start.signup.SignUpPersonalInfoInputViewModel;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;
import com.meldenor.school.assignment.ui.views.SignUpStepView;

public abstract class FragmentSignupPersonalInfoInputBinding extends ViewDataBinding {

	/**
	 * Every field below is final and set once in the constructor, so a binding instance keeps the
	 * same view references for its whole life. The constructor does not check its arguments, so a
	 * null argument stays null in its field.
	 */
	public final TextView infoTextView1;
	public final Button infoButton1;
	public final TextView infoTextView2;
	public final TextView infoTextView3;
	public final TextView infoTextView4;
	/**
	 * The name inputs come in pairs: a kana field and a plain field for the first name here, and
	 * the same pair for the last name further down.
	 */
	public final EditText firstNameKanaInput;
	public final EditText firstNameInput;
	/**
	 * This is one of four CheckBox fields, with receiveLatestInfoCheckBox, webdmRemindCheckBox and
	 * randomUsernameCheckBox. This class keeps no copy of their checked state, so that state lives
	 * only in the views.
	 */
	public final CheckBox agreementCheckBox;
	public final TextView infoTextView5;
	public final TextView infoTextView6;
	public final TextView infoTextView7;
	public final TextView infoTextView8;
	public final TextView infoTextView9;
	public final TextView infoTextView10;
	public final TextView infoTextView11;
	public final EditText lastNameKanaInput;
	public final EditText lastNameInput;
	public final TextView infoTextView12;
	public final EditText emailInput;
	public final TextView infoTextView13;
	public final TextView infoTextView14;
	public final TextView infoTextView15;
	public final TextView infoTextView16;
	public final TextView infoTextView17;
	public final TextView infoTextView18;
	public final Button infoButton2;
	public final TextView infoTextView19;
	public final TextView infoTextView20;
	/**
	 * Typed as ProfileValidationTextInputLayout rather than a plain layout, so callers can use
	 * that class's own members through the field without a cast. infoInputLayout2 works the same
	 * way.
	 */
	public final ProfileValidationTextInputLayout infoInputLayout1;
	/**
	 * This is one of three password EditText fields, with passwordInput and passwordFieldInput.
	 * Nothing in this class links or compares their contents.
	 */
	public final EditText passwordConfirmationInput;
	public final TextView infoTextView21;
	public final TextView infoTextView22;
	public final ProfileValidationTextInputLayout infoInputLayout2;
	public final TextView infoTextView23;
	public final TextView infoTextView24;
	public final EditText passwordInput;
	public final TextView infoTextView25;
	public final EditText phoneNumberInput;
	public final TextView infoTextView26;
	public final TextView infoTextView27;
	public final TextView infoTextView28;
	public final TextView infoTextView29;
	public final TextView infoTextView30;
	/**
	 * The selectors are plain Buttons. This class gives them no text or value of their own, only
	 * the view reference.
	 */
	public final Button initialLetterSelector;
	public final TextView schoolSelectionHeader;
	public final Button schoolSelector;
	public final Button prefectureSelector;
	public final TextView schoolSelectionHint;
	public final ScrollView infoScrollView;
	public final SignUpStepView infoStepView;
	public final CheckBox receiveLatestInfoCheckBox;
	public final TextView infoTextView33;
	public final TextView infoTextView34;
	public final TextView infoTextView35;
	public final CheckBox webdmRemindCheckBox;
	public final TextView infoTextView36;
	public final TextView infoTextView37;
	/**
	 * This is a ConstraintLayout Group rather than a TextView. Setting visibility on it applies to
	 * every view the group references, so it shows or hides a set of views at once.
	 */
	public final androidx.constraintlayout.widget.Group schoolRequiredLabel;
	public final TextView infoTextView38;
	public final TextView infoTextView39;
	public final EditText passwordFieldInput;
	public final TextView infoTextView40;
	public final CheckBox randomUsernameCheckBox;
	public final TextView infoTextView41;
	public final TextView infoTextView42;
	public final TextView infoTextView43;
	/**
	 * Nothing in this class assigns this field, so it stays null unless the subclass's
	 * setViewModel stores a model. No getter is offered here.
	 */
	protected SignUpPersonalInfoInputViewModel mViewModel;

	/**
	 * Takes the views in the same order as the field declarations. _bindingComponent, _root and
	 * _localFieldCount go to ViewDataBinding unchanged, and the count tells the base class how
	 * many observable fields to track.
	 */
	protected FragmentSignupPersonalInfoInputBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView infoTextView1, Button infoButton1,
			TextView infoTextView2, TextView infoTextView3, TextView infoTextView4,
			EditText firstNameKanaInput, EditText firstNameInput, CheckBox agreementCheckBox,
			TextView infoTextView5, TextView infoTextView6, TextView infoTextView7,
			TextView infoTextView8, TextView infoTextView9, TextView infoTextView10,
			TextView infoTextView11, EditText lastNameKanaInput, EditText lastNameInput,
			TextView infoTextView12, EditText emailInput, TextView infoTextView13,
			TextView infoTextView14, TextView infoTextView15, TextView infoTextView16,
			TextView infoTextView17, TextView infoTextView18, Button infoButton2,
			TextView infoTextView19, TextView infoTextView20,
			ProfileValidationTextInputLayout infoInputLayout1, EditText passwordConfirmationInput,
			TextView infoTextView21, TextView infoTextView22,
			ProfileValidationTextInputLayout infoInputLayout2, TextView infoTextView23,
			TextView infoTextView24, EditText passwordInput, TextView infoTextView25,
			EditText phoneNumberInput, TextView infoTextView26, TextView infoTextView27,
			TextView infoTextView28, TextView infoTextView29, TextView infoTextView30,
			Button initialLetterSelector, TextView schoolSelectionHeader, Button schoolSelector, Button prefectureSelector,
			TextView schoolSelectionHint, ScrollView infoScrollView, SignUpStepView infoStepView,
			CheckBox receiveLatestInfoCheckBox, TextView infoTextView33, TextView infoTextView34,
			TextView infoTextView35, CheckBox webdmRemindCheckBox, TextView infoTextView36,
			TextView infoTextView37, androidx.constraintlayout.widget.Group schoolRequiredLabel,
			TextView infoTextView38, TextView infoTextView39, EditText passwordFieldInput,
			TextView infoTextView40, CheckBox randomUsernameCheckBox, TextView infoTextView41,
			TextView infoTextView42, TextView infoTextView43) {
		// The base constructor runs first, as Java requires, so the base binding state exists
		// before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.infoTextView1 = infoTextView1;
		this.infoButton1 = infoButton1;
		this.infoTextView2 = infoTextView2;
		this.infoTextView3 = infoTextView3;
		this.infoTextView4 = infoTextView4;
		this.firstNameKanaInput = firstNameKanaInput;
		this.firstNameInput = firstNameInput;
		this.agreementCheckBox = agreementCheckBox;
		this.infoTextView5 = infoTextView5;
		this.infoTextView6 = infoTextView6;
		this.infoTextView7 = infoTextView7;
		this.infoTextView8 = infoTextView8;
		this.infoTextView9 = infoTextView9;
		this.infoTextView10 = infoTextView10;
		this.infoTextView11 = infoTextView11;
		this.lastNameKanaInput = lastNameKanaInput;
		this.lastNameInput = lastNameInput;
		this.infoTextView12 = infoTextView12;
		this.emailInput = emailInput;
		this.infoTextView13 = infoTextView13;
		this.infoTextView14 = infoTextView14;
		this.infoTextView15 = infoTextView15;
		this.infoTextView16 = infoTextView16;
		this.infoTextView17 = infoTextView17;
		this.infoTextView18 = infoTextView18;
		this.infoButton2 = infoButton2;
		this.infoTextView19 = infoTextView19;
		this.infoTextView20 = infoTextView20;
		this.infoInputLayout1 = infoInputLayout1;
		this.passwordConfirmationInput = passwordConfirmationInput;
		this.infoTextView21 = infoTextView21;
		this.infoTextView22 = infoTextView22;
		this.infoInputLayout2 = infoInputLayout2;
		this.infoTextView23 = infoTextView23;
		this.infoTextView24 = infoTextView24;
		this.passwordInput = passwordInput;
		this.infoTextView25 = infoTextView25;
		this.phoneNumberInput = phoneNumberInput;
		this.infoTextView26 = infoTextView26;
		this.infoTextView27 = infoTextView27;
		this.infoTextView28 = infoTextView28;
		this.infoTextView29 = infoTextView29;
		this.infoTextView30 = infoTextView30;
		this.initialLetterSelector = initialLetterSelector;
		this.schoolSelectionHeader = schoolSelectionHeader;
		this.schoolSelector = schoolSelector;
		this.prefectureSelector = prefectureSelector;
		this.schoolSelectionHint = schoolSelectionHint;
		this.infoScrollView = infoScrollView;
		this.infoStepView = infoStepView;
		this.receiveLatestInfoCheckBox = receiveLatestInfoCheckBox;
		this.infoTextView33 = infoTextView33;
		this.infoTextView34 = infoTextView34;
		this.infoTextView35 = infoTextView35;
		this.webdmRemindCheckBox = webdmRemindCheckBox;
		this.infoTextView36 = infoTextView36;
		this.infoTextView37 = infoTextView37;
		this.schoolRequiredLabel = schoolRequiredLabel;
		this.infoTextView38 = infoTextView38;
		this.infoTextView39 = infoTextView39;
		this.passwordFieldInput = passwordFieldInput;
		this.infoTextView40 = infoTextView40;
		this.randomUsernameCheckBox = randomUsernameCheckBox;
		this.infoTextView41 = infoTextView41;
		this.infoTextView42 = infoTextView42;
		this.infoTextView43 = infoTextView43;
	}

	/**
	 * Abstract, so the concrete subclass alone decides how the model is stored and pushed to the
	 * views.
	 */
	public abstract void setViewModel(SignUpPersonalInfoInputViewModel mViewModel);

	/**
	 * Convenience overload that delegates to the four-argument form with a null binding component.
	 */
	public static FragmentSignupPersonalInfoInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
	 * and returns a binding. The cast fails with ClassCastException if that binding is not of this
	 * type.
	 */
	public static FragmentSignupPersonalInfoInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentSignupPersonalInfoInputBinding) inflateInternal(inflater, R.layout.fragment_signup_personal_info_input, root, attachToRoot, component);
	}
}
