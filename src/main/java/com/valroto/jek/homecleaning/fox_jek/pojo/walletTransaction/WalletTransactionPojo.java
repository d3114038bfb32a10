/*
 * Adds the "transactions" array to the shared status, message code and message; it is null when
 * the key is absent.
 */
package com.valroto.jek.homecleaning.fox_jek.pojo.walletTransaction;

import com.google.gson.annotations.SerializedName;
import com.valroto.jek.homecleaning.fox_jek.pojo.BaseModel;
import java.util.List;

/**
 * The user's wallet transactions.
 */
public class WalletTransactionPojo extends BaseModel {

	@SerializedName("transactions")
	private List<TransactionsItem> transactions;

	public List<TransactionsItem> getTransactions() {
		return transactions;
	}
}
