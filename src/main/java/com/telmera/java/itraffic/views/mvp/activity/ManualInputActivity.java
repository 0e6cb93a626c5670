/*
 * Lets the user type or pick an accident address and hands it back to the calling activity.
 * onCreate injects the views. initSearchState then reads an optional city and address from the
 * launching intent, pre-fills the field and adds a watcher that swaps the search and delete icons
 * depending on whether the text is empty. initData adds a list footer and an item click handler.
 * Confirming non-blank text, or tapping any row except the last, sets RESULT_OK with an "address"
 * extra and finishes; the back icon finishes without setting a result here.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.adapter.ManualInputAdapter;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ManualInputActivity extends BaseActivity {
    private static String TAG = ManualInputActivity.class.getSimpleName();
    @InjectView(R.id.iv_manual_input_back)
    ImageView ivManualInputBack;
    @InjectView(R.id.et_manual_input)
    EditText etManualInput;
    @InjectView(R.id.iv_manual_input_search)
    ImageView ivManualInputSearch;
    @InjectView(R.id.iv_manual_input_delete)
    ImageView ivManualInputDelete;
    @InjectView(R.id.confirm)
    TextView confirm;
    @InjectView(R.id.listview)
    ListView listview;
    //传入的地址
    private String address = "";

    @OnClick(R.id.iv_manual_input_delete)
    public void onDelete() {
        // setText("") also reaches the text watcher with length 0, and it sets the same icon
        // visibility as the two lines below.
        etManualInput.setText("");
        ivManualInputSearch.setVisibility(View.VISIBLE);
        ivManualInputDelete.setVisibility(View.GONE);

    }

    @OnClick(R.id.iv_manual_input_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.confirm)
    public void onConfirm() {
        // The text is trimmed first, so input of only spaces counts as empty and shows the toast
        // instead of returning.
        String addressText = etManualInput.getText().toString().trim();
        if (addressText.equals("")) {
            Toast.makeText(this, "请输入事故地址", Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("address", addressText);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The result intent carries the trimmed text under the "address" key, the same key
            // that onCreate reads from the incoming extras.
            setResult(RESULT_OK, intent);
            finish();


        }
    }

    //地址
    private String savedAddress;
    private ManualInputAdapter adapter;
    private int pendingCount;
    private String savedCity;
    //城市名称
    private String city = "北京";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_input);
        // Views must be injected before initSearchState and initData, because both use the fields
        // directly.
        ButterKnife.inject(this);
        initSearchState();
        initData();
    }

    private void initSearchState() {
        Bundle bundle;
        Intent intent = getIntent();
        bundle = intent.getExtras();
        if (bundle != null) {
            // When extras exist, both values are replaced by what the extras hold, so the defaults
            // 北京 and "" survive only for an intent without extras.
            city = bundle.getString("city");
            address = bundle.getString("address");
        }
        // The watcher is attached only after this block, so this setText does not reach it and the
        // icons are switched by hand to match the filled field.
        if (!"".equals(address)) {
            ivManualInputSearch.setVisibility(View.GONE);
            ivManualInputDelete.setVisibility(View.VISIBLE);
            etManualInput.setText(address);
        }

        etManualInput.addTextChangedListener(new TextWatcher() {
            //改变之前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //监听改变的内容
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The icons switch to delete first and switch back in the else branch. For
                // example, deleting the last character gives length 0, which restores the search
                // icon.
                ivManualInputSearch.setVisibility(View.GONE);
                ivManualInputDelete.setVisibility(View.VISIBLE);
                if (s.length() > 0) {
                    // While city is null, every change that leaves text in the field shows this
                    // toast again.
                    if (city == null) {
                        Toast.makeText(getApplicationContext(), "请检查网络是否连接", Toast.LENGTH_LONG).show();
                    }
                } else {
                    ivManualInputSearch.setVisibility(View.VISIBLE);
                    ivManualInputDelete.setVisibility(View.GONE);
                }
            }

            //监听改变后
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 加载ListView底部
     */
    public void initData() {
        //附加listview底部
        View listViewFooter = LayoutInflater.from(this)
                .inflate(R.layout.activity_manual_input_listview_footer, null);

        // The footer counts as the list's last position, and the click handler below relies on
        // that.
        listview.addFooterView(listViewFooter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips the footer row. With three address rows plus the footer, getCount is 4, so
                // position 3 is ignored and positions 0 to 2 return an address.
                if (position != (parent.getCount() - 1)) {
                    // The address comes from the tapped row's name view, trimmed, and is returned
                    // the same way onConfirm returns typed text.
                    TextView addressTV = (TextView) view.findViewById(R.id.tv_manual_input_item_name);
                    String address = addressTV.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("address", address);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


}
