/*
 * Shows a full-screen, untitled dialog that lists the prefectures read from the prefectures.json
 * asset and parsed with Gson into Prefecture objects. onAttach takes the host as the
 * PrefecturesAdapter.Callback when it implements that interface. onCreateView then builds the
 * adapter from that callback and the prefectures list, refills the list and shows only the
 * recycler view. The list object is final, so it is cleared and refilled in place rather than
 * replaced.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.meldenor.schema.Prefecture;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding;
import com.meldenor.school.assignment.lib.JsonUtil;
import com.meldenor.school.assignment.lib.Util;
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration;
import com.meldenor.school.assignment.ui.views.AutoMeasureEnabledLinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

// ユーザー住所を選択するFragment
public class PrefectureSelectionFragment extends DialogFragment {
    public final List prefectures;

    public PrefectureSelectionFragment() {
        this.prefectures = new ArrayList();
    }

    public FragmentProfileSelectionBinding binding;
    public PrefecturesAdapter adapter;
    public PrefecturesAdapter.Callback callback;

    public static PrefectureSelectionFragment newInstance() {
        return new PrefectureSelectionFragment();
    }

    /**
     * Returns an empty list when the asset can't be read: after an IOException, content stays null
     * and the failure is only logged at info level.
     */
    private List loadPrefectures() {
        String content = null;
        try {
            content = Util.readAssetAsString(this.requireContext().getAssets(), "prefectures.json");
        } catch (IOException e) {
            Timber.i("Failed to load prefectures.json");
        }
        List list = new ArrayList();
        if (content != null) {
            // The anonymous TypeToken subclass keeps the generic ArrayList<Prefecture> type, so
            // Gson builds Prefecture elements instead of generic maps.
            list = (List) JsonUtil.defaultGson.fromJson(content, new TypeToken<ArrayList<Prefecture>>() {}.getType());
        }
        return list;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Otherwise callback keeps its earlier value, which is null on the first attach, and that
        // value is what the adapter receives.
        if (context instanceof PrefecturesAdapter.Callback) {
            callback = (PrefecturesAdapter.Callback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_selection, container, false);
        binding.setLifecycleOwner(this);
        getActivity().setTitle(R.string.prefecture_selection_title);

        // The adapter is null until this runs, so it must come before notifyDataSetChanged below.
        setupRecyclerView();

        // Clearing first means a recreated view, after onDestroyView, does not append a second
        // copy of every prefecture.
        prefectures.clear();
        prefectures.addAll(loadPrefectures());
        adapter.notifyDataSetChanged();
        // Loading from assets finishes before this line, so the content and reload views are
        // hidden and only the list is shown.
        binding.contentLayout.setVisibility(View.GONE);
        binding.reloadView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // A new adapter is built each time the view is created, using whatever callback onAttach
        // stored.
        adapter = new PrefecturesAdapter(callback, prefectures, getContext());
        binding.recyclerView.setLayoutManager(
            new AutoMeasureEnabledLinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
