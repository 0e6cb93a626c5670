/*
 * Screen for adding a bank card. onCreate binds the layout, creates the data model with the shared
 * HTTP manager, makes this activity its load listener, and exposes a view model to the layout. The
 * activity reacts only to a successful load: when the returned status is "SUCCESS" it shows the
 * reason as a toast and closes.
 */
package com.telmera.java.itraffic.features.bankcard.activitys;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAddBankCardBinding;
import com.telmera.java.itraffic.features.bankcard.model.datamodel.AddBankCardDataModel;
import com.telmera.java.itraffic.features.bankcard.model.viewmodel.AddBankCardViewModel;
import com.telmera.java.itraffic.features.bean.BaseBean;
import com.telmera.java.itraffic.framework.LoadListener;

public class AddBankCardActivity extends BaseActivity<ActivityAddBankCardBinding> implements LoadListener<BaseBean> {


    private AddBankCardViewModel viewModel;
    private AddBankCardDataModel dataModel;
    private ActivityAddBankCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setLayout(R.layout.activity_add_bank_card);
        setTitle("添加银行卡");

        dataModel = new AddBankCardDataModel(this, httpManager);
        // The listener is attached before the view model is created and bound, so any request
        // started from the layout reports back here.
        dataModel.setLoadListener(this);
        viewModel = new AddBankCardViewModel(dataModel);
        binding.setModel(viewModel);
    }


    /**
     * Start, failure and completion events are received but nothing happens for them.
     */
    @Override
    public void loadStart() {

    }

    @Override
    public void loadSuccess(BaseBean data, Class clazz) {
        // Only the exact status "SUCCESS" shows the reason and closes the screen. Any other status
        // leaves the screen open with no message.
        if (data.getStatus().equals("SUCCESS")) {
            ToastUtils.showLong(data.getReason());
            finish();
        }
    }

    @Override
    public void loadFailure(String message) {

    }

    @Override
    public void loadComplete() {

    }
}
