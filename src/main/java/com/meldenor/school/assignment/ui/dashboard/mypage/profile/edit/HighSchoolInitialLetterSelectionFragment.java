/*
 * Shows the initial letters of high schools for one prefecture as a list, and reports the chosen
 * letter to the host. The prefecture code travels in the fragment arguments. onAttach takes the
 * shared ProfileSelectionSession from the host Callback, and both onAttach and onCreateView ask
 * that session to load letters. Results come back as events on the session's EventBus, which the
 * fragment registers for in onResume and unregisters from in onPause. Each handler then switches
 * between the content layout while loading, the list on success and the reload view on failure.
 * Tapping a row passes the prefecture code and letter to Callback.onLetterSelected.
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

import com.meldenor.schema.HighSchoolInitialLetter;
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
 * ダイアログ: 高校の検索の頭文字(gyou)の選択
 */
public class HighSchoolInitialLetterSelectionFragment extends DialogFragment {

    /**
     * Used as the tag when a failed letter request is logged.
     */
    public static final String TAG = "HighSchoolInitialLetterSelectionFragment";

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only usable while the view exists;
     * all view updates go through it.
     */
    public FragmentProfileSelectionBinding binding;
    /**
     * Set in onAttach only when the host implements Callback, and null otherwise, which
     * onLetterClick checks before forwarding a tap.
     */
    public Callback callback;

    /**
     * Taken from the host in onAttach; onPause and onResume read its eventBus, so this screen
     * requires a host that implements Callback.
     */
    public ProfileSelectionSession session;
    public HighSchoolInitialLettersAdapter adapter;
    /**
     * Owned by the fragment rather than the view, so loaded letters outlive a view recreation; the
     * adapter reads it by position, and only the success handler replaces its contents.
     */
    public final List<HighSchoolInitialLetter> letters = new ArrayList<>();



    /**
     * Keeps the code in the arguments so it is restored with the fragment; when the code is null,
     * neither onAttach nor onCreateView requests anything.
     */
    public static HighSchoolInitialLetterSelectionFragment newInstance(String prefectureCode) {
        HighSchoolInitialLetterSelectionFragment fragment = new HighSchoolInitialLetterSelectionFragment();

        Bundle args = new Bundle();
        args.putString("prefectureCode", prefectureCode);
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false);
        binding.setLifecycleOwner(this);
        getActivity().setTitle(R.string.high_school_initial_letter_selection_title);

        // A new adapter is built for each view, but it reads the same fragment-owned letters list.
        setupRecyclerView();

        String prefectureCode = getArguments().getString("prefectureCode");
        if (prefectureCode != null) {
            fetchLetters(prefectureCode);
            // The retry listener captures the same code, so a retry repeats exactly the original
            // request.
            binding.reloadView.setOnClickListener((view) -> onRetryClick(prefectureCode, view));
        }

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        // Releases the view hierarchy, which the fragment can outlive while it sits on the back
        // stack.
        binding = null;

        super.onDestroyView();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // With a host that isn't a Callback, no session or callback is taken and no request is
        // made here.
        if (context instanceof Callback) {
            this.callback = (Callback) context;
            this.session = this.callback.getSession();
            String prefectureCode = this.getArguments().getString("prefectureCode");
            if (prefectureCode != null) {
                // Starts the request at attach time, before any view exists; a result posted as a
                // sticky event is still delivered once onResume registers.
                this.session.fetchHighSchoolInitialLetters(prefectureCode);
            }
        }
    }
    @Override
    public void onPause() {
        // Paired with registration in onResume, so events are handled only while the fragment is
        // resumed; a sticky result that arrives meanwhile is picked up on the next resume.
        EventBusUtil.unregisterIfNeeded(this.session.eventBus, this);
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        EventBusUtil.registerIfNeeded(this.session.eventBus, this);
    }



    /**
     * Enters the loading state, with only the content layout visible, then asks the session to
     * refresh; the outcome reaches one of the two onObserve handlers.
     */
    public final void fetchLetters(@NonNull String prefectureCode) {
        this.binding.reloadView.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.VISIBLE);

        this.session.refreshHighSchoolInitialLetters(prefectureCode);
    }
    private void showError(Throwable error) {
        // ErrorUtil decides between the general message and the fetch-failure message; the reload
        // view then replaces both the list and the content layout, and tapping it retries.
        final int errorRes = ErrorUtil.isGeneralError(error) ? R.string.general_error_message : R.string.fetch_failed_message;
        this.binding.reloadView.setMessage(errorRes);
        this.binding.reloadView.setMessageVisibility(true);
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.reloadView.setVisibility(View.VISIBLE);
    }



    /**
     * リストの構築
     */
    public final void setupRecyclerView() {
        // The layout manager and the divider decoration are attached to the newly inflated
        // RecyclerView once per view.
        this.adapter = new HighSchoolInitialLettersAdapter();
        this.binding.recyclerView.setLayoutManager(new AutoMeasureEnabledLinearLayoutManager(this.getContext()));
        this.binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(this.getContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
    }
    /**
     * 頭文字リスト
     */
    public class HighSchoolInitialLettersAdapter extends RecyclerView.Adapter<BindingViewHolder<ListitemProfileSelectionBinding>> {

        @NonNull
        @Override
        public BindingViewHolder<ListitemProfileSelectionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HighSchoolInitialLetterSelectionFragment.this.getContext())
                    .inflate(R.layout.listitem_profile_selection, parent, false);
            return new BindingViewHolder<>(view);
        }
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ListitemProfileSelectionBinding> holder, int position) {
            // ViewHelper picks the row background from its position within the total item count.
            int background = ViewHelper.getItemBackground(position, this.getItemCount(), false);

            HighSchoolInitialLetter item = HighSchoolInitialLetterSelectionFragment.this.letters.get(position);
            holder.binding.primaryText.setText(item.getLetter());
            holder.itemView.setBackgroundResource(background);
            // The listener captures this bind's item, so a recycled holder always reports the
            // letter it currently shows.
            holder.itemView.setOnClickListener((view) -> this.onLetterClick(item, view));
        }
        @Override
        public int getItemCount() {
            return HighSchoolInitialLetterSelectionFragment.this.letters.size();
        }

        /**
         * Forwards the item's own prefecture code, not the fragment argument, together with its
         * letter; with no callback the tap does nothing.
         */
        public final void onLetterClick(@NonNull HighSchoolInitialLetter item, View view) {
            if (callback != null) {
                callback.onLetterSelected(item.getPrefectureCode(), item.getLetter());
            }
        }
    }



    //region Session

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetHighSchoolInitialLettersSuccessEvent event) {
        // Removing the sticky copy first stops the same result from being delivered again when the
        // fragment re-registers on its next onResume.
        this.session.eventBus.removeStickyEvent(event);

        // Clear followed by addAll replaces the whole list, and notifyDataSetChanged rebinds every
        // row; an empty result leaves a visible but empty list.
        this.letters.clear();
        this.letters.addAll(event.initialLetters);
        this.adapter.notifyDataSetChanged();

        this.binding.reloadView.setVisibility(View.GONE);
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserve(ProfileSelectionSession.GetHighSchoolInitialLettersFailureEvent event) {
        this.session.eventBus.removeStickyEvent(event);
        // The throwable is logged under TAG before the reload view is shown.
        Logger.logError(TAG, "GetHighSchoolInitialLettersFailureEvent", event.getThrowable());
        this.showError(event.getThrowable());
    }

    //endregion



    //region Callback (onRetry)

    public final void onRetryClick(@NonNull String prefectureCode, View view) {
        // Goes back through fetchLetters, so the screen returns to its loading state before the
        // new result arrives.
        this.fetchLetters(prefectureCode);
    }

    //endregion



    /**
     * セッションの提供と頭文字選択の通知
     */
    public interface Callback {
        /**
         * Called from onAttach, so it must return a usable session as soon as the fragment
         * attaches.
         */
        ProfileSelectionSession getSession();
        /**
         * The activity's implementation answers by pushing the high-school list for this
         * prefecture and letter.
         */
        void onLetterSelected(String prefectureCode, String rowOfInitialLetter);
    }
}
