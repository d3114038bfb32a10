/*
 * Declares the backend endpoints as Retrofit methods, each returning a Call that sends nothing
 * until the caller runs execute or enqueue on it. Most are form-encoded POSTs to paths resolved
 * against the Retrofit base URL, and requests that identify a user mostly send user_id and
 * access_token as their first two fields. Responses are parsed into the declared pojo type, or
 * handed back as a raw JsonObject for the caller to read. editProfile is multipart, send posts a
 * prebuilt body, and the three GET methods take a whole URL from the caller.
 */
package com.valroto.jek.homecleaning.fox_jek.interfaces;

import com.valroto.jek.homecleaning.fox_jek.pojo.AddCardPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.ForgotPassword;
import com.valroto.jek.homecleaning.fox_jek.pojo.GetRunningServicePojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.OrderRatingPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.apply_promo_code.ApplyPromoCodeModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.countryAndCurrencyList.CountryAndCurrencyListPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.editProfile.EditProfilePojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.homeCate.HomeCatePojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.login.LoginPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.map_model.MapDataModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory.OrderHistoryPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_id_model.PlaceName;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_model.PlacesModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.promocode.PromoCodeModel;
import com.valroto.jek.homecleaning.fox_jek.pojo.register.RegisterPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.resendOtp.ResendOtpPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.riderReceiptDetail.RideReceiptDetailsPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.socialRequiredInfo.RequiredInfoPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.support.SupportPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.verifyOtp.VerifyOtpPojo;
import com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction.WalletTransactionPojo;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.SpCategoryListPojo;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.OrderDetailPojo;
import com.valroto.jek.homecleaning.service_provider.pojo.providerList.ProviderListPojo;
import com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList.ProviderPkgListPojo;
import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiInterface {
    /**
     * Every field is sent in one form body whatever login_type holds. Retrofit leaves out String
     * fields passed as null, while int fields such as login_device are always sent.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginPojo> callLoginApi(
            @Field("login_type") String login_type,
            @Field("device_token") String device_token,
            @Field("email") String email,
            @Field("password") String password,
            @Field("name") String name,
            @Field("login_id") String login_id,
            @Field("login_device") int login_device,
            @Field("profile_image") String profile_image,
            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency);


    /**
     * The annotation decides the wire name, so the Java parameter country_code goes out as
     * select_country_code.
     */
    @FormUrlEncoded
    @POST("social-required-field")
    Call<RequiredInfoPojo> callSocialReqApi(
            @Field("user_id") int userId,
            @Field("access_token") String access_token,
            @Field("email") String email,
            @Field("contact_number") String contact_number,
            @Field("select_country_code") String country_code);

    @POST("support-pages")
    Call<SupportPojo> callSupportPagesApi();


    /**
     * It sends no user_id or access_token, and it sends the same three language, country and
     * currency fields as login.
     */
    @FormUrlEncoded
    @POST("register")
    Call<RegisterPojo> callRegisterApi(
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("email") String email,
            @Field("password") String password,
            @Field("contact_number") String contact_number,
            @Field("device_token") String device_token,
            @Field("login_device") int login_device,
            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency);

    /**
     * Fetches the home screen data for the user named by user_id and access_token.
     */
    @FormUrlEncoded
    @POST("home")
    Call<HomeCatePojo> callHomeCateApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * The server receives only service_category_id as the filter.
     */
    @FormUrlEncoded
    @POST("on-demand/category-list")
    Call<SpCategoryListPojo> callSpCategoryListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id);

    /**
     * lat_long is a single string built by the caller; this interface does not join or check the
     * coordinates.
     */
    @FormUrlEncoded
    @POST("on-demand/provider-list")
    Call<ProviderListPojo> callProviderListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("sub_category_id") int sub_category_id,
            @Field("lat_long") String lat_long);


    /**
     * Lists a provider's packages within one service category.
     */
    @FormUrlEncoded
    @POST("on-demand/provider-package-list")
    Call<ProviderPkgListPojo> callProviderPkgListApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("provider_id") int provider_id,
            @Field("service_category_id") int service_category_id);


    /**
     * package_id_list and package_quantity_list arrive already joined into strings by the caller.
     * promocode_id is an int, so it is always sent. The response type is the same as
     * orderPreview's, so one parser handles both.
     */
    @FormUrlEncoded
    @POST("on-demand/place-order")
    Call<OrderDetailPojo> callPlaceOrderApi(
           @Field("user_id") int user_id,
           @Field("access_token") String access_token,
           @Field("service_category_id") int service_category_id,
           @Field("address") String address,
           @Field("schedule_date_time") String schedule_date_time,
           @Field("provider_id") int provider_id,
           @Field("package_id_list") String package_id_list,
           @Field("package_quantity_list") String package_quantity_list,
           @Field("payment_type") int payment_type,
           @Field("additional_info") String additional_info,
           @Field("promocode_id") int promocode_id);


    /**
     * It takes the same order fields as callPlaceOrderApi except schedule, payment, additional
     * info and promo code, and it returns the same OrderDetailPojo.
     */
    @FormUrlEncoded
    @POST("on-demand/order-preview")
    Call<OrderDetailPojo> orderPreview(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("address") String address,
            @Field("provider_id") int provider_id,
            @Field("package_id_list") String package_id_list,
            @Field("package_quantity_list") String package_quantity_list);


    /**
     * It needs no token and finds the account by contact number plus country code.
     */
    @FormUrlEncoded
    @POST("forgot-password-request")
    Call<ForgotPassword> forgotPass(
            @Field("contact_number") String contact_number,
            @Field("select_country_code") String select_country_code);

    /**
     * It proves the request with user_id and otp instead of an access token, and returns
     * LoginPojo, the same type as callLoginApi.
     */
    @FormUrlEncoded
    @POST("forgot-change-password")
    Call<LoginPojo> forgotPassChange(
            @Field("user_id") int user_id,
            @Field("otp") String otp,
            @Field("new_password") String new_password,
            @Field("login_device") int login_device);

    /**
     * It needs both the session token and the old password; the outcome comes back as a BaseModel.
     */
    @FormUrlEncoded
    @POST("change-password")
    Call<BaseModel> changePassword(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("old_password") String old_password,
            @Field("new_password") String new_password);

    /**
     * Asks the server to send another OTP to the signed-in user.
     */
    @FormUrlEncoded
    @POST("resend-otp-verification")
    Call<ResendOtpPojo> callResendOtpPojo(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token
    );

    /**
     * The otp travels as a String, so leading zeros are kept as typed.
     */
    @FormUrlEncoded
    @POST("contact-verification")
    Call<VerifyOtpPojo> callVerifyOtpApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("otp") String otp);

    /**
     * It sends the same three settings fields as login and register, and applies them to an
     * existing session.
     */
    @FormUrlEncoded
    @POST("update-country-and-currency")
    Call<BaseModel> updateCountryAndCurrency(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("select_language") String select_language,
            @Field("select_country_code") String select_country_code,
            @Field("select_currency") String select_currency);

    /**
     * Sends only user_id and access_token, and gets back a BaseModel.
     */
    @FormUrlEncoded
    @POST("resend-verification-link")
    Call<BaseModel> reSendVerificationLink(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);


    /**
     * Like callSupportPagesApi, it is a POST with an empty body and no authentication fields.
     */
    @POST("country-and-currency-list")
    Call<CountryAndCurrencyListPojo> getCountryAndCurrency();

    /**
     * The promo codes are listed for one service category.
     */
    @FormUrlEncoded
    @POST("get-promocode-list")
    Call<PromoCodeModel> getPromoCodeList(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id);

    /**
     * order_amount is turned into text with Double.toString, so 150.0 is sent as "150.0".
     */
    @FormUrlEncoded
    @POST("apply-promocode-check")
    Call<ApplyPromoCodeModel> applyPromoCode(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("service_category_id") int service_category_id,
            @Field("promocode_id") int promocode_id,
            @Field("order_amount") double order_amount);

    /**
     * It returns a raw JsonObject, so the caller must read the response fields by name.
     */
    @FormUrlEncoded
    @POST("on-demand/add-order-remark")
    Call<JsonObject> callOrderRemark(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("remark") String remark);

    /**
     * Fetches the user's running service into a GetRunningServicePojo.
     */
    @FormUrlEncoded
    @POST("get-running-service")
    Call<GetRunningServicePojo> callGetRunningServiceApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * Takes one order_id and returns the same OrderDetailPojo as the place-order and preview
     * calls.
     */
    @FormUrlEncoded
    @POST("on-demand/order-details")
    Call<OrderDetailPojo> callOnDemandOrderDetailApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id);

    /**
     * It has no paging fields, so each call asks for the history with only user_id and
     * access_token.
     */
    @FormUrlEncoded
    @POST("on-demand/order-history")
    Call<OrderHistoryPojo> getOrderHistory(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * Returns the wallet transactions parsed into WalletTransactionPojo.
     */
    @FormUrlEncoded
    @POST("wallet-transaction")
    Call<WalletTransactionPojo> getWalletTransactions(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * amount is a float sent through its text form, so 25f is sent as "25.0"; the result is raw
     * JSON.
     */
    @FormUrlEncoded
    @POST("add-wallet-balance")
    Call<JsonObject> addWalletBalance(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("amount") float amount);

    /**
     * The balance comes back as a raw JsonObject for the caller to read.
     */
    @FormUrlEncoded
    @POST("get-wallet-balance")
    Call<JsonObject> getWalletBalance(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * The named RequestBody parts are sent as the caller built them. The image part carries its
     * own name and file name, so its annotation has no name, and a null image leaves that part
     * out. description is a plain String, so Retrofit's registered converter turns it into its
     * part body.
     */
    @Multipart
    @POST("edit-profile")
    Call<EditProfilePojo> editProfile(
            @Part("user_id") RequestBody user_id,
            @Part("access_token") RequestBody access_token,
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("contact_number") RequestBody contact_number,
            @Part("select_country_code") RequestBody select_country_code,
            @Part("emergency_contact") RequestBody emergency_contact,
            @Part MultipartBody.Part image,
            @Part("description") String description
    );

    /**
     * The card fields go as plain form text, and AddCardPojo holds the result.
     */
    @FormUrlEncoded
    @POST("add-card")
    Call<AddCardPojo> addCard(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("holder_name") String holder_name,
            @Field("card_number") String card_number,
            @Field("month") String month,
            @Field("year") String year,
            @Field("cvv") String cvv
    );

    /**
     * Returns the user's saved cards as a CardModel.
     */
    @FormUrlEncoded
    @POST("card-list")
    Call<CardModel> getCardList(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token);

    /**
     * Deleting a card returns the same CardModel type as getCardList.
     */
    @FormUrlEncoded
    @POST("delete-card")
    Call<CardModel> removeCard(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("card_id") int card_id);

    /**
     * Pays an existing order_id with the chosen card_id and payment_type, and gets back a
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("on-demand/order-payment")
    Call<BaseModel> cardPaymentTransaction(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("card_id") int card_id,
            @Field("payment_type") int payment_type);

    // Add rating to provider
    @FormUrlEncoded
    @POST("on-demand/order-rating")
    Call<BaseModel> giveRatingToProvider(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );

    // Give tip to provider
    @FormUrlEncoded
    @POST("on-demand/add-tip")
    Call<OrderDetailPojo> giveTipToProvider(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("tip") String tip
    );

    /**
     * Ride endpoints live under the transport path and identify the trip by ride_id instead of
     * order_id.
     */
    @FormUrlEncoded
    @POST("transport/ride-receipt-details")
    Call<RideReceiptDetailsPojo> getRideReceiptDetail(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id
    );

    // Add tip to driver
    @FormUrlEncoded
    @POST("transport/add-ride-tip")
    Call<RideReceiptDetailsPojo> addTip(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id,
            @Field("tip") String tip);

    /**
     * Besides ride_id it names driver_id, and rating is a float sent as text; the response is raw
     * JSON.
     */
    @FormUrlEncoded
    @POST("transport/ride-homecleaning-rating")
    Call<JsonObject> rideRating(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("ride_id") int ride_id,
            @Field("driver_id") int driver_id,
            @Field("rating") float rating,
            @Field("comment") String comment
    );

    // Submit order rating
    @FormUrlEncoded
    @POST("delivery/order-rating")
    Call<OrderRatingPojo> callOrderRatingApi(
            @Field("user_id") int user_id,
            @Field("access_token") String access_token,
            @Field("order_id") int order_id,
            @Field("driver_rating") double driver_rating,
            @Field("driver_comment") String driver_comment,
            @Field("store_rating") double store_rating,
            @Field("store_comment") String store_comment
    );

    /**
     * Posted as-is to the app's own backend, which holds the push service's server key and sends
     * the push; the client carries no key.
     */
    @Headers({"Content-Type:application/json"})
    @POST("send")
    Call<JsonObject> callSendNotificationToChatWithUser(@Body RequestBody body);

    @GET
    Call<MapDataModel> getMapData(@Url String url);

    @GET
    Call<PlacesModel> getPlaceData(@Url String url);

    @GET
    Call<PlaceName> getPlaceNameFormID(@Url String url);
}
