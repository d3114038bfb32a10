/*
 * Shows an order's package lines in a RecyclerView. Each row's views are looked up once per
 * holder, then filled from the item at that position with the name, the sub-category, a
 * count-times-unit-price text and the line total. The list is held by reference, so changes to it
 * appear only after the owner notifies the adapter.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.service_provider.pojo.orderDetail.PackageListItem;

import java.util.List;

/**
 * The line items of an on-demand order: package, sub-category, quantity and line total.
 */
public class AdapterODSDetailsList extends RecyclerView.Adapter<AdapterODSDetailsList.ViewHolder> {

    private final Activity activity;
    private final List<PackageListItem> packageList;

    public AdapterODSDetailsList(Activity activity, List<PackageListItem> packageList) {
        this.activity = activity;
        this.packageList = packageList;
    }

    /**
     * The screen name tells where the list is shown; both screens show the same rows.
     */
    public AdapterODSDetailsList(Activity activity, List<PackageListItem> packageList, String screenName) {
        this(activity, packageList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent to get its layout params but does not attach the row,
        // because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.custom_ods_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackageListItem item = packageList.get(position);
        holder.tvName.setText(item.getPackageName());
        holder.tvSubCategory.setText(item.getSubCategoryName());
        // For 3 items at 150, this line shows '3 x ' followed by 150 with the currency, and the
        // line below shows 450 with the currency.
        holder.tvQuantity.setText(item.getNumOfItems() + " x " + CommonUtill.getAmountWithCurrency(item.getPriceForOne()));
        holder.tvPrice.setText(CommonUtill.getAmountWithCurrency(item.getNumOfItems() * item.getPriceForOne()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return packageList != null ? packageList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName, tvSubCategory, tvQuantity, tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_ods_item_name);
            tvSubCategory = itemView.findViewById(R.id.tv_ods_item_sub_category);
            tvQuantity = itemView.findViewById(R.id.tv_ods_item_quantity);
            tvPrice = itemView.findViewById(R.id.tv_ods_item_price);
        }
    }
}
