/*
 * Wires the shared form steps of the service screens. The constructor links the plate-type and
 * plate-province fields to pick dialogs and keeps the picked type code in carType. The static
 * helpers send an SMS code, fill a spinner from an area-list answer, and build the submit
 * callback. On a successful submit, that callback deletes the form's temporary photos and shows a
 * dialog that leads back to MainActivity. Failures are reported as toasts rather than thrown.
 */
package com.telmera.java.itraffic.base;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.okhttp.callback.StringCallback;
import com.telmera.java.itraffic.utils.ImageUtil2;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.AddCarBelongDialog;
import com.telmera.java.itraffic.views.mvp.model.impl.GetCodeUtil;
import com.telmera.java.itraffic.views.mvp.model.lisener.GetMessageCodeLisener;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 车驾管服务页面共用的表单步骤：号牌种类、号牌省份和日期的选择，短信验证码，辖区列表，提交结果
 */
public class ServiceForm {
    /**
     * Message that callers can pass to showSubmitted or submitCallback.
     */
    public static final String SUBMITTED = "您的申请资料已经提交成功，我们会尽快处理并及时反馈。";
    private final Context context;
    /** 所选号牌种类的代码 */
    public String carType = "02";

    /**
     * 点号牌种类、号牌省份的栏目时弹出选择
     */
    public ServiceForm(final Context context, View typeLayout, final TextView typeText, View belongLayout, final TextView belongText) {
        this.context = context;
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is read at click time, and the position of the tapped entry decides
                // the stored code.
                final String[] types = context.getResources().getStringArray(R.array.vehicle_careful_plate_types);
                new AlertDialog.Builder(context).setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        typeText.setText(types[which]);
                        // The code is the 1-based position padded to two digits: picking the third
                        // entry (which = 2) stores "03". carType keeps its "02" start value until
                        // a pick is made.
                        carType = String.format(Locale.US, "%02d", which + 1);
                    }
                }).show();
            }
        });
        belongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBelong(context, belongText);
            }
        });
    }

    /**
     * 弹出号牌省份简称的选择，所选填入 target
     */
    public static void chooseBelong(Context context, final TextView target) {
        // A new dialog is created on each call. It closes on cancel or once a province is tapped,
        // and onOk does nothing.
        final AddCarBelongDialog dialog = new AddCarBelongDialog(context);
        dialog.setClickListenerInterface(new AddCarBelongDialog.ClickListenerInterface() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onCarBelongClick(String carBelongStr) {
                target.setText(carBelongStr);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 点 layout 时选日期，以 yyyy-MM-dd 填入 target
     */
    public void chooseDateOn(View layout, final TextView target) {
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date already shown in
                // target.
                Calendar now = Calendar.getInstance();
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months count from 0, hence month + 1: January (month 0) with
                        // day 7 ends in "-01-07", and the year is padded to four digits.
                        target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * 给 phoneEdit 中的新手机号发短信验证码，发送期间 button 不可点
     */
    public static void sendSmsCode(final Context context, EditText phoneEdit, final View button) {
        String phone = phoneEdit.getText().toString().trim();
        // A number that fails StringUtils.isMobileNO stops here with a toast, and the button stays
        // enabled.
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtils.show(context, "请输入正确的新手机号");
            return;
        }
        // The button is disabled before the request so a second tap cannot send again;
        // finishDialog is the only place that enables it again.
        button.setEnabled(false);
        new GetCodeUtil(context).getSmsCode(phone, GetCodeUtil.CODE_TYPE_4, new GetMessageCodeLisener() {
            @Override
            public void onGetMessageSuccess() {
                ToastUtils.show(context, "验证码已发送");
            }

            @Override
            public void finishDialog() {
                button.setEnabled(true);
            }
        });
    }

    /**
     * 辖区列表的应答：代码记入 areaCodes，名称填入 spinner
     */
    public static void showAreas(Context context, String resulte, List<String> areaCodes, Spinner spinner) {
        try {
            // Expects an object whose "result" array holds objects with string fields "code" and
            // "name". Bad JSON or a missing field falls to the catch and leaves the spinner
            // unchanged, but codes added before the failure stay in areaCodes.
            JSONArray areas = new JSONObject(resulte).getJSONArray("result");
            List<String> names = new ArrayList<>();
            for (int i = 0; i < areas.length(); i++) {
                // areaCodes is appended to and not cleared, so spinner position i matches
                // areaCodes.get(i) only when the list starts empty.
                areaCodes.add(areas.getJSONObject(i).getString("code"));
                names.add(areas.getJSONObject(i).getString("name"));
            }
            spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        } catch (JSONException e) {
            ToastUtils.show(context, "辖区获取失败");
        }
    }

    /**
     * 提交成功的提示，确定后回到首页
     */
    public static void showSubmitted(final Context context, String message) {
        // Confirming starts MainActivity; the negative callback does nothing.
        DialogFactory.positiveDialogShowNotCancle(context, "提交成功", message,
                new DialogFactory.OnPositiveNegativeListener() {
                    @Override
                    public void onPositive() {
                        context.startActivity(new Intent(context, MainActivity.class));
                    }

                    @Override
                    public void onNegative() {
                    }
                });
    }

    /**
     * 表单提交的应答：成功时删去 tempPaths 的临时照片并提示 message，否则提示服务器给的原因
     */
    public static StringCallback submitCallback(final Context context, final String message, final String... tempPaths) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Network or server failures end here with a toast, and the temporary photos are
                // kept so the form can be sent again.
                ToastUtils.show(context, "服务器开小差啦，请重新提交！");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only an exact "SUCCESS" status counts. A missing "status" throws
                    // JSONException and shows the generic failure toast.
                    if (json.getString("status").equals("SUCCESS")) {
                        // Photos are deleted only after success; with no tempPaths the loop does
                        // nothing.
                        for (String path : tempPaths) {
                            ImageUtil2.deleteTempPhotoFile(path);
                        }
                        showSubmitted(context, message);
                    } else {
                        // Shows the server's "reason" field, or the default text when that field
                        // is absent.
                        ToastUtils.show(context, json.optString("reason", "提交失败，请重新提交！"));
                    }
                } catch (JSONException e) {
                    ToastUtils.show(context, "提交失败，请重新提交！");
                }
            }
        };
    }
}
