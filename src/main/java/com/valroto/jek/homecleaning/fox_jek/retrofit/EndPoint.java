/*
 * Collects the server paths and header strings that the networking layer uses, as compile-time
 * constants. Each path is relative, with no leading slash. Retrofit resolves such a path against
 * the base URL's own path, so it keeps any path prefix the base URL has. Paths are grouped by
 * service: account and verification, delivery under "delivery/", transport under "transport/",
 * on-demand under "on-demand/", then promo codes, cards and wallet.
 */
package com.valroto.jek.homecleaning.fox_jek.retrofit;

public class EndPoint {

    /**
     * Account paths carry no service prefix, so they sit directly under the base URL.
     */
    public static final String END_POINT_REGISTER = "register";
    public static final String END_POINT_LOGIN = "login";
    public static final String END_POINT_EDIT_PROFILE = "edit-profile";
    public static final String END_POINT_CHANGE_PASSWORD = "change-password";
    public static final String END_POINT_FORGOT_PASS = "forgot-password-request";
    public static final String END_POINT_FORGOT_PASS_CHANGE = "forgot-change-password";

    public static final String END_POINT_VERIFY_OTP = "contact-verification";
    public static final String END_POINT_RESEND_OTP = "resend-otp-verification";
    public static final String SERVICE_RESEND_VERIFIED_LINK = "resend-verification-link";

    public static final String END_POINT_HOME_CATE = "home";
    public static final String END_POINT_GET_RUNNING_SERVICE = "get-running-service";

    /**
     * These three paths handle the user's country and currency settings. One of them fetches the
     * choices that can be saved.
     */
    public static final String END_POINT_COUNTRY_CURRENCY = "country-and-currency-list";
    public static final String END_POINT_SOCIAL_REQUIRED_FIELD = "social-required-field";
    public static final String END_POINT_UPDATE_COUNTRY_CURRENCY = "update-country-and-currency";

    public static final String CONTENT_TYPE = "Content-Type:application/json";
    /**
     * Uses the same "Name:value" header form as CONTENT_TYPE; the text after the colon becomes the
     * Authorization header value.
     */
    public static final String AUTH = "Authorization:key=YOUR_FCM_SERVER_KEY";


    /**
     * Delivery paths all start with "delivery/". The search and store-details constants below use
     * it too, although their names lack the DS marker.
     */
    public static final String END_POINT_DS_HOME_STORE = "delivery/store-list";
    public static final String END_POINT_DS_TRACK_ORDER = "delivery/track-order";
    public static final String END_POINT_DS_ORDER_CANCEL = "delivery/order-cancelled";
    public static final String END_POINT_DS_ORDER_DETAILS = "delivery/order-details";
    public static final String END_POINT_DS_ORDER_HISTORY = "delivery/order-history";
    public static final String END_POINT_DS_PLACE_ORDER = "delivery/store-place-order";
    public static final String END_POINT_SEARCH_STORE = "delivery/search-store";
    public static final String END_POINT_STORE_DETAILS = "delivery/store-details";
    public static final String END_POINT_DS_ORDER_PREVIEW = "delivery/order-preview";
    public static final String END_POINT_DS_STORE_PRODUCT = "delivery/store-product-category-list";
    /**
     * Transport paths share the "transport/" prefix, as do the ride history, receipt, rating, tip
     * and cancel paths further down.
     */
    public static final String END_POINT_TRANSPORT_GET_NEAREST_DRIVER = "transport/get-nearest-driver-position";
    public static final String END_POINT_TRANSPORT_RIDE_BOOKING = "transport/ride-booking";
    public static final String END_POINT_TRANSPORT_SERVICE_TYPE = "transport/service-type";


    /**
     * On-demand paths share the "on-demand/" prefix; the order-detail constant is named
     * differently but follows the same prefix.
     */
    public static final String END_POINT_SP_CATEGORY_LIST = "on-demand/category-list";
    public static final String END_POINT_SP_PROVIDER_LIST = "on-demand/provider-list";
    public static final String END_POINT_SP_PROVIDER_PACKAGE_LIST = "on-demand/provider-package-list";
    public static final String END_POINT_SP_PREVIEW_ORDER = "on-demand/order-preview";
    public static final String END_POINT_SP_PLACE_ORDER = "on-demand/place-order";
    public static final String END_POINT_SP_ORDER_HISTORY = "on-demand/order-history";
    public static final String END_POINT_ON_DEMAND_ORDER_DETAIL = "on-demand/order-details";
    public static final String END_POINT_SP_ORDER_REMARK = "on-demand/add-order-remark";
    public static final String END_POINT_SP_ADD_TIP = "on-demand/add-tip";
    public static final String END_POINT_SP_ORDER_RATING = "on-demand/order-rating";

    /**
     * Belongs to the delivery service despite sitting beside the support pages path; compare the
     * on-demand rating above, which targets "on-demand/".
     */
    public static final String END_POINT_ORDER_RATING = "delivery/order-rating";
    public static final String END_POINT_SUPPORT_PAGES = "support-pages";


    public static final String END_POINT_TRANSPORT_RIDE_HISTORY = "transport/ride-history";
    public static final String END_POINT_TRANSPORT_RIDE_RECEIPT_DETAIL = "transport/ride-receipt-details";
    public static final String END_POINT_TRANSPORT_RIDE_USER_RATING = "transport/ride-homecleaning-rating";

    public static final String END_POINT_TRANSPORT_TIP = "transport/add-ride-tip";
    public static final String END_POINT_TRANSPORT_CANCEL_RIDE_BOOKING = "transport/cancel-ride";

    /**
     * Promo code, card and wallet paths carry no service prefix.
     */
    public static final String END_POINT_GET_PROMO_CODE_LIST = "get-promocode-list";
    public static final String END_POINT_APPLY_PROMO_CODE = "apply-promocode-check";

    public static final String END_POINT_CARD_LIST = "card-list";
    public static final String END_POINT_CARD_REMOVE = "delete-card";
    public static final String END_POINT_ADD_CARD = "add-card";

    public static final String END_POINT_WALLET_BALANCE = "add-wallet-balance";
    public static final String END_POINT_WALLET_TRANSACTIONS = "wallet-transaction";
    public static final String END_POINT_GET_WALLET_BALANCE = "get-wallet-balance";
    /**
     * Despite its place among the wallet constants, this path goes under "on-demand/".
     */
    public static final String END_POINT_CARD_PAYMENT_TRANSACTION = "on-demand/order-payment";

    /**
     * Only the delivery prefix itself, ending in a slash, so appending "store-list" gives
     * "delivery/store-list", the same value as END_POINT_DS_HOME_STORE.
     */
    public static final String END_POINT_DELIVERY = "delivery/";

}
