package com.telmera.java.itraffic.views.mvp.model.respond;

/**
 *  "indexno":1,"newssign":"公告标签","newsstate":1,
 "newspublisher":"发布单位","newstitle":"公告标题","newscontent":"公告内容","publishtimestamp":1416885117462,
 */

public class BullentinListDetailRespond {
    /**
     "status":"SUCCESS",
     " errorcode":"" ,
     " reason":null,
     " result":[{"indexno":1,"newssign":"公告标签","newsstate":1,"newspublisher":"发布单位","newstitle":"公告标题","newscontent":"公告内容","publishtimestamp":1416885117462
     },{"indexno":1,"newssign":"公告标签","newsstate":1,"newspublisher":"发布单位","newstitle":"公告标题","newscontent":"公告内容","publishtimestamp":1416885117462
     },{"indexno":1,"newssign":"公告标签","newsstate":1,"newspublisher":"发布单位","newstitle":"公告标题","newscontent":"公告内容","publishtimestamp":1416885117462
     }], "timestamp":1416985000000
     */
}
