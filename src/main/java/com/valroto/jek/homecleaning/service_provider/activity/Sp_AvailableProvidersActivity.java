/*
 * Lists service providers near a location for one sub-category. onCreate reads the sub-category id
 * from the intent and checks location permission. If permission is granted, initUI takes a GPS
 * fix, either at once or through a listener, stores the coordinates and place name, and calls the
 * provider list API. Results fill a RecyclerView, and tapping a row opens Sp_SelectPackageActivity
 * with that provider's details. The edit icon opens AddLocationActivity, and its result replaces
 * the location and reloads the list. onResume checks permission again after a delay, showing a
 * custom dialog while it is missing and loading once it is present.
 */
package com.valroto.jek.homecleaning.service_provider.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.AddLocationActivity;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RvClickListener;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.GPSTrackerUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.PermissionUtill;
import com.valroto.jek.homecleaning.service_provider.adapter.sp_AdapterAvailableProviders;
import com.valroto.jek.homecleaning.service_provider.pojo.providerList.ProviderListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.providerList.ProviderListPojo;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Sp_AvailableProvidersActivity extends AppCompatActivity implements RvClickListener {

    private static final String TAG = "===availableProvider";
    @BindView(R.id.sp_rv_available_providers)
    RecyclerView rvAvailableProviders;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.sp_tv_location_name_AP)
    TextView spTvLocationNameAP;
    private Activity activity;
    private RvClickListener rvClickListener;
    private Location currentLocation;
    /**
     * These are the coordinates sent to the API and passed on to the next screen. They are set
     * from GPS in getLocationDetails or from AddLocationActivity's result.
     */
    private LatLng selectedLatLng;
    private GPSTrackerUtill gpsTrackerUtill;
    private String locationName;
    /**
     * Set once a location comes back from AddLocationActivity. After that, the resume check no
     * longer reloads from GPS, so the user's choice is kept.
     */
    private boolean userFromLocationActivity;
    /**
     * Sub-category id taken from the launching intent; it is 0 when the extra is absent.
     */
    private int subCateId;

    private PermissionUtill permissionUtill;
    private AlertDialog dialogCustomPer;
    /**
     * Starts true. The resume check sets it to false while permission is missing, so a later
     * resume with permission granted calls initUI.
     */
    private boolean isPreviousPermStatus = true;

    /**
     * Replaced by each API response and indexed by onClickListener. It is the same list handed to
     * the adapter, so row positions match.
     */
    private List<ProviderListItem> listProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_activity_available_providers);
        ButterKnife.bind(this);
        Log.d(TAG, "onCreate: ==========================================");

        permissionUtill = new PermissionUtill(this);
        // The dialog is created once and reused by both the resume check and the permission
        // result.
        dialogCustomPer = permissionUtill.createPermCustomDialog();
        // Must run before initUI, which reads gpsTrackerUtill. getIntentData also has to set
        // subCateId before any API call.
        initialize();
        getIntentData();
        // When permission is missing, nothing loads here. Loading then depends on the delayed
        // resume check.
        if (permissionUtill.checkPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION})) {
            initUI();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // re-check the location permission shortly after returning to the screen......
        Handler handler = new Handler();
        // Runs 500 ms after every resume and needs both coarse and fine location before it counts
        // permission as present.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!permissionUtill.isCheck(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION})) {
                    Log.d(TAG, "resume:::if::");
                    isPreviousPermStatus = permissionUtill.isCheck(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION});
                    // The custom dialog opens only when the system permission dialog is not open
                    // and the custom one is not already showing.
                    if (!permissionUtill.isPermDefaultDialogOpen()) {
                        if (!dialogCustomPer.isShowing()) {
                            dialogCustomPer.show();
                        }
                    }
                } else {
                    if (!isPreviousPermStatus) {
                        Log.d(TAG, "resume:::else:: " + permissionUtill.isPermBlockedOrDeny());
                        // Skipped after a manual location pick so that a GPS reload does not
                        // overwrite the chosen location.
                        if (!userFromLocationActivity) {
                            initUI();
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(TAG, "onRequestPermissionsResult: ===");
        // Only the permission request code is handled; other results are ignored.
        if (requestCode == PermissionUtill.PERMISSION_REQUEST_CODE) {
            // Shows the custom dialog again if either location permission is still denied after
            // the system prompt.
            if (!(permissionUtill.isCheck(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}))) {
                //dialog open
                dialogCustomPer.show();
            }
        }
    }

    /**
     * Uses the current GPS fix if there is one; otherwise it runs the same three steps on the
     * listener's callback. getLocationDetails must come first, because the other two steps read
     * the fields it sets.
     */
    private void initUI() {
        if (gpsTrackerUtill.getLocation() != null) {
            getLocationDetails();
            setLocationName();
            callProviderListApi();

        } else {
            gpsTrackerUtill.setLocationListener(location -> {
                getLocationDetails();
                setLocationName();
                callProviderListApi();
            });
        }

    }

    private void getLocationDetails() {
        currentLocation = gpsTrackerUtill.getLocation();
        locationName = gpsTrackerUtill.getCurrentLocationName();
        selectedLatLng = new LatLng(gpsTrackerUtill.getLatitude(), gpsTrackerUtill.getLongitude());
    }

    private void initialize() {
        gpsTrackerUtill = new GPSTrackerUtill(this);

        activity = this;
        rvClickListener = this;
        listProvider = new ArrayList<>();
    }

    /*------------------------------------------
* call api*/
    private void callProviderListApi() {
        // The coordinates travel as one "lat,lng" string; for example, 23.03 and 72.58 become
        // "23.03,72.58".
        String latLng = selectedLatLng.latitude + "," + selectedLatLng.longitude;
        Log.d(TAG, "callProviderListApi: uId::" + MyApp.prefUtill.getUserId() + " serviceId::" + MyApp.prefUtill.getSelectedServiceCateId() + " subCateId::" + subCateId + " latLng::" + latLng);
        loadingVisibility(true, null);
        // Sends the user id, access token and service category stored in preferences, together
        // with subCateId and the coordinate string.
        RetrofitClient.getApiInterface().callProviderListApi(
                MyApp.prefUtill.getUserId(),
                MyApp.prefUtill.getAccessToken(),
                MyApp.prefUtill.getSelectedServiceCateId(),
                subCateId,
                selectedLatLng.latitude + "," + selectedLatLng.longitude
        ).enqueue(new Callback<ProviderListPojo>() {
            @Override
            public void onResponse(Call<ProviderListPojo> call, Response<ProviderListPojo> response) {
                // Starts as the failure text, which stays for an unsuccessful HTTP response or a
                // null body. It becomes null when providers came back (no snackbar), the
                // data-not-found text for a null or empty list, and "" when the status check
                // fails.
                String message = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    ProviderListPojo pojo = response.body();
                    if (pojo != null) {
                        // get api message from MultiLingual data....
                        String apimsg = CommonUtill.getApiMsg(getApplicationContext(), pojo.getMessageCode());
                        if (CommonUtill.isApiStatus(activity, pojo.getStatus(), apimsg, true)) {
                            message = null;

                            listProvider = pojo.getProviderList();
                            // The adapter is set before the empty check, so an empty result also
                            // replaces any rows shown earlier.
                            setAvailableProviderList(listProvider);

                            if (listProvider == null || listProvider.size() == 0) {
                                message = getString(R.string.data_not_found);
                            }
                        } else {
                            message = "";
                        }
                    }
                }
                loadingVisibility(false, message);
            }

            @Override
            public void onFailure(Call<ProviderListPojo> call, Throwable t) {
                Log.d(TAG, "onFailure: ===" + t.getMessage());
                loadingVisibility(false, getString(R.string.api_fail_msg));
            }
        });
    }

    /**
     * true shows the shimmer and hides the list. false does the reverse and, for a non-null
     * message, shows llNoData and a snackbar anchored on it.
     */
    private void loadingVisibility(boolean isVisible, String message) {
        if (isVisible) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
            rvAvailableProviders.setVisibility(View.GONE);
        } else {
            rvAvailableProviders.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.GONE);
            shimmerView.stopShimmer();

            if (message != null) {
                llNoData.setVisibility(View.VISIBLE);
                CommonUtill.snackbarToast(llNoData, message);
            }
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        subCateId = intent.getIntExtra("keySpCateId", 0);
        Log.d(TAG, "getIntentData: subId===" + subCateId);
    }

    private void setAvailableProviderList(List<ProviderListItem> listProvider) {
        // Each call installs a new layout manager and a new adapter instead of updating the
        // existing ones.
        rvAvailableProviders.setLayoutManager(new LinearLayoutManager(this));
        rvAvailableProviders.setAdapter(new sp_AdapterAvailableProviders(this, listProvider, rvClickListener));
    }

    private void setLocationName() {
        // An empty or null name leaves the previous label text unchanged.
        if (!TextUtils.isEmpty(locationName)) {
            spTvLocationNameAP.setText(getString(R.string.near) + " " + locationName);
        }
    }

    @OnClick({R.id.sp_iv_back_AP, R.id.sp_iv_edit_location_AP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sp_iv_back_AP:
                onBackPressed();
                break;
            case R.id.sp_iv_edit_location_AP:
                openAddLocationActivity();
                break;
        }
    }

    private void openAddLocationActivity() {
        Intent intent = new Intent(this, AddLocationActivity.class);
        // Request code 1002 is the one onActivityResult matches for the picked location.
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results without data return here before any extras are read.
        if (intent == null) {
            // if intent is null....
            return;
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                // new location selected by user............
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    userFromLocationActivity = true;

                    // Reads the picked coordinates from the "lat_long" parcelable and the place
                    // name from the "current_place" string extra.
                    selectedLatLng = bundle.getParcelable("lat_long");
                    locationName = intent.getStringExtra("current_place");
                    Log.d("===location", "onActivityResult_AP: ");
                    setLocationName();
                    // recall provider List Api........
                    callProviderListApi();
                }
            }
        }
    }

    /**
     * Sends the tapped provider's id, name, image and average rating, together with the address
     * name and coordinates, to Sp_SelectPackageActivity. clickType is not read, and position
     * indexes listProvider.
     */
    @Override
    public void onClickListener(int position, String clickType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("latLng",selectedLatLng);
        bundle.putInt("keySpProviderId", listProvider.get(position).getProviderId());
        bundle.putString("keySpProviderName", listProvider.get(position).getProviderName());
        bundle.putString("keySpProviderProfileImage", listProvider.get(position).getProviderProfileImage());
        bundle.putString("keyAddressName",locationName);
        bundle.putFloat("keyRating", listProvider.get(position).getAverageRating());
        Log.d(TAG, "onClickListener: "+listProvider.get(position).getNumOfRating());
        bundle.putParcelable("latLng", selectedLatLng);

        Intent intent = new Intent(this, Sp_SelectPackageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
