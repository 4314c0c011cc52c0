/*
 * Shows a paged list of wallet change records with pull-to-refresh and load-more; the record type
 * comes from the EXTRA_AMOUNTTYPE intent extra. initView attaches a WalletListPresenter, reads the
 * type and the stored access token, sets the title, wires the list and the refresh layout, and
 * asks for page 1 with six records. Refresh resets the page to 1 and empties the list; load-more
 * advances the page. Each response adds its records to the one list the adapter renders. onError
 * moves the page counter back and handles a refused login.
 */
package com.nordalio.android.user.wallet;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.user.bean.WlletListBean;
import com.nordalio.android.user.wallet.adapter.WalletListAdapter;
import com.nordalio.android.user.wallet.mvp.contract.WalletListContract;
import com.nordalio.android.user.wallet.mvp.presenter.WalletListPresenter;

import java.util.ArrayList;
import java.util.List;

public class WalletListActivity extends BaseActionBarActivity<WalletListPresenter> implements WalletListContract.View {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smartrefreshlayout)
  SmartRefreshLayout smartrefreshlayout;
  private WalletListAdapter adapter;
  /**
   * Intent key under which the caller passes the record type as an int.
   */
  public static final String EXTRA_AMOUNTTYPE = "EXTRA_AMOUNTTYPE";
  // 变动类型：1-金豆，2-积分
  private int amountType;

  /**
   * One-based page number shared by refresh, load-more and the error rollback.
   */
  int current = 1;
  /**
   * Owned by the activity and given to the adapter, then changed in place, so each change must be
   * followed by notifyDataSetChanged.
   */
  List<WlletListBean.DataBean.RecordsBean> list = new ArrayList<>();
  private String aaccessToken;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_walletlist;
  }

  @Override
  protected void initView() {
    // The presenter is created here and attached before the first request, because every request
    // below reports back through this view.
    mPresenter = new WalletListPresenter();
    mPresenter.attachView(this);
    // The launching intent must carry extras; a missing key reads as 0, which matches neither case
    // below, so no title is set.
    amountType = getIntent().getExtras().getInt(EXTRA_AMOUNTTYPE);
    // The stored token is read with its own key as the default value.
    aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
    switch (amountType) {
      case 1:
        setCenterText("金豆记录");
        break;
      case 2:
        setCenterText("积分记录");
        break;
    }
    initCommentRv();
    initRefreshLayout();

    // Every request in this class asks for six records per page; the first one asks for page 1.
    mPresenter.getWlletList(aaccessToken, amountType, current, 6);
  }

  private void initCommentRv() {
    // The adapter gets the same list object that the responses fill, so it needs no copy of the
    // data.
    adapter = new WalletListAdapter(context, R.layout.item_signlist, list);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
  }

  /**
   * Ends both indicators, so one helper serves whichever action started the request.
   */
  private void finishRefresh(RefreshLayout refreshLayout) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  private void initRefreshLayout() {
    smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset and the rows are cleared before the request, so the new page 1 is
        // added to an empty list and old rows are not shown twice.
        current = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getWlletList(aaccessToken, amountType, current, 6);
      }
    });
    smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, from page 2 this asks for page 3; if that request fails, onError moves
        // current back to 2.
        current++;
        mPresenter.getWlletList(aaccessToken, amountType, current, 6);
      }
    });
  }


  @Override
  public void getWlletList(WlletListBean wlletListBean) {
    finishRefresh(smartrefreshlayout);
    // An empty page with rows already shown adds nothing and keeps them; for example, an empty
    // page 3 after twelve rows leaves those twelve rows.
    if (wlletListBean.getData().getRecords().size() > 0) {
      for (int i = 0; i < wlletListBean.getData().getRecords().size(); i++) {
        list.add(wlletListBean.getData().getRecords().get(i));
      }
    } else if (list.isEmpty()) {
      // Only shown when nothing has ever loaded, such as an empty first page.
      showEmptyView("暂无数据");
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onError(String message) {
    finishRefresh(smartrefreshlayout);
    // Refresh always resets to page 1, so a page above 1 here means a load-more failed.
    if (current > 1) {
      current--;
    }
    // Only a refused token is treated as an expired login. The login flag is cleared in memory
    // and in SPUtils, then the user is asked to log in again.
    showEmptyView("暂无数据");
    if (Utils.isLoginRefused(message)) {
      isLogin = false;
      SPUtils.setBoolean("ISLOGIN",false);
      showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
    }
  }
}
