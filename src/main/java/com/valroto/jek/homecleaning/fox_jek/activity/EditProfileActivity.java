/*
 * Lets the signed-in user edit their name, email, phone, emergency contact, country code and
 * profile picture, starting from the values held in MyApp.prefUtill. Picking a picture runs
 * through the storage permission check, the gallery intent and onActivityResult, which turns the
 * result into a file URI stored in userProfilePic. Saving validates the fields and sends a
 * multipart request with Retrofit. On an accepted reply it writes the returned values back to
 * prefUtill and refills the form from them. A full-screen progress layout covers the request, and
 * messages go through the shared snackbar helper.
 */
package com.valroto.jek.homecleaning.fox_jek.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.MyApp;
import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.editProfile.EditProfilePojo;
import com.valroto.jek.homecleaning.fox_jek.retrofit.RetrofitClient;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.fox_jek.utill.PermissionUtill;
import com.hbb20.CountryCodePicker;
import com.squareup.picasso.Picasso;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {
    /**
     * Request code that links openGallery to its result in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 100;
    private static final String TAG = "EditProfileActivity";
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_progressbar_full)
    RelativeLayout rlProgressbarFull;
    @BindView(R.id.edt_main_editProfile_firstName)
    EditText edtMainEditProfileFirstName;
    @BindView(R.id.edt_main_editProfile_lastName)
    EditText edtMainEditProfileLastName;
    @BindView(R.id.edt_main_editProfile_email)
    EditText edtMainEditProfileEmail;
    @BindView(R.id.edt_main_editProfile_contactNo)
    EditText edtMainEditProfileContactNo;
    @BindView(R.id.iv_editProfilePic)
    ImageView ivEditProfilePic;
    /**
     * File URI of the newly picked picture; it stays null until a pick succeeds, and then no image
     * part is sent.
     */
    private Uri userProfilePic;
    private PermissionUtill permissionUtill;
    /**
     * Dialog built by the permission helper and shown when the storage permission is denied.
     */
    AlertDialog dialogCustomPer;
    @BindView(R.id.edt_main_editProfile_emergencyContactNo)
    EditText edtMainEditProfileEmergencyContactNo;

    @BindView(R.id.ccp_editProfile)
    CountryCodePicker ccpEditProfile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        initialization();
    }

    private void initialization() {
        tvToolbarTitle.setText(getString(R.string.edit_profile));

        // Only email logins get an editable email field with an edit icon; other login types keep
        // the field as the layout defines it.
        if (MyApp.prefUtill.getLoginType().equalsIgnoreCase("email")) {
            edtMainEditProfileEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_profile_edit, 0);
            edtMainEditProfileEmail.setFocusable(true);
            edtMainEditProfileEmail.setFocusableInTouchMode(true);
        }
        permissionUtill = new PermissionUtill(this);
        // Built once here so that onRequestPermissionsResult can show it later.
        dialogCustomPer = permissionUtill.createPermCustomDialog();
        setProfileData();
    }

    @OnClick({R.id.btn_toolbar_back, R.id.tv_main_editProfile_changePic, R.id.btn_main_editProfile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_main_editProfile: {
                // The null messages mean these reads never set an error; validData has already
                // checked the fields.
                if (validData())
                    editProfileApiCall(getText(edtMainEditProfileFirstName, null)
                            , getText(edtMainEditProfileLastName, null)
                            , getText(edtMainEditProfileEmail, null)
                            , getText(edtMainEditProfileContactNo, null));
            }
            break;
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
            case R.id.tv_main_editProfile_changePic: {

                // Before Android M, storage permission is granted at install, so the gallery opens
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permi = {Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (permissionUtill.checkPermission(permi)) {
                        Log.d(TAG, "onClick: ");
                        openGallery();
                    }
                } else {
                    Log.d(TAG, "onClick: ");
                    openGallery();
                }
            }
            break;
        }

    }

    /**
     * Checks the fields in order and stops at the first failure, so only that field shows an
     * error: first name, last name, email present and well formed, then phone. The emergency
     * contact is not checked.
     */
    private boolean validData() {
        if (getText(edtMainEditProfileFirstName, getString(R.string.firstNameRequired)) == null) {
            return false;
        }
        if (getText(edtMainEditProfileLastName, getString(R.string.lastNameRequired)) == null) {
            return false;
        }

        // The shared helper is used here, not the local getText; an empty result means it rejected
        // the field.
        String email = CommonUtill.getText(edtMainEditProfileEmail, getString(R.string.enter_email), true);
        if (TextUtils.isEmpty(email))
            return false;
        else if (!CommonUtill.isValidEmail(email)) {
            edtMainEditProfileEmail.setError(getString(R.string.email_not_valid));
            return false;
        }
        String phone = CommonUtill.getText(edtMainEditProfileContactNo, getString(R.string.enter_phone_num), true);
        if (TextUtils.isEmpty(phone))
            return false;
        return true;
    }

    /**
     * Returns the field's text. It returns null when the field is missing, or when the field is
     * empty and a message is given; in that case the message is also set as the field's error.
     * With a null message, empty text comes back as an empty string.
     */
    private String getText(EditText field, String errMessage) {
        if (field != null) {
            String getStr = field.getText().toString();
            if (TextUtils.isEmpty(field.getText()) && errMessage != null) {
                field.setError(errMessage);
                return null;
            } else
                return getStr;
        } else
            return null;
    }

    private File getCompressFile(File actualImage) {
        // Falls back to the original image when compression fails
        File compressedImageFile = actualImage;

        try {
            compressedImageFile = new Compressor(this).compressToFile(actualImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedImageFile;
    }

    private void editProfileApiCall(String fName, String lName, String email, String phone) {
        // Stays null when no new picture was picked; Retrofit then leaves the image part out of
        // the request.
        MultipartBody.Part body = null;
        if (userProfilePic != null) {
            // userProfilePic is built with Uri.fromFile in onActivityResult, so its path is a
            // local file path.
            File file = new File(userProfilePic.getPath());
            Log.d(TAG, "editProfileApiCall: " + file.getName());

            file = getCompressFile(file);
            RequestBody rbProfleImage = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("profile_image", file.getName(), rbProfleImage);
        }

        // Progress is shown before the request and hidden again in both callbacks.
        showProgress(true, null);

        // Sent as entered, possibly empty, because validData does not check it.
        String emergencyContNum=edtMainEditProfileEmergencyContactNo.getText().toString();

        // Each field goes as a plain-text part; the user id and access token come from the stored
        // login state.
        RequestBody user_id = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(MyApp.prefUtill.getUserId()));
        RequestBody access_token = RequestBody.create(MediaType.parse("text/plain"), MyApp.prefUtill.getAccessToken());

        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), fName);
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), lName);
        RequestBody rbEmail = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody contactNumber = RequestBody.create(MediaType.parse("text/plain"), phone);
        RequestBody emergencyContactNumber = RequestBody.create(MediaType.parse("text/plain"), emergencyContNum);

        // The country code is sent with its plus sign, for example "+91".
        RequestBody selectCountryCode = RequestBody.create(MediaType.parse("text/plain"),ccpEditProfile.getSelectedCountryCodeWithPlus());

        Log.d(TAG, "editProfileApiCall:::" + MyApp.prefUtill.getUserId() + " fName::"+fName+" lName::"+lName);
        Call<EditProfilePojo> call = RetrofitClient.getApiInterface().editProfile(user_id, access_token, firstName, lastName, rbEmail, contactNumber,selectCountryCode, emergencyContactNumber, body, "");
        Log.d(TAG, "editProfileApiCall image::===" + body);
        // On Android, Retrofit runs these callbacks on the main thread, so the views can be
        // updated directly.
        call.enqueue(new Callback<EditProfilePojo>() {
            @Override
            public void onResponse(Call<EditProfilePojo> call, Response<EditProfilePojo> response) {
                // Starts as the failure text and is replaced only as the reply proves usable:
                // first by the server's message for its code when a body exists, then by the
                // success text when the status is accepted.
                String apiMessage = getString(R.string.api_fail_msg);
                if (response.isSuccessful()) {
                    EditProfilePojo editProfilePojo = response.body();
                    if (editProfilePojo != null) {
                        int status = editProfilePojo.getStatus();
                        apiMessage = CommonUtill.getApiMsg(getApplicationContext(), editProfilePojo.getMessageCode());
                        // The helper decides from the status whether the update was accepted; only
                        // then are the stored profile values overwritten.
                        if (CommonUtill.isApiStatus(EditProfileActivity.this, status, apiMessage, true)) {

                            String fName = editProfilePojo.getFirstName();
                            String lName = editProfilePojo.getLastName();
                            String profileImg = editProfilePojo.getProfileImage();
                            String email = editProfilePojo.getEmail();
                            String contactNumber = editProfilePojo.getContactNumber();

                            MyApp.prefUtill.setEmergencyContact(editProfilePojo.getEmergencyContact());
                            apiMessage = getString(R.string.edit_profile_success);
                            MyApp.prefUtill.setFirstName(fName);
                            MyApp.prefUtill.setLastName(lName);
                            MyApp.prefUtill.setProfileImg(profileImg);
                            MyApp.prefUtill.setEmail(email);
                            MyApp.prefUtill.setContactNum(contactNumber);

                            // The server's code string is stored together with the picker's
                            // numeric code and region name code, which setProfileData reads back
                            // to restore the picker.
                            MyApp.prefUtill.setSelectedCountryCode(editProfilePojo.getSelectCountryCode());

                            MyApp.prefUtill.setSelectedCountryCodeInt(ccpEditProfile.getSelectedCountryCodeAsInt());
                            MyApp.prefUtill.setSelectedCountryCodeNm(ccpEditProfile.getSelectedCountryNameCode());

                            Log.d(TAG, "setGetCountryCode : set : " + ccpEditProfile.getSelectedCountryNameCode());
                            Log.d(TAG, "setGetCountryCode : set : " + ccpEditProfile.getSelectedCountryCodeAsInt());
                            // Refills the form from the values just stored, so it shows what the
                            // server returned.
                            setProfileData();
                        }
                    }
                }
                // Runs for every response, hiding the progress and showing whichever message was
                // reached.
                showProgress(false, apiMessage);
            }

            @Override
            public void onFailure(Call<EditProfilePojo> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.toString());
                showProgress(false, getString(R.string.api_fail_msg));
            }
        });
    }

    public void openGallery() {
        // Asks the user to pick one image from the external images collection; the choice comes
        // back to onActivityResult under REQUEST_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode + "," + resultCode);
        // Cancelled picks and other request codes are ignored, so any earlier picture stays
        // selected.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            Uri uri = data.getData();
            if (uri != null) {
                // Previews the pick at width 500, with the height scaled to keep the aspect ratio.
                Picasso.get().load(uri).resize(500, 0).into(ivEditProfilePic);
                String realPath = getRealPathFromURIPath(uri, EditProfileActivity.this);
                // The content URI becomes a file URI so that editProfileApiCall can open it as a
                // File.
                Uri uriPath = Uri.fromFile(new File(realPath));
                setUserProfilePic(uriPath);
            }
        }
    }


    /**
     * Returns a readable file path for a picked image. It uses the DATA column when the resolver
     * returns one; otherwise it uses the URI's own path for file URIs or a copy in the cache.
     */
    private String getRealPathFromURIPath(Uri contentURI, Activity activity) {
        // Without a cursor, a file URI's own path is used.
        Cursor cursor = activity.getContentResolver().query(contentURI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return "file".equals(contentURI.getScheme()) ? contentURI.getPath() : copyToCache(contentURI, activity);
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // A cursor with no rows or no DATA column gives null here instead of throwing.
            String fileName = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            cursor.close();
            // Without a DATA value the provider gives no file, so the picture is copied instead.
            if (TextUtils.isEmpty(fileName))
                return copyToCache(contentURI, activity);
            return fileName;
        }
    }

    /** Copies a picked picture that has no file of its own into the cache, for the upload. */
    private String copyToCache(Uri contentURI, Activity activity) {
        // The name is fixed, so each new copy overwrites the previous pick.
        File file = new File(activity.getCacheDir(), "picked_profile_image.jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(contentURI);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Loops until read reports the end of the stream, writing only the bytes actually
            // read.
            for (int read; (read = in.read(buffer)) > 0; )
                out.write(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when copying failed, so the file may then hold partial data or
        // an earlier pick.
        return file.getPath();
    }

    public void setUserProfilePic(Uri userProfilePic) {
        this.userProfilePic = userProfilePic;

    }

    private void setProfileData() {
        // Every value comes from stored preferences, so this shows the last saved profile and
        // discards unsaved edits.
        edtMainEditProfileFirstName.setText(MyApp.prefUtill.getFirstName());
        edtMainEditProfileLastName.setText(MyApp.prefUtill.getLastName());
        edtMainEditProfileEmail.setText(MyApp.prefUtill.getEmail());
        String phoneNo=MyApp.prefUtill.getContactNum();

        // The stored region name code becomes the default, and resetToDefaultCountry applies it
        // last, after the phone-code selection.
        ccpEditProfile.setDefaultCountryUsingNameCode(MyApp.prefUtill.getSelectedCountryCodeNm());
        ccpEditProfile.setCountryForPhoneCode(MyApp.prefUtill.getSelectedCountryCodeInt());
        ccpEditProfile.resetToDefaultCountry();

        Log.d(TAG, "setGetCountryCode : get : " + MyApp.prefUtill.getSelectedCountryCodeNm());
        Log.d(TAG, "setGetCountryCode : get : " + MyApp.prefUtill.getSelectedCountryCodeInt());

        edtMainEditProfileEmergencyContactNo.setText(MyApp.prefUtill.getEmergencyContact());
        edtMainEditProfileContactNo.setText(phoneNo);

        String profileImg = MyApp.prefUtill.getProfileImg();
        // A blank stored image URL loads the bundled avatar instead.
        if (profileImg.trim().length() > 0) {
            Picasso.get().load(profileImg).placeholder(R.drawable.avatar_user_img).resize(500, 0).into(ivEditProfilePic);
        } else {
            Picasso.get().load(R.drawable.avatar_user_img).resize(500, 0).into(ivEditProfilePic);
        }
    }

    private void getPermission() {
        String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Checks the storage permission through the helper and ignores the result.
        permissionUtill.checkPermission(perm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d(TAG, "onRequestPermissionsResult: "+requestCode+","+permissions+"<==>"+grantResults);
        switch (requestCode) {
            // Only the permission request code is handled. A denied entry shows the custom
            // permission dialog and stops. A granted entry opens the gallery, so the single storage
            // permission opens it once.
            case PermissionUtill.PERMISSION_REQUEST_CODE: {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        dialogCustomPer.show();
                        return;
                    } else {
                        openGallery();
                        Log.d(TAG, "onRequestPermissionsResult: granted=>" + grantResults[i]);
                    }
                }
            }
        }

    }

    /**
     * Toggles the full-screen progress layout and also passes the message on, which is null when a
     * request starts.
     */
    private void showProgress(boolean show, String message) {
        rlProgressbarFull.setVisibility(show ? View.VISIBLE : View.GONE);
        showToast(message);
    }

    private void showToast(String message) {
        CommonUtill.snackbarToast(tvToolbarTitle, message);
    }

}
