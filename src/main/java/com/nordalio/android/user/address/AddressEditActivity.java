/*
 * Screen for adding or editing a shipping address. A serialized address passed in the intent
 * selects edit mode (type 101) and prefills the form; without one the screen is in add mode (type
 * 100). At start it requests the region tree, which getAddressTree stores in options1Items. When
 * the city picker is confirmed, the chosen names are matched against that tree to resolve
 * province, city and district ids. Save validates the fields, builds a JSONObject of ids, names
 * and contact data, and submits it with the stored token. getAddressSubmit then toasts and closes
 * the screen.
 */
package com.nordalio.android.user.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.suke.widget.SwitchButton;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.common.widget.EdittextUtils;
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

public class AddressEditActivity extends BaseActionBarActivity<AddressManagerPresenter> implements AddressManagerContract.View {

    @BindView(R.id.et_address_contract)
    EditText etAddressContract;
    @BindView(R.id.iv_clear_contract)
    ImageView ivClearContract;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.tv_address_dis)
    TextView tvAddressDis;
    @BindView(R.id.iv_clear_dis)
    ImageView ivClearDis;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.iv_clear_detail)
    ImageView ivClearDetail;
    @BindView(R.id.cb_address)
    SwitchButton switchButton;// SwitchButton控件，
    @BindView(R.id.btn_address_save)
    Button btnAddressSave;
    @BindView(R.id.tv_loading_data)
    TextView tvLoadingData;

    @BindView(R.id.ll_loading_data)
    LinearLayout llLoadingData;
    @BindView(R.id.ll_loading_no_data)
    LinearLayout llLoadingNoData;
    @BindView(R.id.ll_address_city)
    LinearLayout llAddressCity;


    /**
     * Intent extra key for the address to edit. The value must be a serializable
     * AddressListBean.Data.
     */
    public static final String ADDRESSDATA = "addressData";
    private String consignee;//收货人
    /**
     * Address being edited, or null in add mode. On save it also supplies fallback ids and names,
     * and in edit mode the userId and id.
     */
    private AddressListBean.Data data;

    /**
     * 101 means edit and 100 means add. It decides the toast text and whether initJson sends
     * userId and id.
     */
    private int type;
    /**
     * Mirrors the switch as 1 (checked) or 0 and is sent as isDefault.
     */
    private int isDefault = 0;

    /**
     * Names from the last picker confirmation; they stay null until the picker is confirmed.
     */
    private String cityName, district, provinceName;
    /**
     * Ids resolved from the region tree. Each stays null if the picker was never confirmed or its
     * name had no match.
     */
    private String cityId, districtId, provinceId;

    /**
     * Top-level region nodes filled by getAddressTree. The picker id lookup walks this list and
     * its children.
     */
    private List<AddressTreeBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AddressTreeBean.DataBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressTreeBean.DataBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView() {
        mPresenter = new AddressManagerPresenter();
        mPresenter.attachView(this);

        // getSerializableExtra returns null when the extra is absent, which selects add mode
        // below.
        data = (AddressListBean.Data) getIntent().getSerializableExtra(ADDRESSDATA);
        if (data != null) {
            setCenterText("编辑收货地址");
            etAddressContract.setText(data.getConsignee());
            etAddressPhone.setText(data.getMobile());
            tvAddressDis.setText(data.getProvince()+" "+data.getCity() + "  " + data.getDistrict());
            tvAddressDis.setTextColor(getResources().getColor(R.color.color_333333));
            etAddressDetail.setText(data.getAddress());
            // Any value other than 1 is treated as not default.
            if(data.getIsDefault()==1){
                switchButton.setChecked(true);
                isDefault=1;
            }else{
                switchButton.setChecked(false);
                isDefault=0;
            }
            type = 101;
        } else {
            setCenterText("添加收货地址");
            switchButton.setChecked(false);
            type = 100;
        }

        // Until the tree response arrives, options1Items is empty and any picker confirmation
        // resolves no ids.
        mPresenter.getAddressTree();

        EdittextUtils.setClearImage(etAddressContract, ivClearContract);
        EdittextUtils.setClearImage(etAddressPhone, ivClearPhone);
        EdittextUtils.setClearImage(etAddressDetail, ivClearDetail);


        switchButton.isChecked();  // 返回SwitchButton的开关状态，true: 打开；false：关闭
        switchButton.toggle();     //  切换 SwitchButton的开关状态
        switchButton.toggle(true);//  切换 SwitchButton的开关状态，有开关动画效果
        switchButton.setShadowEffect(false);
        switchButton.setEnabled(true);
        switchButton.setEnableEffect(true);
        // The listener is registered after the toggle calls above, so those calls leave isDefault
        // as set from the intent. Only later switch changes update it.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    isDefault=1;
                }else{
                    isDefault=0;
                }
            }
        });
    }


    @Override
    public void getAddressList(AddressListBean bean) {

    }

    @Override
    public void getAddressSubmit(AddressSubmitBean bean) {
        if (type == 101) {
            ToastUtils.show("编辑成功");
        } else {
            ToastUtils.show("新增成功");
        }
        finish();
    }

    @Override
    public void getAddressDelete(AddressDeleteBean bean) {

    }

    @Override
    public void getAddressTree(AddressTreeBean bean) {

        // bean.getData() must be non-null, since it is dereferenced here and in the loop.
        LogUtils.v("treebean---" + bean.getData().toString());

        // Appends every top-level node to options1Items. The list is not cleared first, so a
        // second response adds its nodes after the existing ones.
        for (int i = 0; i < bean.getData().size(); i++) {
            if (bean.getData().size() > 0) {
                options1Items.add(bean.getData().get(i));
            }
        }
    }


    @Override
    public void onError(String message) {
        super.onError(message);
        // Only a refused token is handled as an expired login: the flag is cleared in memory and in
        // SPUtils, then the re-login prompt is shown.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Handles both the save button and the region row; ButterKnife wires them after bind in
     * onCreate.
     */
    @OnClick({R.id.btn_address_save, R.id.ll_address_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_address_save:
                // All four inputs are read before validation. Checks run in order, and the first
                // failure shows a toast and submits nothing.
                String requestTel = etAddressPhone.getText().toString();
                String linxiren = etAddressContract.getText().toString();
                String fullAddressApp = tvAddressDis.getText().toString();
                String consigneeBlockStreetApp = etAddressDetail.getText().toString();
                if (TextUtils.isEmpty(linxiren)) {
                    ToastUtils.show("请填写联系人姓名");
                } else if (TextUtils.isEmpty(requestTel)) {
                    ToastUtils.show("请填写手机号");
                } else if (!Utils.isMobileNO(requestTel)) {
                    ToastUtils.show("请输入正确手机号");
                } else if (fullAddressApp.equals("省市区县、乡镇等")) {
                    ToastUtils.show("请选择省市区县、乡镇等");
                } else if (TextUtils.isEmpty(fullAddressApp)) {
                    ToastUtils.show("请选择省市区县、乡镇等");
                } else if (TextUtils.isEmpty(consigneeBlockStreetApp)) {
                    ToastUtils.show("请填写街道、楼牌号");
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        // && binds tighter than ||. This branch runs when the province and city
                        // ids are both set, whenever a district id is set, or in add mode. Any id
                        // still null is sent as 0.
                        if (provinceId != null && cityId != null || districtId != null || data == null) {
                            if (cityId == null) {
                                // In add mode an id that never resolved is sent as 0. For example,
                                // a picked province with no matching title gives provinceId 0.
                                object.put("cityId", 0);
                            } else {
                                object.put("cityId", cityId);
                            }
                            if (districtId == null) {
                                object.put("districtId", 0);
                            } else {
                                object.put("districtId", districtId);
                            }
                            if (provinceId == null) {
                                object.put("provinceId", 0);
                            } else {
                                object.put("provinceId", provinceId);
                            }
                            //省  市   区  有变动
                            initJson(linxiren, requestTel, consigneeBlockStreetApp, object, cityName, district, provinceName);
                        } else {
                            // Reached only in edit mode with no district id and not both a
                            // province and a city id. For example, with the picker unused, all
                            // three ids come from data. A province matched without a city gives
                            // provinceId from the picker and the other ids from data.
                            if (cityId == null) {
                                object.put("cityId", data.getCityId());
                            } else {
                                object.put("cityId", cityId);
                            }
                            if (districtId == null) {
                                object.put("districtId", data.getDistrictId());
                            } else {
                                object.put("districtId", districtId);
                            }
                            if (provinceId == null) {
                                object.put("provinceId", data.getProvinceId());
                            } else {
                                object.put("provinceId", provinceId);
                            }


                            //省  市   区  没有变动
                            initJson(linxiren, requestTel, consigneeBlockStreetApp, object, data.getCity(), data.getDistrict(), data.getProvince());
                        }
                    } catch (JSONException e) {
                        // A JSONException is only printed, and the request is still sent with
                        // whatever keys were added before it.
                        e.printStackTrace();
                    }
                    LogUtils.d("json=====" + new Gson().toJson(object));

                    // If no token is stored, the default argument string is sent as the token.
                    String AaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");//获取token值
                    mPresenter.getAddressSubmit(AaccessToken, Utils.getRequestBody(object));

                }
                break;
            case R.id.ll_address_city:
                showPopCity();
                break;
        }
    }

    /**
     * Adds the contact, mobile, the three names, the street address and isDefault. Edit mode also
     * adds data's userId and id. type 101 is only set when data is non-null, so those reads cannot
     * hit a null data.
     */
    private void initJson(String linxiren, String requestTel, String consigneeBlockStreetApp, JSONObject
            object, String city, String district, String province) throws JSONException {
        if (type == 101) {
            object.put("userId", data.getUserId());
            object.put("id", data.getId());
            object.put("consignee", linxiren);
            object.put("mobile", requestTel);
            object.put("city", city);
            object.put("district", district);
            object.put("province", province);
            object.put("address", consigneeBlockStreetApp);
            object.put("isDefault", isDefault);
        } else {
            object.put("consignee", linxiren);
            object.put("mobile", requestTel);
            object.put("city", city);
            object.put("district", district);
            object.put("province", province);
            object.put("address", consigneeBlockStreetApp);
            object.put("isDefault", isDefault);
        }
    }


    /**
     * A new popup and listener are built on every tap. Only a confirmation changes state.
     */
    private void showPopCity() {
        CityPickerPopup cityPickerPopup = new CityPickerPopup(this);
        cityPickerPopup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityChange(String s1, String s2, String s3) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onCityConfirm(String province, String city, String district, View view) {
                // These names are stored before the id lookup and are what initJson sends when the
                // first save branch runs.
                provinceName = province;
                cityName = city;
                AddressEditActivity.this.district = district;
                LogUtils.v("得到省份=" + provinceName + "   得到城市" + cityName + "    得到区" + AddressEditActivity.this.district);

                // Walks province, then city, then district by exact title match. Ids are cleared
                // first, so an id with no match stays null. No loop breaks, so the last match at
                // each level wins.
                provinceId = null;
                cityId = null;
                districtId = null;
                // The lookup relies on options1Items already holding the tree. For example, if the
                // picker is confirmed before getAddressTree runs, all three ids stay null.
                for (int i = 0; i < options1Items.size(); i++) {
                    if (province.equals(options1Items.get(i).getTitle())) {
                        provinceId = options1Items.get(i).getId();
                        // Children are searched only when isHasChildren is true, so a node flagged
                        // false leaves the lower ids null even if children exist.
                        if (options1Items.get(i).isHasChildren()) {
                            for (int j = 0; j < options1Items.get(i).getChildren().size(); j++) {
                                if (city.equals(options1Items.get(i).getChildren().get(j).getTitle())) {
                                    cityId = options1Items.get(i).getChildren().get(j).getId();
                                    if (options1Items.get(i).getChildren().get(j).isHasChildren()) {
                                        LogUtils.v("size:" + options1Items.get(i).getChildren().get(j).getChildren().size());
                                        for (int k = 0; k < options1Items.get(i).getChildren().get(j).getChildren().size(); k++) {
                                            if (district.equals(options1Items.get(i).getChildren().get(j).getChildren().get(k).getTitle())) {
                                                districtId = options1Items.get(i).getChildren().get(j).getChildren().get(k).getId();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                LogUtils.v("得到省份id=" + provinceId + "   得到城市id" + cityId + "    得到区id" + districtId);
                // Uses the same format as the edit prefill, with one space after the province and
                // two after the city. The new text also passes the non-empty check on save.
                tvAddressDis.setText(province + " " + city + "  " + district);
                tvAddressDis.setTextColor(getResources().getColor(R.color.color_333333));
            }
        });
        new XPopup.Builder(this)

                .asCustom(cityPickerPopup)
                .show();
    }


}
