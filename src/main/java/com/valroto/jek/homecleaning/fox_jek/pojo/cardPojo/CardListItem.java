package com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A saved card; the server sends its number masked but for the last four digits.
 */
public class CardListItem implements Serializable {

	@SerializedName("card_id")
	private int cardId;

	@SerializedName("card_holder_name")
	private String cardHolderName;

	@SerializedName("card_number")
	private String cardNumber;

	public int getCardId() {
		return cardId;
	}

	public String getCardHolderName() {
		return cardHolderName;
	}

	public String getCardNumber() {
		return cardNumber;
	}
}
