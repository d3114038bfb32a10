/*
 * Holds one promo code entry parsed by Gson: an id, a name and description, a minimum order
 * amount, and a discount given as a type code plus an amount.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.promocode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeList {

    @SerializedName("promocode_id")
    @Expose
    private int promocodeId;

    @SerializedName("promocode_description")
    @Expose
    private String promocodeDescription;

    /**
     * Only stored; this class does not compare it against any order total.
     */
    @SerializedName("min_order_amount")
    @Expose
    private double minOrderAmount;

    /**
     * An integer code kept as received; this class attaches no meaning to its values and does not
     * combine it with discountAmount.
     */
    @SerializedName("discount_type")
    @Expose
    private int discountType;

    @SerializedName("discount_amount")
    @Expose
    private double discountAmount;

    @SerializedName("promocode_name")
    @Expose
    private String promocodeName;

    public int getPromocodeId() {
        return promocodeId;
    }

    public void setPromocodeId(int promocodeId) {
        this.promocodeId = promocodeId;
    }

    public String getPromocodeDescription() {
        return promocodeDescription;
    }

    public void setPromocodeDescription(String promocodeDescription) {
        this.promocodeDescription = promocodeDescription;
    }

    public double getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(double minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getPromocodeName() {
        return promocodeName;
    }

    public void setPromocodeName(String promocodeName) {
        this.promocodeName = promocodeName;
    }

    @Override
    public String toString() {
        // Joins the fields with no separator between them, so an entry with id 5 and description
        // "x" prints as {'promocodeId' :5'promocodeDescription' :x...}, and a null string prints
        // as "null".
        return "{" +
                "'promocodeId' :" + promocodeId +
                "'promocodeDescription' :" + promocodeDescription +
                "'minOrderAmount' :" + minOrderAmount +
                "'discountType' :" + discountType +
                "'discountAmount' :" + discountAmount +
                "'promocodeName' :" + promocodeName +
                "}";
    }
}
