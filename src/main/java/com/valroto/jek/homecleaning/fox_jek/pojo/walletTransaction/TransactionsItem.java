/*
 * Holds one wallet transaction decoded from JSON by Gson, one field per annotated key. Money
 * values are doubles, the timestamp stays an unparsed string and the transaction type is a bare
 * int code.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;

public class TransactionsItem{

	/**
	 * A JSON number such as 12.5 or 12 maps into this double; a missing key leaves 0.0.
	 */
	@SerializedName("amount")
	private double amount;

	/**
	 * Kept as the server's raw text, so any date parsing or formatting is left to the caller.
	 */
	@SerializedName("date_time")
	private String dateTime;

	/**
	 * The balance as the server reports it; nothing here derives it from amount.
	 */
	@SerializedName("remaining_balance")
	private double remainingBalance;

	@SerializedName("id")
	private int id;

	@SerializedName("subject")
	private String subject;

	@SerializedName("transaction_type")
	private int transactionType;

	public void setAmount(double amount){
		this.amount = amount;
	}

	public double getAmount(){
		return amount;
	}

	public void setDateTime(String dateTime){
		this.dateTime = dateTime;
	}

	public String getDateTime(){
		return dateTime;
	}

	public void setRemainingBalance(double remainingBalance){
		this.remainingBalance = remainingBalance;
	}

	public double getRemainingBalance(){
		return remainingBalance;
	}

	public void setSubject(String subject){
		this.subject = subject;
	}

	public String getSubject(){
		return subject;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setTransactionType(int transactionType){
		this.transactionType = transactionType;
	}

	public int getTransactionType(){
		return transactionType;
	}

	/**
	 * Quotes every value, the numeric ones too, e.g. amount = '12.5'.
	 */
	@Override
 	public String toString(){
		return 
			"TransactionsItem{" + 
			"amount = '" + amount + '\'' + 
			",date_time = '" + dateTime + '\'' + 
			",remaining_balance = '" + remainingBalance + '\'' + 
			",subject = '" + subject + '\'' + 
			",id = '" + id + '\'' +
			",transaction_type = '" + transactionType + '\'' + 
			"}";
		}
}
