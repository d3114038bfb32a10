/*
 * Entry screen with two buttons, one opening LoginActivity and the other SignUpActivity, both
 * through CommonUtill.openActivity.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;

public class LoginSignupNevigateActivity extends AppCompatActivity {
    private String TAG = "keyHash";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_signup_nevigate);
        // Binding only attaches the two click handlers, as no views are kept in fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_login_sign_up_login, R.id.btn_login_sign_up_signUP})
    public void onClick(View view) {
        // The tapped view's id decides which of the two screens opens.
        switch (view.getId()) {
            case R.id.btn_login_sign_up_login:
                CommonUtill.openActivity(this, new LoginActivity());
                break;
            case R.id.btn_login_sign_up_signUP:
                CommonUtill.openActivity(this, new SignUpActivity());
                break;
        }
    }
}
