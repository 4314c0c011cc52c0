/*
 * Shows a paged list of comments for the goods id passed in the launching Intent, using
 * HomeDetailPresenter to fetch pages of 6 and appending each page to commentBeanList, which
 * CommentAdapter draws. initView sends the first request and then sets up the list and the
 * pull-to-refresh layout. Pull-to-refresh starts again at page 1 with an emptied list, and
 * load-more asks for the next page. Both kinds of request end in the getComment callback, which
 * stops the spinners and redraws.
 */
package com.nordalio.android.index.homedetail;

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
import com.nordalio.android.index.home.bean.AddCartShopBean;
import com.nordalio.android.index.home.bean.CartNumberBean;
import com.nordalio.android.index.home.bean.CommentBean;
import com.nordalio.android.index.home.bean.DetailInfoBean;
import com.nordalio.android.index.home.bean.SearchBean;
import com.nordalio.android.index.homedetail.adapter.CommentAdapter;
import com.nordalio.android.index.homedetail.mvp.contract.HomeDetailContract;
import com.nordalio.android.index.homedetail.mvp.presenter.HomeDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActionBarActivity<HomeDetailPresenter> implements HomeDetailContract.View {
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * One-based page number sent with each request. Refresh resets it to 1 and every load-more
     * adds one, so after two load-mores the request is for page 3.
     */
    int current = 1;
    /**
     * The same list object is handed to CommentAdapter, so changes made here only show after
     * notifyDataSetChanged is called.
     */
    List<CommentBean.Data.Records> commentBeanList = new ArrayList<>();
    private String goodsId;
    private CommentAdapter commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.comment_activity;
    }

    @Override
    protected void initView() {
        setCenterText("商品评价");
        mPresenter = new HomeDetailPresenter();
        mPresenter.attachView(this);
        // Read once here and reused by every later request; getStringExtra gives null if the
        // launcher put no "goodsId" extra.
        goodsId = getIntent().getStringExtra("goodsId");

        // The getComment callback uses commentAdapter, which initCommentRv creates right after
        // this request is sent, so the adapter must exist before any response is delivered.
        mPresenter.getComment(goodsId, current, 6);
        initCommentRv();
        initRefreshLayout();
    }

    /**
     * Stops both indicators because one callback answers refresh and load-more alike and does not
     * track which of them started the request.
     */
    private void finishRefresh(RefreshLayout smartrefreshlayout) {
        smartrefreshlayout.finishLoadMore();
        smartrefreshlayout.finishRefresh();
    }

    private void initRefreshLayout() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old comments at once, so
                // page 1 is not appended after pages already shown.
                current = 1;
                commentBeanList.clear();
                commentAdapter.notifyDataSetChanged();
                mPresenter.getComment(goodsId, current, 6);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is raised before the request, so it names the page being
                // fetched, not the last one received.
                current++;
                mPresenter.getComment(goodsId, current, 6);
            }
        });
    }

    private void initCommentRv() {
        commentAdapter = new CommentAdapter(context, commentBeanList);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(commentAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CommentActivity_ViewBinding, which looks the views up
        // in the window's decor view, so the layout must already be set at this point.
        ButterKnife.bind(this);
    }

    /**
     * Callbacks of HomeDetailContract.View that this screen does not use.
     */
    @Override
    public void getDetailData(SearchBean response) {

    }

    @Override
    public void getDetailInfo(DetailInfoBean response) {

    }

    @Override
    public void getAddCartShop(AddCartShopBean response) {

    }

    @Override
    public void getCartNumber(CartNumberBean response) {

    }

    @Override
    public void getComment(CommentBean response) {
        finishRefresh(smartrefreshlayout);
        // Note that the test reads getSize(), but the loop copies getRecords().size() entries,
        // appending them in order after those already shown.
        if (response.getData().getSize() > 0) {
            for (int i = 0; i < response.getData().getRecords().size(); i++) {
                commentBeanList.add(response.getData().getRecords().get(i));
            }
        } else {
            showEmptyView("暂无数据");
        }

        // Runs in both branches, so the list is redrawn even when nothing was added.
        commentAdapter.notifyDataSetChanged();

    }
}
