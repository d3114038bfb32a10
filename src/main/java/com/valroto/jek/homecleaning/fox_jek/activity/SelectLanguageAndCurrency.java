/*
 * Lets the user pick a language, a country and a currency. The language spinner fills at once from
 * two resource arrays that must match by index. The country and currency spinners fill when
 * callCountryAndCurrencyApi receives the server's lists; it also finds the stored choices to
 * preselect. save writes all three to preferences. It then either returns RESULT_OK to the caller
 * or, when the screen was started with isTrue, sends the choices to the server and, once they are
 * accepted, applies the language and restarts at home.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList.CountryAndCurrencyListPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList.CountryListItem;
import com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList.CurrencyListItem;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Preferences: a language the app has strings for, and a country and a currency from the
 * server's lists, the stored choices preselected. Opened from the drawer (extra isTrue), Save also
 * sends the choice to the server, applies the language and returns home.
 */
public class SelectLanguageAndCurrency extends AppCompatActivity {

    private Spinner spinnerLanguage, spinnerCountry, spinnerCurrency;
    private View rlProgressbarFull;
    /**
     * Both lists start empty so that save can tell the server lists have not arrived and does not
     * read positions from them.
     */
    private List<CountryListItem> countryList = new ArrayList<>();
    private List<CurrencyListItem> currencyList = new ArrayList<>();
    /**
     * Runs parallel to language_names: position n in the spinner maps to code n here.
     */
    private List<String> languageCodes;
    /**
     * False unless the intent carries it; it decides whether save talks to the server.
     */
    private boolean isTrue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language_and_currency);
        isTrue = getIntent().getBooleanExtra("isTrue", false);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(getString(R.string.preferences));
        spinnerLanguage = findViewById(R.id.spinner_language);
        spinnerCountry = findViewById(R.id.spinner_country);
        spinnerCurrency = findViewById(R.id.spinner_currency);
        rlProgressbarFull = findViewById(R.id.rl_progressbar_full);
        findViewById(R.id.btn_toolbar_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_save_language_currency).setOnClickListener(v -> save());

        languageCodes = Arrays.asList(getResources().getStringArray(R.array.language_codes));
        setSpinner(spinnerLanguage, Arrays.asList(getResources().getStringArray(R.array.language_names)),
                languageCodes.indexOf(MyApp.prefUtill.getLanguageCode()));
        callCountryAndCurrencyApi();
    }

    private void setSpinner(Spinner spinner, List<String> names, int selected) {
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner_simple_layout, names));
        // An index of -1 means there is no stored match, so the spinner keeps its default first
        // row.
        if (selected >= 0)
            spinner.setSelection(selected);
    }

    private void callCountryAndCurrencyApi() {
        rlProgressbarFull.setVisibility(View.VISIBLE);
        RetrofitClient.getApiInterface().getCountryAndCurrency().enqueue(new Callback<CountryAndCurrencyListPojo>() {
            @Override
            public void onResponse(Call<CountryAndCurrencyListPojo> call, Response<CountryAndCurrencyListPojo> response) {
                // Hidden before the body is checked, so every outcome clears the overlay.
                rlProgressbarFull.setVisibility(View.GONE);
                CountryAndCurrencyListPojo pojo = response.body();
                // A missing body or a rejected status keeps the earlier lists, which are still
                // empty on first load, so save still does nothing.
                if (pojo == null || !CommonUtill.isApiStatus(SelectLanguageAndCurrency.this, pojo.getStatus(), null, true)) {
                    CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.api_fail_msg));
                    return;
                }
                countryList = pojo.getCountryList();
                currencyList = pojo.getCurrencyList();
                List<String> countries = new ArrayList<>();
                int selectedCountry = -1;
                for (CountryListItem country : countryList) {
                    // The match is recorded as the list size before the add, which is the index
                    // the item is about to take. If the third country matches, the size is 2 and
                    // index 2 is selected. When several items match, the last one wins.
                    if (country.getCountryNameCode().equals(MyApp.prefUtill.getSelectedCountryCodeNm()))
                        selectedCountry = countries.size();
                    // Each row shows the country name followed by its code in brackets.
                    countries.add(country.getCountryName() + " (" + country.getCountryCode() + ")");
                }
                List<String> currencies = new ArrayList<>();
                int selectedCurrency = -1;
                for (CurrencyListItem currency : currencyList) {
                    // Same index rule as for countries, comparing on the currency code.
                    if (currency.getCurrencyCode().equals(MyApp.prefUtill.getSelectedCurrency()))
                        selectedCurrency = currencies.size();
                    currencies.add(currency.getCurrencyName() + " (" + currency.getCurrencyCode() + ")");
                }
                setSpinner(spinnerCountry, countries, selectedCountry);
                setSpinner(spinnerCurrency, currencies, selectedCurrency);
            }

            @Override
            public void onFailure(Call<CountryAndCurrencyListPojo> call, Throwable t) {
                rlProgressbarFull.setVisibility(View.GONE);
                CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.api_fail_msg));
            }
        });
    }

    private void save() {
        // Until the server lists arrive there is nothing to index, so Save does nothing.
        if (countryList.isEmpty() || currencyList.isEmpty())
            return;
        // Spinner positions index straight into the lists they were built from, so those lists
        // must not change between filling and saving.
        String language = languageCodes.get(spinnerLanguage.getSelectedItemPosition());
        CountryListItem country = countryList.get(spinnerCountry.getSelectedItemPosition());
        String currency = currencyList.get(spinnerCurrency.getSelectedItemPosition()).getCurrencyCode();
        // Stored locally before any server call, so a refused or failed update still leaves the
        // new choices in preferences.
        MyApp.prefUtill.setLanguageCode(language);
        MyApp.prefUtill.setSelectedCountryCode(country.getCountryCode());
        MyApp.prefUtill.setSelectedCountryCodeNm(country.getCountryNameCode());
        MyApp.prefUtill.setSelectedCurrency(currency);
        // Without isTrue, the caller receives RESULT_OK and handles the change itself; nothing
        // goes to the server.
        if (!isTrue) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        rlProgressbarFull.setVisibility(View.VISIBLE);
        RetrofitClient.getApiInterface().updateCountryAndCurrency(MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(), language, country.getCountryCode(), currency)
                .enqueue(new Callback<BaseModel>() {
                    @Override
                    public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                        rlProgressbarFull.setVisibility(View.GONE);
                        BaseModel body = response.body();
                        if (body != null && CommonUtill.isApiStatus(SelectLanguageAndCurrency.this, body.getStatus(), null, true)) {
                            // The locale is applied only after the server accepts. Home then
                            // restarts in a cleared task, so the earlier screens are replaced by
                            // new ones created under the new language.
                            LocaleHelper.setLocale(SelectLanguageAndCurrency.this, language);
                            Intent intent = new Intent(SelectLanguageAndCurrency.this, ServiceProviderHomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            // A missing body shows the generic failure text, and a rejected one
                            // shows the server's message for its code.
                            CommonUtill.snackbarToast(rlProgressbarFull, body == null ? getString(R.string.api_fail_msg)
                                    : CommonUtill.getApiMsg(SelectLanguageAndCurrency.this, body.getMessageCode()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseModel> call, Throwable t) {
                        // A failure leaves the user on this screen, with the choices already saved
                        // locally.
                        rlProgressbarFull.setVisibility(View.GONE);
                        CommonUtill.snackbarToast(rlProgressbarFull, getString(R.string.api_fail_msg));
                    }
                });
    }
}
