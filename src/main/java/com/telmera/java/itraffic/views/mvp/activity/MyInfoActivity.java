/*
 * Shows the user's profile fields from stored preferences through a data-binding layout, masking
 * the id card, phone and real name before they are bound. initView points both the back button and
 * the title text at finish. onResume calls loadUserInfo each time the screen comes to the front,
 * so values are re-read from preferences after returning from another screen. modifyEmail and
 * modifyNickName open ModifyUserInfoActivity with a field key and the current value.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityMyInfoBinding;
import com.telmera.java.itraffic.features.userinfo.activity.ModifyUserInfoActivity;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.yy.yhttputils.utils.StringUtil;

import java.util.regex.Pattern;

public class MyInfoActivity extends BaseActivity {
    private String nickName;
    private String email;
    private ActivityMyInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView inflates the layout and returns the binding used for the
        // title view and all five bound values.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        initView();
    }

    public void initView() {
        // The title TextView is looked up inside the showMapTitle include, while the back button
        // is looked up on the whole activity.
        TextView tv = (TextView) binding.showMapTitle.findViewById(R.id.title_text);
        ImageButton btn = (ImageButton) findViewById(R.id.ibtn_title_left);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv.setText("个人资料");
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    private void loadUserInfo() {
        String cardnb = PreferencesUtils.getString(this, "user_id_card");
        String phone = PreferencesUtils.getString(this, "phone");
        String realname = PreferencesUtils.getString(this, "real_name");
        // Nick name and email default to an empty string and are kept in fields because the modify
        // handlers pass them on.
        nickName = PreferencesUtils.getString(this, "nick_name", "");
        email = PreferencesUtils.getString(this, "email", "");
        // A greedy middle group keeps the first and last three word characters. "12345678901"
        // becomes "123*****901", and a value with fewer than seven word characters does not match
        // and stays unchanged.
        Pattern patPhone = Pattern.compile("(\\w{3})(\\w+)(\\w{3})");
        System.out.println();
        //隐藏身份证前6至后四位
        if (StringUtil.isNoEmpty(cardnb))
            cardnb = idFormat(cardnb);
        //隐藏电话前三位和后三位之间的部分
        if (StringUtil.isNoEmpty(phone))
            phone = patPhone.matcher(phone).replaceAll("$1*****$3");
            //隐藏真实姓名除首位（及末位）外的部分
        if (StringUtil.isNoEmpty(realname)) {
            // A one-character name is left as it is. "AB" becomes "A*". Longer names keep the
            // first and last characters and collapse the middle into a single asterisk, so "ABCD"
            // becomes "A*D".
            char[] splitedRealname = realname.toCharArray();
            if (splitedRealname.length == 1) ;
            //两个字的姓名
            if (splitedRealname.length == 2)
                realname = realname.replaceFirst(realname.substring(1), "*");
            //多于两个字的姓名
            if (splitedRealname.length > 2)
                realname = realname.replaceFirst(realname.substring(1, splitedRealname.length - 1), "*");
        }
        // Values that are empty or absent skip masking and are bound unchanged.
        binding.setCardnb(cardnb);
        binding.setPhone(phone);
        binding.setRealname(realname);
        binding.setEmail(email);
        binding.setNickname(nickName);
    }

    //email修改
    public void modifyEmail(View view) {
        // Like modifyNickName, this has the public void method(View) signature that a layout
        // onClick attribute requires.
        openModifyPage("eMail", email);

    }

    //nickname修改
    public void modifyNickName(View view) {
        openModifyPage("nickName", nickName);
    }

    /**
     * infoName carries the field key ("eMail" or "nickName"), and infoValue carries its current
     * unmasked value.
     */
    private void openModifyPage(String type, String value) {

        Intent intent = new Intent(this, ModifyUserInfoActivity.class);
        intent.putExtra("infoName", type);
        intent.putExtra("infoValue", value);
        startActivity(intent);
    }

    /**
     * Replaces indexes 6 through 13 with eight asterisks, so "ABCDEFGHIJKLMNOPQR" becomes
     * "ABCDEF********OPQR". For input between 6 and 14 characters, replace clamps the end to the
     * length, so the asterisks replace only the tail and the result grows. Input shorter than 6
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String idFormat(String rawIdCard) {
        StringBuilder sb = new StringBuilder(rawIdCard);
        return sb.replace(6, 14, "********").toString();
    }
}
