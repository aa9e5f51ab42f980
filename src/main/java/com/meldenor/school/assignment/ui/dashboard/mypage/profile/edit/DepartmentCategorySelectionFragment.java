package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.schema.DepartmentCategory;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding;
import com.meldenor.school.assignment.databinding.ListitemCheckboxBinding;
import com.meldenor.school.assignment.lib.ErrorUtil;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.lib.ViewHelper;
import com.meldenor.school.assignment.log.Logger;
import com.meldenor.school.assignment.log.ScreenNames;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;
import com.meldenor.school.assignment.ui.BaseFragment;
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration;
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.ellanix.android.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This lists department categories as checkboxes. Selection state lives in the shared
 * ProfileSelectionSession, not in this fragment.
 */
public class DepartmentCategorySelectionFragment extends BaseFragment {

    public static final String TAG = DepartmentCategorySelectionFragment.class.getSimpleName();

    public ProfileSelectionSession profileSelectionSession;

    public FragmentProfileSelectionBinding binding;
    public final List<DepartmentCategory> categories = new ArrayList<>();

    public DepartmentCategoriesAdapter adapter;

    public static DepartmentCategorySelectionFragment newInstance() {
        return new DepartmentCategorySelectionFragment();
    }

    @Override
    public void A2() {
        // This balances the retain() in p2. If the host isn't a Callback, the session stays null
        // and this throws NullPointerException.
        profileSelectionSession.release();
        super.A2();
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.SETTINGS_AYA_DEPARTMENT_CATEGORY;
    }

    @Override
    public void I2() {
        // Unregistering here pairs with registering in N2, so events are received only between the
        // two.
        EventBusUtil.unregister(profileSelectionSession.eventBus, this);
        super.I2();
    }

    @Override
    public void N2() {
        super.N2();
        // Because the subscribers are sticky, a result posted while unregistered is delivered as
        // soon as this registers.
        EventBusUtil.register(profileSelectionSession.eventBus, this);
    }

    @Override
    public void p2(Context context) {
        super.p2(context);

        // The session is retained once per attach. The release() in A2 undoes it.
        if (context instanceof Callback) {
            profileSelectionSession = ((Callback) context).getProfileSelectionSession();
            profileSelectionSession.retain();
        }
    }

    @Override
    public View w2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.h(inflater, R.layout.fragment_profile_selection, container, false);

        // Tapping the error view retries the load.
        binding.errorView.setOnClickListener(v -> showLoading());

        setupRecyclerView();
        // This needs the session, so the host must already have supplied it through Callback.
        showLoading();

        return binding.x();
    }

    public final void setupRecyclerView() {
        adapter = new DepartmentCategoriesAdapter(x1());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(x1());
        layoutManager.H1(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.h(new MiddleDividerItemDecoration(x1()));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void showLoading() {
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.loadingView.setVisibility(View.VISIBLE);
        // Results arrive as sticky events in onObserve, not as a return value.
        profileSelectionSession.loadDepartmentCategories();
    }

    public final void showError(Throwable e) {
        // Network errors get their own message. Every other error gets the generic load message.
        int messageId = ErrorUtil.isNetworkError(e) ? R.string.common_error_network_problem : R.string.common_error_load_message;
        binding.errorView.setMessage(messageId);
        binding.errorView.setMessageVisibility(true);

        binding.loadingView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.errorView.setVisibility(View.VISIBLE);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onObserve(ProfileSelectionSession.GetDepartmentCategoriesSuccessEvent event) {
        profileSelectionSession.eventBus.s(event);
        // An empty result leaves the loading view visible and the list unchanged.
        if (event.departmentCategories.size() == 0) {
            return;
        }

        // The list is replaced rather than appended to, so a repeated delivery never duplicates
        // rows.
        categories.clear();
        categories.addAll(event.departmentCategories);
        adapter.u();

        binding.errorView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onObserve(ProfileSelectionSession.GetDepartmentCategoriesFailureEvent event) {
        profileSelectionSession.eventBus.s(event);
        Logger.logError(TAG, "GetDepartmentCategoriesFailureEvent", event.getError());
        showError(event.getError());
    }

    public interface Callback {
        ProfileSelectionSession getProfileSelectionSession();
    }

    /**
     * This is an inner class that reads the fragment's categories list directly.
     */
    public class DepartmentCategoriesAdapter extends RecyclerView.Adapter<ViewHolder> {
        public final Context context;

        public DepartmentCategoriesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int p() {
            return categories.size();
        }

        @Override
        public ViewHolder H(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_checkbox, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void F(ViewHolder holder, int position) {
            // The row background depends on both the position and the total count.
            int itemBackgroundResId = ViewHelper.getListItemBackground(position, p(), false);
            holder.bind(categories.get(position), itemBackgroundResId);
        }
    }

    public class ViewHolder extends BindingViewHolder<ListitemCheckboxBinding> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(DepartmentCategory category, int backgroundResId) {
            binding.checkBox.setText(category.name);
            // The checked state is read from the session on every bind, so a recycled view never
            // keeps another row's state.
            binding.checkBox.setChecked(profileSelectionSession.isSelected(category));

            a.setBackgroundResource(backgroundResId);
            // Both the checkbox and the session are toggled so the view stays in step with the
            // session without a rebind.
            a.setOnClickListener(v -> {
                binding.checkBox.toggle();
                profileSelectionSession.toggleSelection(category);
            });
        }
    }
}
