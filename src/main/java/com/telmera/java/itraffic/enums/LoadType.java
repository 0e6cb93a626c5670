package com.telmera.java.itraffic.enums;

/**
 * 数据加载类型
 */
public enum LoadType {
    /**
     * 第一次进入
     */
    init,
    /**
     * 下一页
     */
    nextpage,
    /**
     * 刷新
     */
    refresh
}
