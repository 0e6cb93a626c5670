/*
 * Shows a learner's profile and online-study status, fetching it from the server each time the
 * screen resumes and then loading the list of study time periods. The fetched fields set the
 * start-study button's label, and that label is the only state its click handler reads when
 * choosing between identity verification, the video screen and the booking screen. The same
 * response sets identityStatus, which decides whether tapping the avatar offers re-verification.
 * Returning from verification with request code 100 and RESULT_OK triggers a second fetch, without
 * a progress dialog, that repaints the avatar and button. The learner id and enrollment type from
 * the profile are saved to preferences, and the learner id is passed to the time-list request.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyListViewFill;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.telmera.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter.TimeAdapter;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpPeoplebean;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.HttpTime;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.bean.studyDay;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.http.NetWorks;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//我的信息页面
public class MyselfActicity extends BaseActivity {
    /**
     * Title-bar right button; made visible only by a review result that allows booking, and
     * tapping it always opens the booking screen.
     */
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.myimglay)
    LinearLayout myimglay;
    @InjectView(R.id.tv_one_card_money)
    TextView tv_one_card_money;
    /**
     * Approval badge, made visible only when the review status in the profile response is "1".
     */
    @InjectView(R.id.tongguo)
    ImageView tongguo;
    @InjectView(R.id.myimg)
    ImageView myimg;           //头像、
    @InjectView(R.id.name)
    TextView name;             // 名字
    @InjectView(R.id.postka)
    TextView postka;           //驾驶证号
    @InjectView(R.id.dabh)
    TextView dabh;             //档案编号
    @InjectView(R.id.startstudy)
    Button startstudy;         //开始学习按钮
    @InjectView(R.id.title_text)
    TextView topHeadTitile;    //标题内容
    @InjectView(R.id.timelist)
    MyListViewFill timelist;   //时间段列表
    /**
     * Backing list given to TimeAdapter in initViews; loadTimeList replaces it and passes the new
     * list to the adapter, so both keep referring to the same object.
     */
    List<studyDay> studyList = new ArrayList<>();
    private String username;              // 保存的用户名
    /**
     * Filled from the profile response and passed to loadTimeList, so the time list can only be
     * requested after the profile has arrived.
     */
    private String xyId;                  // 学员id
    private String enrollType;            // 报名类型
    /**
     * "1" lets the avatar tap offer re-verification; any other value only shows a toast. Every
     * successful profile response rewrites it.
     */
    private String identityStatus = "0";  // 身份验证状态，默认为0，尚未填写身份验证信息,
    private CustomProgress progressDialog;     // 进度窗口
    private TimeAdapter timeAdapter;
    /**
     * Width handed to CustomDialog for the avatar re-verification dialog.
     */
    private int screenWidth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinemyself);
        ButterKnife.inject(this);
        // Read once here, before onResume runs, so every profile request from this screen uses the
        // user name stored when it was created.
        username = PreferencesUtils.getString(MyselfActicity.this, "username");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate repaints the status each time the user returns
        // to this screen.
        loadUserInfo();
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }

    private void initViews() {
        topHeadTitile.setText("学习记录");
        // Writes "true" under "baoming" in preferences each time the views are set up.
        PreferencesUtils.putString(getApplicationContext(), "baoming", "true");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;          // 获取屏幕宽度，为绘制Dialog而服务

        timeAdapter = new TimeAdapter(MyselfActicity.this, studyList);
        timelist.setAdapter(timeAdapter);

        //开始学习按钮
        startstudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //身份验证跳转页面
                if (startstudy.getText().equals("身份验证")) {
                    Intent intent3 = new Intent(MyselfActicity.this, TestCamaActivity.class);
                    // Request code 100 is the one onActivityResult checks before refreshing the
                    // profile.
                    startActivityForResult(intent3, 100);
                } else if (startstudy.getText().equals("开始学习")) {
                    Intent intent = new Intent(MyselfActicity.this, VodiosActicity.class);
                    startActivity(intent);
                } else if (startstudy.getText().equals("审核通过,请点击继续预约线下3天学习")) {
                    Intent intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                    // The booking screen gets studytype "2" plus the name, licence number and file
                    // number as currently displayed, so those views must already be filled; this
                    // screen then closes.
                    intent.putExtra("studytype", "2");
                    intent.putExtra("name", name.getText().toString());
                    intent.putExtra("postka", postka.getText().toString());
                    intent.putExtra("dabh", dabh.getText().toString());
                    startActivity(intent);
                    finish();
                }
            }
        });

        myimglay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a learner whose last response carried an image url reaches the
                // re-verification dialog; everyone else gets the toast.
                if (identityStatus.equals("1")) {
                    final CustomDialog dialog = new CustomDialog(MyselfActicity.this, screenWidth);
                    dialog.setlinecolor();
                    dialog.setTitle("重新验证");
                    dialog.setContentboolean(true);
                    dialog.setDetial("是否要重新验证身份？");

                    dialog.setLeftText("是");
                    dialog.setRightText("否");
                    dialog.setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent3 = new Intent(MyselfActicity.this, TestCamaActivity.class);
                            startActivityForResult(intent3, 100);
                            dialog.dismiss();
                        }
                    });

                    dialog.setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.show(MyselfActicity.this, "您还没有身份验证,请先进行身份验证！");
                }
            }
        });

        // 申请继续学习预约
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off as the approved branch of the start button: identical extras, then
                // this screen finishes.
                Intent intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                intent.putExtra("studytype", "2");
                intent.putExtra("name", name.getText().toString());
                intent.putExtra("postka", postka.getText().toString());
                intent.putExtra("dabh", dabh.getText().toString());
                startActivity(intent);
                finish();
            }
        });
    }

    private void loadUserInfo() {
        // The dialog is dismissed in onCompleted and onError; a failed request shows a message
        // and the time list is not loaded.
        progressDialogShow(); // 显示进度条
        // onNext fills the views and sets xyId; onCompleted then hides the dialog and calls
        // loadTimeList, so the time-list request sees the id from this response.
        NetWorks.GetInfo(username, new Subscriber<HttpPeoplebean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
                loadTimeList();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtils.show(MyselfActicity.this, "获取信息失败，请检查网络后重试");
            }

            @Override
            public void onNext(HttpPeoplebean httpPeoplebean) {
                // Only a code of "1" updates anything; any other code shows the server's message
                // and leaves the views, identityStatus, xyId and the stored preferences as they
                // were.
                if (httpPeoplebean.getCode().equals("1")) {
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:33110" + httpPeoplebean.getData().getImgurl(), myimg);
                    name.setText(httpPeoplebean.getData().getUsername());
                    postka.setText(httpPeoplebean.getData().getJszh());
                    dabh.setText(httpPeoplebean.getData().getDabh());

                    enrollType = httpPeoplebean.getData().getBmlx();
                    // Enrollment type "0" and all other types differ in the completion threshold
                    // compared with today's value, in the labels, and in the approved branch,
                    // which offers booking only for type "0".
                    if (enrollType.equals("0")) {
                        // The value is trimmed first, so " 240 " counts as finished and sets both
                        // labels to done; "120" is shown as is and the button then becomes
                        // verification or start depending on whether an image url came back.
                        if (httpPeoplebean.getData().getTodayjf().trim().equals("240")) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("今日已完成");
                        } else {
                            tv_one_card_money.setText(httpPeoplebean.getData().getTodayjf());
                            //判断用户是否进行了身份验证，没有头像则需先进行身份验证
                            if (httpPeoplebean.getData().getImgurl() == null) {
                                identityStatus = "0";
                                startstudy.setText("身份验证");
                            } else {
                                identityStatus = "1";
                                startstudy.setText("开始学习");
                            }
                        }
                        // Runs after the completion check, so whenever sfxw is not "0" these
                        // review labels overwrite whatever label was set above.
                        if (!httpPeoplebean.getData().getSfxw().equals("0")) {
                            //证明申请，在审核中
                            if (httpPeoplebean.getData().getShzt().equals("0")) {
                                startstudy.setText("学完待审核中");
                            } else if (httpPeoplebean.getData().getShzt().equals("1")) {
                                //审核通过  可以继续预约 可以线下学习
                                startstudy.setText("审核通过,请点击继续预约线下3天学习");
                                tongguo.setVisibility(View.VISIBLE);
                                registerText.setVisibility(View.VISIBLE);
                                registerText.setText("预约");

                                DisplayMetrics dm = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(dm);

                                // Built on every successful profile load while the status stays
                                // approved, so the dialog appears again on each resume.
                                final CustomDialog dialog = new CustomDialog(MyselfActicity.this, dm.widthPixels);
                                dialog.setlinecolor();
                                dialog.setTitle("审核通过");
                                dialog.setContentboolean(true);
                                dialog.setDetial("审核通过,请点击继续,预约线下3天学习");

                                // The left choice opens booking with the same extras as the start
                                // button and closes this screen; the right choice only dismisses.
                                dialog.setLeftText("预约线下");
                                dialog.setRightText("暂不预约");
                                dialog.setRightOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setLeftOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //进入预约页面
                                        Intent intent = new Intent(MyselfActicity.this, SixInfoActivity.class);
                                        intent.putExtra("studytype", "2");
                                        intent.putExtra("name", name.getText().toString());
                                        intent.putExtra("postka", postka.getText().toString());
                                        intent.putExtra("dabh", dabh.getText().toString());
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                                dialog.show();

                            } else {
                                //不通过  可以重新预约
                                startstudy.setText("审核未通过,请重新学习");
                                registerText.setVisibility(View.VISIBLE);
                                registerText.setText("预约");
                            }
                        }
                    } else {
                        // For other enrollment types the finished threshold is "180", again
                        // compared after trimming.
                        if (httpPeoplebean.getData().getTodayjf().trim().equals("180")) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("已完成学习");
                        } else {
                            tv_one_card_money.setText(httpPeoplebean.getData().getTodayjf());
                            //判断用户是否进行了身份验证，没有头像则需先进行身份验证
                            if (httpPeoplebean.getData().getImgurl() == null) {
                                identityStatus = "0";
                                startstudy.setText("身份验证");
                            } else {
                                identityStatus = "1";
                                startstudy.setText("开始学习");
                            }
                        }
                        if (!httpPeoplebean.getData().getSfxw().equals("0")) {
                            //证明申请，在审核中
                            if (httpPeoplebean.getData().getShzt().equals("0")) {
                                startstudy.setText("学完待审核中");
                            } else if (httpPeoplebean.getData().getShzt().equals("1")) {
                                //审核通过
                                startstudy.setText("审核通过,请抓紧去窗口打印");
                                tongguo.setVisibility(View.VISIBLE);
                            } else {
                                //不通过  可以重新预约
                                startstudy.setText("审核未通过,请重新学习");
                                // The button is made visible without its text being set in this
                                // branch.
                                registerText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Stored only on success, so other screens reading "xy_id" and "bmlx" from
                    // preferences see the values of the last successful response.
                    xyId = httpPeoplebean.getData().getXy_id();
                    PreferencesUtils.putString(getApplicationContext(), "xy_id", xyId);
                    PreferencesUtils.putString(getApplicationContext(), "bmlx", enrollType);
                } else {
                    ToastUtils.show(MyselfActicity.this, httpPeoplebean.getMsg());
                }
            }
        });
    }

    /**
     * 获取上传学习到的时间段
     */
    private void loadTimeList() {
        // Errors and any code other than "1" are ignored, so the previously shown list stays on
        // screen.
        NetWorks.GetTimeList(xyId, new Subscriber<HttpTime>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpTime httpTime) {
                if (httpTime.getCode().equals("1")) {
                    // Empties the list the adapter currently holds before the field is pointed at
                    // the response's list, which setList then hands to the adapter.
                    studyList.clear();
                    studyList = httpTime.getData();
                    timeAdapter.setList(studyList);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 显示进度条
    public void progressDialogShow() {
        // Keeps the new dialog in progressDialog so that progressDialogHide can dismiss this same
        // instance; in this class it is shown only by loadUserInfo, which hides it in both
        // onCompleted and onError.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    // 隐藏进度条
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    // 身份验证返回后刷新信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 100 refreshes; a cancelled result or any other code
        // just goes on to the superclass.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    refreshUserInfo();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 从网络获取信息刷新界面
    private void refreshUserInfo() {
        // Unlike loadUserInfo, this shows no progress dialog, ignores errors, does not reload the
        // time list and leaves the name, licence number, file number, xyId and stored preferences
        // unchanged.
        NetWorks.GetInfo(username, new Subscriber<HttpPeoplebean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HttpPeoplebean httpPeoplebean) {
                if (httpPeoplebean.getCode().equals("1")) {
                    ImageLoader.getInstance().displayImage("http://203.0.113.10:33110" + httpPeoplebean.getData().getImgurl(), myimg);
                    // Set to "1" first; the not-finished branches then overwrite it from the image
                    // check, while the finished branches leave it at "1".
                    identityStatus = "1";
                    enrollType = httpPeoplebean.getData().getBmlx();
                    if (enrollType.equals("0")) {
                        if (httpPeoplebean.getData().getTodayjf().trim().equals("240")) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("今日已完成");
                        } else {
                            tv_one_card_money.setText(httpPeoplebean.getData().getTodayjf());
                            //判断用户是否进行了身份验证，没有头像则需先进行身份验证
                            if (httpPeoplebean.getData().getImgurl() == null) {
                                identityStatus = "0";
                                startstudy.setText("身份验证");
                            } else {
                                identityStatus = "1";
                                startstudy.setText("开始学习");
                            }
                        }
                        if (!httpPeoplebean.getData().getSfxw().equals("0")) {
                            //证明申请，在审核中
                            if (httpPeoplebean.getData().getShzt().equals("0")) {
                                startstudy.setText("学完待审核中");
                            } else if (httpPeoplebean.getData().getShzt().equals("1")) {
                                //审核通过
                                startstudy.setText("审核通过");
                            } else {
                                //不通过
                                startstudy.setText("审核未通过,请重新学习");
                            }
                        }
                    } else {
                        if (httpPeoplebean.getData().getTodayjf().trim().equals("180")) {
                            tv_one_card_money.setText("已完成");
                            startstudy.setText("已完成学习");
                        } else {
                            tv_one_card_money.setText(httpPeoplebean.getData().getTodayjf());
                            //判断用户是否进行了身份验证，没有头像则需先进行身份验证
                            if (httpPeoplebean.getData().getImgurl() == null) {
                                identityStatus = "0";
                                startstudy.setText("身份验证");
                            } else {
                                identityStatus = "1";
                                startstudy.setText("开始学习");
                            }
                        }
                        // The review checks for other enrollment types mirror the type "0" branch
                        // above, with the same labels.
                        if (!httpPeoplebean.getData().getSfxw().equals("0")) {
                            //证明申请，在审核中
                            if (httpPeoplebean.getData().getShzt().equals("0")) {
                                startstudy.setText("学完待审核中");
                            } else if (httpPeoplebean.getData().getShzt().equals("1")) {
                                //审核通过
                                startstudy.setText("审核通过");
                            } else {
                                //不通过
                                startstudy.setText("审核未通过,请重新学习");
                            }
                        }
                    }

                } else {
                    // Any code other than "1" only shows the server's message; the avatar and
                    // button keep their previous state.
                    ToastUtils.show(MyselfActicity.this, httpPeoplebean.getMsg());
                }
            }
        });
    }
}
