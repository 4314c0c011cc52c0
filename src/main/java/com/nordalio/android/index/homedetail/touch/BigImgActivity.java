/*
 * Full-screen gallery that pages through image URLs from the launching Intent, one PhotoFragment
 * per page, starting at the tapped position and showing a position/total counter. The URL list
 * comes from the "imgData" string list extra or, when the status extra is 1001, from the single
 * "img" string wrapped into a one-item list.
 */
package com.nordalio.android.index.homedetail.touch;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.nordalio.android.R;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class BigImgActivity extends AppCompatActivity implements CustomAdapt {

    /**
     * IMGSTATU is the key initView reads the status from; the other extras are read with literal
     * keys.
     */
    public final static String IMGDATA = "IMGDATA";
    public final static String IMGSTATU = "IMGSTATUS";
    ArrayList<String> imgData;
    private HackyViewPager viewPager;
    private TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .fullScreen(true)
                .init();

        initView();
    }

    @Override
    public float getSizeInDp() {
        // AutoSize adapts this screen against an 812dp height, since isBaseOnWidth returns false.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    protected void initView() {

        viewPager = (HackyViewPager) findViewById(R.id.viewPagerNine);
        tvNum = (TextView) findViewById(R.id.tv_pager);

        // 1001: a single image passed as "img" instead of a list
        int statu = getIntent().getIntExtra(IMGSTATU, 0);
        if (statu == 1001) {
            String s = getIntent().getStringExtra("img");
            imgData = new ArrayList<>();
            imgData.add(s);
        } else {
            imgData = getIntent().getStringArrayListExtra("imgData");
        }
        // Defaults to page 0 when absent; in the 1001 case the list has one item, so 0 is the only
        // valid page.
        int clickPosition = getIntent().getIntExtra("clickPosition", 0);

        PhotoPagerAdapter pageAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), imgData);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(clickPosition);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated during scrolling from the first visible page, e.g. position 2 of 5 shows
                // 3/5. The listener is added after setCurrentItem, so the counter keeps its layout
                // text until the first scroll.
                tvNum.setText(String.valueOf(position + 1) + "/" + imgData.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
