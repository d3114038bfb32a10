/*
 * Lists service categories in a RecyclerView, one card per CategoryListItem, showing its name and
 * an icon loaded by Picasso. Tapping a card opens Sp_AvailableProvidersActivity with that
 * category's id under the extra "keySpCateId". updateData swaps in a new list and redraws every
 * row. Click handlers read the list at tap time, so they follow the newest list.
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.service_provider.activity.Sp_AvailableProvidersActivity;
import com.valroto.jek.homecleaning.service_provider.pojo.categoryList.CategoryListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class sp_AdapterHomeCategory extends RecyclerView.Adapter<sp_AdapterHomeCategory.ViewHolder> {
    private Activity activity;
    private List<CategoryListItem> listCategory;

    private static final String TAG = "===aSpHome";

    public sp_AdapterHomeCategory(Activity activity, List<CategoryListItem> listCategory){
        this.activity = activity;
        this.listCategory = listCategory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_home_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCateName.setText(listCategory.get(position).getCategoryName());
        // The icon value goes straight to Picasso with no empty check, and Picasso sets the image
        // into the view once it has loaded.
        Picasso.get()
                .load(listCategory.get(position).getCategoryIcon())
                .into(holder.ivCateIcon);
    }

    @Override
    public int getItemCount() {
        return listCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sp_card_home_cate)
        CardView cardMainLayout;

        @BindView(R.id.sp_tv_cate_name_home)
        TextView tvCateName;

        @BindView(R.id.sp_iv_cate_home)
        ImageView ivCateIcon;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are filled through sp_AdapterHomeCategory$ViewHolder_ViewBinding, and
            // cardMainLayout must be bound before the listener below is attached to it.
            ButterKnife.bind(this, itemView);

            cardMainLayout.setOnClickListener(view -> {
                // A tap while the list is being laid out again has no position and opens nothing.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                Intent intent = new Intent(activity, Sp_AvailableProvidersActivity.class);
                // The category id is read from the list at the tapped position, so it reflects the
                // list held at tap time, including one set by updateData.
                intent.putExtra("keySpCateId", listCategory.get(getAdapterPosition()).getCategoryId());
                activity.startActivity(intent);
            });
        }
    }

    public void updateData(List<CategoryListItem> listCategory){
        this.listCategory = listCategory;
        // No finer change details are given, so notifyDataSetChanged makes the RecyclerView rebind
        // every visible row from the new list.
        notifyDataSetChanged();
    }
}
