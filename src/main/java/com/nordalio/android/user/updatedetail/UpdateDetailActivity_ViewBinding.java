/*
 * Connects the update-detail screen's views to fields of UpdateDetailActivity and routes every
 * clickable view to the activity's single onViewClicked method. The constructor looks each view up
 * by id under the source view. Clickable views are also kept in a click* field so their listeners
 * can be removed later. unbind nulls every activity field, detaches all eight listeners and may
 * run only once per binding. Unlike the agreement bindings, this class implements Unbinder
 * directly and binds no base-class views.
 */
package com.nordalio.android.user.updatedetail;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;

public class UpdateDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind treats null as the already-cleared marker.
     */
    private UpdateDetailActivity target;

    /**
     * These are kept apart from the activity fields so unbind can still reach each clickable view
     * after nulling the activity's references. clickRlTitleBack has no matching activity field at
     * all.
     */
    private View clickTvBank;
    private View clickTvBankaddr;
    private View clickCbUserupdate;
    private View clickTvYsxy;
    private View clickBtnSave;
    private View clickIvIdCardFront;
    private View clickIvIdCardBack;
    private View clickRlTitleBack;


    public UpdateDetailActivity_ViewBinding(UpdateDetailActivity target){
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public UpdateDetailActivity_ViewBinding(UpdateDetailActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted string only names the field in that error message.
        target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname,"field 'etRealname'",EditText.class);
        target.ivClearRealname = Utils.findRequiredViewAsType(source, R.id.iv_clear_realname,"field 'ivClearRealname'",ImageView.class);
        target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay,"field 'etAlipay'", EditText.class);
        target.ivClearAlipay = Utils.findRequiredViewAsType(source, R.id.iv_clear_alipay,"field 'ivClearAlipay'", ImageView.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard,"field 'etIdcard'", EditText.class);
        target.ivClearIdcard = Utils.findRequiredViewAsType(source, R.id.iv_clear_idcard,"field 'ivClearIdcard'", ImageView.class);
        target.etBanknumber = Utils.findRequiredViewAsType(source, R.id.et_banknumber,"field 'etBanknumber'", EditText.class);
        target.ivClearBanknumber = Utils.findRequiredViewAsType(source, R.id.iv_clear_banknumber,"field 'ivClearBanknumber'", ImageView.class);


        // Clickable views use two steps. findRequiredView fetches the view with a message naming
        // both the field and the method, then castView checks its type against the field.
        View view1 = Utils.findRequiredView(source, R.id.tv_bank,"field 'tvBank' and method 'onViewClicked'");
        target.tvBank = Utils.castView(view1,R.id.tv_bank,"field 'tvBank'",TextView.class);
        clickTvBank = view1;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession. Every
        // listener forwards to the same onViewClicked, so the activity must tell views apart by
        // the id of p0.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        View view2 = Utils.findRequiredView(source, R.id.tv_bankaddr,"field 'tvBankaddr' and method 'onViewClicked'");
        target.tvBankaddr = Utils.castView(view2,R.id.tv_bankaddr,"field 'tvBankaddr'",TextView.class);
        clickTvBankaddr = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        target.etBankaddrdetail = Utils.findRequiredViewAsType(source, R.id.et_bankaddrdetail,"field 'etBankaddrdetail'",EditText.class);

        View view3 = Utils.findRequiredView(source, R.id.cb_userupadte,"field 'cbUserupadte' and method 'onViewClicked'");
        // A CheckBox still toggles its checked state on tap. This listener only adds the
        // onViewClicked call after the toggle.
        target.cbUserupadte = Utils.castView(view3,R.id.cb_userupadte,"field 'cbUserupadte'",CheckBox.class);
        clickCbUserupdate = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.tv_updatedetail_ysxy,"field 'tvUpdatedetailYsxy' and method 'onViewClicked'");
        target.tvUpdatedetailYsxy = Utils.castView(view4,R.id.tv_updatedetail_ysxy,"field 'tvUpdatedetailYsxy'",TextView.class);
        clickTvYsxy = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view5 = Utils.findRequiredView(source,R.id.btn_updatedetail_save,"field 'btnUpdatedetailSave' and method 'onViewClicked'");
        target.btnUpdatedetailSave = Utils.castView(view5,R.id.btn_updatedetail_save,"field 'btnUpdatedetailSave'",Button.class);
        clickBtnSave = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view6 = Utils.findRequiredView(source,R.id.iv_idCardFront,"field 'ivIdCardFront' and method 'onViewClicked'");
        target.ivIdCardFront = Utils.castView(view6,R.id.iv_idCardFront,"field 'ivIdCardFront'",ImageView.class);
        clickIvIdCardFront = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view7 = Utils.findRequiredView(source,R.id.iv_idCardBack,"field 'ivIdCardBack' and method 'onViewClicked'");
        target.ivIdCardBack = Utils.castView(view7,R.id.iv_idCardBack,"field 'ivIdCardBack'",ImageView.class);
        clickIvIdCardBack = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These views get fields but no listeners, so taps on them trigger nothing through this
        // binding.
        target.llUpdateSave =Utils.findRequiredViewAsType(source,R.id.ll_update_save,"field 'llUpdateSave'",LinearLayout.class);
        target.tvRealname = Utils.findRequiredViewAsType(source,R.id.tv_realname,"field 'tvRealname'", TextView.class);
        target.tvAlipay = Utils.findRequiredViewAsType(source,R.id.tv_alipay,"field 'tvAlipay'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source,R.id.tv_idcard,"field 'tvIdcard'", TextView.class);
        target.tvBanknumber = Utils.findRequiredViewAsType(source,R.id.tv_banknumber,"field 'tvBanknumber'", TextView.class);
        target.tvBankname2 = Utils.findRequiredViewAsType(source,R.id.tv_bankname2,"field 'tvBankname2'", TextView.class);
        target.tvBankaddrname2 = Utils.findRequiredViewAsType(source,R.id.tv_bankaddrname2,"field 'tvBankaddrname2'", TextView.class);
        target.tvBankaddrdetail2 = Utils.findRequiredViewAsType(source,R.id.tv_bankaddrdetail2,"field 'tvBankaddrdetail2'", TextView.class);
        target.ivBankRight = Utils.findRequiredViewAsType(source,R.id.iv_bank_right,"field 'ivBankRight'", ImageView.class);
        target.ivBankaddrRight = Utils.findRequiredViewAsType(source,R.id.iv_bankaddr_right,"field 'ivBankaddrRight'", ImageView.class);




        // The back area of the title is bound only for its click. No activity field receives this
        // view, which is why the message names only the method.
        View view8 = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
        clickRlTitleBack = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind(){
        // Copied to a local so the activity captured at construction can still be cleared after
        // this.target is nulled.
        UpdateDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, so a repeated unbind throws above.
        this.target = null;
        // Drops the activity's references to every bound view, including those that also have
        // listeners.
        target.etRealname = null;
        target.ivClearRealname = null;
        target.etAlipay = null;
        target.ivClearAlipay = null;
        target.etIdcard = null;
        target.ivClearIdcard = null;
        target.etBanknumber = null;
        target.ivClearBanknumber = null;
        target.tvBank = null;
        target.tvBankaddr = null;
        target.etBankaddrdetail = null;
        target.cbUserupadte = null;
        target.tvUpdatedetailYsxy = null;
        target.btnUpdatedetailSave = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;

        target.llUpdateSave = null;
        target.tvRealname = null;
        target.tvAlipay = null;
        target.tvIdcard = null;
        target.tvBanknumber = null;
        target.tvBankname2 = null;
        target.tvBankaddrname2 = null;
        target.tvBankaddrdetail2 = null;
        target.ivBankRight = null;
        target.ivBankaddrRight = null;

        // Each listener is detached before its field is nulled. The anonymous listeners capture
        // the activity, so leaving them on the views would keep the activity reachable from the
        // layout.
        clickTvBank.setOnClickListener(null);
        clickTvBank = null;
        clickTvBankaddr.setOnClickListener(null);
        clickTvBankaddr = null;
        clickCbUserupdate.setOnClickListener(null);
        clickCbUserupdate = null;
        clickTvYsxy.setOnClickListener(null);
        clickTvYsxy = null;
        clickBtnSave.setOnClickListener(null);
        clickBtnSave = null;
        clickIvIdCardFront.setOnClickListener(null);
        clickIvIdCardFront = null;
        clickIvIdCardBack.setOnClickListener(null);
        clickIvIdCardBack = null;
        // The title back view is detached last; after this every click field is null and the
        // binding holds no views.
        clickRlTitleBack.setOnClickListener(null);
        clickRlTitleBack = null;

    }


}
