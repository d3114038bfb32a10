/*
 * Shows a fixed set of coupon deals in a RecyclerView. Each row is an image, a name and a price
 * taken from three parallel lists that StaticDataUtill supplies at construction. The lists are
 * matched by index, so position 2 shows the third image, the third name and the third price
 * together.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.utill.StaticDataUtill;

import java.util.ArrayList;

public class AdapterDeals extends RecyclerView.Adapter<AdapterDeals.DealHolder> {

    private ArrayList<Integer> listCouponDealsImg;
    private ArrayList<String> listCouponDealsName;
    private ArrayList<String> listCouponDealsPrice;

    public AdapterDeals() {
        listCouponDealsImg = StaticDataUtill.getCouponDealsImgList();
        listCouponDealsName = StaticDataUtill.getCouponDealsNameList();
        listCouponDealsPrice = StaticDataUtill.getCouponDealsPriceList();
    }

    @Override
    public DealHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses parent's context, since this adapter keeps no Activity of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_main_deals, parent, false);
        return new DealHolder(view);
    }

    @Override
    public void onBindViewHolder(DealHolder holder, int position) {
        // The image list holds drawable resource ids, which are unboxed and passed straight to
        // setImageResource.
        holder.ivMainCouponDealImg.setImageResource(listCouponDealsImg.get(position));
        holder.tvCouponDealname.setText(listCouponDealsName.get(position));
        holder.tvCouponDealAmount.setText(listCouponDealsPrice.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the name list alone. The image and price lists therefore need at
        // least as many entries, or binding the last rows throws IndexOutOfBoundsException.
        return listCouponDealsName.size();
    }

    public class DealHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_main_coupon_deal_img)
        ImageView ivMainCouponDealImg;

        @BindView(R.id.tv_coupon_deal_name)
        TextView tvCouponDealname;

        @BindView(R.id.tv_coupon_deal_amount)
        TextView tvCouponDealAmount;

        public DealHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
