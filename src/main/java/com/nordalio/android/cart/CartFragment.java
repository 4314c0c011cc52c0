/*
 * Shows the signed-in user's shopping cart, lets the user check items per seller or all at once,
 * and from there either opens order confirmation or deletes checked items. The presenter fetches,
 * updates and removes cart rows; its results come back through onSuccess, onUpdateSuccess,
 * onRemoveSuccess and onError. Each result is stored in a CartManager, which holds the list that
 * the adapter shows. After any change to the manager, the adapter is given the manager's list
 * again and redrawn. A separate edit mode swaps the settle button for the delete button.
 */
package com.nordalio.android.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordalio.android.R;
import com.nordalio.android.cart.adapter.CartAdapter;
import com.nordalio.android.cart.adapter.CartManager;
import com.nordalio.android.cart.bean.CartBean;
import com.nordalio.android.cart.bean.CartUpdateBean;
import com.nordalio.android.cart.bean.TabEvent;
import com.nordalio.android.cart.mvp.contract.CartContract;
import com.nordalio.android.cart.mvp.presenter.CartPresenter;
import com.nordalio.android.common.base.BaseMvpFragment;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.widget.dialog.AppDialog;
import com.nordalio.android.common.widget.dialog.OnButtonClickListener;
import com.nordalio.android.order.ComfirmOrderActivity;
import com.nordalio.android.user.login.LoginActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CartFragment extends BaseMvpFragment<CartPresenter> implements CartContract.View {

    @BindView(R.id.index_tv)
    TextView indexTv;
    @BindView(R.id.tv_cart_edit)
    TextView tvCartEdit;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.index_recyclerview)
    RecyclerView indexRecyclerview;
    @BindView(R.id.btn_to_home)
    Button btnToHome;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.cb_cart_all)
    CheckBox cbCartAll;
    @BindView(R.id.tv_cart_all)
    TextView tvCartAll;
    @BindView(R.id.ll_cart_check_all)
    LinearLayout llCartCheckAll;
    @BindView(R.id.tv_cart_sum)
    TextView tvCartSum;
    @BindView(R.id.btn_cart_settleaccounts)
    Button btnCartSettleaccounts;
    @BindView(R.id.btn_cart_delete)
    Button btnCartDelete;
    @BindView(R.id.ll_cart_all)
    LinearLayout llCartAll;

    private CartAdapter adapter;
    /**
     * Whether this fragment shows the back row (true when hosted by CartActivity).
     */
    private boolean type;
    /**
     * Owns the cart rows and their checked state; the adapter is always refreshed from its list
     * after every change here.
     */
    private CartManager manager;
    /**
     * True while the delete button is showing in place of the settle button; onSuccess forces it
     * back to false.
     */
    private boolean isEdit = false;
    /**
     * Read from SPUtils on each resume and sent with every presenter call made from this class, so
     * calls made before the first resume send null.
     */
    private String aaccessToken;

    /**
     * Sets the field directly on the new instance; initView reads it later to show or hide the
     * back row.
     */
    public static CartFragment newInstance(boolean type) {
        CartFragment fragment = new CartFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_carts;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any click or resume can call
        // mPresenter.
        mPresenter = new CartPresenter();
        mPresenter.attachView(this);
        initAdapter();
        if (type) {
            rlTitleBack.setVisibility(View.VISIBLE);
        } else {
            rlTitleBack.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        manager = new CartManager(this);
        // The adapter starts with the same list object the manager returns, so it is empty until
        // onSuccess fills the manager.
        adapter = new CartAdapter(this, R.layout.item_carts, manager.getList());
        indexRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexRecyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Only the seller checkbox inside a row is handled; the row position picks which
                // seller's items are toggled.
                if (view.getId() == R.id.cb_cart_seller) {
                    checkManager(manager.getList().get(position).getSellerId());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // isLogin is cleared by onError, so after a failed request the next resume opens the login
        // screen instead of reloading.
        if (isLogin) {
            aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
            mPresenter.getCart(aaccessToken);
        } else {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * A single-button dialog that cannot be dismissed by touching outside it; its button opens the
     * login screen.
     */
    private void showToLoginDialog() {
        new AppDialog.Builder(getContext())
                .setCanceledOnTouchOutside(false)
                .setTitle("提示")
                .setContent("登录已过期,请重新登录")
                .setSingleButton("确定").setSingleButton(new OnButtonClickListener() {
            @Override
            public void onClick(String content) {
                // 开启登录界面
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }).create().show();
    }

    /**
     * One handler for all seven clickable views, told apart by view id.
     */
    @OnClick({R.id.tv_cart_edit, R.id.rl_title_back, R.id.ll_cart_check_all, R.id.cb_cart_all, R.id.btn_cart_settleaccounts, R.id.btn_cart_delete, R.id.btn_to_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_edit:
                // Toggles between two modes: edit mode shows the delete button and hides settle,
                // normal mode does the reverse.
                if (isEdit) {
                    isEdit = false;
                    tvCartEdit.setText("编辑");
                    btnCartDelete.setVisibility(View.GONE);
                    btnCartSettleaccounts.setVisibility(View.VISIBLE);
                } else {
                    isEdit = true;
                    tvCartEdit.setText("完成");
                    btnCartDelete.setVisibility(View.VISIBLE);
                    btnCartSettleaccounts.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_title_back:
                getActivity().finish();
                break;
            // The row is not the checkbox itself, so the checkbox is flipped by hand first and the
            // manager then follows its new state.
            case R.id.ll_cart_check_all:
                cbCartAll.setChecked(!cbCartAll.isChecked());
                manager.checkAll(cbCartAll.isChecked());
                adapter.setNewData(manager.getList());
                adapter.notifyDataSetChanged();
                break;
            // The CheckBox has already toggled itself by the time this runs, so isChecked gives
            // the new state.
            case R.id.cb_cart_all:
                manager.checkAll(cbCartAll.isChecked());
                adapter.setNewData(manager.getList());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_cart_settleaccounts:
                ArrayList<String> cartIds = manager.getOrderConfirm();
                // With nothing checked no screen opens and no message is shown, unlike delete,
                // which shows a toast.
                if (cartIds.size() > 0) {
                    Intent intent = new Intent(getActivity(), ComfirmOrderActivity.class);
                    intent.putStringArrayListExtra("cartIds", cartIds);
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.btn_cart_delete:
                String ids = manager.getCartChecked();
                // An empty string means nothing is checked; a non-empty string is passed unchanged
                // to the remove call.
                if (ids.isEmpty()) {
                    ToastUtils.show("请选择一个商品");
                } else {
                    new AppDialog.Builder(getContext())
                            .setTitle("提示")
                            .setContent("是否删除选中的商品？")
                            .setRightButton(new OnButtonClickListener() {
                                @Override
                                public void onClick(String content) {
                                    // The request is sent only after the user confirms; on success
                                    // onRemoveSuccess reloads the whole cart.
                                    mPresenter.getCartRemove(aaccessToken, ids);
                                }
                            }).create().show();
                }

                break;

            case R.id.btn_to_home:
                // Posts tab index 0 on the default EventBus; this fragment does not switch screens
                // itself.
                EventBus.getDefault().post(new TabEvent(0));
                break;
        }

    }

    @Override
    public void onSuccess(CartBean data) {
        // Every load resets the check-all box, edit mode and the total to 0.00 before the new rows
        // are shown.
        cbCartAll.setChecked(false);
        isEdit = false;
        tvCartEdit.setText("编辑");
        btnCartDelete.setVisibility(View.GONE);
        btnCartSettleaccounts.setVisibility(View.VISIBLE);
        tvCartSum.setText("合计：0.00");
        // A list of size 0 shows the empty view and leaves the manager's previous list as it was.
        if (data.getData().size() == 0) {
            showCartEmptyView();
        } else {
            llEmptyView.setVisibility(View.GONE);
            indexRecyclerview.setVisibility(View.VISIBLE);
            llCartAll.setVisibility(View.VISIBLE);
            tvCartEdit.setVisibility(View.VISIBLE);
            manager.setList(data.getData());
            adapter.setNewData(manager.getList());
            adapter.notifyDataSetChanged();
        }

    }

    private void showCartEmptyView() {
        llEmptyView.setVisibility(View.VISIBLE);
        indexRecyclerview.setVisibility(View.GONE);
        llCartAll.setVisibility(View.GONE);
        tvCartEdit.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateSuccess(CartUpdateBean data) {
        // Runs after a quantity change succeeds; the manager already holds the cartId and num that
        // cartUpdate stored.
        manager.setCartNum();
        manager.getTotalMoney();
        adapter.setNewData(manager.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveSuccess(CartUpdateBean data) {
        // Reloads the cart after a delete, which also takes the page out of edit mode through
        // onSuccess.
        mPresenter.getCart(aaccessToken);
    }

    @Override
    public void onError(String msg) {
        // Every error is handled as an expired login: the cart is hidden and the login dialog is
        // shown.
        isLogin = false;
        showCartEmptyView();
        showToLoginDialog();
    }


    public void toGoodDetils(String goodsId) {
    }

    public void cartUpdate(String cartId, int num) {
        // Stored on the manager before the request goes out, because onUpdateSuccess calls
        // setCartNum with no arguments.
        manager.cartId = cartId;
        manager.num = num;
        // For example, cartId "c1" and num 3 give a body of {"cartId":"c1","goodsNumber":3}.
        JSONObject object = new JSONObject();
        try {
            object.put("cartId", cartId);
            object.put("goodsNumber", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getCartUpadet(aaccessToken, mPresenter.getRequestBody(object));
    }

    public void checkManager(String sellerId) {
        // Toggles the checked state of that seller's items, then redraws every row.
        manager.setCartCheck(sellerId);
        adapter.setNewData(manager.getList());
        adapter.notifyDataSetChanged();
    }


    public void setAllSelect(boolean selected) {
        cbCartAll.setChecked(selected);
    }

    /**
     * Adds the label in front of the value; for example, sum "12.50" shows as 合计：12.50.
     */
    public void setSum(String sum) {
        tvCartSum.setText("合计：" + sum);
    }
}
