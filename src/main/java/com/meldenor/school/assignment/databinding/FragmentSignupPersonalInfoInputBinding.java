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

/**
 * Binding for the personal info sign-up layout. Each public field is a view from that layout, and
 * mViewModel backs the single layout variable set through setViewModel.
 */
public abstract class FragmentSignupPersonalInfoInputBinding extends ViewDataBinding {

	public final TextView infoTextView1;
	public final Button infoButton1;
	public final TextView infoTextView2;
	public final TextView infoTextView3;
	public final TextView infoTextView4;
	public final EditText infoEditText1;
	public final EditText infoEditText2;
	public final CheckBox infoCheckBox1;
	public final TextView infoTextView5;
	public final TextView infoTextView6;
	public final TextView infoTextView7;
	public final TextView infoTextView8;
	public final TextView infoTextView9;
	public final TextView infoTextView10;
	public final TextView infoTextView11;
	public final EditText infoEditText3;
	public final EditText infoEditText4;
	public final TextView infoTextView12;
	public final EditText infoEditText5;
	public final TextView infoTextView13;
	public final TextView infoTextView14;
	public final TextView infoTextView15;
	public final TextView infoTextView16;
	public final TextView infoTextView17;
	public final TextView infoTextView18;
	public final Button infoButton2;
	public final TextView infoTextView19;
	public final TextView infoTextView20;
	public final ProfileValidationTextInputLayout infoInputLayout1;
	public final EditText infoEditText6;
	public final TextView infoTextView21;
	public final TextView infoTextView22;
	public final ProfileValidationTextInputLayout infoInputLayout2;
	public final TextView infoTextView23;
	public final TextView infoTextView24;
	public final EditText infoEditText7;
	public final TextView infoTextView25;
	public final EditText infoEditText8;
	public final TextView infoTextView26;
	public final TextView infoTextView27;
	public final TextView infoTextView28;
	public final TextView infoTextView29;
	public final TextView infoTextView30;
	public final Button infoButton3;
	public final TextView infoTextView31;
	public final Button infoButton4;
	public final Button infoButton5;
	public final TextView infoTextView32;
	public final ScrollView infoScrollView;
	public final SignUpStepView infoStepView;
	public final CheckBox infoCheckBox2;
	public final TextView infoTextView33;
	public final TextView infoTextView34;
	public final TextView infoTextView35;
	public final CheckBox infoCheckBox3;
	public final TextView infoTextView36;
	public final TextView infoTextView37;
	public final androidx.constraintlayout.widget.Group infoGroup;
	public final TextView infoTextView38;
	public final TextView infoTextView39;
	public final EditText infoEditText9;
	public final TextView infoTextView40;
	public final CheckBox infoCheckBox4;
	public final TextView infoTextView41;
	public final TextView infoTextView42;
	public final TextView infoTextView43;
	/**
	 * Backing field for the layout's view model variable. It stays null until something assigns
	 * it, so binding code must handle a null model.
	 */
	protected SignUpPersonalInfoInputViewModel mViewModel;

	/**
	 * The subclass passes the views in exactly this parameter order. Adding, removing or
	 * reordering a view means changing this list, the fields and the caller together; otherwise
	 * views land in the wrong fields or fail their casts.
	 */
	protected FragmentSignupPersonalInfoInputBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView infoTextView1, Button infoButton1,
			TextView infoTextView2, TextView infoTextView3, TextView infoTextView4,
			EditText infoEditText1, EditText infoEditText2, CheckBox infoCheckBox1,
			TextView infoTextView5, TextView infoTextView6, TextView infoTextView7,
			TextView infoTextView8, TextView infoTextView9, TextView infoTextView10,
			TextView infoTextView11, EditText infoEditText3, EditText infoEditText4,
			TextView infoTextView12, EditText infoEditText5, TextView infoTextView13,
			TextView infoTextView14, TextView infoTextView15, TextView infoTextView16,
			TextView infoTextView17, TextView infoTextView18, Button infoButton2,
			TextView infoTextView19, TextView infoTextView20,
			ProfileValidationTextInputLayout infoInputLayout1, EditText infoEditText6,
			TextView infoTextView21, TextView infoTextView22,
			ProfileValidationTextInputLayout infoInputLayout2, TextView infoTextView23,
			TextView infoTextView24, EditText infoEditText7, TextView infoTextView25,
			EditText infoEditText8, TextView infoTextView26, TextView infoTextView27,
			TextView infoTextView28, TextView infoTextView29, TextView infoTextView30,
			Button infoButton3, TextView infoTextView31, Button infoButton4, Button infoButton5,
			TextView infoTextView32, ScrollView infoScrollView, SignUpStepView infoStepView,
			CheckBox infoCheckBox2, TextView infoTextView33, TextView infoTextView34,
			TextView infoTextView35, CheckBox infoCheckBox3, TextView infoTextView36,
			TextView infoTextView37, androidx.constraintlayout.widget.Group infoGroup,
			TextView infoTextView38, TextView infoTextView39, EditText infoEditText9,
			TextView infoTextView40, CheckBox infoCheckBox4, TextView infoTextView41,
			TextView infoTextView42, TextView infoTextView43) {
		// ViewDataBinding gets the root view and local field count before any view field is
		// assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.infoTextView1 = infoTextView1;
		this.infoButton1 = infoButton1;
		this.infoTextView2 = infoTextView2;
		this.infoTextView3 = infoTextView3;
		this.infoTextView4 = infoTextView4;
		this.infoEditText1 = infoEditText1;
		this.infoEditText2 = infoEditText2;
		this.infoCheckBox1 = infoCheckBox1;
		this.infoTextView5 = infoTextView5;
		this.infoTextView6 = infoTextView6;
		this.infoTextView7 = infoTextView7;
		this.infoTextView8 = infoTextView8;
		this.infoTextView9 = infoTextView9;
		this.infoTextView10 = infoTextView10;
		this.infoTextView11 = infoTextView11;
		this.infoEditText3 = infoEditText3;
		this.infoEditText4 = infoEditText4;
		this.infoTextView12 = infoTextView12;
		this.infoEditText5 = infoEditText5;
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
		this.infoEditText6 = infoEditText6;
		this.infoTextView21 = infoTextView21;
		this.infoTextView22 = infoTextView22;
		this.infoInputLayout2 = infoInputLayout2;
		this.infoTextView23 = infoTextView23;
		this.infoTextView24 = infoTextView24;
		this.infoEditText7 = infoEditText7;
		this.infoTextView25 = infoTextView25;
		this.infoEditText8 = infoEditText8;
		this.infoTextView26 = infoTextView26;
		this.infoTextView27 = infoTextView27;
		this.infoTextView28 = infoTextView28;
		this.infoTextView29 = infoTextView29;
		this.infoTextView30 = infoTextView30;
		this.infoButton3 = infoButton3;
		this.infoTextView31 = infoTextView31;
		this.infoButton4 = infoButton4;
		this.infoButton5 = infoButton5;
		this.infoTextView32 = infoTextView32;
		this.infoScrollView = infoScrollView;
		this.infoStepView = infoStepView;
		this.infoCheckBox2 = infoCheckBox2;
		this.infoTextView33 = infoTextView33;
		this.infoTextView34 = infoTextView34;
		this.infoTextView35 = infoTextView35;
		this.infoCheckBox3 = infoCheckBox3;
		this.infoTextView36 = infoTextView36;
		this.infoTextView37 = infoTextView37;
		this.infoGroup = infoGroup;
		this.infoTextView38 = infoTextView38;
		this.infoTextView39 = infoTextView39;
		this.infoEditText9 = infoEditText9;
		this.infoTextView40 = infoTextView40;
		this.infoCheckBox4 = infoCheckBox4;
		this.infoTextView41 = infoTextView41;
		this.infoTextView42 = infoTextView42;
		this.infoTextView43 = infoTextView43;
	}

	/**
	 * Declared here so callers can hand over the view model without knowing the concrete binding
	 * class.
	 */
	public abstract void setViewModel(SignUpPersonalInfoInputViewModel mViewModel);

	/**
	 * The result of getDefaultComponent() is not used. The component that reaches inflateInternal
	 * is always the null passed below.
	 */
	public static FragmentSignupPersonalInfoInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The component may be null. The cast holds only while fragment_signup_personal_info_input
	 * maps to a binding of this type; any other type throws ClassCastException here.
	 */
	public static FragmentSignupPersonalInfoInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentSignupPersonalInfoInputBinding) inflateInternal(inflater, R.layout.fragment_signup_personal_info_input, root, attachToRoot, component);
	}
}
