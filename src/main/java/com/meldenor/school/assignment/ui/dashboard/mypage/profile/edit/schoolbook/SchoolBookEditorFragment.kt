/*
 * Lets the user pick a school book for one subject and closes the hosting activity with RESULT_OK
 * as soon as a row is tapped. onAttach injects the factory, onCreateView reads the SubjectCode
 * from the arguments, and onViewCreated works out which code is selected now, builds the adapter,
 * observes the view model's LiveData and starts the first fetch. Each fetched list is filtered to
 * the subject and a "select-later" row is appended before the adapter shows it.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentProfileSelectionBinding
import com.meldenor.school.assignment.databinding.ListitemEditorSchoolbookBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.ui.views.ReloadView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory

class SchoolBookEditorFragment : BaseFragment() {

    /**
     * Set by the injection in onAttach, which runs before onViewCreated first reads viewModel and
     * so creates it through this factory.
     */
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<SchoolBookEditorViewModel> { viewModelFactory }

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_PAGE_SCHOOL_BOOK_EDITOR

    private var binding: FragmentProfileSelectionBinding? = null
    /**
     * Throws when used outside the span from onCreateView to onDestroyView, because binding is
     * null there.
     */
    private val requireBinding: FragmentProfileSelectionBinding get() = binding!!

    private lateinit var adapter: SchoolBookEditorAdapter

    /**
     * Assigned in onCreateView and read by onViewCreated and the filtering and appending helpers.
     */
    @Suppress("PropertyName")
    private lateinit var subjectCode: SubjectCode

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment instance may live
        // on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 一致する科目のコードが存在して、どちらのフィールドにもデータが存在する場合は現在選択されている
        val currentSchoolBook = viewModel.findSchoolBook(subjectCode)
        // Example: code "abc" with name "Math I" gives "abc"; a blank code or name with isSet true
        // gives "select-later", which matches the appended row so that row is marked; no stored
        // book gives null.
        val currentSelectedCode = when {
            currentSchoolBook == null
            -> null
            !currentSchoolBook.code.isNullOrBlank() && !currentSchoolBook.name.isNullOrBlank()
            -> currentSchoolBook.code
            currentSchoolBook.isSet
            -> "select-later"
            else -> null
        }

        // Stores the tapped book through the view model, then sets RESULT_OK and finishes the
        // activity; no data Intent is attached to the result.
        adapter = SchoolBookEditorAdapter(currentSelectedCode) {
            viewModel.updateSchoolBook(it)
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        requireBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = this@SchoolBookEditorFragment.adapter
        }

        // Retries the same load path as the first fetch.
        requireBinding.reloadView.setOnClickListener(ReloadView.OnClickListener {
            loadSchoolBooks()
        })

        viewModel.apply {
            // Hides the content and shows the reload view with its message, so the user can retry.
            errorLiveData.observe(viewLifecycleOwner, Observer {
                requireBinding.contentLayout.isVisible = false
                requireBinding.reloadView.apply {
                    isVisible = true
                    setMessage(R.string.Y0)
                    setMessageVisibility(true)
                }
            })

            // Each emission replaces the adapter's whole list with the filtered books plus the
            // trailing select-later row.
            schoolBooksLiveData.observe(viewLifecycleOwner, Observer {
                requireBinding.contentLayout.isVisible = false
                adapter.setItems(addSelectLaterBook(filterBySubject(it, subjectCode)))
            })
        }

        loadSchoolBooks()
    }

    /**
     * The extra row always goes last, so it appears even when no book matches. Its code is the
     * same sentinel chosen in onViewCreated, and its null name makes the row use the nameOrDefault
     * fallback.
     */
    private fun addSelectLaterBook(list: List<DomainSchoolBook>): List<DomainSchoolBook> {
        val mutableList = list.toMutableList()
        mutableList.add(DomainSchoolBook("select-later", subjectCode.code, null, null))
        return mutableList
    }

    /**
     * Keeps only books whose subjectCode string equals this subject's code.
     */
    private fun filterBySubject(list: List<DomainSchoolBook>, subjectCode: SubjectCode): List<DomainSchoolBook> {
        return list.filter { it.subjectCode == subjectCode.code }
    }

    /**
     * Resets visibility before fetching, so a retry after an error hides the reload view again.
     */
    private fun loadSchoolBooks() {
        requireBinding.reloadView.isVisible = false
        requireBinding.contentLayout.isVisible = true

        viewModel.fetchSchoolBooks()
    }

    class SchoolBookEditorAdapter(
        private val selectedSchoolBookCode: String?,
        private val onSelect: (DomainSchoolBook) -> Unit
    ) : RecyclerView.Adapter<SchoolBookEditorAdapter.ViewHolder>() {

        private val items: ArrayList<DomainSchoolBook> = arrayListOf()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[holder.adapterPosition])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ListitemEditorSchoolbookBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                selectedSchoolBookCode, onSelect
            )
        }

        fun setItems(items: List<DomainSchoolBook>) {
            this.items.clear()
            this.items.addAll(items)
            // Rebinds every row, since the whole list is swapped and there is no item-level diff.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        class ViewHolder(
            val binding: ListitemEditorSchoolbookBinding,
            private val selectedSchoolBookCode: String?,
            private val onSelect: (DomainSchoolBook) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Uses a string resource when the book has no name, as the appended select-later row
             * does.
             */
            fun DomainSchoolBook.nameOrDefault(): String {
                return name ?: binding.root.context.getString(R.string.G4)
            }

            fun bind(schoolBook: DomainSchoolBook) {
                binding.titleText.text = schoolBook.nameOrDefault()
                binding.subtitleText.text = schoolBook.publisherName
                binding.root.setOnClickListener {
                    onSelect(schoolBook)
                }
                // The cover image acts as the selection marker: it is shown only on the row whose
                // code equals the code passed to the adapter.
                binding.coverImage.isVisible = schoolBook.code == selectedSchoolBookCode
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run in onAttach so viewModelFactory is set before viewModel is first used.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(false)
        binding = FragmentProfileSelectionBinding.inflate(inflater, container, false)
        requireBinding.lifecycleOwner = viewLifecycleOwner

        // check throws IllegalStateException when the stored value is not a SubjectCode.
        subjectCode = arguments?.let { bundle ->
            val serializable = bundle.getSerializable("argsSubjectCode")
            check(serializable is SubjectCode) { "'argsSubjectCode' must be provided with the bundle" }
            serializable
        } as SubjectCode

        return requireBinding.root
    }

    companion object {
        /**
         * Stores the subject under the same key that onCreateView reads back.
         */
        fun newInstance(subjectCode: SubjectCode): SchoolBookEditorFragment {
            return SchoolBookEditorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("argsSubjectCode", subjectCode)
                }
            }
        }
    }
}
