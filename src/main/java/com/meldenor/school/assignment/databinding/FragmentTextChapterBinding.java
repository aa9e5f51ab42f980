/*
 * Exposes the text chapter layout's ZoomScrollView and RecyclerView as public final fields, set
 * once by the protected constructor after the base ViewDataBinding is built. The static inflate
 * methods inflate R.layout.fragment_text_chapter and cast the result to this type, and the
 * three-argument form passes a null binding component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ZoomScrollView;

public abstract class FragmentTextChapterBinding extends ViewDataBinding {

	public final ZoomScrollView zoomScrollView;
	public final RecyclerView recyclerView;

	protected FragmentTextChapterBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ZoomScrollView zoomScrollView, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.zoomScrollView = zoomScrollView;
		this.recyclerView = recyclerView;
	}

	public static FragmentTextChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * A ClassCastException results if inflateInternal returns a binding of another class for this
	 * layout.
	 */
	public static FragmentTextChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentTextChapterBinding) inflateInternal(inflater, R.layout.fragment_text_chapter, root, attachToRoot, component);
	}
}
