/*
 * Shows a list of saved cards as rows with the holder name, a spaced card number, and edit and
 * remove buttons. The caller supplies the data through update and a listener through
 * setManageCardListener. Each row's holder sends taps on the two buttons back to that listener
 * with the row's position. The listener is read at tap time, so it can be set before or after rows
 * exist.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.pojo.cardPojo.CardListItem;

import java.util.ArrayList;
import java.util.List;

public class ManageCardAdapter extends RecyclerView.Adapter<ManageCardAdapter.AddressHolder> {
    private List<CardListItem> cardList;
    private ManageCardInterface manageCardInterface;

    public ManageCardAdapter() {
        // Starting with an empty list gives zero rows until update is called.
        cardList = new ArrayList<>();
    }

    @NonNull
    @Override
    public AddressHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_card_item_edit, viewGroup, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressHolder addressHolder, int i) {
        String str = cardList.get(i).getCardNumber();
        String name = cardList.get(i).getCardHolderName();
        // Numbers of 16 or more characters get a space after every fourth digit. Each insert index
        // counts the spaces already added: "1234567812345678" becomes "1234 5678 1234 5678" after
        // inserts at 4, 9 and 14. Shorter numbers are shown unchanged.
        StringBuilder result = new StringBuilder(str);
        if (result.length() >= 16) {
            result.insert(4, " ");
            result.insert(9, " ");
            result.insert(14, " ");
        }
        addressHolder.tvCardHolderName.setText(name);
        addressHolder.tvCardNumber.setText(result);
    }

    @Override
    public int getItemCount() {
        if (cardList != null) {
            return cardList.size();
        }
        return 0;
    }

    /**
     * Keeps the passed list itself rather than a copy, then redraws every row; passing null leaves
     * zero rows.
     */
    public void update(List<CardListItem> data) {
        cardList = data;
        notifyDataSetChanged();
    }


    public void setManageCardListener(ManageCardInterface manageCardInterface) {
        this.manageCardInterface = manageCardInterface;
    }

    public interface ManageCardInterface {
        void onEdit(int position);

        void onRemove(int position);
    }

    public class AddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_cardHolderName)
        TextView tvCardHolderName;

        @BindView(R.id.tv_cardNumber)
        TextView tvCardNumber;

        @BindView(R.id.tv_cardRemove)
        TextView tvCardRemove;

        @BindView(R.id.tv_cardEdit)
        TextView tvCardEdit;

        public AddressHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both buttons share onClick, which tells them apart by view id.
            tvCardRemove.setOnClickListener(this::onClick);
            tvCardEdit.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // The position passed is the row's current layout position. Taps are dropped while no
            // listener is set.
            switch (view.getId()) {
                case R.id.tv_cardEdit:
                    if (manageCardInterface != null) {
                        manageCardInterface.onEdit(getLayoutPosition());
                    }
                    break;
                case R.id.tv_cardRemove:
                    if (manageCardInterface != null) {
                        manageCardInterface.onRemove(getLayoutPosition());
                    }
                    break;
            }
        }
    }
}
