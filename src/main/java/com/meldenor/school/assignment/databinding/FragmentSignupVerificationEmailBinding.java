/*
 * Exposes the views of the e-mail verification sign-up layout as public final fields: eight text
 * views, an edit text, a button, a linear layout and a SignUpStepView. A subclass passes the views
 * to the protected constructor, which stores them. The static inflate methods inflate
 * R.layout.fragment_signup_verification_email and cast the result back to this type. Unlike the
 * personal-info binding, this class declares no model variable.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SignUpStepView;

public abstract class FragmentSignupVerificationEmailBinding extends ViewDataBinding {

	/**
	 * Fields are final and assigned only in the constructor, so they hold exactly what the
	 * subclass passed in, null included.
	 */
	public final TextView verificationTextView1;
	public final TextView verificationTextView2;
	public final TextView verificationTextView3;
	public final TextView verificationTextView4;
	public final TextView verificationTextView5;
	public final TextView verificationTextView6;
	public final LinearLayout verificationLayout;
	public final Button verificationButton;
	public final TextView verificationTextView7;
	public final SignUpStepView verificationStepView;
	public final TextView verificationTextView8;
	public final EditText verificationEditText;

	/**
	 * The subclass must pass views in the declared parameter order. Swapping two TextView
	 * arguments still compiles but puts the wrong view in a field.
	 */
	protected FragmentSignupVerificationEmailBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView verificationTextView1, TextView verificationTextView2,
			TextView verificationTextView3, TextView verificationTextView4,
			TextView verificationTextView5, TextView verificationTextView6,
			LinearLayout verificationLayout, Button verificationButton,
			TextView verificationTextView7, SignUpStepView verificationStepView,
			TextView verificationTextView8, EditText verificationEditText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.verificationTextView1 = verificationTextView1;
		this.verificationTextView2 = verificationTextView2;
		this.verificationTextView3 = verificationTextView3;
		this.verificationTextView4 = verificationTextView4;
		this.verificationTextView5 = verificationTextView5;
		this.verificationTextView6 = verificationTextView6;
		this.verificationLayout = verificationLayout;
		this.verificationButton = verificationButton;
		this.verificationTextView7 = verificationTextView7;
		this.verificationStepView = verificationStepView;
		this.verificationTextView8 = verificationTextView8;
		this.verificationEditText = verificationEditText;
	}

	/**
	 * Delegates with a null binding component.
	 */
	public static FragmentSignupVerificationEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The cast assumes inflateInternal returns a binding of this class for
	 * fragment_signup_verification_email.
	 */
	public static FragmentSignupVerificationEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentSignupVerificationEmailBinding) inflateInternal(inflater, R.layout.fragment_signup_verification_email, root, attachToRoot, component);
	}
}
