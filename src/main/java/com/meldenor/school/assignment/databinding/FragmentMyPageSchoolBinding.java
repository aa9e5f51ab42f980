/*
 * Defines the abstract binding type for the school page. It holds public references to the
 * layout's views and the two bindable variables, a UI model and a shared view model, which a
 * concrete subclass fills in through the abstract setters. Its static inflate methods create a
 * binding for the fragment_my_page_school layout through the data binding library.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel;
import com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel;

/**
 * Abstract base type. Callers use it, while a concrete subclass implements the setters and the
 * binding logic.
 */
public abstract class FragmentMyPageSchoolBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adminLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /**
     * Protected, so that subclass setters can store the current model here before they rebind.
     * getUiModel returns it.
     */
    @Bindable
    protected MyPageSchoolUiModel mUiModel;
    @Bindable
    protected SharedDashboardMyPageSchoolViewModel mViewModel;
    /**
     * These five layouts are assigned once by the constructor, in the same way as the annotated
     * views above.
     */
    public final LinearLayout profileLayout;
    public final LinearLayout schoolInfoLayout;
    public final LinearLayout classLayout;
    public final LinearLayout teacherLayout;
    public final LinearLayout studentLayout;

    /**
     * localFieldCount is passed on to ViewDataBinding, which uses it to size the slots for
     * observed fields. The view arguments must arrive in the order the subclass casts them.
     */
    protected FragmentMyPageSchoolBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout profileLayout, LinearLayout schoolInfoLayout, LinearLayout classLayout, LinearLayout teacherLayout, LinearLayout studentLayout, LinearLayout adminLayout,
        Toolbar toolbar, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.profileLayout = profileLayout;
        this.schoolInfoLayout = schoolInfoLayout;
        this.classLayout = classLayout;
        this.teacherLayout = teacherLayout;
        this.studentLayout = studentLayout;
        this.adminLayout = adminLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setUiModel(@Nullable MyPageSchoolUiModel uiModel);

    @Nullable
    public MyPageSchoolUiModel getUiModel() {
        return mUiModel;
    }

    public abstract void setViewModel(@Nullable SharedDashboardMyPageSchoolViewModel viewModel);

    @NonNull
    public static FragmentMyPageSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Inflates with the default binding component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_my_page_school and casts the result to this type. The component argument
     * is passed through to the library for the binding adapters to use.
     */
    @NonNull
    public static FragmentMyPageSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (FragmentMyPageSchoolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page_school, container, attachToParent, component);
    }
}
