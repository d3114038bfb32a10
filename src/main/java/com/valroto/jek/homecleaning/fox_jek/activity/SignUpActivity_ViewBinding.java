/*
 * Connects SignUpActivity's layout views to its fields and sends the clicks of five views to its
 * single onViewClicked handler, then undoes both in unbind. The constructor looks up each view by
 * id under a root view, casts it to the field's type and stores it on the activity. Views that
 * carry a click handler are also kept in private fields here, so unbind can detach their listeners
 * later. unbind may run once per binding, and only after the constructor has completed.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.valroto.jek.homecleaning.R;
import com.hbb20.CountryCodePicker;

/**
 * Owns one binding per activity instance; the private View fields exist only so unbind can remove
 * the listeners it set.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind nulls it and refuses to run when it is already
     * null.
     */
    private SignUpActivity target;
    private View viewBtnToolbarBack;
    private View viewRlFbBtnSignUp;
    private View viewLlGoogleLoginSignUp;
    private View viewTvSignUp;
    private View viewTvLoginHereSignup;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found by id.
     */
    public SignUpActivity_ViewBinding(SignUpActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is looked up once, cast for
        // the field and reused for the listener. Utils throws if the id is absent, and the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "field 'btnHeaderBack' and method 'onViewClicked'");
        target.btnHeaderBack = Utils.castView(view, R.id.btn_toolbar_back, "field 'btnHeaderBack'", ImageView.class);
        viewBtnToolbarBack = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous
        // debounced click has been fully handled, so a quick double tap runs onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same onViewClicked with the clicked view, so
                // the view's id is the only thing that tells the clicks apart.
                target.onViewClicked(p0);
            }
        });
        target.tvHeaderLayout = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvHeaderLayout'", TextView.class);
        target.btnFbLoginSignUp = Utils.findRequiredViewAsType(source, R.id.btn_fb_login_sign_up, "field 'btnFbLoginSignUp'", LoginButton.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtConfirmPass = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pass, "field 'edtConfirmPass'", EditText.class);
        target.edtContactNum = Utils.findRequiredViewAsType(source, R.id.edt_contact_num, "field 'edtContactNum'", EditText.class);
        target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.edt_referral_code, "field 'edtReferralCode'", EditText.class);
        target.tvTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.tv_terms_condi_sign_up, "field 'tvTermsCondiSignUp'", TextView.class);
        target.checkboxTermsCondiSignUp = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_condi_sign_up, "field 'checkboxTermsCondiSignUp'", CheckBox.class);
        target.rlProgressbarFull = Utils.findRequiredViewAsType(source, R.id.rl_progressbar_full, "field 'rlProgressbarFull'", RelativeLayout.class);
        target.ccpSignUp = Utils.findRequiredViewAsType(source, R.id.ccp_signup, "field 'ccpSignUp'", CountryCodePicker.class);
        // These four views have no activity field; they are looked up only to attach a listener
        // and are kept so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.rl_fb_btn_sign_up, "method 'onViewClicked'");
        viewRlFbBtnSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_google_login_sign_up, "method 'onViewClicked'");
        viewLlGoogleLoginSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
        viewTvSignUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_here_signup, "method 'onViewClicked'");
        viewTvLoginHereSignup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so a second
        // unbind throws at once instead of clearing twice.
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views after the binding is
        // released.
        target.btnHeaderBack = null;
        target.tvHeaderLayout = null;
        target.btnFbLoginSignUp = null;
        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtEmail = null;
        target.edtPassword = null;
        target.edtConfirmPass = null;
        target.edtContactNum = null;
        target.edtReferralCode = null;
        target.tvTermsCondiSignUp = null;
        target.checkboxTermsCondiSignUp = null;
        target.rlProgressbarFull = null;
        target.ccpSignUp = null;

        // The anonymous listeners capture target, so they are removed as well; otherwise the views
        // would keep the activity reachable.
        viewBtnToolbarBack.setOnClickListener(null);
        viewBtnToolbarBack = null;
        viewRlFbBtnSignUp.setOnClickListener(null);
        viewRlFbBtnSignUp = null;
        viewLlGoogleLoginSignUp.setOnClickListener(null);
        viewLlGoogleLoginSignUp = null;
        viewTvSignUp.setOnClickListener(null);
        viewTvSignUp = null;
        viewTvLoginHereSignup.setOnClickListener(null);
        viewTvLoginHereSignup = null;
    }
}
