package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.body;
