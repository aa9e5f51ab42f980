/*
 * Shows department categories as a checkbox list and records taps as selection toggles in a
 * ProfileSelectionSession owned by the host activity. The session is retained in onAttach and
 * released in onDetach. The fragment listens on the session's event bus only between onResume and
 * onPause. showLoading asks the session to load. The result comes back as a sticky success or
 * failure event on the main thread. Success fills the list and shows the RecyclerView. Failure
 * shows a reload view with a message, and tapping it calls showLoading again.
 */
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
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration;
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import jp.ellanix.android.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentCategorySelectionFragment extends BaseFragment {

    /**
     * Used as the log tag when a load failure is logged.
     */
    public static final String TAG = DepartmentCategorySelectionFragment.class.getSimpleName();

    /**
     * Set in onAttach. It stays null if the host activity does not implement Callback.
     */
    public ProfileSelectionSession profileSelectionSession;

    public FragmentProfileSelectionBinding binding;
    /**
     * The only data source for the adapter, which reads this outer list directly.
     */
    public final List<DepartmentCategory> categories = new ArrayList<>();

    public DepartmentCategoriesAdapter adapter;

    public static DepartmentCategorySelectionFragment newInstance() {
        return new DepartmentCategorySelectionFragment();
    }

    @Override
    public void onDetach() {
        // This balances the retain() in onAttach. If the host isn't a Callback, the session stays null
        // and this throws NullPointerException.
        profileSelectionSession.release();
        super.onDetach();
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.SETTINGS_AYA_DEPARTMENT_CATEGORY;
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so events are received only between the
        // two.
        EventBusUtil.unregisterIfNeeded(profileSelectionSession.eventBus, this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the result events are sticky, a result posted before registration is still
        // delivered as soon as this registers.
        EventBusUtil.registerIfNeeded(profileSelectionSession.eventBus, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The session is retained once per attach. The release() in onDetach undoes it.
        if (context instanceof Callback) {
            profileSelectionSession = ((Callback) context).getProfileSelectionSession();
            profileSelectionSession.retain();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false);

        // Retry hides the reload view and requests the categories again.
        binding.reloadView.setOnClickListener(v -> showLoading());

        setupRecyclerView();
        // Each new view triggers a fresh load. This call runs before onResume registers the
        // subscriber, and the sticky result covers that gap.
        showLoading();

        return binding.getRoot();
    }

    /**
     * Requires binding to be inflated already, so it must run after DataBindingUtil.inflate in
     * onCreateView.
     */
    public final void setupRecyclerView() {
        adapter = new DepartmentCategoriesAdapter(requireContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * contentLayout is the view visible while a request is in flight. Both the list and the reload
     * view are hidden until a result event arrives.
     */
    public final void showLoading() {
        binding.reloadView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.contentLayout.setVisibility(View.VISIBLE);
        profileSelectionSession.loadDepartmentCategories();
    }

    public final void showError(Throwable e) {
        // An IO error gets the network-problem message. Any other error gets the generic
        // load-failure message.
        int messageId = ErrorUtil.hasIoError(e) ? R.string.common_error_network_problem : R.string.common_error_load_message;
        binding.reloadView.setMessage(messageId);
        binding.reloadView.setMessageVisibility(true);

        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.reloadView.setVisibility(View.VISIBLE);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onObserve(ProfileSelectionSession.GetDepartmentCategoriesSuccessEvent event) {
        // Removing the sticky event stops it from being delivered again when the fragment
        // re-registers after its next onResume.
        profileSelectionSession.eventBus.removeStickyEvent(event);
        // The list is replaced rather than appended to, so a repeated delivery never duplicates
        // rows, and an empty result clears it and hides the loading view.
        categories.clear();
        categories.addAll(event.departmentCategories);
        // The whole list is redrawn because it was replaced, not changed item by item.
        adapter.notifyDataSetChanged();

        binding.reloadView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onObserve(ProfileSelectionSession.GetDepartmentCategoriesFailureEvent event) {
        // Cleared for the same reason as the success event, so one failure is not shown again
        // after resume.
        profileSelectionSession.eventBus.removeStickyEvent(event);
        Logger.logError(TAG, "GetDepartmentCategoriesFailureEvent", event.getError());
        showError(event.getError());
    }

    /**
     * Implemented by the host activity so that onAttach can obtain the shared session.
     */
    public interface Callback {
        ProfileSelectionSession getProfileSelectionSession();
    }

    /**
     * This is an inner class so it can read the fragment's categories list and session.
     */
    public class DepartmentCategoriesAdapter extends RecyclerView.Adapter<ViewHolder> {
        public final Context context;

        public DepartmentCategoriesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_checkbox, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The background depends on the row's position and the total count, so the first and
            // last rows can differ from the middle ones.
            int itemBackgroundResId = ViewHelper.getItemBackground(position, getItemCount(), false);
            holder.bind(categories.get(position), itemBackgroundResId);
        }
    }

    public class ViewHolder extends BindingViewHolder<ListitemCheckboxBinding> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(DepartmentCategory category, int backgroundResId) {
            binding.checkedText.setText(category.name);
            // The checked state is read from the session on every bind, so recycled rows always
            // show the session's current selection.
            binding.checkedText.setChecked(profileSelectionSession.isSelected(category));

            itemView.setBackgroundResource(backgroundResId);
            // The view and the session are toggled together, so the checkbox matches the session
            // without rebinding. The listener is replaced on each bind, so it always refers to the
            // row's current category.
            itemView.setOnClickListener(v -> {
                binding.checkedText.toggle();
                profileSelectionSession.toggleSelection(category);
            });
        }
    }
}
