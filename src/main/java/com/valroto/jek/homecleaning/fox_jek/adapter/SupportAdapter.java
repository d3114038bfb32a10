/*
 * Shows support page names as a tappable list and reports the tapped row to a RecyclerViewClick.
 * The page list passed to the constructor may be null, which gives zero rows. updateData swaps in
 * a new list and redraws. Each holder reads the adapter's list and listener when it is used.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RecyclerViewClick;
import com.valroto.jek.homecleaning.fox_jek.pojo.support.PagesItem;

import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.SupportHolder> {
    List<PagesItem> pagesItems;
    RecyclerViewClick recyclerViewClick;


    public SupportAdapter(List<PagesItem> pagesItems, RecyclerViewClick recyclerViewClick) {
        this.pagesItems = pagesItems;
        this.recyclerViewClick = recyclerViewClick;
    }

    @NonNull
    @Override
    public SupportHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.support_item, viewGroup, false);
        return new SupportHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SupportHolder supportHolder, int i) {
        // Each row shows only the page name of the item at that position.
        supportHolder.tvSupportItem.setText(pagesItems.get(i).getPageName());

    }

    @Override
    public int getItemCount() {
        if (pagesItems != null){
            return pagesItems.size();
        }
        return 0;
    }

    public void updateData(List<PagesItem> data) {
        // Keeps the passed list itself rather than a copy; null results in zero rows.
        pagesItems = data;
        notifyDataSetChanged();
    }

    public class SupportHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvSupportItem;

        public SupportHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is the tap target, not just the text view.
            itemView.setOnClickListener(this);
            tvSupportItem = itemView.findViewById(R.id.tv_supportItem);
        }

        @Override
        public void onClick(View v) {
            if (recyclerViewClick != null) {
                // Sends the row's current layout position, the tapped row view and an empty
                // string. Nothing is sent while the listener is null.
                recyclerViewClick.itemClick(getLayoutPosition(), v, "");
            }
        }
    }
}
