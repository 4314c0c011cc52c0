/*
 * Shows the user's browse records as a paged list, six per page, inside a layout that supports
 * pull-to-refresh and load-more. initView attaches the presenter, reads the stored token and asks
 * for page 1, then builds the list and the refresh listeners. The adapter, both listeners and the
 * response callbacks share the `list` field and the page counter `current`. Each result is
 * appended to the list, and an error steps the page counter back. Tapping a row opens the detail
 * screen for that row's goods id.
 */
package com.nordalio.android.user.fragment.browserecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.user.bean.BrowseRecordBean;
import com.nordalio.android.user.fragment.browserecord.adapter.BrowseRecordAdapter;
import com.nordalio.android.user.fragment.browserecord.mvp.contract.BrowseRecordContract;
import com.nordalio.android.user.fragment.browserecord.mvp.presenter.BrowseRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class BrowseRecordActivity extends BaseActionBarActivity<BrowseRecordPresenter> implements BrowseRecordContract.View {
    @BindView(R.id.rv_browser_record)
    RecyclerView rvBrowserRecord;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * The 1-based page that was last requested; load-more raises it and onError lowers it again,
     * so a failed page is asked for once more.
     */
    int current = 1;
    /**
     * This list is handed to the adapter in initCommentRv, so rows added or cleared here only
     * appear after notifyDataSetChanged.
     */
    List<BrowseRecordBean.Data.Records> list = new ArrayList<>();
    private BrowseRecordAdapter browseRecordAdapter;
    private String aaccessToken;
    private String loginToken;

    @Override
    protected void initView() {
        mPresenter = new BrowseRecordPresenter();
        mPresenter.attachView(this);
        setCenterText("浏览记录");
        // The token is read once here and reused for every later page request.
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // Page 1 with a page size of 6; refresh and load-more use the same size.
        mPresenter.getBrowseRecord(aaccessToken, current, 6);
        initCommentRv();
        initRefreshLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the two @BindView fields through the generated
        // BrowseRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One helper serves both gestures, so it stops both the load-more and the refresh indicators.
     */
    private void finishRefresh(RefreshLayout pullRefreshLayout) {
        pullRefreshLayout.finishLoadMore();
        pullRefreshLayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 and empties the rows first, so the new first
                // page is not appended after the old rows.
                current = 1;
                list.clear();
                browseRecordAdapter.notifyDataSetChanged();
                mPresenter.getBrowseRecord(aaccessToken,current,6);
            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If page 3 fails, onError sets it back to
                // 2, and the next load-more asks for page 3 again.
                current++;
                mPresenter.getBrowseRecord(aaccessToken,current,6);
            }
        });
    }

    private void initCommentRv() {
        browseRecordAdapter = new BrowseRecordAdapter(context, list);
        rvBrowserRecord.setLayoutManager(new LinearLayoutManager(context));
        rvBrowserRecord.setAdapter(browseRecordAdapter);

        browseRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                // The position indexes the adapter's data, which is the shared list, so it matches
                // the row that was tapped.
                intent.putExtra("id", browseRecordAdapter.getData().get(position).getGoodsId());
                context.startActivity(intent);
            }
        });
    }
    @Override
    public void getBrowseRecord(BrowseRecordBean bean) {
        finishRefresh(smartrefreshlayout);
        if (bean.getData().getRecords().size()>0){
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                list.add(bean.getData().getRecords().get(i));
            }
        }else if (list.isEmpty()) {
            showEmptyView("暂无数据");
        }

        browseRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        // Only a refused token marks the user as logged out, both in memory and in saved
        // preferences, and then asks them to log in again.
        super.onError(msg);
        finishRefresh(smartrefreshlayout);
        // Keeps the page at 1 or above; a failed first page stays at 1.
        if (current > 1) {
            current--;
        }
        // Shown on every error, even when rows are already loaded.
        showEmptyView("暂无数据");
        if (Utils.isLoginRefused(msg)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }
}
