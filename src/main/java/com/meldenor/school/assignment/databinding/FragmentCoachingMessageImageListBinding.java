/*
 * Gives typed access to the views of the coaching image list layout, with four final view fields
 * set once by the constructor. A protected viewModel slot is filled by a subclass through
 * setViewModel. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_coaching_message_image_list, so the data binding runtime supplies the concrete
 * class.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.imagelist.CoachingImageListViewModel;

public abstract class FragmentCoachingMessageImageListBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final Group emptyGroup;

    public final TextView secondaryText;

    public final RecyclerView imageList;

    /**
     * Starts as null. The concrete binding reads the title and subtitle resource ids from it only
     * when it rebinds.
     */
    protected CoachingImageListViewModel viewModel;

    protected FragmentCoachingMessageImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView primaryText, Group emptyGroup, TextView secondaryText, RecyclerView imageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.emptyGroup = emptyGroup;
        this.secondaryText = secondaryText;
        this.imageList = imageList;
    }

    public abstract void setViewModel(CoachingImageListViewModel viewModel);

    public static FragmentCoachingMessageImageListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * A null component is passed to the runtime unchanged.
     */
    public static FragmentCoachingMessageImageListBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_message_image_list, root, attachToRoot, component);
    }
}
