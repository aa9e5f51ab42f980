package com.meldenor.school.assignment.ui.dashboard.todo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class TodoItemActivity : AppCompatActivity() {

    /**
     * Factory to create the ViewModel
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var todoType: TodoType

    override fun onCreate(savedInstanceState: Bundle?) {
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        // The returned instance is discarded; the call only makes sure the ViewModel exists in
        // this activity's store before the fragment is added.
        ViewModelProvider(this, viewModelFactory)[TodoItemListViewModel::class.java]
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_todo_item)

        // The todo type must be passed in the intent extras
        todoType = TodoType.valueOf(intent.getStringExtraOrThrow(EXTRA_TODO_TYPE))

        updateActionBarTitle()

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second copy.
        if (null == savedInstanceState) {
            val fragment: TodoItemFragment = TodoItemFragment.newInstance(todoType)
            this.supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, fragment)
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in updateActionBarTitle just finishes this activity instead of
        // navigating to a parent screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    private fun updateActionBarTitle() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // Only EXPIRED and SUBMITTED have a title string; every other type passes 0.
            it.setTitle(when (todoType) {
                TodoType.EXPIRED -> R.string.todo_expired_title
                TodoType.SUBMITTED -> R.string.todo_submitted_title
                else -> 0
            })
        }
    }

    companion object {
        private const val EXTRA_TODO_TYPE = "EXTRA_TODO_TYPE"

        fun createIntent(context: Context, todoType: TodoType) : Intent {
            return Intent(context, TodoItemActivity::class.java).apply {
                putExtra(EXTRA_TODO_TYPE, todoType.toString())
            }
        }
    }
}
