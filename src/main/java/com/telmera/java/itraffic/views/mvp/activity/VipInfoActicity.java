/*
 * Collects a user's real-name details and ID photos and submits them to upgrade the account. Each
 * photo frame opens MyCameraActivity with the frame's index as request code, and onActivityResult
 * stores the returned path at that same index. addVip validates the form and sends it with the two
 * ID-card photos. The check boxes act as three single-choice groups that also show or hide the
 * licence and vehicle rows. A server reply with code "1", from either the level query or the
 * submission, stores the returned level under "isvip" in preferences.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.telmera.java.itraffic.views.widgets.camera.MyCameraActivity;

import rx.Observer;

/**
 * 完善个人信息 (免费升级VIP): 真实姓名、身份证号、户籍地、地址, 有车时的号牌, 有驾照时的驾驶证号和档案编号,
 * 以及身份证正反面、手持身份证和驾驶证主副页的照片 (用自定义相机拍摄). 提交到车管服务 (NetWorks.add_myvip,
 * 用户以手机号标识, 身份证正反面作为两张扫描件); 打开时查询用户等级 (NetWorks.getvip) 存为 "isvip".
 */
public class VipInfoActicity extends BaseActivity {

    ImageView shenzheng;
    ImageView shenfan;
    ImageView shenfenshou;
    ImageView jiashizhengzhu;
    ImageView jiashizhengfu;
    CheckBox youjiahzao;
    CheckBox wujiaozhao;
    CheckBox haveVehicle;
    CheckBox noVehicle;
    CheckBox bendi;
    CheckBox bensheng;
    CheckBox shengwai;
    EditText et_add_vehicle_num;
    EditText address;
    TextView tvPhone;
    EditText jiashizhenghao;
    EditText danganbianhao;
    EditText realName;
    TextView topHeadTitile;
    View layoutSelectBelongKeyDetail;
    LinearLayout isjiazhao;
    LinearLayout isVehicle;
    TextView tv_add_vehicle_belong_key;
    View layout_add_vehicle_type;
    TextView tv_add_vehicle_num_type;
    LinearLayout llLicencePhoto;
    EditText etSfzmhm;

    /** 照片的图片框, 下标即拍照的请求码; photoPaths 存拍好的照片 */
    private ImageView[] photoViews;
    /**
     * Indexes 0 to 4 follow photoViews: ID front, ID back, ID held in hand, licence main page and
     * licence second page. A slot stays null until its photo comes back.
     */
    private final String[] photoPaths = new String[5];
    /**
     * The phone number read from preferences identifies the user both in the level query and in
     * the submission.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_info);
        ButterKnife.inject(this);
        // The array is built after ButterKnife.inject because it copies the field values at this
        // moment; its order fixes each frame's request code.
        photoViews = new ImageView[]{shenzheng, shenfan, shenfenshou, jiashizhengzhu, jiashizhengfu};
        topHeadTitile.setText("实名认证");
        phone = PreferencesUtils.getString(this, "phone");
        tvPhone.setText(phone);
        // The defaults are province prefix 鲁 and plate type 小型汽车. The type's code "02" travels in
        // the view's tag, and addVip sends that tag.
        tv_add_vehicle_belong_key.setText("鲁");
        tv_add_vehicle_num_type.setText("小型汽车");
        tv_add_vehicle_num_type.setTag("02");
        NetWorks.getvip(phone, new Observer<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject json) {
                // Only code "1" counts; errors and other codes leave the stored level as it was.
                if ("1".equals(json.get("code").getAsString())) {
                    PreferencesUtils.putString(VipInfoActicity.this, "isvip",
                            json.getAsJsonObject("data").get("level").getAsString());
                }
            }
        });
    }

    /** 照片框拍照; 复选框: 有/无驾照、有/无车辆、户籍地各为单选, 驾照和车辆一栏随之显示 */
    public void onClickImgUpload(View view) {
        // A photo frame starts the camera and returns, so the check-box handling below runs only
        // for other views.
        for (int i = 0; i < photoViews.length; i++) {
            if (view == photoViews[i]) {
                Intent intent = new Intent(this, MyCameraActivity.class);
                // Picks the overlay drawable for the camera: front-of-card art for index 0,
                // back-of-card art for index 1 and a generic one for the rest.
                intent.putExtra(MyCameraActivity.EXTRA_BACK_IMAGE,
                        i == 0 ? R.drawable.icon_shenfenzheng : i == 1 ? R.drawable.icon_shenfenfan : R.drawable.icon_common);
                startActivityForResult(intent, i);
                return;
            }
        }
        CheckBox[][] groups = {{youjiahzao, wujiaozhao}, {haveVehicle, noVehicle}, {bendi, bensheng, shengwai}};
        for (CheckBox[] group : groups) {
            for (CheckBox box : group) {
                if (box == view) {
                    // The tapped box has already toggled itself. Setting each box in its group to
                    // whether it is the tapped one leaves exactly that box checked, even if it was
                    // checked before. For example, tapping 本省 clears 本地 and 省外.
                    for (CheckBox other : group) {
                        other.setChecked(other == view);
                    }
                }
            }
        }
        // The licence rows and licence photos show only while 有驾照 is checked, and the vehicle rows
        // only while 有车辆 is checked.
        isjiazhao.setVisibility(youjiahzao.isChecked() ? View.VISIBLE : View.GONE);
        llLicencePhoto.setVisibility(youjiahzao.isChecked() ? View.VISIBLE : View.GONE);
        isVehicle.setVisibility(haveVehicle.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled shots and missing data are ignored, which keeps any
        // earlier photo in its slot.
        if (resultCode == RESULT_OK && requestCode < photoViews.length && data != null) {
            photoPaths[requestCode] = data.getStringExtra(MyCameraActivity.EXTRA_IMAGE_PATH);
            photoViews[requestCode].setImageBitmap(BitmapFactory.decodeFile(photoPaths[requestCode]));
        }
    }

    public void goBack(View view) {
        finish();
    }

    /** 号牌所属省份的选择框 */
    public void onSelectCarType() {
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    public void cannel() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    /**
     * The tapped button's text becomes the plate prefix, for example 京, and the province panel
     * closes.
     */
    public void onCarBelongClick(Button button) {
        tv_add_vehicle_belong_key.setText(button.getText());
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    public void addVip(View view) {
        final String name = realName.getText().toString().trim();
        // Upper-casing turns a trailing x check character into X.
        final String sfzh = etSfzmhm.getText().toString().trim().toUpperCase();
        // With no origin box checked, the origin is sent as an empty string.
        String hfd = bendi.isChecked() ? "本地" : bensheng.isChecked() ? "本省" : shengwai.isChecked() ? "省外" : "";
        // The plate is the prefix plus the upper-cased number, for example 鲁 and "b12345" give
        // "鲁B12345". It is empty when 有车辆 is not checked.
        String cphm = haveVehicle.isChecked()
                ? tv_add_vehicle_belong_key.getText().toString() + et_add_vehicle_num.getText().toString().trim().toUpperCase() : "";
        // Checks run in order: name, ID number, then both ID photos. The first failure shows its
        // toast and nothing is sent.
        if (name.isEmpty()) {
            ToastUtils.show(this, "请输入真实姓名");
        } else if (sfzh.isEmpty()) {
            ToastUtils.show(this, "请输入身份证号");
        } else if (photoPaths[0] == null || photoPaths[1] == null) {
            ToastUtils.show(this, "请拍摄身份证正反面");
        } else {
            // The phone fills both the first and the sixth argument, and the licence flag is "1"
            // or "0". Only the ID front and back are converted by ReadImgToBinary2.imgToBase64 and
            // sent.
            NetWorks.add_myvip(phone, (String) tv_add_vehicle_num_type.getTag(), cphm, sfzh, address.getText().toString().trim(), phone,
                    youjiahzao.isChecked() ? "1" : "0", jiashizhenghao.getText().toString().trim(), danganbianhao.getText().toString().trim(), hfd,
                    ReadImgToBinary2.imgToBase64(photoPaths[0]), ReadImgToBinary2.imgToBase64(photoPaths[1]), new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(VipInfoActicity.this, "网络异常请稍后重试");
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            // The server's msg is shown whatever the code. Only code "1" saves the
                            // name, ID number and level and closes the screen.
                            ToastUtils.show(VipInfoActicity.this, json.get("msg").getAsString());
                            if ("1".equals(json.get("code").getAsString())) {
                                PreferencesUtils.putString(VipInfoActicity.this, "real_name", name);
                                PreferencesUtils.putString(VipInfoActicity.this, "user_id_card", sfzh);
                                PreferencesUtils.putString(VipInfoActicity.this, "isvip",
                                        json.getAsJsonObject("data").get("level").getAsString());
                                finish();
                            }
                        }
                    });
        }
    }
}
