/*
 * Lets the user choose one of nine accident situations, then records the choice against the
 * current accident and moves on to party-info entry. onCreate inflates the layout, binds views,
 * creates both models, and then calls populateAccidentTypes. That method gives each radio button a
 * description as its text and a code as its tag, then attaches checkedChangeListener. The listener
 * copies the checked button's tag and text into selectedAccidentCode and selectedAccidentDesc.
 * onSituationNextBtn refuses to continue until a button is checked, then passes the accident id
 * stored under "ACCIDENT_ID" with that code and description to trafficAccidentsModel.update and
 * opens PartyInfoInputActivity.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.CodeInfo;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.CodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ICodeInfoModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.model.ITrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import java.util.List;

public class AccidentSituationActivity extends BaseActivity {
    /**
     * Created in onCreate and used only by onSituationNextBtn to write the chosen situation.
     */
    private ITrafficAccidentsModel trafficAccidentsModel;
    /**
     * Created in onCreate and used only by populateAccidentTypes to fetch the accident-type list.
     */
    private ICodeInfoModel codeInfoModel;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.rg_accident_sistuaion_btn)
    RadioGroup rgAccidentSistuationBtn;
    @InjectView(R.id.cb_1)
    RadioButton cb1;
    @InjectView(R.id.cb_2)
    RadioButton cb2;
    @InjectView(R.id.cb_3)
    RadioButton cb3;
    @InjectView(R.id.cb_4)
    RadioButton cb4;
    @InjectView(R.id.cb_5)
    RadioButton cb5;
    @InjectView(R.id.cb_6)
    RadioButton cb6;
    @InjectView(R.id.cb_7)
    RadioButton cb7;
    @InjectView(R.id.cb_8)
    RadioButton cb8;
    @InjectView(R.id.cb_9)
    RadioButton cb9;

    /**
     * These starting values stay until the listener reports a check; a button checked before the
     * listener is attached would leave them unchanged.
     */
    private String selectedAccidentCode = "01";
    private String selectedAccidentDesc = "停车的";

    @OnClick(R.id.situation_next_btn)
    public void onSituationNextBtn() {
        // RadioGroup reports -1 when no button is checked, so the user must choose a situation
        // before continuing.
        if (rgAccidentSistuationBtn.getCheckedRadioButtonId() == (-1)) {
            Toast.makeText(AccidentSituationActivity.this, "事故情形不可为空", Toast.LENGTH_SHORT).show();
        } else {
            // The accident to update is looked up by the id stored under "ACCIDENT_ID"; update is
            // called before the next screen starts, and this activity is not finished, so Back
            // returns here.
            trafficAccidentsModel.update(PreferencesUtils.getString(this, "ACCIDENT_ID", null),
                    selectedAccidentCode, selectedAccidentDesc);
            startActivity(new Intent(AccidentSituationActivity.this, PartyInfoInputActivity.class));
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accident_situation);
        // Must run before populateAccidentTypes, which reads tvTitle and cb1 to cb9.
        ButterKnife.inject(this);

        //init model
        trafficAccidentsModel = new TrafficAccidentsModel();
        // Both models must exist before populateAccidentTypes calls queryAccidentType.
        codeInfoModel = new CodeInfoModel();

        populateAccidentTypes();
        ActivityManager.addActivity(this);
    }

    /**
     * Maps list entry k to button cb(k+1): the entry's code description becomes the button text
     * and its code value becomes the tag. For example, entry 2 fills cb3. The list needs at least
     * nine entries, because indices 0 to 8 are read directly and a shorter non-empty list throws
     * IndexOutOfBoundsException. With an empty list the loop body never runs, so the buttons keep
     * their layout text and have no tag.
     */
    private void populateAccidentTypes() {
        tvTitle.setText("事故情形");
        List<CodeInfo> accidentTypes = codeInfoModel.queryAccidentType();
        for (int i = 0; i < accidentTypes.size(); i++) {
            cb1.setText(accidentTypes.get(0).getCodeDesc());
            cb2.setText(accidentTypes.get(1).getCodeDesc());
            cb3.setText(accidentTypes.get(2).getCodeDesc());
            cb4.setText(accidentTypes.get(3).getCodeDesc());
            cb5.setText(accidentTypes.get(4).getCodeDesc());
            cb6.setText(accidentTypes.get(5).getCodeDesc());
            cb7.setText(accidentTypes.get(6).getCodeDesc());
            cb8.setText(accidentTypes.get(7).getCodeDesc());
            cb9.setText(accidentTypes.get(8).getCodeDesc());

            // The tag holds the code value that the listener reads back as selectedAccidentCode,
            // while the visible text becomes selectedAccidentDesc.
            cb1.setTag(accidentTypes.get(0).getCodeValue());
            cb2.setTag(accidentTypes.get(1).getCodeValue());
            cb3.setTag(accidentTypes.get(2).getCodeValue());
            cb4.setTag(accidentTypes.get(3).getCodeValue());
            cb5.setTag(accidentTypes.get(4).getCodeValue());
            cb6.setTag(accidentTypes.get(5).getCodeValue());
            cb7.setTag(accidentTypes.get(6).getCodeValue());
            cb8.setTag(accidentTypes.get(7).getCodeValue());
            cb9.setTag(accidentTypes.get(8).getCodeValue());
        }
        // The listener is attached after texts and tags are set, so any callback reads filled-in
        // values.
        rgAccidentSistuationBtn.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * i is the id of the newly checked button, compared with each button's id in turn. For
     * example, checking cb3 copies cb3's tag (entry 2's code value) and cb3's text into the
     * selected fields. An id matching none of the nine, such as -1 when the group is cleared,
     * leaves both fields as they were.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            if (i == cb1.getId()) {
                selectedAccidentCode = (String) cb1.getTag();
                selectedAccidentDesc = (String) cb1.getText();
            } else if (i == cb2.getId()) {
                selectedAccidentCode = (String) cb2.getTag();
                selectedAccidentDesc = (String) cb2.getText();
            } else if (i == cb3.getId()) {
                selectedAccidentCode = (String) cb3.getTag();
                selectedAccidentDesc = (String) cb3.getText();
            } else if (i == cb4.getId()) {
                selectedAccidentCode = (String) cb4.getTag();
                selectedAccidentDesc = (String) cb4.getText();
            } else if (i == cb5.getId()) {
                selectedAccidentCode = (String) cb5.getTag();
                selectedAccidentDesc = (String) cb5.getText();
            } else if (i == cb6.getId()) {
                selectedAccidentCode = (String) cb6.getTag();
                selectedAccidentDesc = (String) cb6.getText();
            } else if (i == cb7.getId()) {
                selectedAccidentCode = (String) cb7.getTag();
                selectedAccidentDesc = (String) cb7.getText();
            } else if (i == cb8.getId()) {
                selectedAccidentCode = (String) cb8.getTag();
                selectedAccidentDesc = (String) cb8.getText();
            } else if (i == cb9.getId()) {
                selectedAccidentCode = (String) cb9.getTag();
                selectedAccidentDesc = (String) cb9.getText();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
