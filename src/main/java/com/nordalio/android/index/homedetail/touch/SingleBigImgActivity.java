/*
 * Full-screen viewer for a single image: it reads one URL from the "imgData" string extra, loads
 * it into a PinchImageView through GlideUtils, and closes on tap.
 */
package com.nordalio.android.index.homedetail.touch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.nordalio.android.R;
import com.nordalio.android.common.utils.GlideUtils;

public class SingleBigImgActivity extends AppCompatActivity {

    private PinchImageView imageView;
    private TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_big_img);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();

        initView();
    }

    protected void initView() {

        imageView = (PinchImageView) findViewById(R.id.iv_single_pic);
        tvNum = (TextView) findViewById(R.id.tv_pager);

        // Here "imgData" is read as a single string, while BigImgActivity reads the same key as a
        // string list; the caller must put the type this screen expects.
        String s = getIntent().getStringExtra("imgData");
        GlideUtils.setImageView(this, s, imageView, 5);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
