/*
 * Shows a list of service packages in a RecyclerView, one row per CategoryPackageListItem, and
 * reports taps on a row's select, plus and minus controls to a SelectPkgCalculationListener.
 * Binding only reads each item's name, price, description and selected count, and counts are
 * changed outside this class. A row shows a new count only after it is bound again, or after the
 * listener edits the public holder views it receives. Each ViewHolder binds its views through
 * ButterKnife when it is created and routes every click through one onClick method.
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.SelectPkgCalculationListener;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.service_provider.pojo.providerPkgList.CategoryPackageListItem;

import java.util.List;

public class sp_AdapterSelectPkg extends RecyclerView.Adapter<sp_AdapterSelectPkg.ViewHolder> {
    private static final String TAG = "===aSelectPkg";
    /**
     * Held by reference, not copied, and getItemCount reads its size on each call, so outside
     * changes show once the adapter is notified.
     */
    public List<CategoryPackageListItem> listProviderPkg;
    private Activity activity;

    private SelectPkgCalculationListener selectPkgCalculationListener;

    /**
     * One of these three strings goes to the listener with each tap to tell which control was
     * pressed.
     */
    public static final String SELECT = "select";
    public static final String PLUS = "plus";
    public static final String MINUS = "minus";



    public sp_AdapterSelectPkg(Activity activity, List<CategoryPackageListItem> listProviderPkg,
                            SelectPkgCalculationListener selectPkgCalculationListener) {
        this.activity = activity;
        this.listProviderPkg = listProviderPkg;


        this.selectPkgCalculationListener = selectPkgCalculationListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView, which adds
        // the view itself.
        View itemView = LayoutInflater.from(activity).
                inflate(R.layout.sp_custom_select_pkg, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryPackageListItem modelProviderPkg = listProviderPkg.get(position);
        holder.tvProviderPkgName.setText(modelProviderPkg.getName());
        // The price is formatted by CommonUtill.getAmountWithCurrency before display rather than
        // shown as the raw number.
        String pkgPricePerHr=CommonUtill.getAmountWithCurrency(modelProviderPkg.getPrice());
        holder.tvProviderPkgPrice.setText(pkgPricePerHr);


        Log.d(TAG, "onBindViewHolder: selectedPkgCount::" + modelProviderPkg.getSelectedPkgCount());

        String desc = modelProviderPkg.getDescription();
        // TextUtils.isEmpty is true for both null and "", so either one hides the description, and
        // GONE also frees its space.
        if (!TextUtils.isEmpty(desc)) {
            holder.tvProviderPkgDesc.setVisibility(View.VISIBLE);
            holder.tvProviderPkgDesc.setText(desc);
        } else {
            holder.tvProviderPkgDesc.setVisibility(View.GONE);
        }
/*
showing the plus/minus controls with the selected count, or the select button
*/
        if (modelProviderPkg.getSelectedPkgCount() > 0) {
            // With a count of 2, for example, the select text is hidden and the controls show "2".
            // Both branches set both visibilities because recycled holders keep the state of their
            // last row. INVISIBLE keeps the hidden control's space, so the row size does not
            // change when the state switches.
            holder.tvSelectProviderPkg.setVisibility(View.INVISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.VISIBLE);
            holder.tvProviderSelectedPkgCount.setText(String.valueOf(modelProviderPkg
                    .getSelectedPkgCount()));
        } else {
            holder.tvSelectProviderPkg.setVisibility(View.VISIBLE);
            holder.llPlusMinusProviderPkg.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return listProviderPkg.size();
    }


    /**
     * An inner, non-static class, so onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_tv_provider_pkg_name_SP)
        TextView tvProviderPkgName;
        @BindView(R.id.sp_tv_provider_pkg_price_SP)
        TextView tvProviderPkgPrice;
        @BindView(R.id.sp_tv_provider_selected_pkg_count_SP)
        public TextView tvProviderSelectedPkgCount;
        @BindView(R.id.sp_tv_select_provider_pkg_SP)
        public TextView tvSelectProviderPkg;
        @BindView(R.id.sp_tv_provider_pkg_desc_SP)
        TextView tvProviderPkgDesc;
        @BindView(R.id.sp_iv_minus_cate_provider_pkg_SP)
        ImageView ivMinusCateProviderPkg;
        @BindView(R.id.sp_iv_plus_cate_provider_pkg_SP)
        ImageView ivPlusCateProviderPkg;
        @BindView(R.id.sp_ll_plus_minus_provider_pkg_SP)
        public LinearLayout llPlusMinusProviderPkg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view fields are set only after this call, so they must not be used earlier in
            // the constructor.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.sp_tv_select_provider_pkg_SP, R.id.sp_iv_plus_cate_provider_pkg_SP,
                R.id.sp_iv_minus_cate_provider_pkg_SP})
        void onClick(View view) {
            /*
        passing the clicked package position and the action to the listener */

            switch (view.getId()) {
                case R.id.sp_tv_select_provider_pkg_SP:
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a removal is
                    // pending, and it is passed on unchecked. ViewHolder.this lets the listener
                    // update this row's count text and visibility directly.
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(),
                            SELECT, ViewHolder.this);

                    break;
                case R.id.sp_iv_plus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(),
                            PLUS, ViewHolder.this);
                    break;
                case R.id.sp_iv_minus_cate_provider_pkg_SP:
                    selectPkgCalculationListener.onSelectPkgCalculationListener(getAdapterPosition(),
                            MINUS, ViewHolder.this);
                    break;
            }

        }
    }
}
