/*
 * Shows the user's saved addresses in a list and lets them add, edit or delete one, or pick one
 * when opened in selection mode. initView creates and attaches the presenter, requests the list
 * with the token read from preferences and sets up the adapter, and onResume requests it again
 * each time the screen returns. The presenter answers through the AddressManagerContract.View
 * callbacks: getAddressList refills the list, getAddressDelete removes the row whose index the
 * delete tap stored in deteleId, and onError handles an expired login. The adapter and the
 * activity share one list instance, so changes appear after notifyDataSetChanged.
 */
package com.nordalio.android.user.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.address.adapter.AddressManagerAdapter;
import com.nordalio.android.user.address.mvp.contract.AddressManagerContract;
import com.nordalio.android.user.address.mvp.presenter.AddressManagerPresenter;
import com.nordalio.android.user.bean.AddressDeleteBean;
import com.nordalio.android.user.bean.AddressListBean;
import com.nordalio.android.user.bean.AddressSubmitBean;
import com.nordalio.android.user.bean.AddressTreeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressManagerActivity extends BaseActionBarActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.rv_address_manager)
    RecyclerView rvAddressManager;

    @BindView(R.id.btn_address)
    Button btnAddress;

    @BindView(R.id.rl_loading_data)
    RelativeLayout rlLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;

    private AddressManagerAdapter addressManagerAdapter;

    /**
     * Backing list handed to the adapter; it is changed in place and never reassigned, so the
     * adapter keeps seeing the same rows.
     */
    List<AddressListBean.Data> list = new ArrayList<>();
    /**
     * True when the starting intent carries the addressId extra set to true; then tapping a row
     * selects that address.
     */
    private boolean isAddressId;
    int id = 0;
    private String aaccessToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to false, which leaves the screen in plain management mode.
        isAddressId = getIntent().getBooleanExtra("addressId", false);
        setCenterText("我的收货地址");
        mPresenter = new AddressManagerPresenter();
        mPresenter.attachView(this);
        // Reads the stored token; the key string is also passed as the default value.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

        mPresenter.getAddressList(aaccessToken);
        initCommentRv();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no presenter yet, nothing is requested.
        if (mPresenter == null) {
            LogUtils.v("ddddd");
        } else {
            // Fetching again here means any change made on the edit screen shows up when this
            // screen returns.
            aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");

            mPresenter.getAddressList(aaccessToken);

        }
    }

    /**
     * Adapter position of the last delete tap; getAddressDelete removes this index when the server
     * answers.
     */
    private int deteleId;

    private void initCommentRv() {
        addressManagerAdapter = new AddressManagerAdapter(context, R.layout.item_address_manager, list);
        rvAddressManager.setLayoutManager(new LinearLayoutManager(context));
        rvAddressManager.setAdapter(addressManagerAdapter);
        addressManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_address_edit:
                        Intent intent = new Intent(context, AddressEditActivity.class);
                        // The whole Data item goes to the edit screen as a Serializable extra
                        // under addressData, whereas onViewClicked starts the same screen with no
                        // address data.
                        AddressListBean.Data item = addressManagerAdapter.getData().get(i);
                        Bundle bundle = new Bundle();

                        bundle.putSerializable("addressData", item);

                        intent.putExtras(bundle);

                        startActivity(intent);
                        break;
                    case R.id.tv_address_delete://删除
                        deteleId = i;
                        // A row with a null id sends no delete request.
                        if(addressManagerAdapter.getData().get(i).getId()!=null){
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The request body is the JSON object with the row id, for example
                                // {"id": 42}.
                                jsonObject.put("id", addressManagerAdapter.getData().get(i).getId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
                            mPresenter.getAddressDelete(aaccessToken, Utils.getRequestBody(jsonObject));
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        //点击回传
        addressManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isAddressId) {
                    // Selection mode: the chosen id is written to preferences under addressId for
                    // the caller to read, and the screen closes.
                    SPUtils.setInt("addressId", addressManagerAdapter.getData().get(position).getId());

                    finish();
                }

            }
        });

    }

    @OnClick({R.id.btn_address})
    public void onViewClicked() {
        startActivity(new Intent(context, AddressEditActivity.class));

    }

    @Override
    public void getAddressList(AddressListBean addressListBean) {

        // Only a non-empty answer replaces the list; for example three addresses clear the old
        // rows, append all three and show the list layout. An empty answer shows the no-data
        // layout instead.
        if (addressListBean.getData().size() > 0) {
            list.clear();

            rlLoadingData.setVisibility(View.VISIBLE);
            llLoadingNoData.setVisibility(View.GONE);
            for (int i = 0; i < addressListBean.getData().size(); i++) {
                list.add(addressListBean.getData().get(i));
            }

        } else {
            llLoadingNoData.setVisibility(View.VISIBLE);
            rlLoadingData.setVisibility(View.GONE);

        }
        addressManagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void getAddressTree(AddressTreeBean addressTreeBean) {

    }

    /**
     * Keeps the first entry for each id and keeps the order, so ids 5, 7, 5 give the entries for 5
     * and 7. Ids are compared with contains, so equals decides, and the seen list is scanned once
     * per entry.
     */
    public static List removeDuplicate(List<AddressListBean.Data> list) {
        List listTemp = new ArrayList();
        List<Object> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!ids.contains(list.get(i).getId())) {
                ids.add(list.get(i).getId());
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }

    @Override
    public void getAddressSubmit(AddressSubmitBean addressSubmitBean) {

    }

    @Override
    public void getAddressDelete(AddressDeleteBean addressDeleteBean) {
        // Removes by the stored position; deleting row 1 of three leaves the old rows 0 and 2 as
        // the new rows 0 and 1.
        list.remove(deteleId);
        addressManagerAdapter.setNewData(list);
        addressManagerAdapter.notifyDataSetChanged();
        ToastUtils.show("删除成功");
        // Removing the last address switches to the no-data layout.
        if(list.size()<1){
            llLoadingNoData.setVisibility(View.VISIBLE);
            rlLoadingData.setVisibility(View.GONE);

        }

    }

    @Override
    public void onError(String e) {
        // Only a refused token is treated as an expired login. The flag is cleared both in memory
        // and in preferences before the prompt appears.
        if (Utils.isLoginRefused(e)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }
}
