/*
 * Shows a share code from the server as a QR image. initView creates and attaches a presenter,
 * then asks it for the code using the stored access token. When the presenter calls back with the
 * bean, qrcode renders its data string into a bitmap, and that bitmap is set on the bound
 * ImageView.
 */
package com.nordalio.android.user.sharecode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.user.bean.ShareCodeBean;
import com.nordalio.android.user.sharecode.mvp.contract.ShareCodeContract;
import com.nordalio.android.user.sharecode.mvp.presenter.ShareCodePresenter;

import java.util.HashMap;
import java.util.Map;

public class ShareCodeActivity extends BaseActionBarActivity<ShareCodePresenter> implements ShareCodeContract.View {
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;

    @Override
    protected void initView() {
        setCenterText("我的二维码");
        // The presenter is attached before the request because it delivers the result back to this
        // activity through getShareCode.
        mPresenter = new ShareCodePresenter();
        mPresenter.attachView(this);
        String token = SPUtils.getString("AaccessToken", "AaccessToken");
        mPresenter.getShareCode(token);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ivShareCode stays null until this call has bound it.
        ButterKnife.bind(this);

    }

    @Override
    public void getShareCode(ShareCodeBean bean) {
        try {
            // bean.getData() is the text encoded into the QR image; any exception is printed and
            // the image is left unchanged.
            Bitmap bitmap = qrcode(bean.getData());
            ivShareCode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Bitmap qrcode(String url) {
        Bitmap bitmap = null;
        // Both sides use the same 200 dp value converted by Global.dp2px, so the QR code is
        // square.
        int WIDTH = Global.dp2px(200);
        int HEIGHT = Global.dp2px(200);
        // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Uses level M error correction and UTF-8 so non-ASCII text encodes correctly, with a
        // quiet-zone margin of one module around the code.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
        try {
            Bitmap bitmap1 = barcodeEncoder.encodeBitmap(url, BarcodeFormat.QR_CODE, WIDTH, HEIGHT, hints);
            bitmap = bitmap1;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null when encoding fails, for example when the content is too long for a QR code at
        // level M.
        return bitmap;
    }


}
