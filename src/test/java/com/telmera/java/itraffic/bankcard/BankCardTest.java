/*
 * Checks a logged-in citizen's bank cards in two ways: the web page that the Mine tab opens, and
 * the native list and add screens, which are built directly. The native test keeps one list
 * activity through delete and add. After each step it asserts the stored cards in the server
 * rule's state. Before the final check the list is paused and resumed, so that it shows the card
 * added on the other screen.
 */
package com.telmera.java.itraffic.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.telmera.java.itraffic.Accounts;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.StubServerRule;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.features.bankcard.activitys.AddBankCardActivity;
import com.telmera.java.itraffic.features.bankcard.activitys.BankCardListActivity;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** my bank cards as the Mine tab's page, natively: list, delete, add (once with a number that fails the check). */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Rule
    public StubServerRule server = new StubServerRule();

    /** the Mine tab's 我的银行卡 */
    @Test
    public void seesMyBankCardPage() throws Exception {
        // The main screen is built before logging in, and the Mine tab is reached by its label.
        MainActivity main = Ui.openMain();
        Accounts.logIn(Accounts.CITIZEN);
        Ui.find(main.getWindow().getDecorView(), "我的").performClick();
        // The tab's views are inflated after the tap, so the test waits until the bank card row
        // exists.
        Ui.waitUntil("the Mine tab", () -> main.findViewById(R.id.rl_yhk) != null);
        Ui.tap(main, R.id.rl_yhk);
        MyWebviewActivity page = Ui.next(MyWebviewActivity.class);
        assertTrue(Ui.texts(page.getWindow().getDecorView()).contains("我的银行卡"));
        // The card is checked in the page's HTML, where its number is masked down to the last four
        // digits.
        String html = Ui.page(page);
        assertTrue(html, html.contains("中国工商银行 **** **** **** 3446 沈阳分行营业部"));
    }

    /** started as the host would, as nothing in the program opens the list: the seeded card is deleted, a number failing the check is refused, a valid one is bound and listed */
    @Test
    public void managesMyBankCard() throws Exception {
        Accounts.logIn(Accounts.CITIZEN);
        // The controller is kept so the list can be paused and resumed later in the test.
        ActivityController<BankCardListActivity> controller = Robolectric.buildActivity(BankCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardListActivity.class)).setup();
        final BankCardListActivity list = controller.get();
        Ui.waitUntil("the card listed", () -> shown(list).contains("**** **** **** 3446"));
        // While a card is bound, the add entry is not shown.
        assertFalse(shown(list).contains("添加银行卡"));

        list.findViewById(R.id.deletbankcard).performClick();
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Ui.waitUntil("the card deleted", () -> shown(list).contains("添加银行卡") && !shown(list).contains("中国工商银行"));
        Ui.waitForToast("删除成功");
        assertEquals(0, cards().size());

        ((View) Ui.find(list.getWindow().getDecorView(), "添加银行卡").getParent()).performClick();
        final AddBankCardActivity add = Ui.next(AddBankCardActivity.class);
        // The holder field comes prefilled with the account holder's masked name.
        assertEquals("张*", field(add, "持卡人").getText().toString());
        field(add, "银行名称").setText("中国建设银行");
        field(add, "银行卡号").setText("6217000001234567890");
        field(add, "开户行").setText("沈阳和平支行");
        Ui.find(add.getWindow().getDecorView(), "添加").performClick();
        // This number is refused by a dialog before anything is sent, so the stored cards stay
        // empty.
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请确认输入正确格式的银行卡号"));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, cards().size());

        // It differs from the refused number only in its last digit, which makes it pass the
        // check; this time a confirmation dialog comes first.
        field(add, "银行卡号").setText("6217000001234567891");
        Ui.find(add.getWindow().getDecorView(), "添加").performClick();
        Ui.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        Ui.waitUntil("the card added", add::isFinishing);
        Ui.waitForToast("添加成功");
        assertEquals("6217000001234567891", cards().get(0).getAsJsonObject().get("bankAccount").getAsString());
        assertEquals("沈阳和平支行", cards().get(0).getAsJsonObject().get("depositBank").getAsString());

        // Pausing and resuming makes the list load again, which brings in the card added on the
        // other screen.
        controller.pause().resume();
        Ui.waitUntil("the new card listed", () -> shown(list).contains("中国建设银行") && shown(list).contains("**** **** **** 7891"));
        assertFalse(shown(list).contains("添加银行卡"));
    }

    private JsonArray cards() throws Exception {
        return server.state().getAsJsonObject("bankCards").getAsJsonArray("cards");
    }

    private static java.util.List<String> shown(Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    /** the input of the form row labelled label */
    private static EditText field(Activity activity, String label) {
        // The input sits in the same parent as its label; the first EditText among that parent's
        // children is returned.
        ViewGroup row = (ViewGroup) Ui.find(activity.getWindow().getDecorView(), label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        // Fails the test when the label's row holds no input.
        throw new AssertionError("no input under " + label);
    }
}
