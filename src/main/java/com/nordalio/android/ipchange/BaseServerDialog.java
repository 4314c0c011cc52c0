package com.nordalio.android.ipchange;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalio.android.R;

import java.util.List;

/**
 * 切换服务器地址的弹窗: shows the current address, lists the default ones and takes a typed one.
 * Choosing an address stores it through setServerUrl and closes the dialog.
 */
public abstract class BaseServerDialog extends Dialog {

    public BaseServerDialog(Activity mContext) {
        super(mContext);
        setContentView(R.layout.dialog_server_select);
        TextView current = findViewById(R.id.tv_server_current);
        final EditText input = findViewById(R.id.et_server_url);
        RecyclerView list = findViewById(R.id.rv_server_list);

        current.setText(getServerUrl());
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(new ServerDialogAdapter(defaultServerUrlList(), new ServerDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String url) {
                choose(url);
            }
        }));
        findViewById(R.id.btn_server_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = input.getText().toString().trim();
                if (!TextUtils.isEmpty(url)) {
                    choose(url);
                }
            }
        });
    }

    private void choose(String url) {
        setServerUrl(url);
        dismiss();
    }

    /**
     * Stores the chosen address.
     */
    protected abstract void setServerUrl(String url);

    /**
     * The address in use now.
     */
    protected abstract String getServerUrl();

    /**
     * The addresses offered in the list.
     */
    protected abstract List<String> defaultServerUrlList();
}
