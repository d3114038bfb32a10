/*
 * Collects a payment card's holder name, number, expiry and CVV, checks them locally and posts
 * them to the add-card endpoint. A text watcher groups the number in fours as it is typed. The
 * slide picker writes the chosen expiry into the expiry field and into expDate, which the submit
 * path later splits into month and year. Submitting runs isValidCard, then a connectivity check,
 * then addCardApiCall, whose asynchronous callback hides the progress bar, shows the outcome in a
 * snackbar and closes the screen once the API status check passes.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.AddCardPojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardActivity extends AppCompatActivity {

	private static final String TAG = "CardActivity";
	/**
	 * Separator that the card-number watcher inserts after every fourth digit and that the submit
	 * path strips out again.
	 */
	private static final char SPACE = ' ';

	//--------------Variable------------------
	@BindView(R.id.btn_toolbar_back) ImageView btnToolbarBack;
	@BindView(R.id.tv_toolbar_title) TextView tvHeaderLayout;
	@BindView(R.id.tiedt_cardHolderName) TextInputEditText tiedtCardHolderName;
	@BindView(R.id.tiedt_cardNumber) TextInputEditText tiedtCardNumber;
	@BindView(R.id.tiedt_cardExpireDate) TextInputEditText tiedtCardExpireDate;
	@BindView(R.id.tiedt_cardCVV) TextInputEditText tiedtCardCVV;
	@BindView(R.id.til_cvv) TextInputLayout tilCvv;
	@BindView(R.id.til_cardHolderName) TextInputLayout tilCardHolderName;
	@BindView(R.id.til_cardNumber) TextInputLayout tilCardNumber;
	@BindView(R.id.til_cardExpireDate) TextInputLayout tilCardExpireDate;
	@BindView(R.id.progress_payment) ProgressBar progressPayment;
	@BindView(R.id.btn_paymentAddCard) Button btnPaymentAddCard;
	private TextInputLayout textInputLayout;
	private boolean isShowMessage = false;
	/**
	 * Formats the picked expiry as year-month for the expiry field; Locale.ENGLISH keeps the
	 * digits ASCII whatever the device locale is.
	 */
	private SimpleDateFormat mFormatter;
	/**
	 * These two split the same expDate for the API into a zero-padded two-digit month, so month 3
	 * becomes "03", and a four-digit year.
	 */
	private SimpleDateFormat mFormatterMonth;
	private SimpleDateFormat mFormatterYear;
	private String totalPayment = null;
	private boolean isUserFromHome;
	private int scheduleReqID;
	/**
	 * Assigned only by the picker callback or by restored state, and null until one of them runs;
	 * read when the card is submitted.
	 */
	private Date expDate;

	//---------------Override Method--------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card);
		ButterKnife.bind(this);
		initialization();
		// The picked expiry outlives a rotation, like the text it was formatted into.
		if (savedInstanceState != null)
			expDate = (Date) savedInstanceState.getSerializable("expDate");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A null expDate is stored as null and read back as null in onCreate.
		outState.putSerializable("expDate", expDate);
	}

	//----------------User Define-----------------
	private void initialization() {
		mFormatter = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
		mFormatterMonth = new SimpleDateFormat("MM", Locale.ENGLISH);
		mFormatterYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);

		tilCvv.setErrorEnabled(true);
		// Calls the listener() method, which attaches the card-number watcher; it is not the
		// SlideDateTimeListener field of the same name.
		listener();
		tvHeaderLayout.setText(getString(R.string.add_new_card));
	}

	/**
	 * Created with the activity, before onCreate runs. expDate is assigned here and restored in
	 * onCreate, and the add-card branch formats it once isValidCard has seen non-empty expiry text.
	 */
	private SlideDateTimeListener listener = new SlideDateTimeListener() {

		@Override
		public void onDateTimeSet(Date date) {
			// Stored before formatting so that the submit branch can take month and year from the
			// Date itself rather than parsing the field text.
			expDate = date;
			String formattedDate = mFormatter.format(date);
			tiedtCardExpireDate.setText(formattedDate);
			// Clears any error left on the edit text; isValidCard puts its expiry error on
			// tilCardExpireDate instead.
			tiedtCardExpireDate.setError(null);
			Log.d(TAG, "onDateTimeSet:next time  " + formattedDate);
		}

		// Optional cancel listener
		@Override
		public void onDateTimeCancel() {
			Log.d(TAG, "onDateTimeCancel: Canceled");
		}

	};

	@OnClick({R.id.tiedt_cardExpireDate, R.id.btn_paymentAddCard, R.id.btn_toolbar_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_toolbar_back:
				onBackPressed();
				break;
			case R.id.tiedt_cardExpireDate:
				showDateTimePicker();
				break;
			case R.id.btn_paymentAddCard:
				if (isValidCard()) {
					//addCard
					String cardHolderName = CommonUtill.getText(tiedtCardHolderName);
					String cardNumber = CommonUtill.getText(tiedtCardNumber);
					// Strips the grouping spaces that the watcher inserted, so a 19-character
					// entry such as "1234 5678 9012 3456" is sent as 16 digits.
					cardNumber = cardNumber.replace(" ", "");
					// Depends on expDate having been set by the picker or by restored state,
					// because isValidCard checks only the expiry field's text.
					String month = mFormatterMonth.format(expDate);
					String year = mFormatterYear.format(expDate);
					String cardCVV = CommonUtill.getText(tiedtCardCVV);

					Log.d(TAG, "onViewClicked:+cardHolderName=> " + cardHolderName);
					Log.d(TAG, "onViewClicked:+month=> " + month);
					Log.d(TAG, "onViewClicked:+year=> " + year);
					isShowMessage = true;
					// With no connection nothing is sent and only the connectivity message is
					// shown.
					if (CommonUtill.isInternetConnected(this)) {
						addCardApiCall(cardHolderName, cardNumber, month, year, cardCVV);
					} else {
						showToast(getString(R.string.internet_conn_lost_title));
					}
				}
				break;
		}
	}

	/**
	 * Uses today as both the minimum and the initial date, so no earlier expiry can be picked; the
	 * choice comes back through the listener field.
	 */
	private void showDateTimePicker() {
		//Min date
		Date minData = Calendar.getInstance().getTime();
		new SlideDateTimePicker.Builder(getSupportFragmentManager())
				.setListener(listener)
				.setMinDate(minData)
				.showTime(false)
				.showDate(false)
				.setInitialDate(new Date())
				.setIs24HourTime(false)
				.build()
				.show();

	}
	/**
	 * Checks the fields top to bottom and stops at the first failure, marking only that field's
	 * layout; each field that passes has its error turned off. The 19-character length fits the
	 * watcher's format of 16 digits in four groups plus three spaces, and the CVV must be exactly
	 * 3 characters.
	 */
	private boolean isValidCard() {
		String cardHolderName = tiedtCardHolderName.getText().toString();
		String cardNumber = tiedtCardNumber.getText().toString();
		String cardExpireDate = tiedtCardExpireDate.getText().toString();
		String cardCVV = tiedtCardCVV.getText().toString();

		if (TextUtils.isEmpty(cardHolderName)) {
			tilCardHolderName.setError(getString(R.string.enter_holder_name));
			return false;
		} else {
			tilCardHolderName.setErrorEnabled(false);
		}

		if (TextUtils.isEmpty(cardNumber)) {
			tilCardNumber.setError(getString(R.string.enter_card_number));
			return false;
		} else {
			tilCardNumber.setErrorEnabled(false);
		}

		if (cardNumber.length() != 19) {
			tilCardNumber.setError(getString(R.string.invalid_card));
			return false;
		} else {
			tilCardNumber.setErrorEnabled(false);
		}

		if (TextUtils.isEmpty(cardExpireDate)) {
			tilCardExpireDate.setError(getString(R.string.select_card_date));
			return false;
		} else {
			tilCardExpireDate.setErrorEnabled(false);
		}

		if (TextUtils.isEmpty(cardCVV)) {
			tilCvv.setError(getString(R.string.enter_cvv));
			return false;
		} else {
			tilCvv.setErrorEnabled(false);
		}

		if (cardCVV.length() != 3) {
			tilCvv.setError(getString(R.string.invalide_cvv));
			return false;
		} else {
			tilCvv.setErrorEnabled(false);
		}

		return true;
	}

	/**
	 * Sends the card with the stored user id and access token; enqueue returns at once, and
	 * Retrofit runs the callback on the main thread.
	 */
	private void addCardApiCall(String cardHolderName, String cardNumber, String month, String year, String cardCVV) {
		showProgressbar(true, null);

		Call<AddCardPojo> call = RetrofitClient.getApiInterface()
				.addCard(MyApp.prefUtill.getUserId(),
						MyApp.prefUtill.getAccessToken(),
						cardHolderName, cardNumber, month, year, cardCVV);

		call.enqueue(new Callback<AddCardPojo>() {
			@Override
			public void onResponse(Call<AddCardPojo> call, Response<AddCardPojo> response) {
				String msg;
				Log.d(TAG, "onResponse: " + response);
				if (response.isSuccessful()) {
					AddCardPojo addCardModel = response.body();
					if (addCardModel != null) {
						Log.d(TAG, "onResponse: " + addCardModel.toString());
						int status = addCardModel.getStatus();
						msg = addCardModel.getMessage();
						// When the status check passes the activity is finished, but the method
						// carries on, so the progress bar is hidden and the server message is
						// shown in both outcomes.
						if (CommonUtill.isApiStatus(CardActivity.this, status, msg, true)) {
							finish();
						}
						showProgressbar(false, msg);
					} else {
						msg = getResources().getString(R.string.api_fail_msg);
						showProgressbar(false, msg);
					}
				} else {
					msg = getResources().getString(R.string.api_fail_msg);
					showProgressbar(false, msg);

				}
			}

			@Override
			public void onFailure(Call<AddCardPojo> call, Throwable t) {
				String msg = getResources().getString(R.string.api_fail_msg);
				showProgressbar(false, msg);
			}
		});

	}

	/**
	 * The watcher edits the Editable in place, and each insert or delete runs afterTextChanged
	 * again; that nested run changes nothing because the new length is no longer a multiple of
	 * five.
	 */
	private void listener() {
		//card number
		tiedtCardNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Handles backspace: if the character in a separator slot is a space it is removed
				// as well. For example, deleting "5" from "1234 5" leaves "1234 " (length 5),
				// which becomes "1234".
				if (s.length() > 0 && (s.length() % 5) == 0) {
					final char c = s.charAt(s.length() - 1);
					if (SPACE == c) {
						s.delete(s.length() - 1, s.length());
					}
				}

				// Handles typing: when a digit lands in a separator slot, a space is inserted
				// before it, so "12345" (length 5) becomes "1234 5".
				if (s.length() > 0 && (s.length() % 5) == 0) {
					final char c = s.charAt(s.length() - 1);
					// Only if its a digit where there should be a space we insert a space
					if (Character.isDigit(c)) {
						s.insert(s.length() - 1, String.valueOf(SPACE));
					}
				}
			}
		});
	}

	/**
	 * Makes the add-card button visible; while totalPayment is null or empty the button shows the
	 * given option text, otherwise the proceed label.
	 */
	private void setPaymentOption(String option) {
		btnPaymentAddCard.setVisibility(View.VISIBLE);
		if (TextUtils.isEmpty(totalPayment)) {
			btnPaymentAddCard.setText(option);
		} else {
			btnPaymentAddCard.setText(getString(R.string.proceed));
		}
	}

	/**
	 * Toggles the progress bar and passes the message on to the snackbar helper; the message is
	 * null when a request starts.
	 */
	private void showProgressbar(boolean isLoding, String errorMsg) {
		progressPayment.setVisibility(isLoding ? View.VISIBLE : View.GONE);
		showToast(errorMsg);
	}

	private void showToast(String msg) {
		// The snackbar is anchored on the toolbar back button view.
		CommonUtill.snackbarToast(btnToolbarBack, msg);
	}
}
