/*
 * Lets the user comment on an order: it lists the order's items, collects up to nine photos in a
 * grid, and on submit uploads the photos one by one before posting the comment. allSelectList
 * holds the chosen local paths in order, categoryLists mirrors it index for index, imgList holds
 * the uploaded links, and picNum counts how many leading paths are already uploaded. onViewClicked
 * starts upoadImg at index picNum, and each successful upload starts the next. Once all are done,
 * getAddCheckTire sends the content, orderNo and comma-joined links through OrderCommentPresenter,
 * and getOrderComment closes the screen on reply.
 */
package com.nordalio.android.user.ordercomment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.net.APIService;
import com.nordalio.android.common.net.RetrofitClient;
import com.nordalio.android.common.utils.GlideEngine;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.common.utils.Utils;
import com.nordalio.android.index.homedetail.HomeDetailActivity;
import com.nordalio.android.pay.adapter.OrderInfoItemAdapter;
import com.nordalio.android.pay.bean.OrderInfoBean;
import com.nordalio.android.user.bean.ExitLoginBean;
import com.nordalio.android.user.bean.PutFileBean;
import com.nordalio.android.user.ordercomment.mvp.contract.OrderCommentContract;
import com.nordalio.android.user.ordercomment.mvp.presenter.OrderCommentPresenter;
import com.nordalio.android.user.ordercomment.nine.SelectPlotAdapter;
import com.nordalio.android.user.ordercomment.nine.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发布评论
 */
public class OrderCommentActivity extends BaseActionBarActivity<OrderCommentPresenter> implements OrderCommentContract.View {
    @BindView(R.id.rv_order_comment)
    RecyclerView rvOrderComment;
    @BindView(R.id.et_order_comment)
    EditText etOrderComment;
    @BindView(R.id.rv_nine_photo)
    RecyclerView rvNinePhoto;
    @BindView(R.id.btn_order_comment)
    Button btnOrderComment;
    /**
     * Read once in initView from SPUtils and sent with every photo upload and with the comment
     * request.
     */
    private String aaccessToken;
    String img;
    String orderNo;
    String orderid;
    /**
     * Scratch list rebuilt from allSelectList each time a photo preview opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    OrderInfoBean.Data.Records orderlist;
    private ArrayList<String> allSelectList;
    private SelectPlotAdapter adapter;
    /**
     * Index of the next path in allSelectList to upload; uploads and deletions change it together
     * with imgList, so it stays equal to imgList.size().
     */
    int picNum = 0;
    public static final String ORDERNO = "orderno";
    public static final String ORDERLIST = "orderlist";
    private String content;
    private String link;
    /**
     * Server links of uploaded photos, in the same order as the first picNum entries of
     * allSelectList.
     */
    ArrayList<String> imgList = new ArrayList<>();
    private ArrayList<String> categoryLists;
    String orderNumber;

    @Override
    protected void initView() {
        setCenterText("发布评论");
        mPresenter = new OrderCommentPresenter();
        mPresenter.attachView(this);
        if(allSelectList==null){
            allSelectList = new ArrayList<>();
        }
        if (categoryLists == null) {
            categoryLists = new ArrayList<>();
        }
        aaccessToken = SPUtils.getString("AaccessToken", "AaccessToken");
        orderNo = getIntent().getStringExtra(ORDERNO);
        // The intent must carry an OrderInfoBean.Data.Records under ORDERLIST, because its detail
        // list is read right away here and again in initcommentAdapter.
        orderlist = (OrderInfoBean.Data.Records) getIntent().getSerializableExtra(ORDERLIST);
        LogUtils.e("评论看看----" + orderlist.getOrderDetailList().size());
        for (int i = 0; i < orderlist.getOrderDetailList().size(); i++) {
            LogUtils.e("评论看看----" + orderlist.getOrderDetailList().get(i).getOrderDetail());
        }
        initAdapter();
        initcommentAdapter();
    }

    private void initcommentAdapter() {
        OrderInfoItemAdapter mItemAdapter = new OrderInfoItemAdapter(context, R.layout.item_order_bean, orderlist.getOrderDetailList());
        rvOrderComment.setLayoutManager(new LinearLayoutManager(context));
        rvOrderComment.setAdapter(mItemAdapter);
        mItemAdapter.notifyDataSetChanged();
        // Tapping an item opens HomeDetailActivity, passing that item's order detail id under the
        // extra key id.
        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("id", mItemAdapter.getData().get(position).getOrderDetail().getId());
                LogUtils.e("id----" + mItemAdapter.getData().get(position).getOrderDetail().getId());
                startActivity(intent);
            }
        });
    }

    private void initAdapter() {
        //加载列表
        adapter = new SelectPlotAdapter(this,9);
        // Three columns per row; after every change to allSelectList the callbacks pass it to
        // setImageList again so the grid shows the current paths.
        rvNinePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setImageList(allSelectList);
        rvNinePhoto.setAdapter(adapter);
        adapter.setListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void add() {
                int size = allSelectList.size();
                // Asks for the slots left out of nine: with 4 photos already chosen, 9 - 4 = 5 is
                // passed to Tools.galleryPictures.
                int i=9-size;
                Tools.galleryPictures(OrderCommentActivity.this, i);
            }

            @Override
            public void delete(int position) {
                // Both lists lose the same index so they stay parallel.
                allSelectList.remove(position);
                categoryLists.remove(position);
                // An index below picNum has already been uploaded, so its link is dropped from
                // imgList and picNum moves back one. Example: three photos with picNum 2; deleting
                // index 0 leaves picNum 1 and one link in imgList, so the next upload starts at
                // the former third photo.
                if (position < picNum) {
                    imgList.remove(position);
                    picNum--;
                }
                adapter.setImageList(allSelectList);
            }

            @Override
            public void item(int position, List<String> images) {
                // Wraps each chosen path in a LocalMedia so the external preview opens at the
                // tapped position over all chosen photos.
                selectList.clear();
                for (int i = 0; i < allSelectList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(allSelectList.get(i));
                    selectList.add(localMedia);
                }
                PictureSelector.create(OrderCommentActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any result returned with RESULT_OK is read as a
        // PictureSelector selection.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                showSelectPic(images);
                break;
        }
    }

    private void showSelectPic(List<LocalMedia> images) {
        for (int i = 0; i < images.size(); i++) {
            String path;
            // From API level 29 the path comes from getAndroidQToPath, and below that from
            // getPath. Either way, the same path is appended to both parallel lists after any
            // photos already chosen.
            if (Build.VERSION.SDK_INT >= 29) {
                path = images.get(i).getAndroidQToPath();
            } else {
                path = images.get(i).getPath();
            }
            allSelectList.add(path);
            categoryLists.add(path);
            LogUtils.e("图片链接: " + path);
        }
        adapter.setImageList(allSelectList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_commment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views after
        // the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_order_comment)
    public void onViewClicked() {
        content = etOrderComment.getText().toString();
        // An empty comment is rejected with a toast before any upload starts.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入上传内容");
            return;
        }
        // picNum survives a failed upload, so a later tap resumes at the first photo not yet
        // uploaded instead of sending earlier ones again. For example, with three photos and
        // picNum 1 the chain restarts at index 1.
        if (picNum >= allSelectList.size()) {
            //没有选择图片或图片已全部上传，直接提交
            getAddCheckTire();
        } else {
            upoadImg(allSelectList.get(picNum), allSelectList.size());
        }
    }

    private void upoadImg(String url, int size) {
        // A null path sends no request and shows no loading indicator.
        if (url != null) {
            APIService action = RetrofitClient.getInstance().getApi();
            File file = new File(url + "");
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The photo goes out as a multipart part named file, carrying the file's own name,
            // together with the stored access token.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photo);
            Call<PutFileBean> call = action.uploadImg(aaccessToken, part);
            showLoading();
            call.enqueue(new Callback<PutFileBean>() {
                @Override
                public void onResponse(Call<PutFileBean> call, Response<PutFileBean> response) {
                    // A failed HTTP status, an empty body or missing data all count as failure;
                    // picNum is left unchanged, so a retry starts with this same photo.
                    if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                        dismissLoading();
                        ToastUtils.show("上传失败，请重新上传！");
                        return;
                    }
                    String json = response.body().toString();
                    LogUtils.e("json" + json);
                    imgList.add(response.body().getData().getLink());
                    dismissLoading();
                    // picNum advances only after the link is stored. Then the next photo is
                    // uploaded, or, once picNum reaches size, the comment is sent; size stays
                    // fixed for the whole chain.
                    picNum++;
                    if (picNum < size) {
                        upoadImg(allSelectList.get(picNum), size);
                    } else {
                        getAddCheckTire();
                    }
                }

                @Override
                public void onFailure(Call<PutFileBean> call, Throwable t) {
                    // A network failure also leaves picNum where it was.
                    dismissLoading();
                    ToastUtils.show("上传失败，请重新上传！");
                    LogUtils.e(t.getMessage());
                }
            });
        }
    }

    //提交评论
    private void getAddCheckTire() {
        for (int i = 0; i < imgList.size(); i++) {
            LogUtils.e("linklist" + imgList.get(i));
        }
        // Links are joined into one comma-separated string for the img field; with no photos the
        // string is empty.
        String list2Str = parseListToStr(imgList);
        JSONObject jsonObject = new JSONObject();
        // Any exception from put is printed, and the request is still sent with whatever fields
        // were already set.
        try {
            jsonObject.put("content",content);
            jsonObject.put("orderNo", orderNo);
            jsonObject.put("img", list2Str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e(new Gson().toJson(jsonObject));
        mPresenter.getOrderComment(aaccessToken, Utils.getRequestBody(jsonObject));
    }

    /**
     * Joins the list with commas and no trailing comma: [a, b, c] gives a,b,c, while a null or
     * empty list gives an empty string.
     */
    public static String parseListToStr(List<String> lst) {
        StringBuffer sBuffer = new StringBuffer();
        if (null != lst) {
            for (int i = 0; i <= lst.size() - 1; i++) {
                if (i < lst.size() - 1) {
                    sBuffer.append(lst.get(i) + ",");
                } else {
                    sBuffer.append(lst.get(i));
                }
            }
        }
        return sBuffer.toString();
    }

    @Override
    public void getOrderComment(ExitLoginBean exitLoginBean) {
        // A non-null reply sets the isordercomment preference to true and closes the screen; a
        // null reply leaves the user on it.
        if(exitLoginBean!=null){
            SPUtils.setBoolean("isordercomment",true);
            finish();
        }
    }

    @Override
    public void getPutFileSuccess(PutFileBean putFileBean) {

    }
}
