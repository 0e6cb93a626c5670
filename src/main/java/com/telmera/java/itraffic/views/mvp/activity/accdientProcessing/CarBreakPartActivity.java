/*
 * Lets the user choose up to four damaged car parts from eight checkboxes and returns the choice
 * to the calling activity as comma-separated strings. onCreate binds the views, then bindPartCodes
 * tags each checkbox with the code whose description equals its label, then restoreSelection
 * re-checks the boxes whose tags appear in the "breakPartKey" extra. selectedParts is the shared
 * state: the click handler adds and removes entries, and onConfirm joins it into the "breakkey"
 * and "breakpart" result extras. The tagging must run before restoreSelection and before any
 * click, because both read getTag().toString().
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.CodeInfo;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.CodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ICodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车损部位
 *
 */
public class CarBreakPartActivity extends BaseActivity {

    private final static String TAG = CarBreakPartActivity.class.getSimpleName();

    @InjectView(R.id.title_text) TextView tvTitle;

    @InjectView(R.id.button1) CheckBox btn1;
    @InjectView(R.id.button2) CheckBox btn2;
    @InjectView(R.id.button3) CheckBox btn3;
    @InjectView(R.id.button4) CheckBox btn4;
    @InjectView(R.id.button5) CheckBox btn5;
    @InjectView(R.id.button6) CheckBox btn6;
    @InjectView(R.id.button7) CheckBox btn7;
    @InjectView(R.id.button8) CheckBox btn8;

    /**
     * Maps a part's code value (the checkbox tag) to its label. Each code appears at most once,
     * and because it is a HashMap, onConfirm iterates in hash order rather than in the order the
     * parts were picked.
     */
    private Map<String, String> selectedParts = new HashMap<String, String>();

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8})
    public void onPartBtnClick(CheckBox partView) {
        String part = partView.getText().toString();
        // Requires bindPartCodes to have tagged this box; with no tag, getTag() returns null and
        // this call throws.
        String crashPart = partView.getTag().toString();
        if (partView.isChecked()) {
            // Example: with 3 entries the fourth is added (size 4); a later fifth check sees size
            // 4 and is rejected.
            if (selectedParts.size() < 4) {
                selectedParts.put(crashPart, part);
            } else {
                Toast.makeText(this, "最多可选4个车损部位", Toast.LENGTH_SHORT).show();
                // 恢复为未选中状态
                partView.setChecked(false);
            }
        } else {
            // Removing a code that is not in the map leaves the map unchanged.
            selectedParts.remove(crashPart);
        }
    }

    @OnClick(R.id.button_confirm)
    public void onConfirm() {
        // Confirming with nothing selected only shows the toast; the activity stays open and no
        // result is set.
        if (selectedParts.size() < 1) {
            Toast.makeText(this, "请至少选择1个车损部位", Toast.LENGTH_SHORT).show();
        } else {
            String part = "";
            String breakparts = "";
            int index = 1;
            // index counts entries from 1, so only the entry where index equals size gets no
            // trailing comma. Example: entries {A→x, B→y} give part "A,B" and breakparts "x,y".
            // Both strings come from the same entries in one pass, so their positions line up.
            for (Map.Entry<String, String> entry: selectedParts.entrySet()) {
                if (index < selectedParts.size()) {
                    breakparts += entry.getValue() + ",";
                    part += entry.getKey() + ",";
                } else {
                    breakparts += entry.getValue();
                    part += entry.getKey();
                }
                index++;
            }
            Intent intent = new Intent();
            intent.putExtra("breakpart", breakparts);
            // The codes go out under "breakkey", while restoreSelection reads its input from the
            // separate extra "breakPartKey".
            intent.putExtra("breakkey", part);
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        // No setResult is made here, so the caller receives Android's default RESULT_CANCELED with
        // no extras.
        finish();
    }

    private ICodeInfoModel codeInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_break_part);
        ButterKnife.inject(this);

        // The model must exist before bindPartCodes, which queries it.
        codeInfoModel = new CodeInfoModel();

        bindPartCodes();

        // Must follow bindPartCodes, because matching compares the incoming codes against the
        // checkbox tags.
        restoreSelection();
    }

    private void bindPartCodes() {
        tvTitle.setText(R.string.car_break_part_title);

        // Each code is compared by exact equality with the eight labels in order, and the else-if
        // chain tags at most one box per code. A box whose label matches no code keeps no tag. If
        // two codes share a description, the later one in the list overwrites that box's tag.
        List<CodeInfo> collisionSiteCodes = codeInfoModel.queryCollisionSite();
        for (int i = 0; i < collisionSiteCodes.size(); i++) {
            if (collisionSiteCodes.get(i).getCodeDesc().equals(btn1.getText().toString())) {
                btn1.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn2.getText().toString())) {
                btn2.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn3.getText().toString())) {
                btn3.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn4.getText().toString())) {
                btn4.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn5.getText().toString())) {
                btn5.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn6.getText().toString())) {
                btn6.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn7.getText().toString())) {
                btn7.setTag(collisionSiteCodes.get(i).getCodeValue());
            } else if (collisionSiteCodes.get(i).getCodeDesc().equals(btn8.getText().toString())) {
                btn8.setTag(collisionSiteCodes.get(i).getCodeValue());
            }
        }
    }

    private void restoreSelection() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String key = extras.getString("breakPartKey");
            if (!StringUtils.isEmpty(key)) {
                // Example: "A,C" checks the boxes tagged A and C. Values matching no tag are
                // skipped. Every box needs a tag here, since all tags are compared, in order,
                // until one matches.
                String[] values =  key.split(",");
                for (int i = 0; i < values.length; i++) {
                    if (values[i].equals(btn1.getTag().toString())) {
                        btn1.setChecked(true);
                        // setChecked does not trigger onPartBtnClick, so the map is filled
                        // directly to keep it in step with the checked boxes.
                        selectedParts.put(btn1.getTag().toString(), btn1.getText().toString());
                    } else if (values[i].equals(btn2.getTag().toString())) {
                        btn2.setChecked(true);
                        selectedParts.put(btn2.getTag().toString(), btn2.getText().toString());
                    } else if (values[i].equals(btn3.getTag().toString())) {
                        btn3.setChecked(true);
                        selectedParts.put(btn3.getTag().toString(), btn3.getText().toString());
                    } else if (values[i].equals(btn4.getTag().toString())) {
                        btn4.setChecked(true);
                        selectedParts.put(btn4.getTag().toString(), btn4.getText().toString());
                    } else if (values[i].equals(btn5.getTag().toString())) {
                        btn5.setChecked(true);
                        selectedParts.put(btn5.getTag().toString(), btn5.getText().toString());
                    } else if (values[i].equals(btn6.getTag().toString())) {
                        btn6.setChecked(true);
                        selectedParts.put(btn6.getTag().toString(), btn6.getText().toString());
                    } else if (values[i].equals(btn7.getTag().toString())) {
                        btn7.setChecked(true);
                        selectedParts.put(btn7.getTag().toString(), btn7.getText().toString());
                    } else if (values[i].equals(btn8.getTag().toString())) {
                        btn8.setChecked(true);
                        selectedParts.put(btn8.getTag().toString(), btn8.getText().toString());
                    }
                }
            }
        }
    }
}
