/*
 * Holds static tables for building the service menu grids, plus shared empty arrays. Titles and
 * icons are parallel arrays read by position, so both hold 35 entries in the same order.
 */
package com.telmera.java.itraffic.utils;

import com.telmera.java.itraffic.R;

/**
 * Icons and titles of the service grids. The server names the menus a user has (see
 * service.UserMenuUtil); each title here gets the icon at the same index.
 */
public class InitDataUtil {

    /**
     * These are shared zero-length arrays; being empty, they can be handed out repeatedly without
     * one caller changing another's contents.
     */
    public static final int[] emptyIntArray = new int[0];

    public static final String[] emptyStringArray = new String[0];

    public static final String[] webPageUrls = new String[0];

    public static final String[] queryUrls = new String[0];

    /**
     * Adding, removing or reordering a title needs the same change in menuIconResIds. Otherwise
     * every later title shows the wrong icon, or indexing runs past the end.
     */
    public static final String[] menuTitles = {
            "违法查询", "违法处理", "机动车查询", "驾驶证查询", "年审查询", "违法代码查询",
            "快处快赔", "快处快赔警员端", "随手拍", "不文明行为举报", "套牌车报案", "事故车辆上报",
            "交通设施故障上报", "渍雪渍水上报", "遗失物品上报", "问题反馈", "快速挪车", "车辆维修",
            "实时路况", "路况地图", "拥堵分析", "行车导航", "易停车", "地铁信息",
            "事故高发路段", "违法高发路段", "违法曝光", "闯红灯曝光", "违停曝光", "在线学习",
            "机动车六年免检", "异地委托检验", "机动车联系方式变更", "驾驶证联系方式变更", "视频通话"
    };

    /**
     * Many menus share the generic icon_common picture.
     */
    public static final int[] menuIconResIds = {
            R.drawable.icon_common, R.drawable.icon_common, R.drawable.icon_common, R.drawable.icon_common, R.drawable.icon_common, R.drawable.icon_common,
            R.drawable.icon_kckp, R.drawable.icon_kckp, R.drawable.icon_ssp, R.drawable.icon_ssp, R.drawable.icon_common, R.drawable.icon_common,
            R.drawable.icon_jtsssb, R.drawable.icon_zxzssb, R.drawable.icon_yswp, R.drawable.icon_wtfk, R.drawable.icon_common, R.drawable.icon_common,
            R.drawable.icon_lkdt, R.drawable.icon_lkdt, R.drawable.icon_ydfx, R.drawable.icon_xcdh, R.drawable.icon_common, R.drawable.icon_dtxx,
            R.drawable.icon_sgdfld, R.drawable.icon_wfdfld, R.drawable.icon_wfph, R.drawable.icon_chd, R.drawable.icon_wftc, R.drawable.icon_common,
            R.drawable.icon_jdclnmj, R.drawable.icon_jdcydwt, R.drawable.icon_common, R.drawable.icon_common, R.drawable.icon_common
    };
}
