/*
 * Wraps one private SharedPreferences file holding the login session, profile fields and app
 * choices such as language, currency, service category and delivery address. Every setter writes
 * straight away with apply, and each getter supplies its own default when a key is missing.
 * clearSession is the one method that touches many keys at once: it saves the values meant to
 * outlive a logout, wipes the file and writes those values back. CommonUtill.saveAccount fills the
 * session keys after a login, and DialogLocationFieldUtil writes the address JSON.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session and choices, kept in SharedPreferences. Strings read before
 * anything was stored return "".
 */
public class PrefUtill {

    /**
     * The file name; changing it would start from an empty file and lose every stored value.
     */
    private static final String PREF_NAME = "homecleaning_pref";
    private static final String USER_ID = "user_id";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String LOGIN_TYPE = "login_type";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String EMAIL = "email";
    private static final String CONTACT_NUM = "contact_number";
    private static final String EMERGENCY_CONTACT = "emergency_contact";
    private static final String PROFILE_IMG = "profile_image";
    private static final String REFERRAL_CODE = "referral_code";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String COUNTRY_CODE = "select_country_code";
    private static final String COUNTRY_CODE_INT = "country_code_int";
    private static final String COUNTRY_CODE_NM = "country_code_nm";
    private static final String CURRENCY = "select_currency";
    private static final String FIREBASE_TOKEN = "firebase_device_token";
    private static final String SERVICE_CATE_ID = "service_cate_id";
    private static final String SERVICE_CATE_NAME = "service_cate_name";
    private static final String SERVICE_CATE_ICON = "service_cate_icon";
    /**
     * Holds the JSON text that DialogLocationFieldUtil writes (address, flat_no, landmark,
     * lat_long).
     */
    private static final String DELIVERY_ADDRESS = "delivery_address";
    private static final String WALLET_BALANCE = "wallet_balance";
    private static final String DEMO_DIALOG_OPEN = "demo_dialog_open";

    private final SharedPreferences pref;

    public PrefUtill(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as "".
     */
    private String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * straight after sees the new value.
     */
    private void put(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    private void put(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    /**
     * Clears the session; the language, currency, device token, selected service category (set
     * only by the splash) and the demo notice flag stay for the next login.
     */
    public void clearSession() {
        // The kept values are read before the clear, since clear removes them too.
        String language = getLanguageCode();
        String currency = getSelectedCurrency();
        String token = getFirebaseDeviceToken();
        int serviceCateId = getSelectedServiceCateId();
        String serviceCateName = getSelectedServiceCateName();
        String serviceCateIcon = getSelectedServiceCateIcon();
        boolean demoDialogOpen = getIsDemoDialogOpen();
        // The wipe runs first and the kept values are written back after it. The user id, token,
        // profile, country codes, delivery address and wallet balance are not kept. A language
        // never set comes back as a stored "en".
        pref.edit().clear().apply();
        setLanguageCode(language);
        setSelectedCurrency(currency);
        setFirebaseDeviceToken(token);
        setSelectedServiceCateId(serviceCateId);
        setSelectedServiceCateName(serviceCateName);
        setSelectedServiceCateIcon(serviceCateIcon);
        setIsDemoDialogOpen(demoDialogOpen);
    }

    /**
     * A value of 0 means no user, which is what isLoggedIn checks.
     */
    public int getUserId() { return pref.getInt(USER_ID, 0); }
    public void setUserId(int userId) { put(USER_ID, userId); }

    public String getAccessToken() { return getString(ACCESS_TOKEN); }
    public void setAccessToken(String token) { put(ACCESS_TOKEN, token); }

    public String getLoginType() { return getString(LOGIN_TYPE); }
    public void setLoginType(String loginType) { put(LOGIN_TYPE, loginType); }

    public String getFirstName() { return getString(FIRST_NAME); }
    public void setFirstName(String firstName) { put(FIRST_NAME, firstName); }

    public String getLastName() { return getString(LAST_NAME); }
    public void setLastName(String lastName) { put(LAST_NAME, lastName); }

    public String getEmail() { return getString(EMAIL); }
    public void setEmail(String email) { put(EMAIL, email); }

    public String getContactNum() { return getString(CONTACT_NUM); }
    public void setContactNum(String contactNum) { put(CONTACT_NUM, contactNum); }

    public String getEmergencyContact() { return getString(EMERGENCY_CONTACT); }
    public void setEmergencyContact(String emergencyContact) { put(EMERGENCY_CONTACT, emergencyContact); }

    public String getProfileImg() { return getString(PROFILE_IMG); }
    public void setProfileImg(String profileImg) { put(PROFILE_IMG, profileImg); }

    public String getReferralCode() { return getString(REFERRAL_CODE); }
    public void setReferralCode(String referralCode) { put(REFERRAL_CODE, referralCode); }

    /**
     * Unlike the other strings, language defaults to "en".
     */
    public String getLanguageCode() { return pref.getString(LANGUAGE_CODE, "en"); }
    public void setLanguageCode(String languageCode) { put(LANGUAGE_CODE, languageCode); }

    public void setSelectedCountryCode(String countryCode) { put(COUNTRY_CODE, countryCode); }

    /**
     * A value of 0 means no number was stored.
     */
    public int getSelectedCountryCodeInt() { return pref.getInt(COUNTRY_CODE_INT, 0); }
    public void setSelectedCountryCodeInt(int countryCode) { put(COUNTRY_CODE_INT, countryCode); }

    public String getSelectedCountryCodeNm() { return getString(COUNTRY_CODE_NM); }
    public void setSelectedCountryCodeNm(String nameCode) { put(COUNTRY_CODE_NM, nameCode); }

    public String getSelectedCurrency() { return getString(CURRENCY); }
    public void setSelectedCurrency(String currency) { put(CURRENCY, currency); }

    public String getFirebaseDeviceToken() { return getString(FIREBASE_TOKEN); }
    public void setFirebaseDeviceToken(String token) { put(FIREBASE_TOKEN, token); }

    /**
     * A value of 0 means no category was stored; clearSession writes that 0 back.
     */
    public int getSelectedServiceCateId() { return pref.getInt(SERVICE_CATE_ID, 0); }
    public void setSelectedServiceCateId(int id) { put(SERVICE_CATE_ID, id); }

    public String getSelectedServiceCateName() { return getString(SERVICE_CATE_NAME); }
    public void setSelectedServiceCateName(String name) { put(SERVICE_CATE_NAME, name); }

    public String getSelectedServiceCateIcon() { return getString(SERVICE_CATE_ICON); }
    public void setSelectedServiceCateIcon(String icon) { put(SERVICE_CATE_ICON, icon); }

    public String getDeliveryAddress() { return getString(DELIVERY_ADDRESS); }
    public void setDeliveryAddress(String address) { put(DELIVERY_ADDRESS, address); }

    /**
     * The balance is a float, read with a default of 0.
     */
    public float getWalletBalace() { return pref.getFloat(WALLET_BALANCE, 0); }
    public void setWalletBalance(float balance) { pref.edit().putFloat(WALLET_BALANCE, balance).apply(); }

    /**
     * The flag defaults to false and survives clearSession.
     */
    public boolean getIsDemoDialogOpen() { return pref.getBoolean(DEMO_DIALOG_OPEN, false); }
    public void setIsDemoDialogOpen(boolean isOpen) { pref.edit().putBoolean(DEMO_DIALOG_OPEN, isOpen).apply(); }
}
