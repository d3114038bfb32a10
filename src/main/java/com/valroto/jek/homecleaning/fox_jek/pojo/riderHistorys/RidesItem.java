/*
 * Carries one ride from a ride-history JSON list. Gson builds each object through the implicit
 * no-argument constructor and sets every field from the key named in its @SerializedName. Renaming
 * a Java field is therefore harmless, but changing a key string stops that value from loading.
 * Keys absent from the JSON leave Strings null and numbers at 0 or 0.0, so an absent value and a
 * real zero look the same. Nothing is validated or derived here: getters and setters read or
 * replace one field each, and toString prints every field.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.riderHistorys;

import com.google.gson.annotations.SerializedName;

public class RidesItem {

    @SerializedName("booking_no")
    private String bookingNo;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("service_category_id")
    private int serviceCategoryId;

    @SerializedName("pickup_address")
    private String pickupAddress;

    /**
     * A binary double read as sent, so an amount such as 0.1 is not held exactly; round it before
     * showing it as money.
     */
    @SerializedName("total_pay")
    private double totalPay;

    /**
     * Date and time come as two separate unparsed Strings, and this class keeps no parsed form.
     * Sorting or comparing rides by pickup therefore needs both parsed together first.
     */
    @SerializedName("pickup_date")
    private String pickupDate;

    @SerializedName("destination_address")
    private String destinationAddress;

    @SerializedName("category_icon")
    private String categoryIcon;

    @SerializedName("pickup_time")
    private String pickupTime;

    /**
     * Raw int status code; the class gives its values no meaning, and 0 also results when
     * ride_status is missing from the JSON.
     */
    @SerializedName("ride_status")
    private int rideStatus;

    @SerializedName("ride_id")
    private int rideId;

    public void setRideId(int rideId){
        this.rideId = rideId;
    }

    public int getRideId(){
        return rideId;
    }

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }

    public String getCategoryName(){
        return categoryName;
    }

    public void setPickupDate(String pickupDate){
        this.pickupDate = pickupDate;
    }

    public String getPickupDate(){
        return pickupDate;
    }

    public void setDestinationAddress(String destinationAddress){
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress(){
        return destinationAddress;
    }

    public void setBookingNo(String bookingNo){
        this.bookingNo = bookingNo;
    }

    public String getBookingNo(){
        return bookingNo;
    }

    public void setServiceCategoryId(int serviceCategoryId){
        this.serviceCategoryId = serviceCategoryId;
    }

    public int getServiceCategoryId(){
        return serviceCategoryId;
    }

    public void setTotalPay(double totalPay){
        this.totalPay = totalPay;
    }

    public double getTotalPay(){
        return totalPay;
    }

    public void setPickupAddress(String pickupAddress){
        this.pickupAddress = pickupAddress;
    }

    public String getPickupAddress(){
        return pickupAddress;
    }

    public void setPickupTime(String pickupTime){
        this.pickupTime = pickupTime;
    }

    public String getPickupTime(){
        return pickupTime;
    }

    public void setRideStatus(int rideStatus){
        this.rideStatus = rideStatus;
    }

    public int getRideStatus(){
        return rideStatus;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    /**
     * Built by string concatenation, so null fields print as null and doubles use Java's form; a
     * totalPay of 150, for example, prints as '150.0'. Every value, numbers included, is wrapped
     * in single quotes.
     */
    @Override
    public String toString(){
        return
                "RidesItem{" +
                        "ride_id = '" + rideId + '\'' +
                        ",service_type = '" + categoryName + '\'' +
                        ",service_category_id = '" + serviceCategoryId + '\'' +
                        ",pickup_date = '" + pickupDate + '\'' +
                        ",destination_address = '" + destinationAddress + '\'' +
                        ",booking_no = '" + bookingNo + '\'' +
                        ",estimate_price = '" + totalPay + '\'' +
                        ",category_icon = '" + categoryIcon + '\'' +
                        ",pickup_address = '" + pickupAddress + '\'' +
                        ",pickup_time = '" + pickupTime + '\'' +
                        ",ride_status = '" + rideStatus + '\'' +
                        "}";
    }
}
