/*
 * Collects an accident-car report and posts it with up to three camera photos as one multipart
 * form. The public click methods take a view whose tag is the slot number as a string, 0 to 2. A
 * tap on an empty slot runs the camera-then-storage permission chain that starts the camera, and
 * onActivityResult files the result under selectedIndex. onClick validates the fields in a fixed
 * order. submitReport then uploads behind a progress dialog and, on SUCCESS, deletes the temporary
 * photos and opens ReportSuccessActivity.
 */
package com.telmera.java.itraffic.features.trafficcar.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.ServiceForm;
import com.telmera.java.itraffic.databinding.ActTrafficCarReportBinding;
import com.telmera.java.itraffic.managers.AppRes;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.okhttp.OkHttpUtils;
import com.telmera.java.itraffic.okhttp.builder.PostFormBuilder;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.ReportSuccessActivity;
import com.telmera.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.telmera.java.itraffic.views.widgets.DialogFactory;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事故车辆上报: the damaged car (plate, frame and engine numbers, brand, colour, the part that was
 * hit, the day of the accident) with up to three photos; a tapped photo shows large.
 */
public class ActTrafficCarReport extends BaseActivity<ActTrafficCarReportBinding> {
    /**
     * Static, so it outlives this instance: set when the camera starts and read in
     * onActivityResult.
     */
    public static String picturePath;
    private ActTrafficCarReportBinding binding;
    private RxPermissions permissions;
    private ProgressDialog progressDialog;

    private int selectedIndex = -1;
    /**
     * Index-aligned with imageViews and clearButtons; a null or empty path means no photo.
     */
    private String[] imagePaths = new String[3];
    private ImageView[] imageViews = new ImageView[3];
    private ImageView[] clearButtons = new ImageView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.act_traffic_car_report);
        setTitle("事故车辆上报");
        permissions = new RxPermissions(this);
        imageViews[0] = binding.imgMoveCar1;
        imageViews[1] = binding.imgMoveCar2;
        imageViews[2] = binding.imgMoveCar3;
        clearButtons[0] = binding.clearButton1;
        clearButtons[1] = binding.clearButton2;
        clearButtons[2] = binding.clearButton3;
        // Defaults for the province prefix and plate type; spinner position 1 is sent as 02 by
        // submitReport.
        binding.addVehicleBelongKeyLabel.setText("黑");
        binding.carTypeSpinner.setSelection(1);    //小型汽车
    }

    /**
     * 点击照片：还没有照片时拍照，有照片时显示大图
     */
    public void onClickImgUpload(View v) {
        // The tag must be a numeric string from 0 to 2, or parsing or indexing throws.
        int index = Integer.parseInt((String) v.getTag());
        if (StringUtils.isEmpty(imagePaths[index])) {
            selectedIndex = index;
            // Starts the permission chain; the slot waits in selectedIndex for the camera result.
            askPermission(Manifest.permission.CAMERA);
        } else {
            binding.photoView.setImageBitmap(ImageUtil2.getImage(imagePaths[index]));
            // parentLayout shows the large photo until onClickPreview hides it.
            binding.parentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onClickClear(View v) {
        int index = Integer.parseInt((String) v.getTag());
        // Deletes the slot's temporary file before forgetting its path.
        ImageUtil2.deleteTempPhotoFile(imagePaths[index]);
        imagePaths[index] = null;
        imageViews[index].setImageResource(R.drawable.icon_up_photo_n);
        clearButtons[index].setVisibility(View.GONE);
    }

    public void onClickPreview(View v) {
        binding.parentLayout.setVisibility(View.GONE);
    }

    //选择号牌所属省份简称
    public void onClickBelong(View v) {
        ServiceForm.chooseBelong(this, binding.addVehicleBelongKeyLabel);
    }

    //选择事故日期
    public void onClickDate(View v) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so month 2 with day 5 is written as -03-05.
                binding.repairCarInspectionTimeLabel.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void askPermission(String permission) {
        // Asks one permission at a time: a granted camera permission leads to the storage request,
        // and granted storage starts the camera.
        permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        picturePath = ImageUtil2.getPicture(ActTrafficCarReport.this);
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    LogUtils.d(permission.name + " 被拒绝了");
                } else {
                    DialogFactory.permissionDialogShow(ActTrafficCarReport.this,
                            permission.name.equals(Manifest.permission.CAMERA)
                                    ? "请在权限设置中开启打开相机的权限，以正常使用应用的功能"
                                    : "请在权限设置中开启读取外部设备的权限，以正常使用应用的功能");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ImageUtil2.REQUEST_CAMERA
                && selectedIndex >= 0 && selectedIndex < imagePaths.length) {
            String path = ImageUtil2.getWaterImagePath(this, picturePath, null, null);
            imagePaths[selectedIndex] = path;
            // Loads a 300 by 200 thumbnail.
            imageViews[selectedIndex].setImageBitmap(ImageUtil2.getImage(path, 300, 200));
            clearButtons[selectedIndex].setVisibility(View.VISIBLE);
            // Cleared so later results do not land in this slot.
            selectedIndex = -1;
        }
    }

    public void onClick(View v) {
        String carNum = binding.repairCarCodeInput.getText().toString().trim().toUpperCase();
        String part = binding.repairCarPartInput.getText().toString().trim();
        String date = binding.repairCarInspectionTimeLabel.getText().toString();
        // Checks stop at the first failure: plate present, prefix plus plate valid, part, date,
        // then at least one photo.
        if (StringUtils.isEmpty(carNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
        } else if (!StringUtils.isVehicleNO(binding.addVehicleBelongKeyLabel.getText().toString() + carNum)) {
            ToastUtils.show(this, AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
        } else if (StringUtils.isEmpty(part)) {
            ToastUtils.show(this, "请输入撞击部位");
        } else if (StringUtils.isEmpty(date)) {
            ToastUtils.show(this, "请选择事故日期");
        } else if (StringUtils.isEmpty(imagePaths[0]) && StringUtils.isEmpty(imagePaths[1]) && StringUtils.isEmpty(imagePaths[2])) {
            ToastUtils.show(this, "请至少上传一张照片");
        } else {
            // The full plate, prefix plus upper-cased code, is what gets sent.
            submitReport(binding.addVehicleBelongKeyLabel.getText().toString() + carNum, part, date);
        }
    }

    private void submitReport(String carNum, String part, String date) {
        // One timestamp serves both the sign and the timestamp parameter.
        long current = System.currentTimeMillis();
        progressDialogShow();
        PostFormBuilder builder = OkHttpUtils.post();
        // carType is the spinner position plus one in two digits, e.g. position 1 gives 02; the
        // frame, engine, brand and colour fields go trimmed and may be empty.
        builder.url("http://report.example:8080/ice-app/v1/report/addAccidentCarReport")
                .addParams("userId", PreferencesUtils.getLong(this, "user_id") + "")
                .addParams("appKey", "YOUR_APP_KEY")
                .addParams("sign", MySecret.getSign(current))
                .addParams("timestamp", current + "")
                //号牌种类代码：01大型汽车 02小型汽车 03使馆汽车 04领馆汽车
                .addParams("carType", String.format("%02d", binding.carTypeSpinner.getSelectedItemPosition() + 1))
                .addParams("carNum", carNum)
                .addParams("clsbdm", binding.repairCarFrameNoInput.getText().toString().trim())
                .addParams("fdjh", binding.repairCarEngineNoInput.getText().toString().trim())
                .addParams("clpp", binding.repairCarBrandInput.getText().toString().trim())
                .addParams("csys", binding.repairCarColorInput.getText().toString().trim())
                .addParams("zjbw", part)
                .addParams("accidentDate", date);
        // Only filled slots are attached, named by slot, so a photo only in slot 2 is sent as
        // file2.jpg.
        for (int i = 0; i < imagePaths.length; i++) {
            if (!StringUtils.isEmpty(imagePaths[i])) {
                builder.addFile("file", "file" + i + ".jpg", new File(imagePaths[i]));
            }
        }
        // Connect, write and read each allow 100000 ms, that is 100 s.
        builder.build().connTimeOut(100000L).writeTimeOut(100000L).readTimeOut(100000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The dialog is hidden on every outcome before any toast or navigation.
                progressDialogHide();
                ToastUtils.show(ActTrafficCarReport.this, "服务器开小差啦，请重新提交！");
            }

            @Override
            public void onResponse(String response) {
                progressDialogHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("SUCCESS")) {
                        // Temporary photos are removed only after success, so a failed report can
                        // be resubmitted with them.
                        for (String path : imagePaths) {
                            ImageUtil2.deleteTempPhotoFile(path);
                        }
                        Intent intent = new Intent(ActTrafficCarReport.this, ReportSuccessActivity.class);
                        intent.putExtra("title", "事故车辆上报");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.show(ActTrafficCarReport.this, jsonObject.getString("reason"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON, or lacks status or reason, ends here.
                    ToastUtils.show(ActTrafficCarReport.this, "提交失败，请重新提交！");
                }
            }
        });
    }

    public void progressDialogShow() {
        // Created on first use and reused for later submits.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在提交");
            progressDialog.getWindow().setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    public void progressDialogHide() {
        // Does nothing if no submit has shown the dialog yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
