/*
 * Shows a pickable list for profile editing: either all colleges or one college's departments,
 * depending on the type argument. The host activity must implement Callback. onAttach takes the
 * shared session from it, loadData asks that session for data, and the answers come back as sticky
 * EventBus events. Those events are received only between onResume and onPause, each is removed on
 * receipt, and it is ignored when it belongs to the other type. A success builds an adapter and
 * shows the list, while a failure shows the reload view. For COLLEGES a search view filters the
 * list, and a row whose selection returns true finishes the activity.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.schema.College;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding;
import com.meldenor.school.assignment.databinding.ListitemProfileSelectionBinding;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.lib.EventBusUtil;
import com.meldenor.school.assignment.lib.ViewHelper;
import com.meldenor.school.assignment.model.ProfileSelectionType;
import com.meldenor.school.assignment.model.session.ProfileSelectionSession;
import com.meldenor.school.assignment.ui.itemdecoration.MiddleDividerItemDecoration;
import com.meldenor.school.assignment.ui.views.AutoMeasureEnabledLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * The inner adapters read this fragment's public fields directly, mainly session, args and
 * callback.
 */
public class ProfileSelectionFragment extends BaseFragment {

    public static final String TAG = "ProfileSelectionFragment";
    /**
     * Registered in onResume and unregistered in onPause; the four Subscribe handlers below listen
     * on it.
     */
    public EventBus eventBus = EventBus.getDefault();
    public FragmentProfileSelectionBinding binding;
    /**
     * Set in onAttach only when the context implements Callback; the adapters call it when a row
     * is selected.
     */
    public Callback callback;
    /**
     * Read from the arguments in onCreate; it decides the title, what loadData requests, which
     * events are handled and whether the search menu is added.
     */
    public ProfileSelectionType type;
    /**
     * Taken from callback in onAttach and cleared in onDestroy.
     */
    public ProfileSelectionSession session;
    /**
     * The caller's bundle given to newInstance, not the fragment's own arguments; it holds
     * college_id and optionally order.
     */
    public Bundle args;
    /**
     * Current list adapter; for COLLEGES it survives onDestroyView so the list can return without
     * reloading.
     */
    public ProfileSelectionListAdapter listAdapter;

    /**
     * onCreate reads back the type under "type" and the caller's bundle under "args".
     * COLLEGE_DEPARTMENTS needs "college_id" in that bundle and may carry "order", which defaults
     * to 1.
     */
    public static ProfileSelectionFragment newInstance(ProfileSelectionType type, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        bundle.putBundle("args", args);
        ProfileSelectionFragment fragment = new ProfileSelectionFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.EMPTY;
    }

    @Override
    public void onDestroyView() {
        // Only COLLEGES keeps its adapter across view destruction, and onViewCreated then
        // reattaches it instead of calling loadData. Other types drop it and reload.
        if (type != ProfileSelectionType.COLLEGES) {
            listAdapter = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        listAdapter = null;
        // Runs when the fragment itself is destroyed, not on every view teardown.
        session.clear();

        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When the context is not a Callback nothing is set, and callback and session stay null.
        if (context instanceof Callback) {
            callback = (Callback) context;
            session = callback.getSession();
            // Starts fetchColleges as soon as the fragment is attached, before onCreate and for
            // either type.
            session.fetchColleges();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // getArguments() must be non-null here, as newInstance makes it; otherwise this line
        // throws.
        type = (ProfileSelectionType) args.getSerializable("type");
        this.args = args.getBundle("args");

        // Only the colleges list gets the search menu, and it is added to the activity rather than
        // to the fragment.
        if (type == ProfileSelectionType.COLLEGES) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.addMenuProvider(createMenuProvider());
            }
        }

        // Drops leftover sticky results of all four kinds, so the registration in onResume only
        // delivers results posted after this point.
        eventBus.removeStickyEvent(ProfileSelectionSession.GetCollegesSuccessEvent.class);
        eventBus.removeStickyEvent(ProfileSelectionSession.GetCollegesFailureEvent.class);
        eventBus.removeStickyEvent(ProfileSelectionSession.GetDepartmentsSuccessEvent.class);
        eventBus.removeStickyEvent(ProfileSelectionSession.GetDepartmentsFailureEvent.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentProfileSelectionBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_profile_selection, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Because the handlers are sticky, a sticky result posted while unregistered is delivered
        // when onResume registers again.
        EventBusUtil.unregisterIfNeeded(eventBus, this);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBusUtil.registerIfNeeded(eventBus, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only COLLEGE_DEPARTMENTS sets a title; other types keep the activity's current title.
        switch (type) {
            case COLLEGE_DEPARTMENTS:
                requireActivity().setTitle(R.string.profile_selection_department_title);
                break;
            default:
                break;
        }

        // The reload view retries the same request as the first load.
        binding.reloadView.setOnClickListener(() -> loadData());

        // Reloads unless this is COLLEGES with an adapter kept from an earlier view; the recycler
        // stays hidden until a result arrives.
        if (type != ProfileSelectionType.COLLEGES || listAdapter == null) {
            binding.recyclerView.setVisibility(View.GONE);
            loadData();
        } else {
            showList(listAdapter);
            showContent();
        }

        // Among the adapters here only CollegesAdapter is Filterable, so this rebinds the
        // reattached college rows.
        if (listAdapter instanceof Filterable) {
            listAdapter.notifyDataSetChanged();
        }
    }

    public final void showList(ProfileSelectionListAdapter listAdapter) {
        // Also stores the adapter in the field, so onDestroyView and the search listener see the
        // same instance the recycler shows.
        this.listAdapter = listAdapter;
        binding.recyclerView.setLayoutManager(new AutoMeasureEnabledLinearLayoutManager(requireContext()));
        binding.recyclerView.addItemDecoration(new MiddleDividerItemDecoration(requireContext()));
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * An HttpException whose response() is null shows the connection message. Every other error, HTTP or
     * not, shows the general one.
     */
    public final void showError(Throwable error) {
        int errorMessage;
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.response() == null) {
                errorMessage = R.string.error_connection;
            } else {
                errorMessage = R.string.error_general;
            }
        } else {
            errorMessage = R.string.error_general;
        }

        binding.reloadView.setMessage(errorMessage);
        binding.reloadView.setMessageVisibility(true);

        // Hides the loading layout that loadData made visible and swaps in the reload view; the
        // recycler's visibility is left unchanged.
        binding.contentLayout.setVisibility(View.GONE);
        binding.reloadView.setVisibility(View.VISIBLE);
    }

    /**
     * contentLayout serves as the loading state: loadData shows it, and both this method and
     * showError hide it. Each success calls this right after showList.
     */
    public final void showContent() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.reloadView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    public final void loadData() {
        // Both supported types show contentLayout first and then ask the session; the reply
        // arrives later as an event. Any other type requests nothing.
        switch (type) {
            case COLLEGES:
                binding.contentLayout.setVisibility(View.VISIBLE);
                session.loadColleges();
                break;
            case COLLEGE_DEPARTMENTS:
                binding.contentLayout.setVisibility(View.VISIBLE);
                // args must be non-null and carry college_id. The reply is taken by the
                // GetDepartments handlers, the only ones that act for this type.
                session.searchColleges(args.getString("college_id"));
                break;
            default:
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserveGetCollegesSuccessEvent(ProfileSelectionSession.GetCollegesSuccessEvent event) {
        // Removed before the type check, so a result is consumed once even by a fragment of the
        // other type that then ignores it.
        eventBus.removeStickyEvent(event);

        if (type != ProfileSelectionType.COLLEGES) {
            return;
        }

        Timber.d("onObserveGetCollegesSuccessEvent");

        // Each success builds a fresh adapter from the event's list, replacing any earlier one.
        showList(new CollegesAdapter(requireActivity(), event.colleges));
        showContent();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserveGetCollegesFailureEvent(ProfileSelectionSession.GetCollegesFailureEvent event) {
        // Same consume-then-check order as the success handler.
        eventBus.removeStickyEvent(event);

        if (type != ProfileSelectionType.COLLEGES) {
            return;
        }

        Logger.logError(TAG, "onObserveGetCollegesFailureEvent", event.error);

        showError(event.error);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserveGetDepartmentsSuccessEvent(ProfileSelectionSession.GetDepartmentsSuccessEvent event) {
        eventBus.removeStickyEvent(event);

        if (type != ProfileSelectionType.COLLEGE_DEPARTMENTS) {
            return;
        }

        Timber.d("onObserveGetDepartmentsSuccessEvent");

        // The department adapter reads session and args in its constructor to find its college, so
        // both must be set by now.
        showList(new CollegeDepartmentsAdapter(requireActivity(), event.departments));
        showContent();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onObserveGetDepartmentsFailureEvent(ProfileSelectionSession.GetDepartmentsFailureEvent event) {
        eventBus.removeStickyEvent(event);

        if (type != ProfileSelectionType.COLLEGE_DEPARTMENTS) {
            return;
        }

        Logger.logError(TAG, "onObserveGetDepartmentsFailureEvent", event.error);

        showError(event.error);
    }

    /**
     * The search view opens as soon as the menu is prepared, through expandActionView in onPrepareMenu.
     * Closing it leaves the screen instead of going back to the full list.
     */
    public final MenuProvider createMenuProvider() {
        return new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(R.menu.menu_profile_selection_search, menu);

                MenuItem item = menu.findItem(R.id.action_search);
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        // Returning true lets the search view expand.
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        // Closing the search reports RESULT_CANCELED with an empty Intent and then
                        // backs out of the activity. Returning false keeps the view itself from
                        // collapsing.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_CANCELED, new Intent());
                            activity.onBackPressed();
                        }

                        return false;
                    }
                });

                // The action view is cast to the AndroidX SearchView, so the menu resource must
                // declare that class.
                SearchView searchView = (SearchView) item.getActionView();

                searchView.setQueryHint(getString(R.string.profile_selection_search_hint));
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String s) {
                        // Typing filters only once a Filterable adapter is set; before the
                        // colleges arrive, listAdapter is null and the text is ignored.
                        if (listAdapter instanceof Filterable) {
                            ((Filterable) listAdapter).getFilter().filter(s);
                        }
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        // Submitting filters exactly as typing does.
                        return onQueryTextChange(s);
                    }
                });
            }

            @Override
            public void onPrepareMenu(Menu menu) {
                // Expanding each time the menu is prepared opens the search field without a tap.
                menu.findItem(R.id.action_search).expandActionView();
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // No item is handled here; the search item works through its action view.
                return false;
            }
        };
    }

    /**
     * Base for both list adapters: subclasses supply the title, an optional subtitle and what
     * selecting a row does. CollegesAdapter's filter replaces the contents of items in place.
     */
    public abstract class ProfileSelectionListAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

        public List items;
        public final Context context;

        public ProfileSelectionListAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
        }

        /**
         * The return value decides, through ViewHolder.performClick, whether the host activity
         * finishes.
         */
        public abstract boolean onItemSelected(int position);

        public abstract Spannable getTitle(int position);

        /**
         * A null subtitle here, together with hasSubtitle returning false, hides the second line
         * in ViewHolder.bind.
         */
        public Spannable getSubtitle(int position) {
            return null;
        }

        public boolean hasSubtitle() {
            return false;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // ViewHelper picks the background from the row's position and the item count.
            int backgroundRes = ViewHelper.getItemBackground(position, getItemCount(), false);
            // The lambda captures the position at bind time; when the list changes,
            // notifyDataSetChanged rebinds every row with new positions.
            holder.bind(getTitle(position), getSubtitle(position), hasSubtitle(), backgroundRes,
                    () -> handleItemClick(position));
        }

        public final boolean handleItemClick(int position) {
            return onItemSelected(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            ViewDataBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.listitem_profile_selection, parent, false);

            return new ViewHolder(binding);
        }
    }

    /**
     * Lists the departments of the college named by college_id in args.
     */
    public class CollegeDepartmentsAdapter extends ProfileSelectionListAdapter<College.Department> {

        public final College college;

        public CollegeDepartmentsAdapter(Context context, List items) {
            super(context, items);
            // Resolved once when the adapter is built; it is used only when saving directly
            // through the session.
            college = session.findCollege(args.getString("college_id"));
        }

        @Override
        public Spannable getTitle(int position) {
            College.Department department = (College.Department) items.get(position);
            return new SpannableString(department.name);
        }

        @Override
        public boolean onItemSelected(int position) {
            // With an activity attached, the department goes to callback and true finishes the
            // activity. Without one, it is saved through session.addCollege at the order from args
            // (default 1), and the save result is returned.
            if (getActivity() != null) {
                callback.onDepartmentSelected((College.Department) items.get(position));
                return true;
            } else {
                boolean success = session.addCollege(college, (College.Department) items.get(position),
                        args.getInt("order", 1));
                if (!success) {
                    Toast.makeText(requireContext(), R.string.profile_selection_save_failed, Toast.LENGTH_SHORT).show();
                }

                return success;
            }
        }

        @Override
        public long getItemId(int position) {
            // Derived from the department id's hashCode.
            return ((College.Department) items.get(position)).id.hashCode();
        }
    }

    /**
     * Colleges list with search. SearchFilter narrows and sorts, and publishResults puts the
     * matches into items and records shownQuery. getTitle and getSubtitle then highlight that
     * query in each row.
     */
    public class CollegesAdapter extends ProfileSelectionListAdapter<College> implements Filterable {

        public final List colleges;
        public final ForegroundColorSpan highlightSpan;
        public CollegeComparator comparator = new CollegeComparator();
        public SearchFilter searchFilter = new SearchFilter();
        /**
         * Query of the results currently in items; it stays empty until the first filter result is
         * published.
         */
        private String shownQuery = "";

        public CollegesAdapter(Context context, List items) {
            super(context, items);
            // Copy of the full list taken at construction; filtering starts from it because each
            // result overwrites items.
            colleges = new ArrayList(items);
            // One span instance, in the search_highlight color, is used for every highlight.
            highlightSpan = new ForegroundColorSpan(
                    ResourcesCompat.getColor(requireContext().getResources(), R.color.search_highlight, null));
        }

        @Override
        public Filter getFilter() {
            return searchFilter;
        }

        @Override
        public Spannable getSubtitle(int position) {
            College college = (College) items.get(position);
            Spannable nameKanaSpannable = new SpannableString(college.nameKana);

            // The highlight runs from the match index for the shown query's length. For example,
            // query "ab" found at index 3 highlights characters 3 to 5. An empty query highlights
            // no row.
            int nameKanaMatchIndex = shownQuery.isEmpty() ? -1 : college.nameKana.indexOf(shownQuery);
            if (nameKanaMatchIndex >= 0) {
                nameKanaSpannable.setSpan(highlightSpan, nameKanaMatchIndex,
                        nameKanaMatchIndex + shownQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return nameKanaSpannable;
        }

        @Override
        public Spannable getTitle(int position) {
            College college = (College) items.get(position);
            Spannable nameSpannable = new SpannableString(college.name);

            // Same highlight rule as the subtitle, applied to name.
            int nameMatchIndex = shownQuery.isEmpty() ? -1 : college.name.indexOf(shownQuery);
            if (nameMatchIndex >= 0) {
                nameSpannable.setSpan(highlightSpan, nameMatchIndex,
                        nameMatchIndex + shownQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return nameSpannable;
        }

        @Override
        public boolean hasSubtitle() {
            // Always true, so every row shows its nameKana subtitle.
            return true;
        }

        @Override
        public boolean onItemSelected(int position) {
            // Passes the college's id to the host and returns false, so the activity stays open.
            callback.onCollegeSelected(((College) items.get(position)).id);
            return false;
        }

        @Override
        public long getItemId(int position) {
            // Based on collegeId, a separate field from the id passed to onCollegeSelected.
            return ((College) items.get(position)).collegeId.hashCode();
        }

        /**
         * Pairs a query with its matches so that the next, longer query can search only those.
         */
        public class SearchQuery {
            public final String text;
            public final List results;

            public SearchQuery(String text, List results) {
                this.text = text;
                this.results = results;
            }
        }

        public class SearchFilter extends Filter {

            /**
             * Null until the first filtering, then replaced on each call.
             */
            public SearchQuery lastQuery;

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this on a worker thread, while publishResults runs on the
                // main thread.
                String newText = charSequence.toString();

                // Positions are rebuilt for every query and keyed by the name or nameKana string
                // itself, so colleges with identical names share one entry.
                comparator.positions = new HashMap<>();
                List lastResults = null;

                // An empty query returns every college in construction order, unsorted, and
                // becomes the base for the next query.
                if (newText.isEmpty()) {
                    FilterResults filterResults = new FilterResults();
                    List results = new ArrayList(colleges);

                    filterResults.values = results;
                    filterResults.count = results.size();
                    lastQuery = new SearchQuery("", results);

                    return filterResults;
                }

                String lastText = null;
                if (lastQuery != null) {
                    lastText = lastQuery.text;
                }

                // A query that extends the previous one only needs to search the previous results
                if (lastText == null || !newText.startsWith(lastText)) {
                    // Any other change, such as deleting a character, starts over from the full
                    // list. Example: after "ab", the query "abc" scans only the "ab" matches,
                    // because any string containing "abc" also contains "ab".
                    lastResults = colleges;
                } else {
                    lastResults = lastQuery.results;
                }

                List results = new ArrayList(lastResults);
                // With nothing left to narrow, the result is empty without scanning; lastQuery
                // still records the text, so a further extension also stays empty.
                if (results.isEmpty()) {
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = new ArrayList();
                    filterResults.count = 0;
                    lastQuery = new SearchQuery(newText, new ArrayList());
                    return filterResults;
                }

                List matches = new ArrayList();
                for (Iterator it = results.iterator(); it.hasNext(); ) {
                    College college = (College) it.next();

                    // indexOf is case-sensitive and matches anywhere in either name; a college
                    // matching in both names gets both positions recorded.
                    int nameMatchIndex = college.name.indexOf(newText);
                    int nameKanaMatchIndex = college.nameKana.indexOf(newText);
                    if (nameMatchIndex >= 0 || nameKanaMatchIndex >= 0) {
                        if (nameMatchIndex >= 0) {
                            comparator.positions.put(college.name, nameMatchIndex);
                        }

                        if (nameKanaMatchIndex >= 0) {
                            comparator.positions.put(college.nameKana, nameKanaMatchIndex);
                        }

                        matches.add(college);
                    }
                }
                // Collections.sort is stable, so colleges with equal best positions keep their
                // earlier relative order.
                Collections.sort(matches, comparator);

                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();

                lastQuery = new SearchQuery(newText, matches);

                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults.values instanceof List) {
                    // shownQuery is updated together with items, so rows highlight the query their
                    // data was filtered with.
                    shownQuery = charSequence.toString();
                    // items is the list the adapter was built with, cleared and refilled in place.
                    items.clear();
                    items.addAll((List) filterResults.values);
                    notifyDataSetChanged();
                }
            }
        }

        // Orders colleges by the earliest match position in either name
        public class CollegeComparator implements java.util.Comparator<College> {
            /**
             * Replaced with a fresh map by performFiltering for each query; compare reads only
             * this map.
             */
            public Map positions = new HashMap();

            @Override
            public int compare(College c1, College c2) {
                // A college with no recorded position sorts before the other; SearchFilter sorts
                // only matches, so each of them has at least one.
                if (!positions.containsKey(c1.name) && !positions.containsKey(c1.nameKana)) {
                    return -1;
                }

                if (!positions.containsKey(c2.name) && !positions.containsKey(c2.nameKana)) {
                    return 1;
                }

                int c1Pos = positionOrMax((Integer) positions.get(c1.name));
                int c1KanaPos = positionOrMax((Integer) positions.get(c1.nameKana));
                int c2Pos = positionOrMax((Integer) positions.get(c2.name));
                int c2KanaPos = positionOrMax((Integer) positions.get(c2.nameKana));

                // Past the checks, both minima are real indices, so the subtraction cannot
                // overflow. Example: c1 matches its name at 2 with no kana match, giving 2; c2
                // matches its kana at 0, giving 0; 2 - 0 > 0 puts c2 first.
                return Math.min(c1Pos, c1KanaPos) - Math.min(c2Pos, c2KanaPos);
            }

            public final int positionOrMax(Integer position) {
                // A missing position counts as Integer.MAX_VALUE, so the other name's index wins
                // in Math.min.
                return position != null ? position : Integer.MAX_VALUE;
            }
        }
    }

    /**
     * Binds one listitem_profile_selection row: primaryText for the title and secondaryText for
     * the optional subtitle.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            textView = ((ListitemProfileSelectionBinding) binding).primaryText;
        }

        public void bind(Spannable text, Spannable subtitle, boolean hasSubtitle, int backgroundRes, ItemClickListener clickListener) {
            this.textView.setText(text);

            ListitemProfileSelectionBinding subBinding = (ListitemProfileSelectionBinding) this.binding;

            // The subtitle shows only when the adapter declares one and returns a non-null value;
            // otherwise it is removed from the layout.
            if (hasSubtitle && subtitle != null) {
                subBinding.secondaryText.setVisibility(View.VISIBLE);
                subBinding.secondaryText.setText(subtitle);
            } else {
                subBinding.secondaryText.setVisibility(View.GONE);
            }

            View.OnClickListener onClickListener = new View.OnClickListener() {
                public void onClick(View view) {
                    performClick(clickListener, view);
                }
            };

            itemView.setBackgroundResource(backgroundRes);
            // The listener is replaced on each bind, so it carries the clickListener for the row's
            // latest position.
            itemView.setOnClickListener(onClickListener);
        }

        public final void performClick(ItemClickListener clickListener, View view) {
            // A true result from the adapter's selection finishes the host activity; false leaves
            // it open.
            if (clickListener.performAction()) {
                requireActivity().finish();
            }
        }
    }

    /**
     * performAction returns whether the host activity should finish.
     */
    public interface ItemClickListener {
        boolean performAction();
    }

    /**
     * Implemented by the host activity: onAttach reads the session from it, and the adapters send
     * the chosen college or department to it.
     */
    public interface Callback {
        ProfileSelectionSession getSession();

        void onCollegeSelected(String id);

        void onDepartmentSelected(College.Department department);
    }
}
