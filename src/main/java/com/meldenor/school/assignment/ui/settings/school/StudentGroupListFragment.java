/*
 * Shows the user's student groups in a list. The view model fetches the groups and emits
 * ViewState, which is observed with the view lifecycle. Each state builds a new adapter and sets
 * the visibility of the progress bar, blank message and list. Fetches run when the view is created
 * and again on every resume.
 */
package com.meldenor.school.assignment.ui.settings.school;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.databinding.FragmentStudentGroupListBinding;
import com.meldenor.school.assignment.databinding.ListitemStudentGroupBinding;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.lib.ViewHelper;
import com.meldenor.school.assignment.model.session.StudentGroupListViewModel;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class StudentGroupListFragment extends BaseFragment {
    /**
     * Filled in onAttach and must be set before onViewCreated builds the view model.
     */
    @Inject
    ViewModelFactory viewModelFactory;

    private StudentGroupListViewModel viewModel;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onCreateView and set to null in onDestroyView.
     */
    private FragmentStudentGroupListBinding binding;
    private StudentGroupListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((QLearnApp)requireActivity().getApplication()).getOrCreateLoginUserComponent().inject(this);
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.SETTINGS_CLASS_LIST;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_group_list, container, false);
        // Ties bound data to the view's lifetime, so updates stop once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The blank message starts in the no-items state, until the first non-loading state
        // decides its visibility.
        binding.blankMessageView.showNoItems();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the fragment, not the view, so the same view model outlives view re-creation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StudentGroupListViewModel.class);
        // The view lifecycle owner drops this observer with the view, so re-created views do not
        // pile up observers.
        viewModel.getViewState().observe(getViewLifecycleOwner(), (state) -> {
            renderState(state);
        });

        viewModel.fetchStudentGroups();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    /**
     * Replaces the adapter on every state. Loading shows only the progress bar. Any other state
     * hides it, shows the blank message only for Contents with no groups, and shows the list only
     * for Contents with groups. Example: Contents with zero groups shows the blank message and
     * hides the list.
     */
    private void renderState(StudentGroupListViewModel.ViewState state) {
        adapter = new StudentGroupListAdapter(requireContext(), state.getStudentGroups());
        binding.recyclerView.setAdapter(adapter);

        // While loading, the blank message and list keep whatever visibility they had before.
        if (state.getScreenState() instanceof StudentGroupListViewModel.ViewState.ScreenState.Loading) {
            BindingAdaptersKt.setVisible(binding.progressBar, state.getScreenState() instanceof StudentGroupListViewModel.ViewState.ScreenState.Loading);
        } else {
            BindingAdaptersKt.setVisible(binding.progressBar, false);
            BindingAdaptersKt.setVisible(binding.blankMessageView,
                    state.getScreenState() instanceof StudentGroupListViewModel.ViewState.ScreenState.Contents && adapter.items.isEmpty());
            BindingAdaptersKt.setVisible(binding.recyclerView,
                    state.getScreenState() instanceof StudentGroupListViewModel.ViewState.ScreenState.Contents && !adapter.items.isEmpty());
        }
    }

    @Override
    public void onResume() {
        // Refetches on every resume, then refreshes the adapter from the last rendered state.
        super.onResume();

        viewModel.fetchStudentGroups();
        // Notifies the adapter from the last rendered state; fresh data arrives later through the
        // observer, which builds a new adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Disposables are cleared and the binding is dropped before super.onDestroyView. Any later
        // use of binding meets null.
        disposables.clear();
        binding = null;
        super.onDestroyView();
    }

    /**
     * A single view type. Items are a raw list, and each element is cast to StudentGroup at bind
     * time.
     */
    private static class StudentGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List items;
        private final Context context;

        StudentGroupListAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type, so onCreateViewHolder can inflate from it
            // directly.
            return R.layout.listitem_student_group;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bind((StudentGroupListViewModel.StudentGroup) items.get(position), position, getItemCount());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
            return new ViewHolder((ListitemStudentGroupBinding) binding);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListitemStudentGroupBinding binding;

        public ViewHolder(ListitemStudentGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(StudentGroupListViewModel.StudentGroup item, int position, int total) {
            // The background depends on the row's position and the total count.
            int background = ViewHelper.getItemBackground(position, total, false);
            binding.getRoot().setBackgroundResource(background);
            binding.titleView.setText(item.getName());
            // The count both picks the plural form and fills the format argument.
            binding.subtitleView.setText(binding.subtitleView.getResources().getQuantityString(R.plurals.student_count, item.getStudentCount(), item.getStudentCount()));
        }
    }
}
