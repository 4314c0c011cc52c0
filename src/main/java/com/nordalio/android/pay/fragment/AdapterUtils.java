/*
 * Two static helpers for the order screens. changeStatus copies the order status held by a
 * PayInfoActivity into the adapter row at the position that activity remembers, then redraws the
 * list. setDarkWindow shows or hides a translucent black overlay across the activity's content
 * view. It builds and attaches the overlay on first use and finds it again on later calls through
 * a private tag object, which is the only state the helpers share.
 */
package com.nordalio.android.pay.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nordalio.android.pay.PayInfoActivity;
import com.nordalio.android.pay.adapter.OrderAllAdapter;
import com.nordalio.android.pay.bean.OrderInfoBean;

public class AdapterUtils {

    /**
     * A plain Object compares by identity, so findViewWithTag matches only the overlay tagged with
     * this instance and never a view tagged by other code.
     */
    private static final Object DARK_WINDOW_TAG = new Object();


    /**
     * Each listed case (0, -1, -2, -3, 1, 2, 3, 4) writes that same value into the row at the
     * activity's position and notifies the adapter. A status outside these falls out of the switch
     * and leaves the row and the list untouched. The position must index an existing row of the
     * adapter's data.
     */
    public static void changeStatus(PayInfoActivity activity, OrderAllAdapter allAdapter) {
        switch (activity.getOrderStatus()) {
            case 0:
                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(0);
                allAdapter.notifyDataSetChanged();
                break;

            case -1:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(-1);
                allAdapter.notifyDataSetChanged();
                break;
            case -2:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(-2);
                allAdapter.notifyDataSetChanged();
                break;
            case -3:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(-3);
                allAdapter.notifyDataSetChanged();
                break;
            case 1:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(1);
                allAdapter.notifyDataSetChanged();
                break;
            case 2:


                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(2);
                allAdapter.notifyDataSetChanged();
                break;
            case 3:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(3);
                allAdapter.notifyDataSetChanged();
                break;
            case 4:

                allAdapter.getData().get(activity.getAdatperposttion()).setOrderStatus(4);
                allAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 显示/移除半透明黑色覆盖掩膜
     *
     * @param isShow 显示/移除开关
     */
    public static void setDarkWindow(View mDarkWindow, boolean isShow, Activity activity) {
        // With no view passed in, the overlay attached by an earlier call is looked up by its tag;
        // if there is none, a full-size overlay is built here, tagged and attached.
        if(mDarkWindow==null){
            mDarkWindow = ((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content)).findViewWithTag(DARK_WINDOW_TAG);
        }
        if(mDarkWindow==null){
            mDarkWindow = new View(activity);//创建View对象
            mDarkWindow.setTag(DARK_WINDOW_TAG);
            // The overlay fills its parent and starts visible, pure black at 0.6 alpha, so the
            // content beneath shows through dimmed.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            //设置宽度和高度
            mDarkWindow.setLayoutParams(layoutParams);
            mDarkWindow.setVisibility(View.VISIBLE);//设置可见
            mDarkWindow.setBackgroundColor(Color.parseColor("#000000"));
            mDarkWindow.setAlpha(0.6f);//0.0~1.0
            //在根布局中加入它
            FrameLayout rootLayout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // It is added as the last child of the content FrameLayout, so it is drawn above the
            // views already there.
            rootLayout.addView(mDarkWindow);
        }

        // Only visibility changes here. The overlay stays attached, so hiding it with GONE and
        // showing it later reuse the same view.
        if (isShow) {
            mDarkWindow.setVisibility(View.VISIBLE);
        } else {
            mDarkWindow.setVisibility(View.GONE);
        }
    }


}
