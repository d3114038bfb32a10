/*
 * Maps a card-list response to a plain object through Gson. It holds the list of card items
 * together with status, message_code and message. Implementing Serializable lets the whole
 * response be stored in an Intent or Bundle extra.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization only succeeds if every CardListItem in cardList is also Serializable.
 */
public class CardModel implements Serializable{

	@SerializedName("message_code")
	private int messageCode;

	@SerializedName("message")
	private String message;

	/**
	 * Stays null when card_list is missing from the JSON, so callers must check it before
	 * iterating.
	 */
	@SerializedName("card_list")
	private List<CardListItem> cardList;

	@SerializedName("status")
	private int status;

	public void setMessageCode(int messageCode){
		this.messageCode = messageCode;
	}

	public int getMessageCode(){
		return messageCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setCardList(List<CardListItem> cardList){
		this.cardList = cardList;
	}

	public List<CardListItem> getCardList(){
		return cardList;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * Embeds the list's own toString, which prints each element through its class's toString.
	 */
	@Override
 	public String toString(){
		return 
			"CardModel{" + 
			"message_code = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",card_list = '" + cardList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
