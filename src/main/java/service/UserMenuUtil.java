/*
 * Loads the user's home-menu layout from a remote API and sorts it into three lists kept in the
 * shared MyData singleton: the user's chosen menus, the backend's default menus, and the defaults
 * that no chosen menu covers. initData must build the title-to-icon map before selectMenu's
 * response is handled, because each menu entry gets its icon by looking up its name in that map.
 * init runs the two steps in that order. selectMenu returns at once, and the lists are filled
 * later from the subscription callback.
 */
package service;

import android.content.Context;

import com.telmera.java.itraffic.managers.MyData;
import com.telmera.java.itraffic.managers.MySecret;
import com.telmera.java.itraffic.utils.InitDataUtil;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.model.RestResult;
import com.telmera.java.itraffic.views.mvp.model.body.MainUserMenuBody;
import com.telmera.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.telmera.java.itraffic.views.mvp.model.respond.MainUserMenuRespond;
import com.telmera.java.itraffic.views.widgets.recyclerview.Been;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * 用户菜单的选择和自定义
 */

public class UserMenuUtil {

    /**
     * Holds menu title to icon resource id and is null until initData runs.
     */
    private HashMap<String, Integer> iconMap;

    private List<Been> otherMenus = new ArrayList<>();//其他功能列表
    private List<Been> setMenus = new ArrayList<>();//设置的常用功能列表
    private List<Been> fixMenus = new ArrayList<>();//后台默认的常用功能
    /**
     * iconIds and iconNames are paired by index, and initData reads iconNames at every index of
     * iconIds.
     */
    private int[] iconIds = InitDataUtil.menuIconResIds;
    private String[] iconNames = InitDataUtil.menuTitles;
    private Context context;


    /**
     * Only keeps the context, which selectMenu later reads preferences from. Nothing is loaded
     * until init or the two steps are called.
     */
    public UserMenuUtil(Context context) {
        this.context = context;

    }


    /**
     * The parameter is not read. The context from the constructor is used instead.
     */
    public void init(Context context) {
        initData();

        selectMenu();
    }


    public void initData() {
        iconMap = new HashMap<>();
        for (int i = 0; i < iconIds.length; i++) {
            // If a title appears twice, the later index's id replaces the earlier one.
            iconMap.put(iconNames[i], iconIds[i]);//导入图标数据
        }
    }


    /**
     * The request runs on the IO scheduler and no observeOn is set, so onNext runs off the calling
     * thread.
     */
    public void selectMenu() {


        MainUserMenuBody body = new MainUserMenuBody();
        long timestamp = System.currentTimeMillis();
        // The sign is derived from the same timestamp that is sent in the body, so both must come
        // from this one value.
        String sign = MySecret.getSign(timestamp);
        long userId = PreferencesUtils.getLong(context, "user_id");

        int userRole = PreferencesUtils.getInt(context, "user_role");

        // When the login flag is false, the body carries only the app key, sign and timestamp.
        if (PreferencesUtils.getBoolean(context, "loginstate")) {
            body.setUserId(userId);
            body.setUserRole(userRole);
        }
        body.setAppKey("29387493");
        body.setSign(sign);
        body.setTimestamp(timestamp);

        ApiFactory.getiUserInfoApi().doSelectUserMenu(body)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RestResult<MainUserMenuRespond>>() {


                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RestResult<MainUserMenuRespond> mainUserMenuRespondRestResult) {

                        if (mainUserMenuRespondRestResult.getStatus().equals("SUCCESS")) {
                            MainUserMenuRespond result = mainUserMenuRespondRestResult.getResult();

                            List<MainUserMenuRespond.SetMenuListBean> datas = result.getSetMenuList();
                            List<MainUserMenuRespond.FixMenuListBean> fixLists = result.getFixMenuList();
                            //添加设置的自定义数据
                            for (int i = 0; i < datas.size(); i++) {
                                MainUserMenuRespond.SetMenuListBean menuListBean = datas.get(i);
                                Been been = new Been();
                                been.setId(menuListBean.getMenuId());
                                been.setName(menuListBean.getMenuName());
                                // The icon is found by exact menu name, and a name missing from
                                // iconMap gives a null lookup.
                                been.setSrc(iconMap.get(menuListBean.getMenuName()));
                                setMenus.add(been);
                            }
                            MyData.getInst().setSetDataList(setMenus);
                            //添加后台默认的功能列表
                            for (int i = 0; i < fixLists.size(); i++) {

                                MainUserMenuRespond.FixMenuListBean fixMenuListBean = fixLists.get(i);
                                Been been = new Been();
                                been.setName(fixMenuListBean.getMenuName());
                                been.setId(fixMenuListBean.getMenuId());
                                been.setSrc((Integer) iconMap.get(fixMenuListBean.getMenuName()));
                                fixMenus.add(been);
                                otherMenus.add(been);
                            }
                            MyData.getInst().setFixDataList(fixMenus);
                            //过滤出其他的列表
                            for (int i = 0; i < fixMenus.size(); i++) {
                                Been been = fixMenus.get(i);
                                for (int j = 0; j < setMenus.size(); j++) {
                                    // The match uses contains rather than equals, so a set menu
                                    // named "AB" also removes a fixed menu named "A". A repeat
                                    // removal of an element already gone has no effect.
                                    if (setMenus.get(j).getName().contains(been.getName())) {
                                        otherMenus.remove(fixMenus.get(i));

                                    }
                                }
                            }

                            MyData.getInst().setOtherDataList(otherMenus);

                        } else {
                            // On any status other than SUCCESS, the server's reason is shown and
                            // no list in MyData is updated.
                            ToastUtils.show(context, mainUserMenuRespondRestResult.getReason());
                        }
                    }


                });


    }
}
