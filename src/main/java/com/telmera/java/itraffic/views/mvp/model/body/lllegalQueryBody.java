package com.telmera.java.itraffic.views.mvp.model.body;

/**
 * 违法查询
 */
public class lllegalQueryBody {
}
