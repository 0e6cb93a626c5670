/*
 * Backs the add-bank-card form: three observable fields hold the bank name, account number and
 * deposit bank bound from the view, and addBankCard validates the account before passing all three
 * to AddBankCardDataModel once the user confirms a dialog. The constructor reads the stored real
 * name from preferences and masks it for display, so getRealName returns the masked form rather
 * than the stored one.
 */
package com.telmera.java.itraffic.features.bankcard.model.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.bankcard.model.datamodel.AddBankCardDataModel;
import com.telmera.java.itraffic.managers.MyApp;
import com.telmera.java.itraffic.utils.CheckBankCardUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.yy.somepop.framework.DefaultListener;
import com.yy.somepop.widget.DefaultDialog;
import com.yy.yhttputils.utils.StringUtil;

public class AddBankCardViewModel {


    /**
     * Two-way bound inputs that are read with get() only when the add action fires, so their
     * values at that moment are what gets submitted.
     */
    ObservableField<String> bankName = new ObservableField<>();
    ObservableField<String> bankAccount = new ObservableField<>();
    ObservableField<String> depositBank = new ObservableField<>();

    private AddBankCardDataModel dataModel;
    String realName;


    public AddBankCardViewModel(AddBankCardDataModel dataModel) {

        this.dataModel = dataModel;


        // Read once at construction; later changes to the stored name are not seen by this
        // instance.
        realName = PreferencesUtils.getString(MyApp.getInst(), "real_name");


        if (StringUtil.isNoEmpty(realName)) {
            char[] chars = realName.toCharArray();
            if (chars.length == 1)
                realName = realName;

            // replaceFirst treats its first argument as a regular expression; for "AB" the pattern
            // is "B", which gives "A*".
            if (chars.length == 2)
                realName = realName.replaceFirst(realName.substring(1), "*");


            // The middle characters collapse into a single asterisk: for "ABCD" the pattern "BC"
            // is replaced, which gives "A*D".
            if (chars.length > 2) {
                realName = realName.replaceFirst(realName.substring(1, chars.length - 1), "*");
            }

        }


    }


    /**
     * 添加银行卡
     */
    public void addBankCard(View v) {


        // An account that fails CheckBankCardUtils only gets a dialog asking for a correctly
        // formatted card number, and nothing is sent.
        if (!CheckBankCardUtils.checkBankCard(bankAccount.get())) {
            new DefaultDialog(v.getContext(), R.style.dialog)
                    .setDialogTitle("信息确认")
                    .setDialogMessage("请确认输入正确格式的银行卡号")
                    .show();

            return;
        }


        new DefaultDialog(v.getContext(), R.style.dialog)
                .setDialogTitle("信息确认")
                .setDialogMessage("请添加本人名下的银行卡，并确保银行卡信息真实有效，因信息有误给您带来的财产损失将由您本人承担。")
                .setRightListener(new DefaultListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Only the dialog's right-button listener submits the card, reading the
                        // three fields at click time.
                        dataModel.addBankCard(bankName.get(), bankAccount.get(), depositBank.get());
                    }
                })
                .show();


    }


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public ObservableField<String> getBankName() {
        return bankName;
    }

    public void setBankName(ObservableField<String> bankName) {
        this.bankName = bankName;
    }

    public ObservableField<String> getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(ObservableField<String> bankAccount) {
        this.bankAccount = bankAccount;
    }

    public ObservableField<String> getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(ObservableField<String> depositBank) {
        this.depositBank = depositBank;
    }
}
