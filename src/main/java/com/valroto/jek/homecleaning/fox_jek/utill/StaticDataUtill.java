/*
 * Supplies fixed in-memory data for list screens: drawable ids for service categories, their
 * localized names, sample chat rows, and three parallel lists that describe coupon deals. Every
 * method builds and returns a new ArrayList on each call, so a caller may change its copy without
 * affecting later calls, and the methods share no state. Lists meant to be read together are
 * aligned by position. The category name list matches the full category image list entry for
 * entry, and the coupon name, image and price lists each hold seven entries in the same order.
 * Adding, removing or reordering an item in one list of a pair needs the same change in the other.
 */
package com.valroto.jek.homecleaning.fox_jek.utill;

import android.app.Activity;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.chatHistory.TempChatPojo;

import java.util.ArrayList;

public class StaticDataUtill {

    /**
     * Sixteen icons: the first fifteen entries of getAllHomeCategoryImgList in the same order,
     * then main_ic_more in place of the remaining fifteen categories.
     */
    public static ArrayList<Integer> getHomeCategoryImgList() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.main_ic_bike_ride);
        list.add(R.drawable.main_ic_taxi_ride_category);
        list.add(R.drawable.main_ic_coupon_deals);
        list.add(R.drawable.main_ic_courier_service);
        list.add(R.drawable.main_ic_food_delivery);
        list.add(R.drawable.main_ic_grocery_delivery);
        list.add(R.drawable.main_ic_liquor_delivery);
        list.add(R.drawable.main_ic_flowers_delivery);
        list.add(R.drawable.main_ic_water_delivery);
        list.add(R.drawable.main_ic_medicine_delivery);
        list.add(R.drawable.main_ic_dog_walking);
        list.add(R.drawable.main_ic_baby_care);
        list.add(R.drawable.main_ic_pet_care);
        list.add(R.drawable.main_ic_workout_trainer);
        list.add(R.drawable.main_ic_security_service);
        list.add(R.drawable.main_ic_more);
        return list;
    }

    /**
     * Thirty icons, one per category, in the same order as getAllHomeCategoryName; for example,
     * index 15 is main_ic_tutors here and R.string.tutors there.
     */
    public static ArrayList<Integer> getAllHomeCategoryImgList() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.main_ic_bike_ride);
        list.add(R.drawable.main_ic_taxi_ride_category);
        list.add(R.drawable.main_ic_coupon_deals);
        list.add(R.drawable.main_ic_courier_service);
        list.add(R.drawable.main_ic_food_delivery);
        list.add(R.drawable.main_ic_grocery_delivery);
        list.add(R.drawable.main_ic_liquor_delivery);
        list.add(R.drawable.main_ic_flowers_delivery);
        list.add(R.drawable.main_ic_water_delivery);
        list.add(R.drawable.main_ic_medicine_delivery);
        list.add(R.drawable.main_ic_dog_walking);
        list.add(R.drawable.main_ic_baby_care);
        list.add(R.drawable.main_ic_pet_care);
        list.add(R.drawable.main_ic_workout_trainer);
        list.add(R.drawable.main_ic_security_service);
        list.add(R.drawable.main_ic_tutors);
        list.add(R.drawable.main_ic_beauty_services);
        list.add(R.drawable.main_ic_massage_services);
        list.add(R.drawable.main_ic_home_cleaning);
        list.add(R.drawable.main_ic_gardening);
        list.add(R.drawable.main_ic_snow_blowers);
        list.add(R.drawable.main_ic_laundry_service);
        list.add(R.drawable.main_ic_maid_service);
        list.add(R.drawable.main_ic_pest_control);
        list.add(R.drawable.main_ic_ac_repair);
        list.add(R.drawable.main_ic_electricians);
        list.add(R.drawable.main_ic_car_wash);
        list.add(R.drawable.main_ic_car_repair);
        list.add(R.drawable.main_ic_tow_truck);
        list.add(R.drawable.main_ic_plumbers);
        return list;
    }

    /**
     * Resolves each string through the activity, so the names follow the current locale, and the
     * activity must be non-null. Returns thirty names aligned by index with
     * getAllHomeCategoryImgList.
     */
    public static ArrayList<String> getAllHomeCategoryName(Activity activity) {
        ArrayList<String> list = new ArrayList<>();
        list.add(activity.getString(R.string.bike_ride));
        list.add(activity.getString(R.string.taxi_ride));
        list.add(activity.getString(R.string.coupon_deals));
        list.add(activity.getString(R.string.courier_service));
        list.add(activity.getString(R.string.food_delivery));
        list.add(activity.getString(R.string.grocery_delivery));
        list.add(activity.getString(R.string.liquor_delivery));
        list.add(activity.getString(R.string.flowers_delivery));
        list.add(activity.getString(R.string.water_deliver));
        list.add(activity.getString(R.string.medicine_delivery));
        list.add(activity.getString(R.string.dog_walking));
        list.add(activity.getString(R.string.baby_care));
        list.add(activity.getString(R.string.pet_care));
        list.add(activity.getString(R.string.workout_trainer));
        list.add(activity.getString(R.string.security_service));
        list.add(activity.getString(R.string.tutors));
        list.add(activity.getString(R.string.beauty_services));
        list.add(activity.getString(R.string.massage_services));
        list.add(activity.getString(R.string.home_cleaning));
        list.add(activity.getString(R.string.gardening));
        list.add(activity.getString(R.string.snow_blowers));
        list.add(activity.getString(R.string.laundry_service));
        list.add(activity.getString(R.string.maid_service));
        list.add(activity.getString(R.string.pest_control));
        list.add(activity.getString(R.string.ac_repair));
        list.add(activity.getString(R.string.electricians));
        list.add(activity.getString(R.string.car_wash));
        list.add(activity.getString(R.string.car_repair));
        list.add(activity.getString(R.string.tow_truck));
        list.add(activity.getString(R.string.plumbers));
        return list;
    }

    /**
     * Nine fixed sample rows for a chat history list. Each row holds an avatar drawable, a display
     * name, a last message, a time label and a trailing integer. The time labels are preformatted
     * text, not parsed times, so the list order is only the order of the add calls below.
     */
    public static ArrayList<TempChatPojo> getChatHistoryList() {
        ArrayList<TempChatPojo> list = new ArrayList<>();
        list.add(new TempChatPojo(R.drawable.tmp5, "Sam Rivers", "Hi, dear friend", "04:50 pm", 2));
        list.add(new TempChatPojo(R.drawable.tmp1, "Mia Stone", "How can i help you?", "02:42 pm", 3));
        list.add(new TempChatPojo(R.drawable.tmp7, "Leo Brandt", "i want to extra package service", "1:12 pm", 0));
        list.add(new TempChatPojo(R.drawable.tmp2, "Nora Vale", "Agree to reach your location", "11:00 am", 1));
        // This row uses the generic main_ic_user drawable instead of one of the tmp images.
        list.add(new TempChatPojo(R.drawable.main_ic_user, "Tom Reyes", "Wonderful service", "10:51 am", 0));
        list.add(new TempChatPojo(R.drawable.tmp3, "ivy Hart", "Anywhere but not there", "Yesterday", 0));
        list.add(new TempChatPojo(R.drawable.tmp6, "Ella Price", "call for more info", "Yesterday", 0));
        list.add(new TempChatPojo(R.drawable.tmp9, "Kira Lane", "See you later", "Yesterday", 0));
        list.add(new TempChatPojo(R.drawable.tmp8, "Zoe Banks", "i don't know", "24 fab", 0));
        return list;
    }

    /**
     * Some names appear twice, at positions 0 and 2, 1 and 5, and 3 and 6, so a deal is identified
     * by its index, not its name.
     */
    public static ArrayList<String> getCouponDealsNameList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Special offer on Bulk Buying");
        list.add("Black friday deals");
        list.add("Special offer on Bulk Buying");
        list.add("Amazing price deals on sales");
        list.add("Amazing deals on Pizzas...");
        list.add("Black friday deals");
        list.add("Amazing price deals on sales");
        return list;
    }

    /**
     * Seven image ids that match the name list by index; entry 0 reuses main_img_bike_ride, and
     * the rest are dummy_img_*_cd drawables.
     */
    public static ArrayList<Integer> getCouponDealsImgList() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.main_img_bike_ride);
        list.add(R.drawable.dummy_img_2_cd);
        list.add(R.drawable.dummy_img_4_cd);
        list.add(R.drawable.dummy_img_7_cd);
        list.add(R.drawable.dummy_img_5_cd);
        list.add(R.drawable.dummy_img_3_cd);
        list.add(R.drawable.dummy_img_6_cd);
        return list;
    }

    /**
     * Prices are display strings with the currency sign included, not numbers, so index 3 gives
     * the text $100 and any arithmetic would need parsing first.
     */
    public static ArrayList<String> getCouponDealsPriceList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("$20");
        list.add("$50");
        list.add("$25");
        list.add("$100");
        list.add("$75");
        list.add("$30");
        list.add("$65");
        return list;
    }

}
