/*
 * Exposes the switch-account layout's guideline, image view and frame layout, plus three
 * ViewStubProxy fields. The stubs are held through ViewStubProxy so the fields stay usable both
 * before and after a stub is inflated. A subclass creates the proxies and passes them with the
 * views to the protected constructor. The static inflate methods inflate
 * R.layout.fragment_switch_account and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meldenor.school.assignment.R;

public abstract class FragmentSwitchAccountBinding extends ViewDataBinding {

	public final Guideline guideline;
	public final ImageView imageView;
	public final FrameLayout frameLayout;
	/**
	 * Each proxy stands in for a ViewStub. Its getBinding returns null until the stub is inflated
	 * into a layout that has a binding.
	 */
	public final ViewStubProxy viewStubProxy1;
	public final ViewStubProxy viewStubProxy2;
	public final ViewStubProxy viewStubProxy3;

	protected FragmentSwitchAccountBinding(Object _bindingComponent, View _root,
			int _localFieldCount, Guideline guideline, ImageView imageView,
			FrameLayout frameLayout, ViewStubProxy viewStubProxy1, ViewStubProxy viewStubProxy2,
			ViewStubProxy viewStubProxy3) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guideline = guideline;
		this.imageView = imageView;
		this.frameLayout = frameLayout;
		this.viewStubProxy1 = viewStubProxy1;
		this.viewStubProxy2 = viewStubProxy2;
		this.viewStubProxy3 = viewStubProxy3;
	}

	/**
	 * Delegates with a null binding component.
	 */
	public static FragmentSwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The cast assumes the binding for fragment_switch_account is of this class.
	 */
	public static FragmentSwitchAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentSwitchAccountBinding) inflateInternal(inflater, R.layout.fragment_switch_account, root, attachToRoot, component);
	}
}
