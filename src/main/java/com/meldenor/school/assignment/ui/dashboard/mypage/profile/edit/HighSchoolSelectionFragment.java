/*
 * Lists the high schools for one prefecture and initial-letter row, and records the school the
 * user taps. Both strings arrive through the arguments, and a request is made only when both are
 * present: once from onAttach via the host's session, and again from onCreateView, which also
 * enters the loading state. Results arrive as sticky events on the session's EventBus while the
 * fragment is registered between onResume and onPause, and they switch the screen to the list or
 * to the reload view. A tap stores the school on the shared session and finishes the host
 * activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.schema.HighSchool;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding;
import com.meldenor.school.assignment.databinding.ListitemProfileSelectionBinding;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.ErrorUtil;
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

/**
 * ダイアログ: 高校検索と選択
 */
public class HighSchoolSelectionFragment extends DialogFragment {

    public static final String TAG = "HighSchoolSelectionFragment";

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public FragmentProfileSelectionBinding binding;

    /**
     * Obtained from the host in onAttach; the pause and resume registration reads it, so the host
     * must implement Callback.
     */
    public ProfileSelectionSession session;
    public HighSchoolsAdapter adapter;
    /**
     * Owned by the fragment, so the adapter built for a recreated view shows the same schools; the
     * success handler replaces it wholesale.
     */
    public final List<HighSchool> schools = new ArrayList<>();



    /**
     * Both values are kept as arguments so they survive recreation; if either is null, no request
     * is made.
     */
    public static HighSchoolSelectionFragment newInstance(String prefectureCode, String rowOfInitialLetter) {
        HighSchoolSelectionFragment fragment = new HighSchoolSelectionFragment();

        Bundle args = new Bundle();
        args.putString("prefectureCode", prefectureCode);
        args.putString("rowOfInitialLetter", rowOfInitialLetter);
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false);
        this.binding.setLifecycleOwner(this);
        this.getActivity().setTitle(R.string.high_school_selection_title);

        this.setupRecyclerView();

        String prefectureCode = this.getArguments().getString("prefectureCode");
        String rowOfInitialLetter = this.getArguments().getString("rowOfInitialLetter");

        // Both keys must be present; if one is missing, the retry listener is left unset as well.
        if (prefectureCode != null && rowOfInitialLetter != null) {
            this.fetchSchools(prefectureCode, rowOfInitialLetter);
            // Retry reuses the same prefecture and row.
            this.binding.reloadView.setOnClickListener((view) -> this.onRetryClick(prefectureCode, rowOfInitialLetter, view));
        }

        return this.binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        this.binding = null;

        super.onDestroyView();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // For a host that isn't a Callback, session stays null and nothing is requested.
        if (context instanceof Callback) {
            Callback callback = (Callback) context;
            this.session = callback.getSession();

            String prefectureCode = this.getArguments().getString("prefectureCode");
            String rowOfInitialLetter = this.getArguments().getString("rowOfInitialLetter");
            if (prefectureCode != null && rowOfInitialLetter != null) {
                // Starts loading at attach time, ahead of the view; a result posted as sticky is
                // delivered after onResume registers.
                this.session.fetchHighSchools(prefectureCode, rowOfInitialLetter);
            }
        }
    }
    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so events are handled only while the fragment
        // is resumed.
        EventBusUtil.unregisterIfNeeded(this.session.eventBus, this);
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        EventBusUtil.registerIfNeeded(this.session.eventBus, this);
    }



    /**
     * Loading state: the list and the reload view are hidden and the content layout is shown; the
     * session's refresh result reaches one of the onObserve methods.
     */
    public final void fetchSchools(String prefectureCode, String rowOfInitialLetter) {
        this.binding.reloadView.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.VISIBLE);

        this.session.refreshHighSchools(prefectureCode, rowOfInitialLetter);
    }
    private void showError(Throwable error) {
        // Chooses the message resource by error kind, then leaves only the reload view visible.
        final int errorRes = ErrorUtil.isGeneralError(error) ? R.string.general_error_message : R.string.fetch_failed_message;
        this.binding.reloadView.setMessage(errorRes);
        this.binding.reloadView.setMessageVisibility(true);
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.reloadView.setVisibility(View.VISIBLE);
    }



    private void setupRecyclerView() {
        // A new adapter for each view, reading the fragment-owned schools list.
        this.adapter = new HighSchoolsAdapter();
        this.binding.recyclerView.setLayoutManager(new AutoMeasureEnabledLinearLayoutManager(this.getContext()));
        this.binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(this.getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
    }
    public class HighSchoolsAdapter extends RecyclerView.Adapter<BindingViewHolder<ListitemProfileSelectionBinding>> {

        @NonNull
        @Override
        public BindingViewHolder<ListitemProfileSelectionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HighSchoolSelectionFragment.this.getContext())
                    .inflate(R.layout.listitem_profile_selection, parent, false);
            return new BindingViewHolder<>(view);
        }
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ListitemProfileSelectionBinding> holder, int position) {
            // The background comes from the row's position within the current item count.
            final int background = ViewHelper.getItemBackground(position, this.getItemCount(), false);

            HighSchool item = HighSchoolSelectionFragment.this.schools.get(position);
            holder.binding.primaryText.setText(item.getName());
            holder.itemView.setBackgroundResource(background);
            // Capturing the item on each bind keeps a recycled holder pointing at the school it
            // now shows.
            holder.itemView.setOnClickListener((view) -> this.onSchoolClick(item, view));
        }
        @Override
        public int getItemCount() {
            return HighSchoolSelectionFragment.this.schools.size();
        }

        public final void onSchoolClick(@NonNull HighSchool item, View view) {
            // Stores the choice on the shared session, then finishes the host activity rather than
            // popping back, which closes every step at once.
            HighSchoolSelectionFragment.this.session.setEnrolledSchool(item);
            HighSchoolSelectionFragment.this.getActivity().finish();
        }
    }



    //region Session

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetHighSchoolsSuccessEvent event) {
        // Removes the sticky copy so that re-registering on resume does not replay this result.
        this.session.eventBus.removeStickyEvent(event);

        // Replaces all schools; an empty result still shows the list, just with no rows.
        this.schools.clear();
        this.schools.addAll(event.highSchools);
        this.adapter.notifyDataSetChanged();

        this.binding.reloadView.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetHighSchoolsFailureEvent event) {
        this.session.eventBus.removeStickyEvent(event);
        // The failure is logged under TAG before the reload view is shown.
        Logger.logError(TAG, "GetHighSchoolsFailureEvent", event.getThrowable());
        this.showError(event.getThrowable());
    }

    //endregion



    //region Callback (onRetry)

    public final void onRetryClick(String prefectureCode, String rowOfInitialLetter, View view) {
        // Sends the same request as the initial fetch and returns the screen to its loading state.
        this.fetchSchools(prefectureCode, rowOfInitialLetter);
    }

    //endregion



    public interface Callback {
        /**
         * Must return the session by attach time, since onAttach calls it there.
         */
        ProfileSelectionSession getSession();
    }
}
