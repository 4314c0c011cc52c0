/*
 * Runs the startup-fund list request for an attached view. It gets the Observable from the model,
 * applies the RxScheduler.Obs_io_main transformer, and converts the stream with the view's
 * bindAutoDispose. It then sorts each response by its code into the list callback or the error
 * path. Loading is shown on subscribe and dismissed on every terminal path.
 */
package com.nordalio.android.user.startupfund.mvp.presenter;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.user.bean.StartupFundBean;
import com.nordalio.android.user.startupfund.mvp.contract.StartupFundContract;
import com.nordalio.android.user.startupfund.mvp.model.StartupFundModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StartupFundPresenter extends BasePresenter<StartupFundContract.View> implements StartupFundContract.StartupFundPresenter {

    /**
     * Created together with the presenter, so each presenter instance uses its own model.
     */
    private StartupFundContract.StartupFundModel model = new StartupFundModel();


    @Override
    public void getStartupFundList(String keyword, int pageNum, int pageSize, int pageAll) {
        // Returns without requesting when no view is attached, because every callback below
        // dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        model.getStartupFundList(keyword, pageNum, pageSize, pageAll)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<StartupFundBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts before the request runs. It is dismissed in onNext,
                        // onError and onComplete, so a successful response calls dismissLoading
                        // twice (once in onNext, then again in onComplete).
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(StartupFundBean statementsListBean) {
                        // Dismissed before the code is checked, so every response ends the loading
                        // state whether it succeeded or not.
                        mView.dismissLoading();
                        // Only code 200 reaches the view as data. For 400, 401, 404 and 500 the server
                        // message is shown as a toast; every non-200 code is passed to onError.
                        if (statementsListBean.getCode() == 200) {
                            mView.getStartupFundList(statementsListBean);
                        }else if (statementsListBean.getCode() == 400) {
                            ToastUtils.show(statementsListBean.getMsg());
                        }else if (statementsListBean.getCode() == 401) {
                            ToastUtils.show(statementsListBean.getMsg());
                        }else if (statementsListBean.getCode() == 404) {
                            ToastUtils.show(statementsListBean.getMsg());
                        }else if (statementsListBean.getCode() == 500) {
                            ToastUtils.show(statementsListBean.getMsg());
                        }
                        // This check is separate from the chain above. A code outside
                        // 200/400/401/404/500, for example 403, gets no toast but still reaches
                        // onError with the server message.
                        if (statementsListBean.getCode() != 200) {
                            mView.onError(statementsListBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoading();
                        // Transport or parsing failures arrive here rather than in onNext. The
                        // view gets the throwable's message, which can be null.
                        mView.onError(t.getMessage());


                    }

                    @Override
                    public void onComplete() {
                        mView.dismissLoading();

                    }
                });
    }

}
