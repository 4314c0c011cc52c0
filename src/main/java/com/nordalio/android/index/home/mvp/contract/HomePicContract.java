/*
 * Declares the three roles of the home category screen's model-view-presenter split. The model
 * returns Observables for the category, like-list and title requests. The presenter exposes
 * methods that return void. The view receives each parsed response through its setters, so results
 * travel back only through View callbacks.
 */
package com.nordalio.android.index.home.mvp.contract;

import com.nordalio.android.common.base.BaseView;
import com.nordalio.android.index.home.bean.BannerBean;
import com.nordalio.android.index.home.bean.HomeLike;
import com.nordalio.android.index.home.bean.HomeNewBean;
import com.nordalio.android.index.home.bean.HomePicBean;
import com.nordalio.android.index.home.bean.HomeTitleBean;
import com.nordalio.android.index.home.bean.HomeTodaySell;

import io.reactivex.rxjava3.core.Observable;

public interface HomePicContract {

    interface HomePicModel{
        //商品分类
        Observable<HomePicBean> getHomePic(String type, String isShow);

        //猜你喜欢和点卡
        Observable<HomeLike> getisRefresh(String type,int page,int pageSize);

        //每一类数据下 标题
        Observable<HomeTitleBean> getHomeTitle(String language,String code);

    }

    /**
     * Its getHomePic takes paging arguments instead of the model's isShow flag, because the
     * implementation pairs the category request with a paged like-list request.
     */
    interface HomePicPresenter{
        //首页图片分类
        void getHomePic(String type, int page, int pageSize);

        //新品推荐今日爆款轮播图
        void getisSpecial(String type);

        //每一类数据下 标题
        void getHomeTitle(String language,String code);

        //首页猜你喜欢轮播
        void getIsRefresh(String type, int page, int pageSize);
    }

    interface View extends BaseView {
        void setHomePic(HomePicBean homePicBean);

        void setHomeLikeList(HomeLike homeLikeBean);

        void setIsSpecial(HomeNewBean homeNewBean);

        void setTodaySell(HomeTodaySell homeTodaySell);

        //轮播图
        void setBannerlist(BannerBean bannerBean);

        //设置每一类数据下 标题
        void setHomeTitle(HomeTitleBean homeTitleBean);

        @Override
        void showLoading();

        @Override
        void dismissLoading();

        @Override
        void onEmpty(Object tag);

        @Override
        void onError(String msg);
    }
}
