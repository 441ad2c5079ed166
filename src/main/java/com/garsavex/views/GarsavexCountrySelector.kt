/*
 * A searchable country picker: a ConstraintLayout that shows a fixed list of countries in a
 * RecyclerView and lets the user type into a search field to narrow it. Construction inflates the
 * binding, picks colors and strings, builds the theme, and then the init block runs three setup
 * steps in order: fill the list, wire the search field to the adapter's filter, and focus the
 * field with the soft keyboard. Each text change is trimmed and passed to the adapter. A tap on a
 * row hides the keyboard and forwards the tapped item to the one listener registered through
 * setOnCountrySelectedListener.
 */
package com.garsavex.views

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavex.Branding
import com.garsavex.sdk.internal.PreviewStrings
import com.garsavex.sdk.internal.CountrySelectorBinding
import com.garsavex.sdk.internal.CountryItem
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.ViewUtils
import com.garsavex.sdk.internal.CountryAdapter
import com.garsavex.sdk.internal.ConsentStrings
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.SimpleTextWatcher

internal class GarsavexCountrySelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Kotlin runs property initializers and init blocks in declaration order. This binding is
	 * therefore created before anything in init reads binding.container, binding.countryList or
	 * binding.searchInput.
	 */
	private val binding: CountrySelectorBinding = CountrySelectorBinding.inflate(ViewUtils.inflater(this), this)
	// The layout preview has no SDK dependencies, so defaults are used there
	private val branding: ColorPalette =
		if (isInEditMode) ColorPalette(Branding.Builder().build()) else ViewDependencies.current.colorPalette()
	/**
	 * The strings follow the same edit-mode switch as branding, so the preview gets
	 * PreviewStrings. At runtime they come from the same ViewDependencies.current as the palette.
	 */
	private val strings: ConsentStrings = if (isInEditMode) PreviewStrings() else ViewDependencies.current.strings()
	/**
	 * This has no initializer because it is assigned exactly once in init. It needs the context
	 * and the already-built branding palette. The adapter, the search field's text color and the
	 * container background all read it, so it must be set before any of them.
	 */
	private val theme: ConsentResources
	/**
	 * This is declared above the init block, so its null default is stored before init assigns the
	 * real adapter. If it were moved below init, the "= null" initializer would run after
	 * setupCountriesRecyclerView and wipe out the adapter the search field filters.
	 */
	private var adapter: CountryAdapter? = null
	/**
	 * The same ordering rule applies here. It starts as null and stays null until
	 * setOnCountrySelectedListener is called, which can only happen after construction. Taps made
	 * before that only hide the keyboard.
	 */
	private var listener: OnCountrySelectedListener? = null

    init {
        // Colors and drawables come from the palette chosen above, so edit mode and runtime both
        // get a theme here.
        theme = ConsentResources(context, branding)
        binding.container.background = theme.backgroundDrawable()

        // The list is built once, during construction. Country names are read from strings at this
        // moment, so later changes to the strings are not reflected until a new selector is
        // created.
        setupCountriesRecyclerView(getAllCountries())
        // This must run after the list setup, because the text watcher calls adapter.filter. If
        // the order were swapped, early text changes would find adapter still null and the safe
        // call would skip them.
        setupSearchField()
        // This is the last step, so focus lands on a field whose hint, color and listeners are
        // already in place.
        showKeyboardAndFocus()
    }

    /**
     * Returns a new list on each call, with one CountryItem per entry, in exactly the written
     * order. Nothing here sorts it, so reordering these lines reorders the rows the adapter
     * receives. Each item holds a two-letter code, the display name from strings converted with
     * toString(), and an empty list as its third argument. Adding a country means adding a
     * matching accessor to the strings type and a line here.
     */
    private fun getAllCountries() =
        listOf(
            CountryItem("AF", strings.countryAf().toString(), listOf()),
            CountryItem("AX", strings.countryAx().toString(), listOf()),
            CountryItem("AL", strings.countryAl().toString(), listOf()),
            CountryItem("DZ", strings.countryDz().toString(), listOf()),
            CountryItem("AS", strings.countryAs().toString(), listOf()),
            CountryItem("AD", strings.countryAd().toString(), listOf()),
            CountryItem("AO", strings.countryAo().toString(), listOf()),
            CountryItem("AI", strings.countryAi().toString(), listOf()),
            CountryItem("AQ", strings.countryAq().toString(), listOf()),
            CountryItem("AG", strings.countryAg().toString(), listOf()),
            CountryItem("AR", strings.countryAr().toString(), listOf()),
            CountryItem("AM", strings.countryAm().toString(), listOf()),
            CountryItem("AW", strings.countryAw().toString(), listOf()),
            CountryItem("AU", strings.countryAu().toString(), listOf()),
            CountryItem("AT", strings.countryAt().toString(), listOf()),
            CountryItem("AZ", strings.countryAz().toString(), listOf()),
            CountryItem("BS", strings.countryBs().toString(), listOf()),
            CountryItem("BH", strings.countryBh().toString(), listOf()),
            CountryItem("BD", strings.countryBd().toString(), listOf()),
            CountryItem("BB", strings.countryBb().toString(), listOf()),
            CountryItem("BY", strings.countryBy().toString(), listOf()),
            CountryItem("BE", strings.countryBe().toString(), listOf()),
            CountryItem("BZ", strings.countryBz().toString(), listOf()),
            CountryItem("BJ", strings.countryBj().toString(), listOf()),
            CountryItem("BM", strings.countryBm().toString(), listOf()),
            CountryItem("BT", strings.countryBt().toString(), listOf()),
            CountryItem("BO", strings.countryBo().toString(), listOf()),
            CountryItem("BA", strings.countryBa().toString(), listOf()),
            CountryItem("BW", strings.countryBw().toString(), listOf()),
            CountryItem("BV", strings.countryBv().toString(), listOf()),
            CountryItem("BR", strings.countryBr().toString(), listOf()),
            CountryItem("IO", strings.countryIo().toString(), listOf()),
            CountryItem("BN", strings.countryBn().toString(), listOf()),
            CountryItem("BG", strings.countryBg().toString(), listOf()),
            CountryItem("BF", strings.countryBf().toString(), listOf()),
            CountryItem("BI", strings.countryBi().toString(), listOf()),
            CountryItem("KH", strings.countryKh().toString(), listOf()),
            CountryItem("CM", strings.countryCm().toString(), listOf()),
            CountryItem("CA", strings.countryCa().toString(), listOf()),
            CountryItem("CV", strings.countryCv().toString(), listOf()),
            CountryItem("BQ", strings.countryBq().toString(), listOf()),
            CountryItem("KY", strings.countryKy().toString(), listOf()),
            CountryItem("CF", strings.countryCf().toString(), listOf()),
            CountryItem("TD", strings.countryTd().toString(), listOf()),
            CountryItem("CL", strings.countryCl().toString(), listOf()),
            CountryItem("CN", strings.countryCn().toString(), listOf()),
            CountryItem("CX", strings.countryCx().toString(), listOf()),
            CountryItem("CC", strings.countryCc().toString(), listOf()),
            CountryItem("CO", strings.countryCo().toString(), listOf()),
            CountryItem("KM", strings.countryKm().toString(), listOf()),
            CountryItem("CG", strings.countryCg().toString(), listOf()),
            CountryItem("CD", strings.countryCd().toString(), listOf()),
            CountryItem("CK", strings.countryCk().toString(), listOf()),
            CountryItem("CR", strings.countryCr().toString(), listOf()),
            CountryItem("CI", strings.countryCi().toString(), listOf()),
            CountryItem("HR", strings.countryHr().toString(), listOf()),
            CountryItem("CU", strings.countryCu().toString(), listOf()),
            CountryItem("CW", strings.countryCw().toString(), listOf()),
            CountryItem("CY", strings.countryCy().toString(), listOf()),
            CountryItem("CZ", strings.countryCz().toString(), listOf()),
            CountryItem("DK", strings.countryDk().toString(), listOf()),
            CountryItem("DJ", strings.countryDj().toString(), listOf()),
            CountryItem("DM", strings.countryDm().toString(), listOf()),
            CountryItem("DO", strings.countryDo().toString(), listOf()),
            CountryItem("EC", strings.countryEc().toString(), listOf()),
            CountryItem("EG", strings.countryEg().toString(), listOf()),
            CountryItem("SV", strings.countrySv().toString(), listOf()),
            CountryItem("GQ", strings.countryGq().toString(), listOf()),
            CountryItem("ER", strings.countryEr().toString(), listOf()),
            CountryItem("EE", strings.countryEe().toString(), listOf()),
            CountryItem("ET", strings.countryEt().toString(), listOf()),
            CountryItem("FK", strings.countryFk().toString(), listOf()),
            CountryItem("FO", strings.countryFo().toString(), listOf()),
            CountryItem("FJ", strings.countryFj().toString(), listOf()),
            CountryItem("FI", strings.countryFi().toString(), listOf()),
            CountryItem("FR", strings.countryFr().toString(), listOf()),
            CountryItem("GF", strings.countryGf().toString(), listOf()),
            CountryItem("PF", strings.countryPf().toString(), listOf()),
            CountryItem("TF", strings.countryTf().toString(), listOf()),
            CountryItem("GA", strings.countryGa().toString(), listOf()),
            CountryItem("GM", strings.countryGm().toString(), listOf()),
            CountryItem("GE", strings.countryGe().toString(), listOf()),
            CountryItem("DE", strings.countryDe().toString(), listOf()),
            CountryItem("GH", strings.countryGh().toString(), listOf()),
            CountryItem("GI", strings.countryGi().toString(), listOf()),
            CountryItem("GR", strings.countryGr().toString(), listOf()),
            CountryItem("GL", strings.countryGl().toString(), listOf()),
            CountryItem("GD", strings.countryGd().toString(), listOf()),
            CountryItem("GP", strings.countryGp().toString(), listOf()),
            CountryItem("GU", strings.countryGu().toString(), listOf()),
            CountryItem("GT", strings.countryGt().toString(), listOf()),
            CountryItem("GG", strings.countryGg().toString(), listOf()),
            CountryItem("GN", strings.countryGn().toString(), listOf()),
            CountryItem("GW", strings.countryGw().toString(), listOf()),
            CountryItem("GY", strings.countryGy().toString(), listOf()),
            CountryItem("HT", strings.countryHt().toString(), listOf()),
            CountryItem("HM", strings.countryHm().toString(), listOf()),
            CountryItem("VA", strings.countryVa().toString(), listOf()),
            CountryItem("HN", strings.countryHn().toString(), listOf()),
            CountryItem("HK", strings.countryHk().toString(), listOf()),
            CountryItem("HU", strings.countryHu().toString(), listOf()),
            CountryItem("IS", strings.countryIs().toString(), listOf()),
            CountryItem("IN", strings.countryIn().toString(), listOf()),
            CountryItem("ID", strings.countryId().toString(), listOf()),
            CountryItem("IR", strings.countryIr().toString(), listOf()),
            CountryItem("IQ", strings.countryIq().toString(), listOf()),
            CountryItem("IE", strings.countryIe().toString(), listOf()),
            CountryItem("IM", strings.countryIm().toString(), listOf()),
            CountryItem("IL", strings.countryIl().toString(), listOf()),
            CountryItem("IT", strings.countryIt().toString(), listOf()),
            CountryItem("JM", strings.countryJm().toString(), listOf()),
            CountryItem("JP", strings.countryJp().toString(), listOf()),
            CountryItem("JE", strings.countryJe().toString(), listOf()),
            CountryItem("JO", strings.countryJo().toString(), listOf()),
            CountryItem("KZ", strings.countryKz().toString(), listOf()),
            CountryItem("KE", strings.countryKe().toString(), listOf()),
            CountryItem("KI", strings.countryKi().toString(), listOf()),
            CountryItem("XK", strings.countryXk().toString(), listOf()),
            CountryItem("KW", strings.countryKw().toString(), listOf()),
            CountryItem("KG", strings.countryKg().toString(), listOf()),
            CountryItem("LA", strings.countryLa().toString(), listOf()),
            CountryItem("LV", strings.countryLv().toString(), listOf()),
            CountryItem("LB", strings.countryLb().toString(), listOf()),
            CountryItem("LS", strings.countryLs().toString(), listOf()),
            CountryItem("LR", strings.countryLr().toString(), listOf()),
            CountryItem("LY", strings.countryLy().toString(), listOf()),
            CountryItem("LI", strings.countryLi().toString(), listOf()),
            CountryItem("LT", strings.countryLt().toString(), listOf()),
            CountryItem("LU", strings.countryLu().toString(), listOf()),
            CountryItem("MO", strings.countryMo().toString(), listOf()),
            CountryItem("MK", strings.countryMk().toString(), listOf()),
            CountryItem("MG", strings.countryMg().toString(), listOf()),
            CountryItem("MW", strings.countryMw().toString(), listOf()),
            CountryItem("MY", strings.countryMy().toString(), listOf()),
            CountryItem("MV", strings.countryMv().toString(), listOf()),
            CountryItem("ML", strings.countryMl().toString(), listOf()),
            CountryItem("MT", strings.countryMt().toString(), listOf()),
            CountryItem("MH", strings.countryMh().toString(), listOf()),
            CountryItem("MQ", strings.countryMq().toString(), listOf()),
            CountryItem("MR", strings.countryMr().toString(), listOf()),
            CountryItem("MU", strings.countryMu().toString(), listOf()),
            CountryItem("YT", strings.countryYt().toString(), listOf()),
            CountryItem("MX", strings.countryMx().toString(), listOf()),
            CountryItem("FM", strings.countryFm().toString(), listOf()),
            CountryItem("MD", strings.countryMd().toString(), listOf()),
            CountryItem("MC", strings.countryMc().toString(), listOf()),
            CountryItem("MN", strings.countryMn().toString(), listOf()),
            CountryItem("ME", strings.countryMe().toString(), listOf()),
            CountryItem("MS", strings.countryMs().toString(), listOf()),
            CountryItem("MA", strings.countryMa().toString(), listOf()),
            CountryItem("MZ", strings.countryMz().toString(), listOf()),
            CountryItem("MM", strings.countryMm().toString(), listOf()),
            CountryItem("NA", strings.countryNa().toString(), listOf()),
            CountryItem("NR", strings.countryNr().toString(), listOf()),
            CountryItem("NP", strings.countryNp().toString(), listOf()),
            CountryItem("NL", strings.countryNl().toString(), listOf()),
            CountryItem("AN", strings.countryAn().toString(), listOf()),
            CountryItem("NC", strings.countryNc().toString(), listOf()),
            CountryItem("NZ", strings.countryNz().toString(), listOf()),
            CountryItem("NI", strings.countryNi().toString(), listOf()),
            CountryItem("NE", strings.countryNe().toString(), listOf()),
            CountryItem("NG", strings.countryNg().toString(), listOf()),
            CountryItem("NU", strings.countryNu().toString(), listOf()),
            CountryItem("NF", strings.countryNf().toString(), listOf()),
            CountryItem("MP", strings.countryMp().toString(), listOf()),
            CountryItem("KP", strings.countryKp().toString(), listOf()),
            CountryItem("NO", strings.countryNo().toString(), listOf()),
            CountryItem("OM", strings.countryOm().toString(), listOf()),
            CountryItem("XX", strings.countryXx().toString(), listOf()),
            CountryItem("PK", strings.countryPk().toString(), listOf()),
            CountryItem("PW", strings.countryPw().toString(), listOf()),
            CountryItem("PS", strings.countryPs().toString(), listOf()),
            CountryItem("PA", strings.countryPa().toString(), listOf()),
            CountryItem("PG", strings.countryPg().toString(), listOf()),
            CountryItem("PY", strings.countryPy().toString(), listOf()),
            CountryItem("PE", strings.countryPe().toString(), listOf()),
            CountryItem("PH", strings.countryPh().toString(), listOf()),
            CountryItem("PN", strings.countryPn().toString(), listOf()),
            CountryItem("PL", strings.countryPl().toString(), listOf()),
            CountryItem("PT", strings.countryPt().toString(), listOf()),
            CountryItem("PR", strings.countryPr().toString(), listOf()),
            CountryItem("QA", strings.countryQa().toString(), listOf()),
            CountryItem("RE", strings.countryRe().toString(), listOf()),
            CountryItem("RO", strings.countryRo().toString(), listOf()),
            CountryItem("RU", strings.countryRu().toString(), listOf()),
            CountryItem("RW", strings.countryRw().toString(), listOf()),
            CountryItem("BL", strings.countryBl().toString(), listOf()),
            CountryItem("SH", strings.countrySh().toString(), listOf()),
            CountryItem("KN", strings.countryKn().toString(), listOf()),
            CountryItem("LC", strings.countryLc().toString(), listOf()),
            CountryItem("MF", strings.countryMf().toString(), listOf()),
            CountryItem("PM", strings.countryPm().toString(), listOf()),
            CountryItem("VC", strings.countryVc().toString(), listOf()),
            CountryItem("WS", strings.countryWs().toString(), listOf()),
            CountryItem("SM", strings.countrySm().toString(), listOf()),
            CountryItem("ST", strings.countrySt().toString(), listOf()),
            CountryItem("SA", strings.countrySa().toString(), listOf()),
            CountryItem("SN", strings.countrySn().toString(), listOf()),
            CountryItem("RS", strings.countryRs().toString(), listOf()),
            CountryItem("SC", strings.countrySc().toString(), listOf()),
            CountryItem("SL", strings.countrySl().toString(), listOf()),
            CountryItem("SG", strings.countrySg().toString(), listOf()),
            CountryItem("SX", strings.countrySx().toString(), listOf()),
            CountryItem("SK", strings.countrySk().toString(), listOf()),
            CountryItem("SI", strings.countrySi().toString(), listOf()),
            CountryItem("SB", strings.countrySb().toString(), listOf()),
            CountryItem("SO", strings.countrySo().toString(), listOf()),
            CountryItem("ZA", strings.countryZa().toString(), listOf()),
            CountryItem("GS", strings.countryGs().toString(), listOf()),
            CountryItem("KR", strings.countryKr().toString(), listOf()),
            CountryItem("SS", strings.countrySs().toString(), listOf()),
            CountryItem("ES", strings.countryEs().toString(), listOf()),
            CountryItem("LK", strings.countryLk().toString(), listOf()),
            CountryItem("SD", strings.countrySd().toString(), listOf()),
            CountryItem("SR", strings.countrySr().toString(), listOf()),
            CountryItem("SJ", strings.countrySj().toString(), listOf()),
            CountryItem("SZ", strings.countrySz().toString(), listOf()),
            CountryItem("SE", strings.countrySe().toString(), listOf()),
            CountryItem("CH", strings.countryCh().toString(), listOf()),
            CountryItem("SY", strings.countrySy().toString(), listOf()),
            CountryItem("TW", strings.countryTw().toString(), listOf()),
            CountryItem("TJ", strings.countryTj().toString(), listOf()),
            CountryItem("TZ", strings.countryTz().toString(), listOf()),
            CountryItem("TH", strings.countryTh().toString(), listOf()),
            CountryItem("TL", strings.countryTl().toString(), listOf()),
            CountryItem("TG", strings.countryTg().toString(), listOf()),
            CountryItem("TK", strings.countryTk().toString(), listOf()),
            CountryItem("TO", strings.countryTo().toString(), listOf()),
            CountryItem("TT", strings.countryTt().toString(), listOf()),
            CountryItem("TN", strings.countryTn().toString(), listOf()),
            CountryItem("TR", strings.countryTr().toString(), listOf()),
            CountryItem("TM", strings.countryTm().toString(), listOf()),
            CountryItem("TC", strings.countryTc().toString(), listOf()),
            CountryItem("TV", strings.countryTv().toString(), listOf()),
            CountryItem("UG", strings.countryUg().toString(), listOf()),
            CountryItem("UA", strings.countryUa().toString(), listOf()),
            CountryItem("AE", strings.countryAe().toString(), listOf()),
            CountryItem("GB", strings.countryGb().toString(), listOf()),
            CountryItem("US", strings.countryUs().toString(), listOf()),
            CountryItem("UM", strings.countryUm().toString(), listOf()),
            CountryItem("UY", strings.countryUy().toString(), listOf()),
            CountryItem("UZ", strings.countryUz().toString(), listOf()),
            CountryItem("VU", strings.countryVu().toString(), listOf()),
            CountryItem("VE", strings.countryVe().toString(), listOf()),
            CountryItem("VN", strings.countryVn().toString(), listOf()),
            CountryItem("VG", strings.countryVg().toString(), listOf()),
            CountryItem("VI", strings.countryVi().toString(), listOf()),
            CountryItem("WF", strings.countryWf().toString(), listOf()),
            CountryItem("EH", strings.countryEh().toString(), listOf()),
            CountryItem("YE", strings.countryYe().toString(), listOf()),
            CountryItem("ZM", strings.countryZm().toString(), listOf()),
            CountryItem("ZW", strings.countryZw().toString(), listOf())
        )

    /**
     * Builds the adapter and stores it in the adapter field, which the search watcher later uses
     * to filter. The adapter receives the full country list, an empty string as its second
     * argument, a click callback, and the same theme and strings this view uses.
     */
    private fun setupCountriesRecyclerView(countries: List<CountryItem>) {
        adapter = CountryAdapter(
            countries,
            "",
            object : CountryAdapter.OnItemClickListener {
                // The adapter calls this for a tapped row. The keyboard is hidden first, so it is
                // already gone by the time the listener reacts, for example by closing or
                // replacing this view.
                override fun onItemClick(item: CountryItem) {
                    hideKeyboard()
                    // This is a safe call, so with no listener registered a tap has no effect
                    // beyond hiding the keyboard.
                    listener?.onCountrySelected(item)
                }
            },
            theme,
            strings
        )
        // Inside apply, the receiver is the RecyclerView. Bare names such as context and adapter
        // therefore resolve to the RecyclerView's own members, not to this class's members.
        binding.countryList.apply {
            // This gives a vertical, single-column list using the RecyclerView's context.
            layoutManager = LinearLayoutManager(context)
            // This animates row changes the adapter reports, such as rows added or removed when
            // the filter changes.
            itemAnimator = DefaultItemAnimator()
            // The qualified this@GarsavexCountrySelector is required. A plain "adapter = adapter"
            // would assign the RecyclerView's own property to itself and leave the list without
            // the CountryAdapter.
            adapter = this@GarsavexCountrySelector.adapter
        }
    }

    /**
     * Both the row-tap callback and the editor action call this. It closes the soft keyboard for
     * the window this view belongs to.
     */
    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from this view rather than the search field. Both live in the
        // same window, so either identifies it. The flag value 0 means no extra hide flags.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Configures the search input once, during init. It sets the localized hint, the themed text
     * color, the handling for the keyboard's action key, and live filtering as the text changes.
     */
    private fun setupSearchField() {
        with(binding.searchInput) {
            hint = strings.searchHint()
            // The text color comes from the theme, so typed text follows the same branding palette
            // as the rest of the selector.
            setTextColor(theme.colors().textColor())
            // The lambda forwards all three arguments to onEditorAction. Its Boolean result tells
            // the field whether the action was consumed.
            setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
            // SimpleTextWatcher is subclassed, and only onTextChanged is overridden here.
            addTextChangedListener(object : SimpleTextWatcher() {
                // This runs on every edit, including deletions. For example, typing "  fra "
                // passes "fra", and clearing the field passes the empty string. s.toString() on a
                // null s yields "null", so the query would then be that word.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filter by the query without leading and trailing control characters and spaces
                    adapter?.filter(s.toString().trim { it <= ' ' })
                }
            })
        }
    }

    /**
     * Handles the keyboard's action key for the search field. It returns true when the action is
     * consumed, so the field skips its own default handling, and false otherwise.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // IME_ACTION_UNSPECIFIED has the value 0, the same as EditorInfo.IME_NULL. That value is
        // what an Enter key press is reported as. This branch therefore covers Enter as well as an
        // explicit Done.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            // Consuming the action leaves focus and text unchanged. The list keeps whatever filter
            // the current text produced, and only the keyboard goes away.
            return true
        }
        // Other actions, such as Search, Next or Go, are not consumed here, so the field's default
        // behavior for them still applies.
        return false
    }

    /**
     * Called last in init. It makes the search field the input target and asks for the soft
     * keyboard, so the user can type a query without tapping the field first.
     */
    private fun showKeyboardAndFocus() {
        // Focus is requested before showSoftInput, because the input method manager shows the
        // keyboard for the view that holds focus.
        binding.searchInput.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as a request the user did not explicitly make. The system may
        // decline to show the keyboard, for example when a hardware keyboard is present.
        imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
        with(binding.searchInput) {
            // This puts the cursor after any existing text. If text is null, it falls back to 0.
            // During construction the field is normally empty, so the cursor sits at position 0.
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Replaces any previously set listener, since only one is kept. Passing null removes it, so
     * later taps only hide the keyboard.
     */
    fun setOnCountrySelectedListener(listener: OnCountrySelectedListener?) {
        this.listener = listener
    }

    /**
     * Implemented by the code that hosts the selector.
     */
    interface OnCountrySelectedListener {
        /**
         * Receives the CountryItem instance from the adapter for the tapped row. It is called on
         * every tap, so tapping the same row twice delivers it twice.
         */
        fun onCountrySelected(country: CountryItem)
    }
}
