package com.valroto.jek.homecleaning.fox_jek.pojo;

/**
 * Reply type of the delivery order-rating call; this app reads nothing from it.
 */
public class OrderRatingPojo extends BaseModel {
}
