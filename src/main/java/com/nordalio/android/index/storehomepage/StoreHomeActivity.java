/*
 * Drives a collapsing store header from the scroll position. onCreate looks up the views and two
 * dimensions, then the scroll listener compares scrollY against the header height minus the title
 * bar height. Inside that range the toolbar fades in proportionally and the header shifts with
 * scroll. Beyond it the toolbar is opaque, the header is fully shifted and the divider appears.
 */
package com.nordalio.android.index.storehomepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.nordalio.android.R;
import com.nordalio.android.common.widget.ObservableScrollView;

public class StoreHomeActivity extends AppCompatActivity {
    LinearLayout content;
    ImageView ivHeader;
    LinearLayout lvHeader;
    ObservableScrollView scrollView;
    ImageView ivBack;
    Toolbar toolbar;
    View spiteLine;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_home);
        ButterKnife.bind(this);
        scrollView = findViewById(R.id.obscrollView);
        content = findViewById(R.id.ll_content);
        ivHeader = findViewById(R.id.iv_header);
        lvHeader = findViewById(R.id.lv_header);
        ivBack = findViewById(R.id.iv_back);
        toolbar = findViewById(R.id.toolbar);
        spiteLine = findViewById(R.id.spite_line);
        // getDimension returns pixels, so these values can be compared directly with scrollY,
        // which is also in pixels.
        final float title_height = getResources().getDimension(R.dimen.title_bar_height); //标题栏高度
        final float head_height = getResources().getDimension(R.dimen.head_height); //头部图片的高度
        scrollView.setOnScrollListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, boolean isBottom) {
                // For example, with a head height of 200px and a title bar of 50px, scrY is 150,
                // so the toolbar reaches full opacity once the content has scrolled past 150px.
                float scrY = head_height - title_height;//滑动距离=相减高度-标题栏高度
                if (!isBottom && scrollY <= scrY) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    ivBack.setBackground(getResources().getDrawable(R.drawable.icon_white_right));
                    spiteLine.setVisibility(View.GONE);
                    TitleAlphaChange(scrollY, scrY);
                    HeaderTranslate(scrollY);
                } else if (!isBottom && scrollY > scrY) {
                    TitleAlphaChange(1, 1);
                    HeaderTranslate(head_height);
                    ivBack.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    spiteLine.setVisibility(View.VISIBLE);
                } else if (isBottom && scrollY <= scrY) {
                    TitleAlphaChange(scrollY, scrY);
                    HeaderTranslate(scrollY);
                    ivBack.setBackground(getResources().getDrawable(R.drawable.icon_white_right));
                    spiteLine.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void HeaderTranslate(float scrollY) {
        // The header strip moves up by the full scroll while the image moves down by half of it,
        // so the two shift at different rates.
        lvHeader.setTranslationY(-scrollY);
        ivHeader.setTranslationY(scrollY / 2);
    }

    private void TitleAlphaChange(int scrollY, float scrY) {
        // Scales scroll progress to 0–255. With scrY 150 and scrollY 75 the alpha is (int)127.5 =
        // 127, and passing 1, 1 gives 255, fully opaque.
        int alpha = (int) ((float) Math.abs(scrollY) / (float) Math.abs(scrY) * 255);
        toolbar.getBackground().setAlpha(alpha);
    }
}
