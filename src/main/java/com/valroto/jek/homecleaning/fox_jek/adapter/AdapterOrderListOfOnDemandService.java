/*
 * Shows on-demand service orders as cards in a RecyclerView and opens the order detail screen when
 * a card is tapped. onCreateViewHolder inflates a card, and its ViewHolder binds the views and the
 * click listener. onBindViewHolder copies one OrderListItem into the card and hands the order and
 * payment status to setOnDemandServiceOrderStatus. That method picks a colour scheme through
 * setYellowLayout, setRedLayout or setGreenLayout. Binding, item count and click handling all
 * share the one list reference, which update() swaps before redrawing every row.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.activity.OnDemandOrderDetailActivity;
import com.valroto.jek.homecleaning.fox_jek.pojo.orderHistory.OrderListItem;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterOrderListOfOnDemandService extends RecyclerView.Adapter<AdapterOrderListOfOnDemandService.ViewHolder> {

    private static final String TAG = "===adapterDeliveries";
    private Activity activity;
    private List<OrderListItem> orderListOnDemandService;

    /**
     * Scratch fields overwritten by every onBindViewHolder call. They hold only the values of the
     * row being bound at that moment, so nothing outside that call should read them.
     */
    private String categoryName;
    private String serviceDate;
    private String packageList;
    private String serviceTime;
    private String categoryIcon;
    private String providerNameOrDeliveryAddress;
    private double totalPay;

    public AdapterOrderListOfOnDemandService(Activity activity, List<OrderListItem> orderListOnDemandService) {
        this.activity = activity;
        this.orderListOnDemandService = orderListOnDemandService;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_custom_order_list_of_deliveries, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the first row gets a _7sdp top margin, which leaves a gap above the start of the
        // list; a recycled holder loses it again.
        CommonUtill.setMargins(holder.cardWholeView, 0, position == 0 ? activity.getResources().getDimensionPixelSize(R.dimen._7sdp) : 0, 0, 0);

        // Each getter call fetches the same list element again. During a bind, RecyclerView keeps
        // position within 0 to getItemCount()-1.
        categoryIcon = orderListOnDemandService.get(position).getCategoryIcon();
        categoryName = orderListOnDemandService.get(position).getCategoryName();
        serviceDate = orderListOnDemandService.get(position).getServiceDate();
        serviceTime = orderListOnDemandService.get(position).getServiceTime();
        packageList = orderListOnDemandService.get(position).getPackageList();
        providerNameOrDeliveryAddress = orderListOnDemandService.get(position).getProviderName();
        totalPay = orderListOnDemandService.get(position).getTotalPay();
        // The status call touches only the status pill views, so it does not matter that it runs
        // before the text fields below are set.
        setOnDemandServiceOrderStatus(holder,
                orderListOnDemandService.get(position).getOrderStatus(),
                orderListOnDemandService.get(position).getOrderPaymentStatus());

        // Picasso is asked to load only a non-blank URL. resize(300, 0) makes the image 300 pixels
        // wide, and the height follows the aspect ratio. The icon goes into
        // ivIconAddressOrProviderName; ivCOLODCatIcon is not set here.
        if (categoryIcon != null && categoryIcon.trim().length() > 0) {
            Picasso.get().load(categoryIcon).resize(300, 0).into(holder.ivIconAddressOrProviderName);
        }
        // The provider name goes into the view named for the category, and packageList goes into
        // the view named for the provider.
        holder.tvCOLODCatName.setText(providerNameOrDeliveryAddress);
        holder.tvCOLODProviderName.setText(packageList);
        holder.tvCOLODDate.setText(serviceDate);
        holder.tvCOLODTime.setText(serviceTime);
        holder.tvCOLODTotalPay.setText(CommonUtill.getAmountWithCurrency(totalPay));
    }

    private void setOnDemandServiceOrderStatus(ViewHolder holder, int orderStatus, int orderPaymentStatus) {
//    Yellow marks ongoing orders, red cancelled ones and green paid ones.
//    Status 9 only counts as paid when the payment status is 1.

        Resources resources = holder.tvCOLODStatus.getResources();
        // Statuses 1 to 10 each have a case. Any other value matches none, so the pill keeps the
        // colour, icon and text from whichever order last used this recycled holder. The padding
        // below is still applied in that case.
        switch (orderStatus) {
            case 1:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_1));
                break;
            case 2:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_2));
                break;
            case 3:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_3));
                break;
            case 4:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_4));
                break;
            case 5:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_5));
                break;
            case 6:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_6));
                break;
            case 7:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_7));
                break;
            case 8:
                setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_8));
                break;
            case 9:
                if (orderPaymentStatus == 1) {
                    setGreenLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_9));
                } else {
                    // An unpaid status 9 shows the same yellow pill and text as status 8. For
                    // example, status 9 with payment status 0 reads as status 8.
                    setYellowLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_8));
                }
                break;
            case 10:
                setRedLayout(holder, resources.getString(R.string.SP_ORDER_STATUS_10));
                break;
        }

        // Padding is set in code on every bind: 4sdp top and bottom, 7sdp left and right, as
        // pixels for the current density. It follows the background change because
        // View.setBackground can replace padding with the drawable's own.
        int tbPadding = activity.getResources().getDimensionPixelSize(R.dimen._4sdp);
        int lrPadding = activity.getResources().getDimensionPixelSize(R.dimen._7sdp);
        holder.llCOLODStatus.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);

//      The includeFontPadding property extends the text to be added some extra padding height , if you want ,
//      You can make it to false to remove this extra padding.
        holder.tvCOLODStatus.setIncludeFontPadding(false);
    }

    /**
     * Yellow scheme with the ongoing icon, used for statuses 1 to 3, 6 to 8, and for status 9 when
     * unpaid.
     */
    private void setYellowLayout(ViewHolder holder, String status) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_yellow_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_ongoing);
        holder.tvCOLODStatus.setText(status);
    }

    /**
     * Red scheme with the cancel icon, used for statuses 4, 5 and 10.
     */
    private void setRedLayout(ViewHolder holder, String status) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_red_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_cancel_circular);
        holder.tvCOLODStatus.setText(status);
    }

    /**
     * Green scheme with the success icon, reached only from status 9 with payment status 1.
     */
    private void setGreenLayout(ViewHolder holder, String status) {
        holder.llCOLODStatus.setBackground(activity.getResources().getDrawable(R.drawable.main_left_side_round_corner_green_bg));
        holder.ivCOLODStatus.setImageResource(R.drawable.main_ic_successful);
        holder.tvCOLODStatus.setText(status);
    }

    @Override
    public int getItemCount() {
        // Counts the current list reference, which update() may have replaced.
        return orderListOnDemandService.size();
    }

    /**
     * Keeps the caller's list object itself, not a copy. Later changes the caller makes show up on
     * the next bind, and notifyDataSetChanged rebinds every visible row.
     */
    public void update(List<OrderListItem> newData) {
        orderListOnDemandService = newData;
        notifyDataSetChanged();
    }

    /**
     * An inner (non-static) class, so onClick can reach the adapter's activity and its current
     * list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.card_order_list_deliveries_and_on_demand)
        CardView cardWholeView;
        @BindView(R.id.iv_COLOD_CatIcon)
        ImageView ivCOLODCatIcon;
        @BindView(R.id.tv_COLOD_CatName)
        TextView tvCOLODCatName;
        @BindView(R.id.tv_COLOD_date)
        TextView tvCOLODDate;
        @BindView(R.id.tv_COLOD_time)
        TextView tvCOLODTime;
        @BindView(R.id.tv_COLOD_totalPay)
        TextView tvCOLODTotalPay;
        @BindView(R.id.tv_COLOD_providerName)
        TextView tvCOLODProviderName;
        @BindView(R.id.iv_COLOD_status)
        ImageView ivCOLODStatus;
        @BindView(R.id.iv_COLOD_icon_address_or_provider_name)
        ImageView ivIconAddressOrProviderName;
        @BindView(R.id.tv_COLOD_status)
        TextView tvCOLODStatus;
        @BindView(R.id.ll_COLOD_status)
        LinearLayout llCOLODStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the whole card listens for clicks, and the holder itself is the listener.
            cardWholeView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Looks up the order at the holder's adapter position at the moment of the click, so
            // it follows the list after update(). The detail screen receives that order id, plus
            // false for keySpIsUserFromConfOrderActivity.
            Intent intent = new Intent(activity, OnDemandOrderDetailActivity.class);
            intent.putExtra("keySpIsUserFromConfOrderActivity", false);
            intent.putExtra("keySpOrderId", orderListOnDemandService.get(getAdapterPosition()).getOrderId());
            activity.startActivity(intent);
        }
    }
}
