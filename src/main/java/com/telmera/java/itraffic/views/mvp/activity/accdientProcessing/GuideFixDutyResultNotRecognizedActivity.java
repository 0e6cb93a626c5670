package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

/**
 * 当事人对交警远程认定结果有异议：与远程定责未完成时相同，可拨打122或放弃此案件。
 */
public class GuideFixDutyResultNotRecognizedActivity extends GuideFixDutyResultAbnrmalActivity {
}
