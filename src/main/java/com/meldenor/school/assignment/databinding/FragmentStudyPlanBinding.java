/*
 * Exposes the study plan layout's ComposeView, RecyclerView, SwipeRefreshLayout and Toolbar as
 * public final fields, together with an enabled flag. The flag lives in the protected mEnabled
 * field. isEnabled reads it, while setEnabled is abstract, so a subclass decides how a change
 * reaches the views. The static inflate methods inflate R.layout.fragment_study_plan and cast the
 * result.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;

public abstract class FragmentStudyPlanBinding extends ViewDataBinding {

	public final ComposeView composeView;
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	public final Toolbar toolbar;
	/**
	 * Defaults to false. This class only reads it; writing it is left to the subclass.
	 */
	protected boolean mEnabled;

	protected FragmentStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ComposeView composeView, RecyclerView recyclerView,
			SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
		this.recyclerView = recyclerView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.toolbar = toolbar;
	}

	public abstract void setEnabled(boolean mEnabled);

	/**
	 * Returns mEnabled as it stands, which is false unless a subclass has set it.
	 */
	public boolean isEnabled() {
		return mEnabled;
	}

	/**
	 * Delegates with a null binding component.
	 */
	public static FragmentStudyPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}

	/**
	 * The cast assumes inflateInternal returns a binding of this class for fragment_study_plan.
	 */
	public static FragmentStudyPlanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (FragmentStudyPlanBinding) inflateInternal(inflater, R.layout.fragment_study_plan, root, attachToRoot, component);
	}
}
