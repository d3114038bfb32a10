/*
 * Lists saved cards, each with a radio button, and lets only one card be selected at a time across
 * separate rows. The adapter keeps the checked button and its row position. When a row's button
 * becomes checked, the previous button is unchecked and the new one is recorded, and the hosting
 * activity is told. Callers read the choice with getSelectedPosition and clear it with
 * setSelectedRemove.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.SelectPaymentMethodActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class SelectCardAdapter extends RecyclerView.Adapter<SelectCardAdapter.CardHolder> {
    private static final String TAG = "SelectCardAdapter";
    private List<CardListItem> cardList;
    private SelectCardInterface selectCardInterface;
    /**
     * The button currently checked, kept so the next selection can uncheck it. It is null when
     * nothing is selected.
     */
    private RadioButton selectedBtn;
    /**
     * -1 means no card is selected. getSelectedPosition returns this value as it stands.
     */
    private int layoutPosition = -1;
    private int paymentType = -1;
    private Context mContext;

    public SelectCardAdapter(int paymentType, Context context) {
        // An empty list gives zero rows until update supplies data.
        cardList = new ArrayList<>();
        this.paymentType = paymentType;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_card_item_select, viewGroup, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder cardHolder, int i) {
        String str = cardList.get(i).getCardNumber();
        String name = cardList.get(i).getCardHolderName();
        // Same grouping as the manage-card list: 16 or more characters get spaces inserted at 4, 9
        // and 14, so "1234567812345678" shows as "1234 5678 1234 5678".
        StringBuilder result = new StringBuilder(str);
        if (result.length() >= 16) {
            result.insert(4, " ");
            result.insert(9, " ");
            result.insert(14, " ");
        }
        cardHolder.tvCardHolderName.setText(name);
        cardHolder.tvCardNumber.setText(result);
    }

    @Override
    public int getItemCount() {
        if (cardList != null) {
            return cardList.size();
        }
        return 0;
    }

    public void update(List<CardListItem> data) {
        // Stores the given list itself and redraws every row; null gives zero rows.
        cardList = data;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return layoutPosition;
    }

    /**
     * Unchecks the last selected button, which fires its listener with isChecked false; that call
     * is ignored.
     */
    public void setSelectedRemove() {
        if (selectedBtn != null) {
            Log.d(TAG, "setSelectedRemove: ");
            selectedBtn.setChecked(false);
            selectedBtn = null;
        }
        // Reset even when no button was stored, so the position never points at a row that has
        // been unchecked.
        layoutPosition = -1;
    }

    public void setSelectCardListener(SelectCardInterface selectCardInterface) {
        this.selectCardInterface = selectCardInterface;
    }

    public interface SelectCardInterface {
        void onSelect();
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;

        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;

        @BindView(R.id.radioBtn_card_select)
        RadioButton radioBtnCardSelect;


        public CardHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only checks act, because unchecks come from setSelectedRemove itself. The order
            // matters: clearing the old selection first resets selectedBtn and layoutPosition, and
            // only then is the new button and row recorded.
            radioBtnCardSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    setSelectedRemove();
                    Log.d(TAG, "CardHolder: " + selectedBtn);
                    selectedBtn = radioBtnCardSelect;
                    // The Context given to the constructor must be a SelectPaymentMethodActivity,
                    // or this cast throws.
                    layoutPosition = getLayoutPosition();
                    ((SelectPaymentMethodActivity) mContext).setRadioButtonCheck();

                }
            });
        }
    }
}
