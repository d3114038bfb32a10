/*
 * Startup screen that shows an animated progress image, writes a fixed service category and the
 * saved language into app-wide settings, then chooses where to go. When online, logged-in users go
 * straight to ServiceProviderHomeActivity. Other online users are sent to
 * LoginSignupNevigateActivity after 1.5 seconds. When offline, a Retry/Cancel dialog either
 * re-runs the same check or closes the screen. The delayed navigation is posted on a handler whose
 * pending posts are removed in onDestroy.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.SimpleDialogUtil;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    public static final int LANGUAGE_SELECTION_CODE = 1305;
    private SimpleDialogUtil internetConnDialog;
    private static final String TAG = "===splash";
    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * so delayed posts run on the main thread.
     */
    private final Handler handler = new Handler();
    @BindView(R.id.iv_spl_progress)
    ImageView ivSplProgress;
    @BindView(R.id.rl_main_splash)
    ConstraintLayout rlMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Glide decodes the animated drawable and plays it in the bound image view, so the bind on
        // the line above must come first.
        Glide.with(this).load(R.drawable.gif_progress_11).into(ivSplProgress);
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before its delay ends opens no login screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * initialize must run before showSplash, because the offline branch uses internetConnDialog.
     */
    private void initUI() {
         // The service and language settings are written before showSplash routes away, so the
         // next screen already sees them.
         setSelectedService();
         setSelectedLanguage();
         initialize();
         showSplash();
    }

    /**
     * Updates the configuration of the app to use the selected language
     * preference
     */
    private void setSelectedLanguage() {

        // Builds the locale from the stored language code alone, with no country, and applies it
        // to this activity's Resources so later string lookups use it.
        Locale myLocale = new Locale(MyApp.prefUtill.getLanguageCode());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

    }
    private void setSelectedService(){

        MyApp.prefUtill.setSelectedServiceCateId(19); // specified for home cleaning
        MyApp.prefUtill.setSelectedServiceCateName("homecleaning Service");
        MyApp.prefUtill.setSelectedServiceCateIcon(
                "https://cdn.example/assets/images/service-category/13011620191608.png");


    }

    private void showSplash() {

        if(CommonUtill.isInternetConnected(this)){

            // finish after opening home removes the splash from the back stack, so Back on the
            // home screen does not return here.
            if(CommonUtill.isLoggedIn()){

            CommonUtill.openActivity(this,new ServiceProviderHomeActivity());

                finish();

            }else{

                // Navigation is delayed 1500 ms so the splash stays visible; onDestroy drops this
                // post if the user leaves first.
                handler.postDelayed(this::showLoginButton, 1500);

            }
        }else{

            // The same dialog instance is configured again on each offline pass, which is why
            // initialize must have created it beforehand.
            internetConnDialog.setTitle(getString(R.string.internet_conn_lost_title))
                    .setRightBtn(true, getString(R.string.retry))
                    .setLeftBtn(true, getString(R.string.cancel))
                    .setCancelable(false)
                    .setOnDialogConnListener((isRightBtnClicked, dialog) -> {
                        // right btn click -> isRightBtnClicked = true ,left btn click -> isRightBtnClicked = false
                        if (isRightBtnClicked) {// retry
                            // Dismisses before re-checking, so a retry that is still offline can
                            // show the dialog again cleanly.
                            internetConnDialog.dismiss();
                            showSplash();
                        } else
                            finish();
                    })
                    .setButtonStyle(true)
                    .show();
        }
    }

    private void showLoginButton() {

        // Opens the login/sign-up chooser with the earlier activities cleared, so this splash is
        // not on the back stack.
        CommonUtill.openActivityWithClearPreviousActivity(this, new LoginSignupNevigateActivity());

    }


    private void initialize() {

        internetConnDialog = new SimpleDialogUtil(this);

    }

}
