/*
 * Lets a signed-in user change their password. On submit, validate checks the three fields, then
 * changePassword sends the old and new passwords with the stored user id and access token. getText
 * serves both steps: given an error string it marks an empty field and returns null, and given
 * null it simply returns the text. The asynchronous callback always hides the full-screen progress
 * layout and shows one snackbar message, and it clears the fields only when the API status check
 * passes.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends AppCompatActivity {

	private static final String TAG = "ChangePasswordActivity";
	//---------------Variable----------------
	@BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
	@BindView(R.id.edt_changePassword_oldPass) EditText edtChangePasswordOldPass;
	@BindView(R.id.edt_changePassword_pass) EditText edtChangePasswordPass;
	@BindView(R.id.edt_changePassword_reEnterPass) EditText edtChangePasswordReEnterPass;
	@BindView(R.id.rl_progressbar_full) RelativeLayout rlProgressbarFull;

	//--------------Override Method--------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);
		ButterKnife.bind(this);
		initialization();
	}

	//----------------User-----------------------
	private void initialization() {
		tvToolbarTitle.setText(getString(R.string.change_password));
	}

	@OnClick({R.id.btn_toolbar_back, R.id.btn_changePassword_submit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_toolbar_back:
				onBackPressed();
				break;
			case R.id.btn_changePassword_submit:
				if (validate()) {
					// The null error strings here just read the text, since validate has already
					// rejected empty fields.
					String oldPassword = getText(edtChangePasswordOldPass, null);
					String newPassword = getText(edtChangePasswordPass, null);
					changePassword(oldPassword, newPassword);
				}
				break;
		}
	}

	/**
	 * Stops at the first failing rule and sets an error on that field. The old password must be
	 * non-empty, the new one at least 6 characters ("abc12" fails), and the confirmation equal to
	 * the new one.
	 */
	private boolean validate() {
		String oldPassText = getText(edtChangePasswordOldPass, getString(R.string.oldPasswordRequired));
		if (oldPassText == null) {
			return false;
		}

		String newPasswordText = getText(edtChangePasswordPass, getString(R.string.newPasswordReq));
		if (newPasswordText == null) {
			return false;
		} else if (newPasswordText.length() < 6) {
			edtChangePasswordPass.setError(getString(R.string.minimumSixCharacter));
			return false;
		}

		String reTypePasswordText = getText(edtChangePasswordReEnterPass, getString(R.string.confirmPasswordReq));
		if (reTypePasswordText == null) {
			return false;
		} else if (!(reTypePasswordText.equals(newPasswordText))) {
			edtChangePasswordReEnterPass.setError(getString(R.string.passwordNotMatch));
			return false;
		}
		return true;
	}

	/**
	 * Returns null when editText is null, or when the field is empty and s is given, after showing
	 * s as the field's error. With s null, an empty field comes back as an empty string.
	 */
	private String getText(EditText editText, String s) {
		if (editText != null) {
			String str = editText.getText().toString();
			if (TextUtils.isEmpty(editText.getText()) && s != null) {
				editText.setError(s);
				return null;
			} else {
				return str;
			}
		}
		return null;
	}

	//----------------Api Call------------------
	private void changePassword(String oldPassText, String newPasswordText) {
		int id = MyApp.prefUtill.getUserId();
		String accessToken = MyApp.prefUtill.getAccessToken();
		Log.d(TAG, "changePassword: "+id);
		Call<BaseModel> call = RetrofitClient.getApiInterface()
				.changePassword(id, accessToken, oldPassText, newPasswordText);
		// The progress layout is shown before enqueue, and each callback path hides it again.
		showProgress(true,null);
		call.enqueue(new Callback<BaseModel>() {
			@Override
			public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
				// Starts as the generic failure text, so an unsuccessful response or a null body
				// falls through to it.
				String msg = getString(R.string.api_fail_msg);
				if (response.isSuccessful()) {
					BaseModel baseModel = response.body();
					if (baseModel != null) {
						int status = baseModel.getStatus();
						int msgCode = baseModel.getMessageCode();
						// Maps the numeric message code to text before the status check, which
						// receives that text.
						msg = CommonUtill.getApiMsg(getApplicationContext(), msgCode);
						if (CommonUtill.isApiStatus(ChangePasswordActivity.this, status, msg, true)) {
							// On success the mapped server text is replaced by the local success
							// string, and the fields are emptied for another change.
							msg = getString(R.string.change_password_success);
							clearData();
						}
					}
				}
				showProgress(false, msg);
			}

			@Override
			public void onFailure(Call<BaseModel> call, Throwable t) {
				Log.d(TAG, "onFailure: "+t.toString());
				showProgress(false, getString(R.string.api_fail_msg));
			}
		});

	}

	private void clearData() {
		edtChangePasswordOldPass.setText("");
		edtChangePasswordPass.setText("");
		edtChangePasswordReEnterPass.setText("");
	}

	private void showProgress(boolean isLoding, String errorMsg) {
		rlProgressbarFull.setVisibility(isLoding ? View.VISIBLE : View.GONE);
		CommonUtill.snackbarToast(tvToolbarTitle, errorMsg);
	}
}
