/*
 * Shows service providers in a RecyclerView, one row per ProviderListItem, with photo, gender
 * icon, rating, name, distance, completed orders and up to three packages with prices. Rows are
 * inflated from sp_custom_available_providers, ButterKnife binds their views into ViewHolder, and
 * onBindViewHolder copies one provider's data into those views. A tap on a row's main layout goes
 * to the RvClickListener given at construction, along with the row's adapter position. The list is
 * held by reference, so its size at each call decides getItemCount.
 */
package com.valroto.jek.homecleaning.service_provider.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valroto.jek.homecleaning.R;
import com.valroto.jek.homecleaning.fox_jek.interfaces.RvClickListener;
import com.valroto.jek.homecleaning.fox_jek.utill.CommonUtill;
import com.valroto.jek.homecleaning.service_provider.pojo.providerList.PackageListItem;
import com.valroto.jek.homecleaning.service_provider.pojo.providerList.ProviderListItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class sp_AdapterAvailableProviders extends RecyclerView.Adapter<sp_AdapterAvailableProviders.ViewHolder> {
    private Activity activity;
    private List<ProviderListItem> listProvider;
    private RvClickListener rvClickListener;


    private static final String TAG = "===availableProviderAdapter";

    public sp_AdapterAvailableProviders(Activity activity, List<ProviderListItem> listProvider, RvClickListener rvClickListener){
        this.activity = activity;
        this.listProvider = listProvider;
        this.rvClickListener = rvClickListener;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.sp_custom_available_providers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProviderListItem provider_item = listProvider.get(position);
        List<PackageListItem> listPackage = provider_item.getPackageList();

        // If the image string is empty, the default drawable is shown. Otherwise Picasso fetches
        // the image and sets it into the view once it has loaded.
        if (!CommonUtill.isStringEmpty(provider_item.getProviderProfileImage())){
            Picasso.get()
                    .load(provider_item.getProviderProfileImage())
                    .into(holder.ivProviderProfileImg);
        }else
            holder.ivProviderProfileImg.setImageResource(R.drawable.sp_img_provider_default_image);


        // Gender 1 shows the male icon and 2 shows the female icon. Any other value leaves
        // whatever icon the view already holds.
        if (provider_item.getProviderGender() == 1)
            holder.ivProviderGender.setImageResource(R.drawable.ic_male);
        else if (provider_item.getProviderGender() == 2)
            holder.ivProviderGender.setImageResource(R.drawable.ic_female);

        holder.providerRating.setRating(provider_item.getAverageRating());
        holder.tvProviderName.setText(provider_item.getProviderName());
        // The rating count is wrapped in brackets, so 12 becomes "(12)".
        holder.tvNumOfRating.setText("("+provider_item.getNumOfRating()+")");
        holder.tvDistance.setText(provider_item.getDistance());
        // String.valueOf turns the completed-order count into text, so setText shows the number as
        // it is.
        holder.tvCompletedOrder.setText(String.valueOf(provider_item.getTotalCompletedOrder()));

        Log.d(TAG, "onBindViewHolder: "+provider_item.getPackageList());

        // Up to three packages are listed; a fourth one reveals the "all packages" label. All start
        // hidden, so a rebound holder shows none of an earlier provider's packages.
        for (View view : new View[]{holder.tvPkg1Name, holder.tvPkg1Price, holder.tvPkg2Name, holder.tvPkg2Price,
                holder.tvPkg3Name, holder.tvPkg3Price, holder.tvMorePkg})
            view.setVisibility(View.GONE);
        // Each package is placed by its index. With five packages, indices 0 to 2 fill the three
        // name and price pairs, index 3 only reveals the all-packages label, and index 4 onward
        // changes nothing. With no packages, every slot stays hidden.
        for (int i=0; i<listPackage.size(); i++){
            PackageListItem package_item = listPackage.get(i);
            String pkgName = package_item.getPackageName();
            String pkgPrice = CommonUtill.getAmountWithCurrency(package_item.getPackagePrice());

            switch (i){
                case 0:
                    holder.tvPkg1Name.setVisibility(View.VISIBLE);
                    holder.tvPkg1Price.setVisibility(View.VISIBLE);

                    holder.tvPkg1Name.setText(pkgName);
                    holder.tvPkg1Price.setText(pkgPrice);
                    break;
                case 1:
                    holder.tvPkg2Name.setVisibility(View.VISIBLE);
                    holder.tvPkg2Price.setVisibility(View.VISIBLE);

                    holder.tvPkg2Name.setText(pkgName);
                    holder.tvPkg2Price.setText(pkgPrice);
                    break;
                case 2:
                    holder.tvPkg3Name.setVisibility(View.VISIBLE);
                    holder.tvPkg3Price.setVisibility(View.VISIBLE);
                    holder.tvPkg3Name.setText(pkgName);
                    holder.tvPkg3Price.setText(pkgPrice);
                    break;
                case 3:
                    holder.tvMorePkg.setVisibility(View.VISIBLE);
                    holder.tvMorePkg.setText(activity.getString(R.string.all_packages));
                    break;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. A holder is then reused only
        // for a row at the same position, and onCreateViewHolder runs for every new position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // With setHasStableIds(true) set in the constructor, each row's id is its position, so ids
        // follow positions rather than providers.
        return position;
    }

    @Override
    public int getItemCount() {
        return listProvider.size();
    }

    /**
     * Holds the views of one row. As an inner class, it can reach the adapter's rvClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.sp_rl_main_available_provider)
        RelativeLayout rlMain;

        @BindView(R.id.sp_provider_rating_AP)
        RatingBar providerRating;

        @BindView(R.id.sp_iv_provider_profile_img_AP)
        ImageView ivProviderProfileImg;

        @BindView(R.id.sp_iv_provider_gender_AP)
        ImageView ivProviderGender;


        @BindView(R.id.sp_tv_provider_name_SP)
        TextView tvProviderName;

        @BindView(R.id.sp_tv_num_of_rating_AP)
        TextView tvNumOfRating;

        @BindView(R.id.sp_tv_distance_AP)
        TextView tvDistance;

        @BindView(R.id.sp_tv_completed_order_AP)
        TextView tvCompletedOrder;

        @BindView(R.id.sp_tv_pkg_1_name_AP)
        TextView tvPkg1Name;

        @BindView(R.id.sp_tv_pkg_1_price_AP)
        TextView tvPkg1Price;

        @BindView(R.id.sp_tv_pkg_2_name_AP)
        TextView tvPkg2Name;

        @BindView(R.id.sp_tv_pkg_2_price_AP)
        TextView tvPkg2Price;

        @BindView(R.id.sp_tv_pkg_3_name_AP)
        TextView tvPkg3Name;

        @BindView(R.id.sp_tv_pkg_3_price_AP)
        TextView tvPkg3Price;

        @BindView(R.id.sp_tv_more_pkg_AP)
        TextView tvMorePkg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // sp_AdapterAvailableProviders$ViewHolder_ViewBinding, so those fields can be used
            // only after this call.
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads getAdapterPosition() at tap time, so
            // it reports the row currently bound. The second argument is always an empty string.
            rlMain.setOnClickListener(view -> rvClickListener.onClickListener(getAdapterPosition(), ""));
        }
    }
}
