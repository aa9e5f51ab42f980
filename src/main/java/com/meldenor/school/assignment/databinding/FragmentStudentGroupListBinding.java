/*
 * Holds the four views of the student group list layout: a CoordinatorLayout, a RecyclerView, a
 * BlankMessageView and a ContentLoadingProgressBar. A subclass passes them to the protected
 * constructor, which stores them in public final fields after the base ViewDataBinding is set up.
 * Unlike the sibling bindings, this class has no static inflate method.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentStudentGroupListBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinatorLayout;
	public final RecyclerView recyclerView;
	public final BlankMessageView blankMessageView;
	public final ContentLoadingProgressBar progressBar;

	protected FragmentStudentGroupListBinding(Object _bindingComponent, View _root,
			int _localFieldCount, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
			BlankMessageView blankMessageView, ContentLoadingProgressBar progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.recyclerView = recyclerView;
		this.blankMessageView = blankMessageView;
		this.progressBar = progressBar;
	}
}
