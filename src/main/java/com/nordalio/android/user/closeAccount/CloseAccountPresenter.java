/*
 * Drives the account-closing screen: each request asks the model for an observable, applies the
 * RxScheduler.Obs_io_main transformer, ties the subscription to the view's lifecycle through
 * bindAutoDispose, and reports back through the view. Both requests follow the same pattern. A
 * loading indicator is shown on subscribe and dismissed on error or completion, and only a
 * response whose code equals 200 reaches the view's success callback. Calls made while no view is
 * attached return without doing anything.
 */
package com.nordalio.android.user.closeAccount;

import com.nordalio.android.common.base.BasePresenter;
import com.nordalio.android.common.net.RxScheduler;
import com.nordalio.android.user.bean.RegisterBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CloseAccountPresenter extends BasePresenter<CloseAccountContract.View> implements CloseAccountContract.CloseAccountPresenter
{
    /**
     * Created once in the constructor and never replaced, so both requests go through the same
     * model instance.
     */
    private CloseAccountContract.CloseAccountModel model;

    public CloseAccountPresenter ()
    {
        model = new CloseAccountModel();
    }

    @Override
    public void getCloseAccountr (String phone,String code)
    {
        // mView is dereferenced throughout the chain below, so nothing is started unless a view is
        // attached.
        if (!isViewAttached())
        {
            return;
        }
        model.getCloseAccountr(phone,code)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<RegisterBean>()
                {
                    @Override
                    public void onSubscribe (Disposable d)
                    {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext (RegisterBean getCloseAccount)
                    {
                        // A response with any other code produces no view callback and no error
                        // message, and onComplete still dismisses the loading indicator.
                        if (getCloseAccount.getCode().equals(200))
                            mView.getCloseAccountr(getCloseAccount);
                    }

                    @Override
                    public void onError (Throwable e)
                    {
                        // The indicator is dismissed before the message is shown, because
                        // onComplete does not run after onError.
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete ()
                    {
                        mView.dismissLoading();
                    }
                });
    }


    @Override
    public void getSmsCode (String phone)
    {
        if (!isViewAttached())
        {
            return;
        }
        // Same flow as getCloseAccountr, but it sends only the phone number to request a
        // verification code.
        model.getSmsCode(phone)
                .compose(RxScheduler.Obs_io_main())
                .to(mView.bindAutoDispose())
                .subscribe(new Observer<RegisterBean>()
                {
                    @Override
                    public void onSubscribe (Disposable d)
                    {
                        mView.showLoading();
                    }

                    @Override
                    public void onNext (RegisterBean registerBean)
                    {
                        // For example, a response with code 500 is ignored here and the screen
                        // only sees the indicator disappear.
                        if (registerBean.getCode().equals(200))
                            mView.getSmsCode(registerBean);
                    }

                    @Override
                    public void onError (Throwable e)
                    {
                        mView.dismissLoading();
                        mView.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete ()
                    {
                        mView.dismissLoading();
                    }
                });
    }
}
