/*
 * Holds one ride receipt read by Gson from JSON. Pickup and destination are held as separate
 * address and latitude/longitude String fields rather than a list of stops. Gson builds the object
 * through the implicit no-argument constructor and sets each field from the key in its
 * @SerializedName, so only the key strings must match the reply. Keys absent from the reply leave
 * Strings null, ints 0 and decimals 0.0. Nothing is computed or checked: amounts, codes and text
 * are stored as sent, accessors expose single fields, and toString prints a readable dump for
 * logs.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

/**
 * Carries reply-level status, message and messageCode alongside the ride data. A reply without
 * ride keys still parses, leaving the ride fields at their defaults.
 */
public class RideReceiptDetailsPojoOld {

    @SerializedName("driver_id")
    private int driverId;

    /**
     * Stored and returned unchanged; nothing here reads or checks it.
     */
    @SerializedName("driver_fcm_token")
    private String driverFCMToken;

    @SerializedName("driver_selected_service_string")
    private String driverSelectedServiceString;

    /**
     * Address text only; its coordinates live in pickupLat and pickupLong, which this class never
     * relates to it.
     */
    @SerializedName("pickup_address")
    private String pickupAddress;

    /**
     * The money fields are binary doubles read as sent. No total is recomputed from rideFare,
     * discount, tax or subtotal here, so round them for display.
     */
    @SerializedName("ride_fare")
    private double rideFare;

    @SerializedName("min_adjustment_amount")
    private double minAdjustmentAmount;

    @SerializedName("promocode_name")
    private String promocodeName;

    @SerializedName("discount")
    private double discount;

    @SerializedName("cost_per_km")
    private double costPerKm;

    /**
     * Coordinates are Strings, so map code must parse them and must handle null when a key is
     * missing. Double.parseDouble(null) throws NullPointerException.
     */
    @SerializedName("pickup_long")
    private String pickupLong;

    @SerializedName("destination_lat")
    private String destinationLat;

    @SerializedName("destination_long")
    private String destinationLong;

    @SerializedName("total_distance")
    private String totalDistance;

    /**
     * Payment code as a raw int; its values carry no meaning in this class, and 0 also means the
     * key was absent.
     */
    @SerializedName("payment")
    private int payment;

    @SerializedName("pickup_lat")
    private String pickupLat;

    /**
     * Null unless the reply includes cancellation data; cancelReason below follows the same rule.
     */
    @SerializedName("cancel_by")
    private String cancelBy;

    @SerializedName("cancel_reason")
    private String cancelReason;

    @SerializedName("driver_image")
    private String driverImage;

    /**
     * Ride status code, separate from the reply-level status field; both read 0 when absent.
     */
    @SerializedName("ride_status")
    private int rideStatus;

    /**
     * Reads the JSON key exactly as spelled in the annotation; a reply using any other spelling
     * leaves this field null.
     */
    @SerializedName("driver_contect_number")
    private String driverContectNumber;

    @SerializedName("ride_id")
    private int rideId;

    @SerializedName("destination_address")
    private String destinationAddress;

    /**
     * Float precision only; a rating of 4.5 prints as '4.5'.
     */
    @SerializedName("driver_rating")
    private float driverRating;

    @SerializedName("tax")
    private double tax;

    @SerializedName("message")
    private String message;

    @SerializedName("driver_name")
    private String driverName;

    @SerializedName("total_pay")
    private double totalPay;

    @SerializedName("service_type")
    private String serviceType;

    @SerializedName("booking_no")
    private String bookingNo;

    @SerializedName("subtotal")
    private double subtotal;

    /**
     * Single unparsed date-time String; any ordering or arithmetic needs parsing first.
     */
    @SerializedName("pickup_date_time")
    private String pickupDateTime;

    @SerializedName("driver_selected_service_cat_id")
    private int driverSelectedServiceCatId;

    /**
     * Field and accessor names keep the JSON key's underscore form, so callers use
     * getService_type_icon and setService_type_icon.
     */
    @SerializedName("service_type_icon")
    private String service_type_icon;

    /**
     * Reply-level status code, independent of rideStatus.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("estimated_time")
    private String estimatedTime;

    /**
     * Reply code paired with message; 0 when the key is missing.
     */
    @SerializedName("message_code")
    private int messageCode;


    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getDriverId() {
        return driverId;
    }

    public String getDriverFCMToken() {
        return driverFCMToken;
    }

    public void setDriverFCMToken(String driverFCMToken) {
        this.driverFCMToken = driverFCMToken;
    }

    public String getDriverSelectedServiceString() {
        return driverSelectedServiceString;
    }

    public void setDriverSelectedServiceString(String driverSelectedServiceString) {
        this.driverSelectedServiceString = driverSelectedServiceString;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getRideFare() {
        return rideFare;
    }

    public void setRideFare(double rideFare) {
        this.rideFare = rideFare;
    }

    public double getMinAdjustmentAmount() {
        return minAdjustmentAmount;
    }

    public void setMinAdjustmentAmount(double minAdjustmentAmount) {
        this.minAdjustmentAmount = minAdjustmentAmount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public void setCostPerKm(float costPerKm) {
        this.costPerKm = costPerKm;
    }

    public double getCostPerKm() {
        return costPerKm;
    }

    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
    }

    public String getPickupLong() {
        return pickupLong;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
    }

    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLong(String destinationLong) {
        this.destinationLong = destinationLong;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getDestinationLong() {
        return destinationLong;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPayment() {
        return payment;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setRideStatus(int rideStatus) {
        this.rideStatus = rideStatus;
    }

    public int getRideStatus() {
        return rideStatus;
    }

    public void setDriverContectNumber(String driverContectNumber) {
        this.driverContectNumber = driverContectNumber;
    }

    public String getDriverContectNumber() {
        return driverContectNumber;
    }

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public int getRideId() {
        return rideId;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDriverRating(float driverRating) {
        this.driverRating = driverRating;
    }

    public float getDriverRating() {
        return driverRating;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTax() {
        return tax;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getDriverSelectedServiceCatId() {
        return driverSelectedServiceCatId;
    }

    public void setDriverSelectedServiceCatId(int driverSelectedServiceCatId) {
        this.driverSelectedServiceCatId = driverSelectedServiceCatId;
    }

    public String getService_type_icon() {
        return service_type_icon;
    }

    public void setService_type_icon(String service_type_icon) {
        this.service_type_icon = service_type_icon;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getBookingNo() {
        return bookingNo;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    /**
     * Concatenates the listed fields in order, so null Strings print as null and doubles in Java's
     * form. A totalPay of 150 appears as '150.0', and each value is wrapped in single quotes.
     */
    @Override
    public String toString() {
        return
                "RideReceiptDetailsPojo{" +
                        "driver_id = '" + driverId + '\'' +
                        "driver_fcm_token = '" + driverFCMToken + '\'' +
                        "driver_selected_service_string = '" + driverSelectedServiceString + '\'' +
                        ",pickup_address = '" + pickupAddress + '\'' +
                        ",rideFare = '" + rideFare + '\'' +
                        ",minAdjustmentAmount = '" + minAdjustmentAmount + '\'' +
                        ",promocodeName = '" + promocodeName + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",cost_per_km = '" + costPerKm + '\'' +
                        ",pickup_long = '" + pickupLong + '\'' +
                        ",destination_lat = '" + destinationLat + '\'' +
                        ",destination_long = '" + destinationLong + '\'' +
                        ",total_distance = '" + totalDistance + '\'' +
                        ",payment = '" + payment + '\'' +
                        ",pickup_lat = '" + pickupLat + '\'' +
                        ",cancel_by = '" + cancelBy + '\'' +
                        ",cancel_reason = '" + cancelReason + '\'' +
                        ",driver_image = '" + driverImage + '\'' +
                        ",ride_status = '" + rideStatus + '\'' +
                        ",driver_contect_number = '" + driverContectNumber + '\'' +
                        ",ride_id = '" + rideId + '\'' +
                        ",destination_address = '" + destinationAddress + '\'' +
                        ",driver_rating = '" + driverRating + '\'' +
                        ",tax = '" + tax + '\'' +
                        ",message = '" + message + '\'' +
                        ",driver_name = '" + driverName + '\'' +
                        ",total_pay = '" + totalPay + '\'' +
                        ",service_type = '" + serviceType + '\'' +
                        ",booking_no = '" + bookingNo + '\'' +
                        ",subtotal = '" + subtotal + '\'' +
                        ",pickup_date_time = '" + pickupDateTime + '\'' +
                        ",status = '" + status + '\'' +
                        ",estimated_time = '" + estimatedTime + '\'' +
                        "}";
    }
}
