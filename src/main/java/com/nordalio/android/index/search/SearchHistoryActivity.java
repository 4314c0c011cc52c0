/*
 * Lets the user pick or type a search keyword and hands it back by writing 'searchname' and
 * 'searchstatus' (1001) to SPUtils before finishing. Past keywords are kept as a JSON list under
 * 'keywords'. initView reads that list and shows it as wrapping chips through
 * SearchHistoryAdapter. Tapping a chip returns that keyword, while a typed search is first added
 * to the front of the list. Back and cancel write an empty keyword with the same status, and the
 * delete icon wipes the stored list. On each resume, the clipboard's first plain-text item is
 * logged after a delay.
 */
package com.nordalio.android.index.search;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hya.kit.StrKit;
import com.nordalio.android.R;
import com.nordalio.android.common.base.BaseMvpActivity;
import com.nordalio.android.common.base.Global;
import com.nordalio.android.common.utils.KeyboardUtils;
import com.nordalio.android.common.utils.LogUtils;
import com.nordalio.android.common.utils.SPUtils;
import com.nordalio.android.common.utils.ToastUtils;
import com.nordalio.android.index.home.bean.KeyWordsHositoryBean;
import com.nordalio.android.index.search.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseMvpActivity {

    @BindView(R.id.ll_search_back)
    LinearLayout llSearchBack;
    @BindView(R.id.et_search_goods)
    EditText etSearchGoods;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.ll_calcel)
    LinearLayout llCalcel;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ll_seaech_hisrory)
    LinearLayout llSeaechHisrory;
    /**
     * History entries, newest first; null until parsed from the stored JSON or created by the
     * first typed search.
     */
    private List<KeyWordsHositoryBean> mList;
    private Gson mGson;
    private SearchHistoryAdapter historyAdapter;
    private String searchname;
    /**
     * Raw JSON read from 'keywords'; an empty string means no history, which hides the whole
     * history block.
     */
    String mHositoryText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .fullScreen(true)
                .init();
        mHositoryText = SPUtils.getString("keywords", "");
        // With no stored history the adapter is never created and the list stays null; only the
        // typed-search path later builds a list.
        if (TextUtils.isEmpty(mHositoryText)) {
            llSeaechHisrory.setVisibility(View.GONE);
        } else {
            llSeaechHisrory.setVisibility(View.VISIBLE);
            // The recycler and adapter are set up before parsing, so the adapter starts with a
            // null list and receives entries through setNewData only when parsing yields at least
            // one.
            initflowRv();
            mGson = new Gson();
            mList = mGson.fromJson(mHositoryText, new TypeToken<List<KeyWordsHositoryBean>>() {
            }.getType());
            if (mList != null && !mList.isEmpty()) {
                historyAdapter.setNewData(mList);
            }
        }
        initEditSearch();
    }

    private void initflowRv() {
        // Chips flow left to right and wrap onto new rows; vertical scrolling is turned off so the
        // recycler never scrolls its rows itself.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSearchHistory.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new SearchHistoryAdapter(context, mList);
        rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped chip returns its keyword as it is, without reordering or rewriting the
                // stored history.
                KeyWordsHositoryBean item = historyAdapter.getData().get(position);
                SPUtils.setString("searchname", item.getKeyWords());
                SPUtils.setInt("searchstatus", 1001);
                KeyboardUtils.hideKeyboard(etSearchGoods);
                finish();
            }
        });
    }

    private void initEditSearch() {
        etSearchGoods.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only gaining focus is handled here, and blank or whitespace-only text hides
                    // the clear icon; the text watcher below shows it for any non-empty text,
                    // spaces included.
                    if (StrKit.notBlank(etSearchGoods.getText().toString())) {
                        ivClear.setVisibility(View.VISIBLE);
                    } else {
                        ivClear.setVisibility(View.GONE);
                    }
                }
            }
        });

        //监听软键盘回车事件的处理
        etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning false leaves the event to
                // the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchHistoryName();
                }
                return false;
            }
        });

        etSearchGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 1) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty sequence, which hides this
                // icon again.
                etSearchGoods.setText("");
            }
        });
    }

    private void searchHistoryName() {
        // Input is trimmed, so "  shoes " is saved and returned as "shoes"; an empty result only
        // shows a toast and keeps the screen open.
        String searchname = etSearchGoods.getText().toString().trim();
        if (TextUtils.isEmpty(searchname)) {
            ToastUtils.show("请输入商品名称");
            return;
        }
        //处理热词历史记录问题，去重处理
        if (mList == null) {
            mList = new ArrayList<>();
        }
        KeyWordsHositoryBean bean = new KeyWordsHositoryBean();
        bean.setKeyWords(searchname);
        // Whether a keyword counts as a duplicate depends on KeyWordsHositoryBean's equals; a
        // duplicate is not moved to the front and the stored JSON is left as it was, but the
        // keyword is still returned.
        if (!mList.contains(bean)) {
            mList.add(0, bean);
            // Caps history at ten: with ten stored entries the insert makes eleven, the loop
            // removes index 10 once and stops as the size drops back to ten.
            if (mList.size() > 10) {
                for (int i = 10; i < mList.size(); i++) {
                    mList.remove(i);
                }
            }
            String text = new Gson().toJson(mList);
            SPUtils.setString("keywords", text);
        }
        // Written on every successful search, duplicate or not, with the same status 1001 that
        // chip taps, back and cancel use.
        SPUtils.setString("searchname", searchname);
        SPUtils.setInt("searchstatus", 1001);
        KeyboardUtils.hideKeyboard(etSearchGoods);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click bindings from the window's decor view, so the
        // layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clipboard reading is deferred 500 ms on the main thread after each resume, so it repeats
        // every time the screen returns to the foreground.
        Global.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                copydata(context);
            }
        }, 500);
    }

    @OnClick({R.id.ll_search_back, R.id.ll_calcel, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_back:
                // Back and cancel both return an empty keyword with status 1001; only cancel also
                // hides the keyboard.
                SPUtils.setString("searchname", "");
                SPUtils.setInt("searchstatus", 1001);
                finish();
                break;
            case R.id.iv_search_delete:
                // Removes the stored JSON, empties the in-memory list and hides the whole history
                // block.
                SPUtils.remove("keywords");
                mList.clear();
                llSeaechHisrory.setVisibility(View.GONE);
                break;
            case R.id.ll_calcel:
                SPUtils.setString("searchname", "");
                SPUtils.setInt("searchstatus", 1001);
                KeyboardUtils.hideKeyboard(etSearchGoods);
                finish();
                break;
        }
    }

    /**
     * 得到粘贴板的内容
     */
    private void copydata(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns early on an empty clipboard; otherwise only a plain-text first item with
        // non-empty text is read, and it is only logged.
        if (!cmb.hasPrimaryClip()) {
            return;
        }
        if (cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);

            if (item.getText() != null && !item.getText().toString().equals("")) {

                LogUtils.e(item.getText().toString());

            }
        }
    }
}
