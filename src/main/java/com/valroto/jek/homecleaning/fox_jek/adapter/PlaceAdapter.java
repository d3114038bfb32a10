/*
 * Shows place predictions as rows with a main description and a secondary line, and reports a
 * tapped row's description and place id to a RecyclerPlaceItemClick. The list passed to the
 * constructor may be null, which gives zero rows. updateData swaps in new results and redraws.
 * Each holder reads the adapter's list and listener at tap time, so it always reports from the
 * current data.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RecyclerPlaceItemClick;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_model.Prediction;
import com.valroto.jek.homecleaning.fox_jek.pojo.place_model.StructuredFormatting;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceHolder> {
    List<Prediction> placeModels;
    Context context;
    RecyclerPlaceItemClick recyclerClick;

    public PlaceAdapter(List<Prediction> placeModels, Context context, RecyclerPlaceItemClick recyclerClick) {
        this.placeModels = placeModels;
        this.context = context;
        this.recyclerClick = recyclerClick;
    }

    @NonNull
    @Override
    public PlaceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rider_place_item, viewGroup, false);
        return new PlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceHolder placeHolder, int i) {
        if (placeModels != null) {
            String mainText = placeModels.get(i).getDescription();
            StructuredFormatting sf = placeModels.get(i).getStructuredFormatting();
            // The secondary line is blank when a prediction has no structured formatting.
            String secondaryMainText = "";
            if (sf != null) {
                secondaryMainText = sf.getSecondaryText();
            }
            placeHolder.textViewName.setText(mainText);
            placeHolder.textViewSecondarName.setText(secondaryMainText);

        }
    }

    @Override
    public int getItemCount() {
        if (placeModels != null) {
            return placeModels.size();
        }
        return 0;
    }

    public void updateData(List<Prediction> result) {
        // The old list is emptied in place before being replaced, which also empties it for anyone
        // else holding it. If result is that same list object, the new data is emptied too, so
        // callers must pass a different instance.
        if (this.placeModels != null) {
            this.placeModels.clear();
        }
        this.placeModels = result;
        notifyDataSetChanged();
    }

    public class PlaceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewName, textViewSecondarName;

        public PlaceHolder(@NonNull View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.item_txtPlaceName);
            textViewSecondarName = itemView.findViewById(R.id.item_txtPlacesecondaryName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The description and place id both come from the row at its current layout position.
            // A null listener means taps do nothing.
            if (recyclerClick != null) {
                recyclerClick.onClick(placeModels.get(getLayoutPosition()).getDescription(), placeModels.get(getLayoutPosition()).getPlaceId());
            }

        }
    }
}
