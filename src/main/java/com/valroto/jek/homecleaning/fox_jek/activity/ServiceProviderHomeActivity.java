/*
 * Home screen for the service-provider side, with a collapsing toolbar, a navigation drawer and a
 * list of service categories. At creation it binds views, sets the category list up with an empty
 * adapter, shows the change-password row only for email logins, requests categories for the stored
 * service category, and schedules a demo dialog one second later. It also starts a Firebase token
 * update task. Each resume reloads the drawer's profile picture and name from preferences. Drawer
 * rows open other screens or the logout dialog, and onDestroy removes the pending demo callback.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.customView.DemoDialog;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.FirebaseUpdateTokenUtil;
import com.valroto.jek.homecleaning.fox_jek.utill.SimpleDialogUtil;
import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterHomeCategory;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.CategoryListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceProviderHomeActivity extends AppCompatActivity {

    private final static String TAG = "ServiceProviderHomeActi";
    @BindView(R.id.ll_nav_change_pass)
    LinearLayout llNavChangePass;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sp_rv_cate_home)
    RecyclerView rvCateHome;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.iv_drawer_profilePic)
    ImageView ivDrawerProfilePic;
    @BindView(R.id.tv_drawer_profileName)
    TextView tvDrawerProfileName;

    /**
     * Starts as an empty list handed to the adapter, then is replaced by the server list in
     * success.
     */
    List<CategoryListItem> categoryListItems;
    sp_AdapterHomeCategory spAdapterHomeCategory;

    /**
     * One Bundle is reused for every click. The preferences row puts "isTrue" into it each time
     * before launching.
     */
    private Bundle bundle;
    private DemoDialog demoDialog;
    /**
     * handler and runnable are both assigned during onCreate, and onDestroy relies on them being
     * set.
     */
    private Handler handler;
    private Runnable runnable;
    private SimpleDialogUtil simpleDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_home);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarLayout.setTitle(getString(R.string.app_name));
        initialization();
        // Runs on every creation of the screen, including recreations.
        new FirebaseUpdateTokenUtil().execute();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored image is empty, no load is made and the drawer keeps whatever picture it
        // already shows.
        if (!TextUtils.isEmpty(MyApp.prefUtill.getProfileImg()))
        Picasso.get().load(MyApp.prefUtill.getProfileImg()).into(ivDrawerProfilePic);
        // Reading the name on each resume picks up edits made on the profile screen.
        String name = MyApp.prefUtill.getFirstName() + " " + MyApp.prefUtill.getLastName();
        tvDrawerProfileName.setText(name);
    }

    @Override
    protected void onDestroy() {
        // A recreated screen posts its own notice; this one must not show on a dead window.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void openDemoDialog() {
        // The preference is checked when the runnable fires, not when it is posted, so a flag set
        // within that one second still stops the dialog. Each run builds a new DemoDialog, and it
        // is shown only if the activity is not finishing.
        runnable = () -> {

            if (!MyApp.prefUtill.getIsDemoDialogOpen()) {
                demoDialog = new DemoDialog(this);
                if (!isFinishing()) demoDialog.showDialog(true);
            }

        };

        // demo dialog
        handler.postDelayed(runnable, 1000);
    }

    private void initialization() {
        handler = new Handler();
        bundle = new Bundle();
        simpleDialog = new SimpleDialogUtil(this);
        rvCateHome.setLayoutManager(new LinearLayoutManager(this));
        rvCateHome.setNestedScrollingEnabled(false);
        categoryListItems = new ArrayList<>();
        spAdapterHomeCategory = new sp_AdapterHomeCategory(this, categoryListItems);
        rvCateHome.setAdapter(spAdapterHomeCategory);
        // Only accounts that log in with email get the change-password entry.
        if (MyApp.prefUtill.getLoginType().equals("email")) {
            llNavChangePass.setVisibility(View.VISIBLE);
        } else {
            llNavChangePass.setVisibility(View.GONE);
        }
        // The call runs only when no nested scrolling parent is attached.
        if (!rvCateHome.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rvCateHome.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
            }
        }
        // The category request is started before the demo dialog is scheduled, so the two run
        // independently.
        callCategoryListApi();
        openDemoDialog();

    }

    @OnClick({R.id.ll_nav_my_profile, R.id.ll_nav_order_history, R.id.ll_nav_live_chat, R.id.ll_nav_wallet, R.id.ll_nav_support, R.id.ll_nav_pref, R.id.ll_nav_manage_card, R.id.ll_nav_change_pass, R.id.ll_nav_emergency_contact, R.id.ll_nav_invite_friend, R.id.ll_nav_logout, R.id.btn_toolbar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                // The toolbar's back button opens the drawer here instead of leaving the screen.
                drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.ll_nav_my_profile:
                startActivity(EditProfileActivity.class);
                break;
            case R.id.ll_nav_order_history:
                startActivity(OrderActivity.class);
                break;
            case R.id.ll_nav_live_chat:
                startActivity(ChatHistoryActivity.class);
                break;
            case R.id.ll_nav_wallet:
                startActivity(WalletActivity.class);
                break;
            case R.id.ll_nav_support:
                startActivity(HelpAndSupportActivity.class);
                break;
            case R.id.ll_nav_pref:
                bundle.putBoolean("isTrue", true);
                startActivity(SelectLanguageAndCurrency.class, bundle);
                break;
            case R.id.ll_nav_manage_card:
                startActivity(ManageCardActivity.class);
                break;
            case R.id.ll_nav_change_pass:
                startActivity(ChangePasswordActivity.class);
                break;
            case R.id.ll_nav_emergency_contact:
                startActivity(EmergencyContactActivity.class);
                break;
            case R.id.ll_nav_invite_friend:
                startActivity(InviteFriendActivity.class);
                break;
            case R.id.ll_nav_logout:
                logoutDialog();
                break;
        }
        // Any handled click also closes the drawer if it is open, so the drawer is not left
        // showing over the next screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void logoutDialog() {
        // When offline, only a snackbar is shown and no dialog opens.
        if (CommonUtill.isInternetConnected(this)) {
            simpleDialog.setTitle(getString(R.string.log_out_dialog_title))
                    .setRightBtn(true, getString(R.string.cancel))
                    .setLeftBtn(true, getString(R.string.logout))
                    .setCancelable(true)
                    .setOnDialogConnListener((isRight, dialog) -> {
                        simpleDialog.dismiss();
                        if (!isRight)
                            CommonUtill.logout(this);
                    })
                    .setButtonStyle(true)
                    .show();
        } else {
            showToast(getString(R.string.internet_conn_lost_title));
        }
    }

    /**
     * Class-based overloads of startActivity. A null bundle launches with no extras.
     */
    private void startActivity(Class activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void startActivity(Class activity) {
        startActivity(activity, null);
    }

    private void showToast(String message) {
        CommonUtill.snackbarToast(toolbar, message);
    }

    private void callCategoryListApi() {
        Log.d(TAG, "callCategoryListApi: uId===" + MyApp.prefUtill.getUserId() + " sId===" + MyApp.prefUtill.getSelectedServiceCateId());
        // The request is keyed by user id, access token and the stored selected service category
        // id.
        RetrofitClient.getApiInterface().callSpCategoryListApi(MyApp.prefUtill.getUserId(), MyApp.prefUtill.getAccessToken(), MyApp.prefUtill.getSelectedServiceCateId())
                .enqueue(new Callback<SpCategoryListPojo>() {
                    @Override
                    public void onResponse(Call<SpCategoryListPojo> call, Response<SpCategoryListPojo> response) {
                        // A non-success code, an empty body or a rejected status leaves the list
                        // unchanged, and a network failure is only logged. No progress overlay or
                        // message is shown in any of these cases.
                        if (response.isSuccessful()) {
                            SpCategoryListPojo data = response.body();
                            if (data != null) {
                                String msg = CommonUtill.getApiMsg(getApplicationContext(), data.getMessageCode());
                                if (CommonUtill.isApiStatus(ServiceProviderHomeActivity.this, data.getStatus(), msg, true)) {
                                    success(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SpCategoryListPojo> call, Throwable t) {
                        Log.d(TAG, "onFailure: ===" + t.getMessage());
                    }
                });

    }

    private void success(SpCategoryListPojo data) {
        // Replaces the field with the server's list before pushing it into the adapter with
        // updateData.
        categoryListItems = data.getCategoryList();
        setCateRv(categoryListItems);
    }

    private void setCateRv(List<CategoryListItem> categoryListItems) {
        spAdapterHomeCategory.updateData(categoryListItems);
    }

}
