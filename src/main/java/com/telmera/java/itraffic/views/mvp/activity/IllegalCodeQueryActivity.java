/*
 * Entry screen where the user types a violation code or behaviour to look up. The search button
 * trims the input and shows a toast when it is empty; otherwise it opens IllegalCodeListActivity
 * with the text under "searchString". Because this screen stays in the back stack, closing the
 * result list returns here. The title back button and the back key both finish the activity.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * <p>
 *     描述：查询违法代码页面
 * </p>
 *
 */
public class IllegalCodeQueryActivity extends BaseActivity implements View.OnClickListener{
    private ImageButton backButton;
    private TextView titleText;
    private EditText searchEdit;
    private Button searchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_code_query);
        initViews();
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.title_text);
        searchEdit = (EditText) findViewById(R.id.et_illegal_search);
        searchButton = (Button) findViewById(R.id.btn_illegal_search);
        titleText.setText("违法代码查询");
        backButton = (ImageButton)findViewById(R.id.ibtn_title_left);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and never starts a
                // search.
                String str = searchEdit.getText().toString().trim();
                if(str.length()>0){
                    doSearch(str);
                }else{
                    Toast.makeText(getApplicationContext(), "请输入违法代码或行为", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //查询
    public void doSearch(String str){
        // The "searchString" key must match the one IllegalCodeListActivity reads from its extras.
        Intent intent = new Intent(getApplicationContext(), IllegalCodeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchString", str);
        intent.putExtras(bundle);
        // Started without requesting a result, so this screen stays underneath and reappears when
        // the list screen finishes.
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finish() is called before super, which also handles the back key.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the title back button is registered with this listener.
        finish();
    }
}
