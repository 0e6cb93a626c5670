/*
 * Lets the user choose which service entries appear on the home grid. One grid shows the home list
 * and the other shows the remaining entries; a tap moves an entry from one list to the other, and
 * the home list stays between 1 and 16 entries. Both lists come from the shared MyData instance
 * and are edited in place, then the matching adapter is told to redraw. The right title button
 * sends the chosen home menu ids to the server, stores both lists back in MyData and closes the
 * screen. The left button closes the screen without storing them.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.model.body.UserMenuUpdateBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MainMenuUpdateRespond;
import com.telmera.java.itraffic.views.widgets.FullyGridLayoutManager;
import com.telmera.java.itraffic.views.widgets.recyclerview.Been;
import com.telmera.java.itraffic.views.widgets.recyclerview.ContentAdapter;
import com.telmera.java.itraffic.views.widgets.recyclerview.DragAdapter;
import com.telmera.java.itraffic.views.widgets.recyclerview.ItemTouchHelperCallback;
import com.telmera.java.itraffic.views.widgets.recyclerview.OnRecyclerItemClickListener;
import com.telmera.java.itraffic.views.widgets.recyclerview.VibratorUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomiZingActivity extends BaseActivity {
    @InjectView(R.id.recycler_service)
    RecyclerView recyclerService;
    @InjectView(R.id.recycler_shouye)
    RecyclerView recyclerViewShouye;

    @InjectView(R.id.title_text)
    TextView tvTiele;
    @InjectView(R.id.title_right_btn)
    TextView tvRegister;

    /**
     * Entries not on the home grid, shown by contentAdapter in recyclerService.
     */
    private List<Been> otherDataList;
    private ContentAdapter contentAdapter;

    private GridLayoutManager serviceLayoutManager;
    /**
     * Entries on the home grid, shown by dragAdapter in recyclerViewShouye; taps keep this list at
     * no more than 16 entries.
     */
    private List<Been> setDataList;
    private DragAdapter dragAdapter;
    /**
     * Attached only to the home grid, yet the long-press handlers of both grids call startDrag on
     * it.
     */
    private ItemTouchHelper itemTouchHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow);
        // Views must be injected before initView, which writes to the title views and the grids.
        // onListener comes last because its handlers use the lists, adapters and itemTouchHelper
        // that initView creates.
        ButterKnife.inject(this);
        initView();
        onListener();
    }

    //获取首页菜单和其他菜单数据并创建适配器
    public void initData() {
        otherDataList = MyData.getInst().getOtherDataList();
        setDataList = MyData.getInst().getSetDataList();
        contentAdapter = new ContentAdapter(this, otherDataList);
        dragAdapter = new DragAdapter(this, setDataList);
    }

    public void initView() {
        tvTiele.setText("页面定制");
        tvRegister.setVisibility(View.VISIBLE);
        tvRegister.setText("完成");
        // initData must run at this point, before the adapters are set on the grids and before
        // dragAdapter is handed to ItemTouchHelperCallback.
        initData();
        //1,创建主页service集合
        recyclerViewShouye.setLayoutManager(new FullyGridLayoutManager(this, 4));
        recyclerViewShouye.setAdapter(dragAdapter);
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(dragAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerViewShouye);
        //2,创建可供定制service集合
        serviceLayoutManager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerService.setLayoutManager(serviceLayoutManager);
        recyclerService.setAdapter(contentAdapter);


    }

    @OnClick(R.id.title_right_btn)
    public void goFinish() {
        // Builds the request from the stored user id and role, a timestamp with a sign computed
        // from that same timestamp, and the menu ids in the current order of the drag list.
        UserMenuUpdateBody userMenuUpdateBody = new UserMenuUpdateBody();
        long timestamp = System.currentTimeMillis();
        String sign = MySecret.getSign(timestamp);
        long userId = PreferencesUtils.getLong(context, "user_id");
        int userRole = PreferencesUtils.getInt(context, "user_role");
        userMenuUpdateBody.setUserId(userId);
        userMenuUpdateBody.setUserRole(userRole);
        userMenuUpdateBody.setAppKey("YOUR_APP_KEY");
        userMenuUpdateBody.setSign(sign);
        userMenuUpdateBody.setTimestamp(timestamp);
        List<UserMenuUpdateBody.SetMenuListBean> menuBeans = new ArrayList<>();
        List<Been> mList = dragAdapter.getmList();
        // Each entry contributes only its id. For a home list A (id 3), B (id 7), the body carries
        // menu ids 3 then 7, in that order.
        for (int i = 0; i < mList.size(); i++) {
            Been been = mList.get(i);
            UserMenuUpdateBody.SetMenuListBean setMenuListBean = new UserMenuUpdateBody.SetMenuListBean();
            setMenuListBean.setMenuId(been.getId());
            menuBeans.add(setMenuListBean);
        }
        userMenuUpdateBody.setSetMenuList(menuBeans);
        // The request runs asynchronously, so the lists are saved and the activity finishes
        // without waiting for the reply; the reply's toast comes later through the observer.
        goMenuUpdate(userMenuUpdateBody);
        MyData.getInst().setSetDataList(mList);
        MyData.getInst().setOtherDataList(otherDataList);
        finish();

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }
    public void onListener() {
        //两个recycler点击
        recyclerService.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerService) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //当前的item
                Been currentBeen = otherDataList.get(vh.getLayoutPosition());
                // Below 16 the tap moves the entry to the end of the home list. With 15 home
                // entries the tapped one becomes the 16th, and a further tap on another entry
                // shows the limit message instead.
                if (setDataList.size() < 16) {
                    //修改数据
                    otherDataList.remove(currentBeen);
                    contentAdapter.notifyDataSetChanged();
                    setDataList.add(currentBeen);
                    dragAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(CustomiZingActivity.this, "首页定制最多16个");
                }

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                //最后一个不能拖动
                if (vh.getLayoutPosition() != otherDataList.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                    //震动70毫秒
                    VibratorUtils.Vibrate(CustomiZingActivity.this, 70);
                }
            }

        });
        recyclerViewShouye.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerViewShouye) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                //当前的item
                Been currentBeen = setDataList.get(vh.getLayoutPosition());
                // An entry leaves the home grid only while more than one remains, so the home list
                // never drops below one entry. The moved entry is appended to the end of the other
                // list.
                if (setDataList.size() > 1) {
                    setDataList.remove(currentBeen);
                    dragAdapter.notifyDataSetChanged();
                    otherDataList.add(currentBeen);
                    contentAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(CustomiZingActivity.this, "首页定制最少1个");
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                //最后一个不能拖动
                if (vh.getLayoutPosition() != setDataList.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                    //震动70毫秒
                    VibratorUtils.Vibrate(CustomiZingActivity.this, 70);
                }
            }

        });
    }
    public void goMenuUpdate(UserMenuUpdateBody userMenuUpdateBody) {

        // The call is subscribed on the io scheduler and its result is observed on the main
        // thread, so the toasts below run on the UI thread.
        ApiFactory.getiUserInfoApi().doUserMenuUpdate(userMenuUpdateBody).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MainMenuUpdateRespond>
                () {
            @Override
            public void onCompleted() {

            }

            // A failed request shows a message to the user.
            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show(CustomiZingActivity.this, "定制页面失败");

            }

            @Override
            public void onNext(MainMenuUpdateRespond respond) {

                // Only a status of exactly "SUCCESS" counts as success; any other status shows the
                // reason text from the reply.
                if (respond.getStatus().equals("SUCCESS")) {
                    ToastUtils.show(CustomiZingActivity.this, "定制页面成功");

                } else {
                    ToastUtils.show(CustomiZingActivity.this, respond.getReason());
                }
            }
        });
    }


}
