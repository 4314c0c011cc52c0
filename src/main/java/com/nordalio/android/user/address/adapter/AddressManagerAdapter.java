/*
 * Fills each address list row from one record: consignee, phone and a single joined address line,
 * plus edit and delete labels that are registered as child click targets so the host can tell
 * which row's button was pressed.
 */
package com.nordalio.android.user.address.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordalio.android.R;
import com.nordalio.android.user.bean.AddressListBean;

import java.util.List;

public class AddressManagerAdapter extends BaseQuickAdapter<AddressListBean.Data, BaseViewHolder> {

    Context context;

    public AddressManagerAdapter(Context context, int layoutId, List<AddressListBean.Data> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressListBean.Data data) {
        // A null record is skipped, leaving that row's views untouched.
        if (data != null) {
            baseViewHolder.setText(R.id.tv_address_name, data.getConsignee());

            baseViewHolder.setText(R.id.tv_address_phone,data.getMobile());

            // The order is province, city, district, street. The gap after the city is two
            // spaces, the others one.
            baseViewHolder.setText(R.id.tv_address_all,data.getProvince() + " " + data.getCity() + "  " + data.getDistrict() + " " +data.getAddress());

            // addOnClickListener sends a tap to the adapter's child click listener, which the host
            // sets.
            baseViewHolder.setText(R.id.tv_address_edit,"编辑").addOnClickListener(R.id.tv_address_edit);

            baseViewHolder.setText(R.id.tv_address_delete,"删除").addOnClickListener(R.id.tv_address_delete);

        }

    }

}
