/*
 * Starts the payment guide screens directly, as the host would, and follows their buttons and back
 * key. The first test goes from the payment choice to the success receipt and then back to the
 * main screen, and also opens the failure screen. The second switches the step guide between its
 * choice panel and its first step by toggling visibility, and checks that a second back press
 * finishes it.
 */
package com.telmera.java.itraffic.mine;

import android.view.KeyEvent;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.Ui;
import com.telmera.java.itraffic.views.mvp.activity.MainActivity;
import com.telmera.java.itraffic.views.mvp.activity.PayActivity;
import com.telmera.java.itraffic.views.mvp.activity.PayFailedActivity;
import com.telmera.java.itraffic.views.mvp.activity.PaySuccessedActivity;
import com.telmera.java.itraffic.views.mvp.activity.TestPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** the payment guide screens, started as the host starts them; no billing behind them. */
@RunWith(RobolectricTestRunner.class)
public class PayGuideTest {

    @Test
    public void choosingThePaymentWayLeadsToTheReceiptAndBackHome() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertTrue(Ui.texts(pay.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("支付说明", "工商银行支付")));
        // The bank button only opens the success screen; no payment is made.
        Ui.tap(pay, R.id.pay_icbc_button);
        PaySuccessedActivity receipt = Ui.next(PaySuccessedActivity.class);
        assertTrue(Ui.texts(receipt.getWindow().getDecorView()).contains("支付成功"));
        Ui.tap(receipt, R.id.view_return_homepage);
        // The return button must start the main screen next.
        Ui.next(MainActivity.class);

        // The failure screen is not reached by any tap here, so it is built directly.
        PayFailedActivity failed = Robolectric.buildActivity(PayFailedActivity.class).setup().get();
        assertTrue(Ui.texts(failed.getWindow().getDecorView()).contains("支付失败"));
    }

    @Test
    public void stepGuideGoesForwardAndBack() {
        TestPaymentActivity guide = Robolectric.buildActivity(TestPaymentActivity.class).setup().get();
        View choice = guide.findViewById(R.id.relative_jiaofeixuanze);
        View step1 = guide.findViewById(R.id.relative_yinlianzhifu_step1);
        // The button hides the choice panel and shows step 1 within the same activity.
        Ui.tap(guide, R.id.jiaofeixuanze_button_yinlianzhifu);
        assertEquals(View.GONE, choice.getVisibility());
        assertEquals(View.VISIBLE, step1.getVisibility());

        // Back is sent through onKeyDown, the handler that switches panels. The first press
        // restores the choice panel; the second, with no step showing, finishes the activity.
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, choice.getVisibility());
        assertEquals(View.GONE, step1.getVisibility());
        guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(guide.isFinishing());
    }
}
