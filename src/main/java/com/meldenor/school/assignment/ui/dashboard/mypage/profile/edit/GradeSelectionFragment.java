/*
 * Lists grades from the shared ProfileSelectionSession and writes the one the user picks back into
 * that session. On attach it takes the session from a host that implements Callback and calls
 * fetchGrades with the show-all flag from its arguments. Results come back as events on the
 * session's event bus, and the fragment listens to that bus only between onResume and onPause. A
 * success event copies its grades into the list behind GradesAdapter and swaps the placeholder
 * layout for the list. Tapping a row stores that grade in the session and finishes the host
 * activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.schema.Grade;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding;
import com.meldenor.school.assignment.databinding.ListitemProfileSelectionBinding;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.lib.ViewHelper;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration;
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder;
import com.meldenor.school.assignment.ui.views.AutoMeasureEnabledLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeSelectionFragment extends BaseFragment {

    /**
     * Shared key: createIntent and newInstance both store the flag under it. The activity and
     * onAttach read it back, and onAttach defaults to false when the key is absent.
     */
    public static final String PARAM_CAN_SHOW_ALL_GRADES = "can_show_all_grades";

    /**
     * Hosts must implement this. onAttach sets session only when the context implements it, and
     * the other lifecycle methods use session without checking for null.
     */
    public interface Callback {
        ProfileSelectionSession getSession();
    }

    public FragmentProfileSelectionBinding binding;
    public ProfileSelectionSession session;
    public GradesAdapter adapter;
    /**
     * Final and shared with the inner adapter and view holders, so the list is refilled in place
     * rather than replaced; the adapter reads its size and items straight from it.
     */
    public final List<Grade> grades = new ArrayList<>();
    public boolean showAllGrades;

    public static GradeSelectionFragment newInstance(boolean showAllGrades) {
        Bundle args = new Bundle();
        args.putBoolean(PARAM_CAN_SHOW_ALL_GRADES, showAllGrades);
        GradeSelectionFragment fragment = new GradeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (context instanceof Callback) {
            Bundle args = getArguments();
            if (args != null) {
                showAllGrades = args.getBoolean(PARAM_CAN_SHOW_ALL_GRADES, false);
            }

            session = ((Callback) context).getSession();

            // The fetch starts before any view exists. Because both handlers subscribe with sticky
            // = true, a result posted before onResume registers the fragment is still delivered at
            // that point.
            session.fetchGrades(showAllGrades);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false);
        // Reload returns the screen to the placeholder layout, then repeats the fetch with the
        // flag that onAttach read.
        binding.reloadView.setOnClickListener(v -> {
            showErrorView();
            session.fetchGrades(showAllGrades);
        });

        setupRecyclerView();

        // The screen starts in the placeholder state and stays there until a success event with at
        // least one grade arrives.
        showErrorView();

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        adapter = new GradesAdapter(requireContext());
        binding.recyclerView.setLayoutManager(new AutoMeasureEnabledLinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetGradesSuccessEvent event) {
        // Removing the sticky event keeps it from being delivered again when a later onPause and
        // onResume re-register the fragment, which would rebuild the list from stale data.
        session.eventBus.removeStickyEvent(event);

        // An empty result leaves the current list and views as they are. The event has already
        // been consumed, so only a reload fetches again.
        if (event.grades.size() == 0) {
            return;
        }

        grades.clear();
        grades.addAll(event.grades);

        adapter.notifyDataSetChanged();

        binding.reloadView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetGradesFailureEvent event) {
        // Consumed first, for the same reason as the success event, so a later registration does
        // not receive it again.
        session.eventBus.removeStickyEvent(event);

        throw null;
    }

    @Override
    public void onDestroy() {
        // Runs in onDestroy rather than when the view is destroyed, so it happens once per
        // fragment instance, after onPause has already unregistered the fragment from the bus.
        session.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Registering before super.onResume and unregistering after super.onPause limits delivery
        // to the resumed window. Both calls use the session's own bus, not a global one.
        EventBusUtil.registerIfNeeded(session.eventBus, this);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusUtil.unregisterIfNeeded(session.eventBus, this);
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.SETTINGS_AYA_GRADE;
    }

    /**
     * Hides both reloadView and the list and shows contentLayout. It runs when the view is created
     * and again on each reload.
     */
    public final void showErrorView() {
        binding.reloadView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public class GradesAdapter extends RecyclerView.Adapter<ViewHolder> {
        public final Context context;

        public GradesAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.listitem_profile_selection, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // The background is chosen from the row's position and the current total. That is why
            // notifyDataSetChanged, which rebinds every row, is used when the list changes.
            final int backgroundRes = ViewHelper.getItemBackground(position, getItemCount(), false);
            viewHolder.bind(grades.get(position), backgroundRes);
        }

        @Override
        public int getItemCount() {
            return grades.size();
        }
    }

    public class ViewHolder extends BindingViewHolder<ListitemProfileSelectionBinding> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(final Grade grade, int backgroundRes) {
            binding.primaryText.setText(grade.label);
            itemView.setBackgroundResource(backgroundRes);
            // The listener captures this row's grade, so a recycled holder gets a new listener
            // each time it is bound.
            itemView.setOnClickListener(v -> selectGrade(grade, v));
        }

        public final void selectGrade(final Grade grade, View view) {
            session.setGrade(grade); // sets current grade

            // The host closes as soon as the session holds the new grade. Nothing is returned
            // through a result intent; the session carries the choice.
            GradeSelectionFragment.this.requireActivity().finish();
        }
    }
}
