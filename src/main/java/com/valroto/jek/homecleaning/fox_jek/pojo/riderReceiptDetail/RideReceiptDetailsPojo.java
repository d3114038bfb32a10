/*
 * Holds the details of one ride receipt as Gson reads it from a JSON reply. These cover fare
 * parts, tax, discount, tip and total, the driver's name, image, contact and rating, the ride's
 * status codes, cancellation data and the stops in addressList. Gson sets each field from the key
 * in its @SerializedName, building the nested AddressListItem objects while reading address_list.
 * Keys absent from the reply leave objects null and numbers at 0, 0.0 or 0.0f. The class only
 * stores values and never computes totalPay or subtotal from the other amounts.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.riderReceiptDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply-level fields status, message and message_code share this object with the ride fields.
 * A reply with no ride keys still parses, and the ride fields are simply left at their defaults.
 */
public class RideReceiptDetailsPojo {

    /**
     * Kept as a String and returned exactly as the JSON text gave it; nothing checks its format.
     */
    @SerializedName("driver_contact_number")
    private String driverContactNumber;

    @SerializedName("driver_id")
    private int driverId;

    /**
     * The money fields of this class are all binary doubles read as sent, and none is recomputed
     * here. If the parts do not add up to totalPay, the reply carried those numbers, and any
     * display should round them.
     */
    @SerializedName("min_adjustment_amount")
    private double minAdjustmentAmount;

    @SerializedName("driver_selected_service_cat_id")
    private int driverSelectedServiceCatId;

    @SerializedName("discount")
    private double discount;

    @SerializedName("cost_per_km")
    private double costPerKm;

    /**
     * Distance is a String while costPerKm is a double, so any multiplication needs parsing first.
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * when the key was absent and the field is null.
     */
    @SerializedName("total_distance")
    private String totalDistance;

    @SerializedName("tip")
    private double tip;

    /**
     * Separate int codes for payment and paymentStatus; the class gives their values no meaning,
     * and each reads 0 when its key is missing.
     */
    @SerializedName("payment")
    private int payment;

    @SerializedName("payment_status")
    private int paymentStatus;

    /**
     * Null unless the reply names who cancelled; cancelReason below follows the same rule.
     */
    @SerializedName("cancel_by")
    private String cancelBy;

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON shape. An object becomes a
     * Map, an array a List, a number a Double, and text a String. Callers must check the type
     * before casting, and null arrives as null.
     */
    @SerializedName("courier_details")
    private Object courierDetails;

    @SerializedName("ride_fare")
    private double rideFare;

    @SerializedName("promocode_name")
    private String promocodeName;

    /**
     * Image reference string stored and returned unchanged; serviceTypeIcon below is handled the
     * same way.
     */
    @SerializedName("driver_image")
    private String driverImage;

    /**
     * Ride status code, kept separate from the reply-level status field further down; both are raw
     * ints that read 0 when absent.
     */
    @SerializedName("ride_status")
    private int rideStatus;

    @SerializedName("ride_id")
    private int rideId;

    @SerializedName("base_fare")
    private double baseFare;

    /**
     * Read as a float, so a rating is held only to float precision; 4.5 prints as '4.5' in
     * toString.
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

    @SerializedName("cancel_reason")
    private String cancelReason;

    @SerializedName("service_type")
    private String serviceType;

    @SerializedName("service_type_icon")
    private String serviceTypeIcon;

    /**
     * Null when address_list is absent and empty when the JSON array is empty, so callers must
     * handle both cases. Items keep the order of the JSON array.
     */
    @SerializedName("address_list")
    private List<AddressListItem> addressList;

    /**
     * Reply code paired with message; the class attaches no meaning to its values.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("booking_no")
    private String bookingNo;

    @SerializedName("subtotal")
    private double subtotal;

    /**
     * A single unparsed String holding pickup date and time together; any date arithmetic needs
     * parsing first.
     */
    @SerializedName("pickup_date_time")
    private String pickupDateTime;

    @SerializedName("driver_selected_service_string")
    private String driverSelectedServiceString;

    /**
     * Stored and returned unchanged; nothing here reads or checks it.
     */
    @SerializedName("driver_fcm_token")
    private String driverFcmToken;

    /**
     * Reply-level status code, independent of rideStatus and paymentStatus.
     */
    @SerializedName("status")
    private int status;

    /**
     * Kept as text, so callers must parse it before comparing or adding times.
     */
    @SerializedName("estimated_time")
    private String estimatedTime;

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setMinAdjustmentAmount(double minAdjustmentAmount) {
        this.minAdjustmentAmount = minAdjustmentAmount;
    }

    public double getMinAdjustmentAmount() {
        return minAdjustmentAmount;
    }

    public void setDriverSelectedServiceCatId(int driverSelectedServiceCatId) {
        this.driverSelectedServiceCatId = driverSelectedServiceCatId;
    }

    public int getDriverSelectedServiceCatId() {
        return driverSelectedServiceCatId;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDiscount() {
        return discount;
    }

    public void setCostPerKm(double costPerKm) {
        this.costPerKm = costPerKm;
    }

    public double getCostPerKm() {
        return costPerKm;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public double getTip() {
        return tip;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPayment() {
        return payment;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCourierDetails(Object courierDetails) {
        this.courierDetails = courierDetails;
    }

    public Object getCourierDetails() {
        return courierDetails;
    }

    public void setRideFare(double rideFare) {
        this.rideFare = rideFare;
    }

    public double getRideFare() {
        return rideFare;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    public String getPromocodeName() {
        return promocodeName;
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

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public int getRideId() {
        return rideId;
    }

    public void setBaseFare(double baseFare) {
        this.baseFare = baseFare;
    }

    public double getBaseFare() {
        return baseFare;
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

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceTypeIcon(String serviceTypeIcon) {
        this.serviceTypeIcon = serviceTypeIcon;
    }

    public String getServiceTypeIcon() {
        return serviceTypeIcon;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getAddressList.
     */
    public void setAddressList(List<AddressListItem> addressList) {
        this.addressList = addressList;
    }

    /**
     * Returns the internal list, so changes made through the result alter this object's address
     * list.
     */
    public List<AddressListItem> getAddressList() {
        return addressList;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public int getMessageCode() {
        return messageCode;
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

    public void setDriverSelectedServiceString(String driverSelectedServiceString) {
        this.driverSelectedServiceString = driverSelectedServiceString;
    }

    public String getDriverSelectedServiceString() {
        return driverSelectedServiceString;
    }

    public void setDriverFcmToken(String driverFcmToken) {
        this.driverFcmToken = driverFcmToken;
    }

    public String getDriverFcmToken() {
        return driverFcmToken;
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
     * Concatenates every field into one line, so null values print as null. The address list
     * prints through List.toString as bracketed AddressListItem strings, and a tip of 10 prints as
     * '10.0'.
     */
    @Override
    public String toString() {
        return
                "RideReceiptDetailsPojo{" +
                        "driver_contact_number = '" + driverContactNumber + '\'' +
                        ",driver_id = '" + driverId + '\'' +
                        ",min_adjustment_amount = '" + minAdjustmentAmount + '\'' +
                        ",driver_selected_service_cat_id = '" + driverSelectedServiceCatId + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",cost_per_km = '" + costPerKm + '\'' +
                        ",total_distance = '" + totalDistance + '\'' +
                        ",tip = '" + tip + '\'' +
                        ",payment = '" + payment + '\'' +
                        ",payment_satus = '" + paymentStatus + '\'' +
                        ",cancel_by = '" + cancelBy + '\'' +
                        ",courier_details = '" + courierDetails + '\'' +
                        ",ride_fare = '" + rideFare + '\'' +
                        ",promocode_name = '" + promocodeName + '\'' +
                        ",driver_image = '" + driverImage + '\'' +
                        ",ride_status = '" + rideStatus + '\'' +
                        ",ride_id = '" + rideId + '\'' +
                        ",base_fare = '" + baseFare + '\'' +
                        ",driver_rating = '" + driverRating + '\'' +
                        ",tax = '" + tax + '\'' +
                        ",message = '" + message + '\'' +
                        ",driver_name = '" + driverName + '\'' +
                        ",total_pay = '" + totalPay + '\'' +
                        ",cancel_reason = '" + cancelReason + '\'' +
                        ",service_type = '" + serviceType + '\'' +
                        ",service_type_icon = '" + serviceTypeIcon + '\'' +
                        ",address_list = '" + addressList + '\'' +
                        ",message_code = '" + messageCode + '\'' +
                        ",booking_no = '" + bookingNo + '\'' +
                        ",subtotal = '" + subtotal + '\'' +
                        ",pickup_date_time = '" + pickupDateTime + '\'' +
                        ",driver_selected_service_string = '" + driverSelectedServiceString + '\'' +
                        ",driver_fcm_token = '" + driverFcmToken + '\'' +
                        ",status = '" + status + '\'' +
                        ",estimated_time = '" + estimatedTime + '\'' +
                        "}";
    }
}
