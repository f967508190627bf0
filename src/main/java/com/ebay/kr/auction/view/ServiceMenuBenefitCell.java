/*
 * Shows a service group as a titled grid of service images; tapping one moves to it through
 * ServiceMenuUtil. setData hides the cell for null data and shows it otherwise. It rebuilds the
 * title and a new grid adapter only when the base cell reports the data as changed. The inner
 * adapter reads the group's service list by position and recycles rows through a holder.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.data.AuctionServiceGroupM;
import com.ebay.kr.base.ui.list.BaseListCell;

import java.util.ArrayList;

import common.BindView;
import common.ViewInjector;
import common.GatewayGridView;

public class ServiceMenuBenefitCell extends BaseListCell<AuctionServiceGroupM> {

    @BindView(id = R.id.gv_benefit_service_list)
    GatewayGridView gvBenefitServiceList;

    @BindView(id=R.id.tv_title)
    TextView tvTitle;

    public ServiceMenuBenefitCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View convertView = inflater.inflate(R.layout.widget_service_benefit_cell, this, false);
        ViewInjector.inject(this, convertView);
        return convertView;
    }

    @Override
    public void setData(AuctionServiceGroupM data) {
        super.setData(data);

        if (data == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // Visibility is restored before this check, so unchanged data stays visible while its
        // title and grid are left as they are.
        if( !isDataChanged()) return;

        if( !TextUtils.isEmpty(data.getGroupDisplayName()) ){
            tvTitle.setText(data.getGroupDisplayName());
        }else{
            // The default title "옥션 서비스" is used when the group has no display name.
            tvTitle.setText("옥션 서비스");
        }

        ArrayList<AuctionServiceGroupItemM> listBenefitService = data.getAllServiceInfoList();
        // A fresh adapter is built for each data change, wrapping the list returned by
        // getAllServiceInfoList.
        BenefitServiceAdapter adapter = new BenefitServiceAdapter(listBenefitService);
        gvBenefitServiceList.setAdapter(adapter);
    }


    public class BenefitServiceAdapter extends BaseAdapter{

        private ArrayList<AuctionServiceGroupItemM> services;

        public BenefitServiceAdapter(ArrayList<AuctionServiceGroupItemM> service) {
            services = service;
        }

        @Override
        public int getCount() {
            return services.size();
        }

        /**
         * getItem and getItemId return null and 0; getView reads the service list directly by
         * position.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final AuctionServiceGroupItemM item = services.get(position);

            View rowView = view;
            BenefitViewHolder holder = null;

            if(rowView == null) {
                // getContext here is the enclosing cell's context; BaseAdapter has none of its
                // own.
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.widget_service_menu_item, parent, false);

                holder = new BenefitViewHolder();
                holder.imageView = (ImageView)rowView.findViewById(R.id.iv_item_image);
                rowView.setTag(holder);
            } else {
                holder = (BenefitViewHolder)rowView.getTag();
            }

            // Clears the recycled image before loadImage, so a reused row does not flash the
            // previous service's image.
            holder.imageView.setImageDrawable(null);
            loadImage(item.getDisplayMobileImageUrl(), holder.imageView);

            // The listener is set on every bind, so a recycled row opens the service now at its
            // position.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceMenuUtil.moveActivityFromServiceMenu(v.getContext(), item);
                }
            });

            return rowView;
        }

        private class BenefitViewHolder {
            ImageView imageView;
        }
    }
}
