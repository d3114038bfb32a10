/*
 * Holds one element of an order preview's product_list array; Gson creates one per JSON element
 * while parsing OrderPreviewPojo, fills the fields by their @SerializedName keys, and leaves 0 or
 * null for any key that is absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.orderPreview;

import com.google.gson.annotations.SerializedName;

public class ProductListItem {

    @SerializedName("product_discount")
    private double productDiscount;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("product_name")
    private String productName;

    /**
     * Quantity, amount and discount are stored independently; nothing here multiplies quantity by
     * amount or subtracts the discount.
     */
    @SerializedName("product_quantity")
    private int productQuantity;

    @SerializedName("product_amount")
    private double productAmount;

    public void setProductDiscount(double productDiscount) {
        this.productDiscount = productDiscount;
    }

    public double getProductDiscount() {
        return productDiscount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public double getProductAmount() {
        return productAmount;
    }

    @Override
    public String toString() {
        // Used when OrderPreviewPojo prints its product list, so each item appears nested inside
        // that output.
        return
                "ProductListItem{" +
                        "product_discount = '" + productDiscount + '\'' +
                        ",product_id = '" + productId + '\'' +
                        ",product_name = '" + productName + '\'' +
                        ",product_quantity = '" + productQuantity + '\'' +
                        ",product_amount = '" + productAmount + '\'' +
                        "}";
    }
}
