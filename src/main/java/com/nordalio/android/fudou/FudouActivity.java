/*
 * Lists lucky bags page by page, six rows a request, and opens a tapped bag. initView attaches the
 * presenter and asks for page 1; pull-to-refresh resets to page 1 and clears the rows, load-more
 * asks for the next page, and getRedPackList appends each reply to the list the adapter shows. A
 * tap stores the row in clicked and asks for its status, and getRedPackStatus then starts
 * RedPackOpenActivity with that row's id and titles and the status data. The page counter, the
 * rows and the loadingMore flag are shared by the listeners and the replies, and onError undoes a
 * failed page step.
 */
package com.nordalio.android.fudou;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.fudou.adapter.FudouAdapter;
import com.nordalio.android.fudou.bean.RedBaoBean;
import com.nordalio.android.fudou.bean.RedOpenPackBean;
import com.nordalio.android.fudou.bean.RedPackListdBean;
import com.nordalio.android.fudou.bean.RedPackStatusdBean;
import com.nordalio.android.fudou.mvp.contract.FudouContract;
import com.nordalio.android.fudou.mvp.presenter.FudouPresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 福袋列表: paged lucky bags, six a page from page 1. A tap on a row asks for that bag's status and
 * opens it in RedPackOpenActivity.
 */
public class FudouActivity extends BaseActionBarActivity<FudouPresenter> implements FudouContract.View {
    @BindView(R.id.rv_fudou)
    RecyclerView rvFudou;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Page number of the last request, starting at 1.
     */
    int current = 1;
    /**
     * Rows given to the adapter; every change to it here is followed by notifyDataSetChanged.
     */
    List<RedPackListdBean.DataBean.RecordsBean> list = new ArrayList<>();
    private FudouAdapter adapter;
    /**
     * Read once in initView and sent with every request from this screen.
     */
    private String aaccessToken;
    /**
     * The row whose status was asked for last; its id and titles go to the open screen.
     */
    private RedPackListdBean.DataBean.RecordsBean clicked;
    /**
     * True from a load-more request until its reply or error, so onError knows whether to step the
     * page back.
     */
    private boolean loadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fudou;
    }

    @Override
    protected void initView() {
        // The presenter is attached here, before any listener or the first request can use it.
        mPresenter = new FudouPresenter();
        mPresenter.attachView(this);
        setCenterText("福袋");
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        // The adapter is created before the refresh listeners and the first request because both
        // the listener and the list reply notify it.
        initCommentRv();
        initRefreshLayout();
        mPresenter.getRedPackList(aaccessToken, current, 6);
    }

    private void initCommentRv() {
        adapter = new FudouAdapter(R.layout.item_fudou, list);
        rvFudou.setLayoutManager(new LinearLayoutManager(context));
        rvFudou.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row is kept because the status reply has no id or titles at its top
                // level; getRedPackStatus reads them from here.
                clicked = list.get(position);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", clicked.getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request body is a JSON object with the single key id.
                mPresenter.getRedPackStatus(aaccessToken, Utils.getRequestBody(jsonObject));
            }
        });
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and emptying the rows first makes the old rows vanish at
                // once and keeps the reply from being appended to them.
                current = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getRedPackList(aaccessToken, current, 6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request: after page 2 this asks for page 3, and a
                // failure puts current back to 2.
                loadingMore = true;
                current++;
                mPresenter.getRedPackList(aaccessToken, current, 6);
            }
        });
    }

    @Override
    public void getRedPackList(RedPackListdBean bean) {
        // Both indicators are finished, whichever gesture started the request.
        loadingMore = false;
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
        // A non-empty page is appended; an empty page keeps the rows already shown and shows the
        // empty view only when there are none at all.
        if (bean.getData().getRecords().size() > 0) {
            list.addAll(bean.getData().getRecords());
        } else if (list.isEmpty()) {
            showEmptyView("暂无数据");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRedPackStatus(RedPackStatusdBean bean) {
        // EXTRA_LIST gets the whole status payload, which is possible because
        // RedPackStatusdBean.Data is Serializable; EXTRA_NUMBER gets its surplusNumber.
        Intent intent = new Intent(context, RedPackOpenActivity.class);
        intent.putExtra(RedPackOpenActivity.EXTRA_ID, clicked.getId());
        intent.putExtra(RedPackOpenActivity.EXTRA_NUMBER, bean.getData().getSurplusNumber());
        intent.putExtra(RedPackOpenActivity.TITLE1, clicked.getTitle1());
        intent.putExtra(RedPackOpenActivity.TITLE2, clicked.getTitle2());
        intent.putExtra(RedPackOpenActivity.EXTRA_LIST, bean.getData());
        startActivity(intent);
    }

    @Override
    public void getRedPackOpen(RedOpenPackBean bean) {

    }

    @Override
    public void getRedBao(RedBaoBean bean) {

    }

    @Override
    public void getRedBao1(RedBaoBean bean) {

    }

    @Override
    public void getRedBao2(RedBaoBean bean) {

    }

    @Override
    public void onError(String message) {
        // As on the other list screens, only a refused token is taken as an expired login.
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
        // Only a failed load-more steps the page back, so the next pull asks for the same page
        // again; a failed refresh or first load leaves current at 1.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        // The empty view is shown on any error, even when rows are already listed.
        showEmptyView("暂无数据");
        // On a refused login the flag is cleared both in memory and under ISLOGIN in SPUtils
        // before the prompt, so later reads of that key also see it cleared.
        if (Utils.isLoginRefused(message)) {
            isLogin = false;
            SPUtils.setBoolean("ISLOGIN", false);
            showXPopupView(context, "提示", "登录已过期,请重新登录", "登录");
        }
    }
}
