/*
 * Lists promo codes by name and description in a RecyclerView and reports taps on each row's apply
 * button to an optional RvClickListener. onCreateViewHolder inflates the rows, and
 * onBindViewHolder fills them from the shared list. update() replaces that list wholesale and then
 * redraws. The apply click handler is attached once per holder and reads the listener only when a
 * tap happens.
 */
package com.valroto.jek.homecleaning.fox_jek.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RvClickListener;
import com.valroto.jek.homecleaning.fox_jek.pojo.promocode.PromoCodeList;

import java.util.List;

public class AdapterPromoCodeList extends RecyclerView.Adapter<AdapterPromoCodeList.ViewHolder> {

    private static final String TAG = "AdapterPromoCodeList";
    private Activity activity;
    private List<PromoCodeList> listPromocode;
    /**
     * Optional and null until setOnApplyListener is called. It is read only at tap time, so it can
     * be set before or after rows exist, and replacing it affects rows already on screen.
     */
    private RvClickListener rvClickListener;

    public AdapterPromoCodeList(Activity activity, List<PromoCodeList> listPromocode) {
        this.activity = activity;
        this.listPromocode = listPromocode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_promo_code_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String promocodeName = listPromocode.get(position).getPromocodeName();
        // Logs each bound name at debug level, once per bind, including rebinds while scrolling.
        Log.d(TAG, "onBindViewHolder: " + promocodeName);
        String promocodeDescription = listPromocode.get(position).getPromocodeDescription();
        holder.tvPromoCodeName.setText(promocodeName);
        holder.tvPromoCodeDesc.setText(promocodeDescription);
    }

    @Override
    public int getItemCount() {
        return listPromocode.size();
    }

    /**
     * Keeps the given list object, not a copy, then redraws every row.
     */
    public void update(List<PromoCodeList> newPromoCodeList) {
        listPromocode = newPromoCodeList;
        notifyDataSetChanged();
    }

    public void setOnApplyListener(RvClickListener rvClickListener) {
        this.rvClickListener = rvClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_promo_code_name)
        TextView tvPromoCodeName;
        @BindView(R.id.tv_promo_code_desc)
        TextView tvPromoCodeDesc;
        @BindView(R.id.tv_apply_promo_code)
        TextView tvApply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Passes the holder's adapter position at the time of the tap and an empty string as
            // the second argument. With no listener set, a tap does nothing.
            tvApply.setOnClickListener(view -> {
                if (rvClickListener != null) {
                    rvClickListener.onClickListener(getAdapterPosition(), "");
                }
            });
        }
    }
}
