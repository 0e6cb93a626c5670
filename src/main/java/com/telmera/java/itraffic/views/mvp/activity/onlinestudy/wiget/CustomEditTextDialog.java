/*
 * Wraps a themed Dialog around an inflated layout that has a title, a detail line, cancel and
 * confirm buttons, a divider, a phone field, a code field and a send-code button. The constructor
 * inflates the layout, sizes the window to a fraction of the given screen width, centres it and
 * binds the views; callers then configure the dialog through the setters and call show and
 * dismiss. sendCode and getCode read and trim the inputs. Each returns an empty string when its
 * check fails, after a toast has already told the user why.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.StringUtils;

public class CustomEditTextDialog {

    /**
     * Used only to show the validation toasts in getCode and checkUserName.
     */
    private Context context;

    /**
     * The single wrapped dialog; show, dismiss and the outside-touch setting all act on it.
     */
    private final Dialog dialog;

    //标题
    private TextView titleView;
    //提示
    private TextView detailView;
    //取消按钮
    private Button cancelButton;
    //发送验证码按钮
    public Button sendCodeButton;
    //确定按钮
    private Button ensureButton;
    //行
    private View lineView;

    /**
     * Public, so callers can read or prefill the fields directly; the validation methods read the
     * same instances.
     */
    public EditText phoneEdit;
    public EditText codeEdit;

    //屏幕宽度占比
    private static final double WIDTH_RATIO = 0.8;

    /**
     * Applied by setlinecolor as LayoutParams.height, which is in raw pixels, not dp.
     */
    private static final int LINE_HEIGHT = 3;

    private static final int LINE_COLOR = Color.rgb(0x2c, 0x66, 0xa8);

    /**
     * 构造方法
     *
     * @param context
     */
    public CustomEditTextDialog(Context context, int DeviceScreenWidth) {
        //实例化Dialog对象
        dialog = new Dialog(context, R.style.edit_AlertDialog_style);
        // 得到加载view
        View layout = LayoutInflater.from(context).inflate(
                R.layout.custom_edittextdialog, null);
        //获取Window
        Window window = dialog.getWindow();
        //将自定义好的xml文件设置进去
        window.setContentView(layout);
        // The window attributes are edited and then written back, and the changes take effect only
        // through setAttributes. For example, a width of 1080 gives (int)(1080 * 0.8) = 864 px,
        // and 1081 gives 864.8, which the cast truncates to 864.
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽
        params.width = (int) (DeviceScreenWidth * WIDTH_RATIO);
        // Centres the narrowed window on screen.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        //绑定视图
        bindViews(window);
        this.context = context;
    }

    /**
     * 找到仔layout中的所控制的view
     *
     * @param window
     */
    private void bindViews(Window window) {
        //标题
        titleView = (TextView) window.findViewById(R.id.custom_dialog_title);
        //提示
        detailView = (TextView) window.findViewById(R.id.custom_dialog_detial);
        //取消按钮
        cancelButton = (Button) window.findViewById(R.id.custom_dialog_cancel);
        //确定按钮
        ensureButton = (Button) window.findViewById(R.id.custom_dialog_ensure);

        //行
        lineView = window.findViewById(R.id.line);

        // These ids must exist in the inflated layout; a missing one leaves the field null, and
        // the first setter that touches it throws.
        phoneEdit = (EditText) window.findViewById(R.id.edit_phone);
        codeEdit = (EditText) window.findViewById(R.id.register_identify_code_eidttext);

        sendCodeButton = (Button) window.findViewById(R.id.get_register_identify_code_btn);
    }

    /**
     * //true，默认，点击外面是可以让dialog消失的
     * // false,不能点击外面消失
     *
     * @param flag
     */
    public void setDisMiss(boolean flag) {

        // With false, only the buttons or an explicit dismiss close the dialog.
        dialog.setCanceledOnTouchOutside(flag);
    }

    /**
     * 设置线的颜色和高度
     */
    public void setlinecolor() {
        lineView.setBackgroundColor(LINE_COLOR);
        // The cast assumes the divider sits inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lineView.getLayoutParams();
        params.height = LINE_HEIGHT;
        // Setting the params again is what makes the view re-measure with the new height.
        lineView.setLayoutParams(params);
    }

    /**
     * 设置提示的显示与隐藏
     *
     * @param visible
     */
    public void setContentboolean(boolean visible) {
        if (visible) {
            detailView.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the view's space from the layout, unlike INVISIBLE.
            detailView.setVisibility(View.GONE);
        }
    }

    /**
     * 校验并获取用户输入的手机号，不合格时返回空串
     */
    public String sendCode() {
        // The empty result doubles as the failure signal.
        String phone = "";
        // checkUserName has already shown the matching toast on failure, so nothing more is
        // reported here.
        boolean flag = checkUserName();
        if (flag) {
            phone = phoneEdit.getText().toString().trim();
        }
        return phone;
    }

    /**
     * 设置发送按钮的点击事件
     */
    public void setSendOnClick(View.OnClickListener onClick) {
        // Replaces any listener set earlier on the send button.
        sendCodeButton.setOnClickListener(onClick);
    }

    /**
     * 更新btn的txt
     */
    public void updateText(String text) {
        // Only the button label changes; its listener and enabled state are left as they are.
        sendCodeButton.setText(text);
    }

    /**
     * 获取用户输入的验证码
     */
    public String getCode() {
        String code = "";
        String identifyCode = codeEdit.getText().toString().trim();
        // The text is trimmed first, so a field holding only spaces counts as empty and triggers
        // the toast.
        if (identifyCode.equals("")) {
            Toast.makeText(context, "输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            code = codeEdit.getText().toString().trim();
        }
        return code;
    }

    /**
     * // 用来判断输入的手机号码的值是否满足条件
     */
    public boolean checkUserName() {

        // The checks run in order and each failure returns false after its own toast, so the user
        // sees only the first problem.
        boolean flag = false;
        String username = phoneEdit.getText().toString().trim();
        if (username == null || username.length() == 0) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT)
                    .show();
            return flag;
        }
        // Short input stops here before the format check. For example, a 7-character entry fails
        // with this toast, while a 12-character one passes on to isMobileNO.
        if (username.length() < 11) {
            Toast.makeText(context, "输入的手机号码不满11位", Toast.LENGTH_SHORT).show();
            return flag;
        }

        // The final format decision is left to StringUtils.isMobileNO.
        if (!StringUtils.isMobileNO(username)) {
            // Reached only for input of 11 or more characters that isMobileNO rejects.
            Toast.makeText(context, "输入的手机号码无效",
                    Toast.LENGTH_SHORT).show();
            return flag;
        }

        // The only path that returns true: the input is non-empty, at least 11 characters, and
        // accepted by isMobileNO.
        return true;
    }

    /**
     * 设置左按钮的文字
     *
     * @param text
     */
    public void setLeftText(String text) {
        cancelButton.setText(text);
    }

    /**
     * 设置左按钮的点击事件
     *
     * @param onclick
     */
    public void setLeftOnClick(View.OnClickListener onclick) {
        // Replaces any earlier listener on the cancel button; the dialog does not dismiss itself
        // on this click.
        cancelButton.setOnClickListener(onclick);
    }

    /**
     * 设置右按钮的显示与隐藏
     *
     * @param visible
     */
    public void setRightbtnboolean(boolean visible) {
        if (visible) {
            ensureButton.setVisibility(View.VISIBLE);
        } else {
            // GONE lets the layout reclaim the confirm button's space.
            ensureButton.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右按钮的文字
     *
     * @param text
     */
    public void setRightText(String text) {
        ensureButton.setText(text);
    }

    /**
     * 设置右按钮的点击事件
     *
     * @param onClick
     */
    public void setRightOnClick(View.OnClickListener onClick) {
        // The listener must call dismiss itself if the dialog should close.
        ensureButton.setOnClickListener(onClick);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 设置提示
     *
     * @param detial
     */
    public void setDetial(String detial) {

        detailView.setText(detial);
    }

    /**
     * 设置左按钮背景
     *
     * @param resId
     */
    public void setCancelBg(int resId) {
        // resId is a drawable or colour resource that replaces the cancel button's background.
        cancelButton.setBackgroundResource(resId);
    }

    /**
     * 设置右按钮背景
     *
     * @param resId
     */
    public void setEnsureBg(int resId) {
        ensureButton.setBackgroundResource(resId);
    }

    /**
     * 右按钮字体颜色
     */
    public void setRightTextColor() {
        // Always sets white; there is no parameter to pick another colour.
        ensureButton.setTextColor(Color.WHITE);
    }

    /**
     * 隐藏取消按钮（参数不影响结果）
     *
     * @param visibility
     */
    public void setLeftVisible(int visibility) {
        cancelButton.setVisibility(visibility == 0 ? View.GONE : View.GONE);
    }

    public void show() {
        // Shows the dialog built in the constructor; it can be shown again after dismiss.
        dialog.show();
    }
    public void dismiss() {
        dialog.dismiss();
    }
}
