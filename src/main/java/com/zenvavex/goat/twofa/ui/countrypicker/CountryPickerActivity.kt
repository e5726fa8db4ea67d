/*
 * Screen with a searchable list of countries that returns the chosen one to the activity that
 * started it. Typed search text goes to the presenter, which filters the countries. Each rendered
 * state then replaces the adapter's rows. A tap on a row, emitted by the adapter's countrySubject,
 * sets RESULT_OK with that country and finishes the screen.
 */
package com.zenvavex.goat.twofa.ui.countrypicker

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.goat.twofa.di.TwoFaComponentHolder
import com.zenvavex.goat.twofa.databinding.TwoFactorListBinding
import com.zenvavex.goat.twofa.ui.phonenumber.PhoneNumberActivity
import com.hannesdorfmann.mosby3.mvi.MviActivity
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CountryPickerActivity : MviActivity<CountryPickerView, CountryPickerPresenter>(),
    CountryPickerView {

    private lateinit var binding: TwoFactorListBinding

    private lateinit var twoFaCountryPickerAdapter: CountryPickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TwoFactorListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // setupRecyclerView must run first: it assigns the lateinit adapter that
        // subscribeToCountrySelection reads, and the reverse order would throw.
        setupRecyclerView()
        subscribeToCountrySelection()

    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(CountryDividerDecoration(this))
        twoFaCountryPickerAdapter = CountryPickerAdapter(this)
        binding.recyclerView.adapter =
            twoFaCountryPickerAdapter
    }

    private fun subscribeToCountrySelection() {
        twoFaCountryPickerAdapter.countrySubject.subscribe { country ->
            val intent = Intent()
            // The extra key comes from PhoneNumberActivity, so the caller reads the country back
            // under the same key.
            intent.putExtra(PhoneNumberActivity.getCountryExtraKey(), country)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * skipInitialValue drops the event RxTextView emits on subscription, so the unfiltered initial
     * list is not filtered again at once. debounce emits only after 500 ms without typing, so
     * quickly typing "fra" yields a single event.
     */
    override fun countrySearchTextChanges(): Observable<TextViewTextChangeEvent> =
        RxTextView.textChangeEvents(binding.searchField)
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)

    override fun createPresenter(): CountryPickerPresenter =
        TwoFaComponentHolder.getComponent(this).getCountryPickerComponent()

    override fun render(viewState: CountryPickerViewState.Data) {
        // A null list leaves the rows as they are; a non-null list, even an empty one, replaces
        // every row.
        viewState.countries?.let { countries ->
            twoFaCountryPickerAdapter.clearCountries()
            twoFaCountryPickerAdapter.addCountries(countries)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts like back and finishes without calling setResult, so the caller gets
        // no country.
        onBackPressed()
        return true
    }
}
