/*
 * Shows the user's referral code and shares an invitation through the system share chooser. Both
 * the label and the message read the code from MyApp.prefUtill. The tap handler places two string
 * resources around the code and passes the result to inviteFriend. That method adds the app name
 * and a store link built from this package's name.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;

public class InviteFriendActivity extends AppCompatActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_main_inviteFriend_referralCode)
    TextView tvInviteFriendReferralCode;
    @BindView(R.id.btn_main_invite)
    TextView btnMainInvite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);
        ButterKnife.bind(this);

        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.invite_friend));
        // The code is shown with a leading "#", for example ABC12 becomes #ABC12. The share
        // message uses the code without the "#".
        tvInviteFriendReferralCode.setText("#" + MyApp.prefUtill.getReferralCode());
    }

    @OnClick({R.id.btn_toolbar_back, R.id.btn_main_invite})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.btn_main_invite:

                String discountText = getString(R.string.use_);
                String referralCode = MyApp.prefUtill.getReferralCode();
                String offerText = getString(R.string.referral_code_);
                // The two resources are joined around the code with no added spaces, so any
                // spacing must come from the resource texts themselves.
                String fullText = discountText + referralCode + offerText;
                inviteFriend(fullText);
                break;
        }
    }

    private void inviteFriend(String text) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        String appName = getResources().getString(R.string.app_name);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);

        String storeUrl ="http://play.google.com/store/apps/details?id=" + getPackageName();
        // The shared text is the message, a space, the app name, " -  : " and then the store link.
        sharingIntent.putExtra(Intent.EXTRA_TEXT ,  text + " " + appName + " -  : "+storeUrl);
        // createChooser always shows the app picker, titled with the app name, instead of going
        // straight to a default app.
        startActivity(Intent.createChooser(sharingIntent, appName));
    }
}
