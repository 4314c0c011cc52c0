/*
 * Binds the notice screen's button field and routes clicks on it to onViewClicked. unbind reverses
 * both and then defers to the base binding.
 */
package com.nordalio.android.user.closeAccount;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseActionBarActivity_ViewBinding;

public class CloseNoticeActivity_ViewBinding extends BaseActionBarActivity_ViewBinding
{
    private CloseNoticeActivity target;

    private View btnNextCommitView;

    public CloseNoticeActivity_ViewBinding (CloseNoticeActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public CloseNoticeActivity_ViewBinding (final CloseNoticeActivity target, View source)
    {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout lacks btn_next_commit, and the message names both the field and the
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_next_commit, "field 'btnRegisterCommit' and method 'onViewClicked'");
        target.btnRegisterCommit =Utils.castView(view, R.id.btn_next_commit, "field 'btnRegisterCommit'", Button.class);
        // Kept so unbind can detach the listener after target.btnRegisterCommit has already been
        // nulled.
        btnNextCommitView = view;
        // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap opens the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        CloseNoticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnRegisterCommit = null;

        // The anonymous listener holds the activity, so removing it lets the activity be released
        // after unbind.
        btnNextCommitView.setOnClickListener(null);
        btnNextCommitView = null;

        super.unbind();
    }
}
