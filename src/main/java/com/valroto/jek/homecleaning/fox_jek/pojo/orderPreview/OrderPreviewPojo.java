/*
 * Holds one order-preview response that Gson builds from JSON: store details, a cost breakdown, a
 * nested list of ProductListItem entries, and status and message fields. Gson fills the private
 * fields directly by reflection, using each @SerializedName key, so the setters and getters serve
 * app code and are not called during parsing. A key missing from the JSON leaves its number at 0
 * and its string or list at null, so callers must null-check productList before looping over it.
 * The class does no arithmetic and keeps every amount as sent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPreviewPojo {

    @SerializedName("store_id")
    private int storeId;

    @SerializedName("packaging_cost")
    private double packagingCost;

    /**
     * Gson matches this key exactly and case-sensitively against the response, so changing the
     * spelling on only one side leaves the field at 0 after every parse.
     */
    @SerializedName("apply_promocode_amountt")
    private double applyPromocodeAmount;

    @SerializedName("store_banner")
    private String storeBanner;

    @SerializedName("total_item_cost")
    private double totalItemCost;

    @SerializedName("discount_cost")
    private double discountCost;

    /**
     * Parsed into a float, which holds values like 4.5 exactly but keeps only about seven
     * significant digits.
     */
    @SerializedName("store_rating")
    private float storeRating;

    @SerializedName("message")
    private String message;

    /**
     * Stored as sent; this class never recomputes it from totalItemCost, taxCost, deliveryCost,
     * packagingCost and the discounts, so 100 + 5 + 10 + 2 - 8 = 109 is not checked against it.
     */
    @SerializedName("total_pay")
    private double totalPay;

    @SerializedName("tax_cost")
    private double taxCost;

    @SerializedName("delivery_cost")
    private double deliveryCost;

    /**
     * messageCode and status are raw integers that this class never interprets; callers decide
     * which values mean success.
     */
    @SerializedName("message_code")
    private int messageCode;

    @SerializedName("promocode_discount")
    private double promocodeDiscount;

    @SerializedName("store_name")
    private String storeName;

    /**
     * Gson reads the field's generic type and builds an ArrayList of ProductListItem, one per
     * element of the JSON array; an empty array gives an empty list, and an absent key gives null.
     */
    @SerializedName("product_list")
    private List<ProductListItem> productList;

    @SerializedName("status")
    private int status;

    /**
     * Kept as an int, so the server must send a number: Gson's int parsing throws on a JSON true
     * or false here.
     */
    @SerializedName("required_prescription")
    private int requiredPrescription;

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setPackagingCost(double packagingCost) {
        this.packagingCost = packagingCost;
    }

    public double getPackagingCost() {
        return packagingCost;
    }

    public void setStoreBanner(String storeBanner) {
        this.storeBanner = storeBanner;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public void setTotalItemCost(double totalItemCost) {
        this.totalItemCost = totalItemCost;
    }

    public double getTotalItemCost() {
        return totalItemCost;
    }

    public void setDiscountCost(double discountCost) {
        this.discountCost = discountCost;
    }

    public double getDiscountCost() {
        return discountCost;
    }

    public void setStoreRating(float storeRating) {
        this.storeRating = storeRating;
    }

    public float getStoreRating() {
        return storeRating;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTaxCost(double taxCost) {
        this.taxCost = taxCost;
    }

    public double getTaxCost() {
        return taxCost;
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public double getDeliveryCost() {
        return deliveryCost;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setPromocodeDiscount(double promocodeDiscount) {
        this.promocodeDiscount = promocodeDiscount;
    }

    public double getPromocodeDiscount() {
        return promocodeDiscount;
    }

    public double getApplyPromocodeAmount() {
        return applyPromocodeAmount;
    }

    public void setApplyPromocodeAmount(double applyPromocodeAmount) {
        this.applyPromocodeAmount = applyPromocodeAmount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Stores the caller's reference as is, so later changes to that list show through
     * getProductList.
     */
    public void setProductList(List<ProductListItem> productList) {
        this.productList = productList;
    }

    public List<ProductListItem> getProductList() {
        return productList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getRequiredPrescription() {
        return requiredPrescription;
    }

    public void setRequiredPrescription(int requiredPrescription) {
        this.requiredPrescription = requiredPrescription;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation; a null string or a null list prints as "null",
        // and the list prints each element through ProductListItem.toString.
        return
                "OrderPrviewPojo{" +
                        "store_id = '" + storeId + '\'' +
                        ",packaging_cost = '" + packagingCost + '\'' +
                        ",store_banner = '" + storeBanner + '\'' +
                        ",total_item_cost = '" + totalItemCost + '\'' +
                        ",discount_cost = '" + discountCost + '\'' +
                        ",store_rating = '" + storeRating + '\'' +
                        ",message = '" + message + '\'' +
                        ",total_pay = '" + totalPay + '\'' +
                        ",tax_cost = '" + taxCost + '\'' +
                        ",delivery_cost = '" + deliveryCost + '\'' +
                        ",message_code = '" + messageCode + '\'' +
                        ",promocode_discount = '" + promocodeDiscount + '\'' +
                        ",store_name = '" + storeName +
                        "'requiredPrescription, = '" + requiredPrescription + '\'' +
                        ",product_list = '" + productList + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
