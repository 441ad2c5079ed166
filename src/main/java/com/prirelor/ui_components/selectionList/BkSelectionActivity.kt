/*
 * An abstract single-choice list screen: subclasses supply the result key, title, entries and two
 * flags. The view model turns the entries into a plain or alphabetically sectioned list, and both
 * of its LiveData streams feed the same adapter, so whichever emits last is shown. Typing in the
 * optional search bar filters through the view model, and clearing it rebuilds the full list.
 * Tapping an entry returns RESULT_OK with the chosen string under the subclass key and finishes
 * the activity.
 */
package com.prirelor.ui_components.selectionList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.prirelor.ui_components.SpacingItemDecoration
import com.prirelor.ui_components.databinding.ActivitySelectionBinding
import com.prirelor.ui_components.utils.UIUtils

abstract class BkSelectionActivity : AppCompatActivity() {

    private val viewModel: BkSelectionViewModel by viewModels()
    /**
     * The adapter is created with the activity, and its click callback ends the screen with a
     * result.
     */
    private val selectionAdapter = BkSelectionAdapter { setupSectionClickListener(it) }

    private var _binding: ActivitySelectionBinding? = null
    /**
     * The !! throws if binding is read before onCreate assigns _binding, so setupRecycler and the
     * other setup calls must come after the inflate.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()

        viewModel.selectionList.observe(this, Observer { provideRecyclerList(it) })
        // A null filtered list is ignored, so the current list stays on screen.
        viewModel.filteredList.observe(this, Observer { it?.let { provideRecyclerList(it) } })

        prepareSelectionsList()
        setupToolbar()
        setupSearchBar(showSearchBar())
    }

    private fun setupRecycler() {
        // item spacing of 12dp
        val offsetPixel = UIUtils.convertDpToPixel(12f, this)
        // toInt drops any fractional pixel left over from the dp conversion.
        binding.selectionList.addItemDecoration(SpacingItemDecoration(offsetPixel.toInt(), true, true))
        binding.selectionList.adapter = selectionAdapter
    }

    private fun provideRecyclerList(list: List<SelectionItem>) {
        selectionAdapter.submitList(list)
    }

    private fun prepareSelectionsList() {
        // Both branches rebuild from the subclass's full contents; this also runs when the search
        // text is cleared.
        if (showAlphabeticalSections()) viewModel.provideAlphabeticalSectionsList(provideContentsList())
        else viewModel.provideSelectionsList(provideContentsList())
    }

    /* --- Section clicking --- */
    private fun setupSectionClickListener(selectionContent: String) {
        // The extra's key is the subclass's selection code and its value is the tapped entry's
        // text.
        setResult(Activity.RESULT_OK, Intent().putExtra(provideSelectionCode(), selectionContent))
        finish()
    }

    private fun setupSearchBar(showSearchBar: Boolean) {
        // When false, the search bar keeps its layout visibility and no watcher is attached.
        if (showSearchBar) {
            binding.search.visibility = View.VISIBLE
            binding.search.editText?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Empty text reloads the unfiltered list instead of filtering on an empty
                        // string; a null CharSequence is ignored.
                        if (it.isEmpty()) prepareSelectionsList()
                        else viewModel.filterSelections(s.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    /* --- Options for the toolbar --- */
    private fun setupToolbar() {
        binding.toolbar.title = provideSelectionTitle()
        setSupportActionBar(binding.toolbar)
        // The !! relies on setSupportActionBar having been called just above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up button finishes without setting a result, so the caller gets the default
                // RESULT_CANCELED.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    abstract fun provideSelectionCode(): String

    abstract fun provideSelectionTitle(): String

    abstract fun provideContentsList(): Array<String>

    abstract fun showSearchBar(): Boolean

    abstract fun showAlphabeticalSections(): Boolean
}
