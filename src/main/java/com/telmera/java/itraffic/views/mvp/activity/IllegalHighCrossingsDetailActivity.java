/*
 * Shows the details of one high-violation road section picked on the ranking screen. onCreate lets
 * ButterKnife bind the views, then initView reads the "title" and "id" extras, shows a shortened
 * title and calls requestDetail. requestDetail fetches the record by id and passes it to
 * showDetail, which fills the address, collecting organisation and remarks.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.NetUtils;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalCrossingDetail;
import com.telmera.java.itraffic.views.mvp.model.respond.IllegalInfoByIdRespond;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalHighCrossingsDetailActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView textViewTitle;

    @InjectView(R.id.tv_address)
    TextView tvAddress;

    @InjectView(R.id.tv_collection_org)
    TextView tvcollectionOrg;

    @InjectView(R.id.tv_remarks)
    TextView tvRemarks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_illegal_high_crossings_detail);
        ButterKnife.inject(this);
        initView();
    }

    public void initView(){

        String title = "";
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made and the title stays empty.
        if(bundle != null){

            title = bundle.getString("title");
            // A missing id defaults to 0 and is still requested.
            int id = bundle.getInt("id",0);

            requestDetail(id);


        }

        // Titles over ten characters keep their first nine plus "...": a 15-character title
        // becomes 12 characters long.
        if(title.length()> 10){

            title = title.substring(0,9)+"...";
        }
        textViewTitle.setText(title);

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view){

        finish();
    }

    private void requestDetail(int id){

        if(NetUtils.isNetworkAvailiable(this)){
            // Timestamp and sign come from the same clock reading, as on the ranking screen.
            long currentTime = System.currentTimeMillis();
            String sign = MySecret.getSign(currentTime);

            String time = currentTime + "";

            // No request is made without network; a response slower than 8 seconds becomes onError
            // and its toast.
            ApiFactory.getITrafficApi().
                    queryIllegalInfoById(id,"YOUR_SOFT_ID",sign,time).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    timeout(8, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                    subscribe(new Observer<IllegalInfoByIdRespond>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("", String.valueOf(e.getMessage()));
                            Toast.makeText(getApplicationContext(),
                                    "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(IllegalInfoByIdRespond illegalInfoByIdRespond) {
                            // Only a "SUCCESS" status updates the views; a null result is passed
                            // on and ignored by showDetail.
                            if (StringUtils.isEquals(illegalInfoByIdRespond.getStatus(), "SUCCESS")) {

                                IllegalCrossingDetail detail = illegalInfoByIdRespond.getResult();
                                showDetail(detail);

                            } else {

                                Toast.makeText(getApplicationContext(),
                                        "系统异常,请稍后再试！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }

    }


    private void showDetail(IllegalCrossingDetail detail){
        if(detail != null){

            // Each field is written only when non-empty, so an empty value leaves the text the
            // layout already had.
            if(!StringUtils.isEmpty(detail.getIllegalSites())){
                tvAddress.setText(detail.getIllegalSites());
            }
            if(!StringUtils.isEmpty(detail.getCollectionOrg())){
                tvcollectionOrg.setText(detail.getCollectionOrg());
            }
            if(!StringUtils.isEmpty(detail.getIllegalReason())){
                tvRemarks.setText(detail.getIllegalReason());
            }
        }
    }
}
