package com.telmera.java.itraffic.features.body;

import com.telmera.java.itraffic.base.BaseBody;

/**
 * Request body reporting how long the user watched a study video.
 */
public class StudyResultBody extends BaseBody {

    private long userId;
    private long videoId;
    /**
     * No unit or range is checked here; an unset watch time stays 0.
     */
    private long watchTime;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }
}
