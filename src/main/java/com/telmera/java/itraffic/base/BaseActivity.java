/*
 * Sets up every data-binding screen. onCreate registers the screen with MyApp, makes an
 * HttpManager tied to its lifecycle, and installs a toolbar with an up arrow in place of the
 * default title. Subclasses call setLayout after super.onCreate to inflate their own layout into
 * the base layout's rootLayout. onResume and onPause keep MyApp's current running screen matched
 * to the one in front.
 */
package com.telmera.java.itraffic.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.databinding.ActivityBaseBinding;
import com.telmera.java.itraffic.managers.MyApp;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.yy.yhttputils.http.HttpManager;

/**
 * Base of the data-binding screens: a toolbar with a title and a back arrow above the screen's own
 * layout (setLayout), an HttpManager bound to the screen's lifecycle, and registration with MyApp.
 */
public class BaseActivity<B extends ViewDataBinding> extends RxAppCompatActivity {

    protected Context context;
    protected HttpManager httpManager;
    private ActivityBaseBinding baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        MyApp.getInst().setActivity(this);
        MyApp.getInst().addActivitys(this);
        httpManager = new HttpManager().setContext(this).setLifecycle(this);
        // baseBinding is assigned only here, so setLayout and setTitle throw NullPointerException
        // if they are called before super.onCreate.
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        setSupportActionBar(baseBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The system title is hidden because the title is shown through the base layout's
            // binding, set by setTitle.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Inflates the screen's layout below the toolbar and returns its binding.
     */
    protected B setLayout(int layoutId) {
        // attachToRoot is true, so the inflated view is added to rootLayout at once and sits below
        // the toolbar.
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, baseBinding.rootLayout, true);
    }

    public void setTitle(String title) {
        baseBinding.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key;
        // other items go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApp.getInst().setCurrentRunningActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the entry only while this screen is still the registered one, so a screen that
        // has already registered itself is not wiped out.
        if (MyApp.getInst().getCurrentRunningActivity() == this) {
            MyApp.getInst().setCurrentRunningActivity(null);
        }
    }
}
