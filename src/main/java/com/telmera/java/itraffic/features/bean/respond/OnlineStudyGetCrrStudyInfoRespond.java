/*
 * Response envelope for the current online study record: status, errorcode and reason report the
 * outcome, and result carries a ResultBean. Its getters turn raw numbers into display text: they
 * format times through TimeUtils.getData, append a minutes suffix and derive a whole-number
 * completion percentage. The nested VideoBean list describes each video with display-ready type
 * and length strings.
 */
package com.telmera.java.itraffic.features.bean.respond;

import com.telmera.java.itraffic.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class OnlineStudyGetCrrStudyInfoRespond {

    private String errorcode;
    private String reason;
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public static class ResultBean {

        /**
         * Popup timing appears both here and on each VideoBean, and the two levels are stored
         * independently.
         */
        private int popupIntervalMinutes;
        private int popupStopSecends;
        private long startTimeer;
        private long endTimeer;
        /**
         * Stored as long values but read back as formatted strings; zero or negative means unset
         * and yields an empty string instead of a formatted time.
         */
        private long startTime;
        private long endTime;
        private int alreadyStudyMinutes;
        private int mustStudyMinutes;
        private String userName;
        private List<VideoBean> videoList;




        public int getPopupIntervalMinutes() {
            return popupIntervalMinutes;
        }

        public void setPopupIntervalMinutes(int popupIntervalMinutes) {
            this.popupIntervalMinutes = popupIntervalMinutes;
        }

        public int getPopupStopSecends() {
            return popupStopSecends;
        }

        public void setPopupStopSecends(int popupStopSecends) {
            this.popupStopSecends = popupStopSecends;
        }

        public String getStartTime() {
            return startTime<=0?"":TimeUtils.getData(startTime);
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime<=0?"":TimeUtils.getData(endTime);
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Returns display text rather than the count: 30 becomes "30分钟", where the suffix means
         * minutes.
         */
        public String getAlreadyStudyMinutes() {
            return alreadyStudyMinutes+"分钟";
        }

        public void setAlreadyStudyMinutes(int alreadyStudyMinutes) {
            this.alreadyStudyMinutes = alreadyStudyMinutes;
        }

        public String getMustStudyMinutes() {
            return mustStudyMinutes+"分钟";
        }

        public void setMustStudyMinutes(int mustStudyMinutes) {
            this.mustStudyMinutes = mustStudyMinutes;
        }

        public List<VideoBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<VideoBean> videoList) {
            this.videoList = videoList;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Integer percentage truncated toward zero: 30 of 45 minutes gives 3000 / 45 = 66. A
         * required time of zero or less returns 0 instead of dividing, and nothing caps the
         * result, so 60 of 45 gives 133.
         */
        public int getProgressValue(){
            return mustStudyMinutes > 0 ? (alreadyStudyMinutes * 100 / mustStudyMinutes):0;
        }
        /**
         * Appends a percent sign to getProgressValue, for example "66%".
         */
        public String getProgeressValueString(){
            return getProgressValue()+"%";
        }
        /**
         * Static nested and Serializable, so an instance can be serialized on its own without a
         * ResultBean.
         */
        public static class VideoBean implements Serializable{

            private int popupIntervalMinutes;
            private int popupStopSecends;
            private long videoId;
            private String videoName;
            private int videoMinutes;
            private String videoCoverImgUrl;
            private String videoUrl;
            /**
             * Raw type name; getVideoType returns this same value with a label in front.
             */
            private String lib_type;


            public int getPopupIntervalMinutes() {
                return popupIntervalMinutes;
            }

            public void setPopupIntervalMinutes(int popupIntervalMinutes) {
                this.popupIntervalMinutes = popupIntervalMinutes;
            }

            public int getPopupStopSecends() {
                return popupStopSecends;
            }

            public void setPopupStopSecends(int popupStopSecends) {
                this.popupStopSecends = popupStopSecends;
            }

            /**
             * String concatenation turns a null lib_type into the text "null" after the video-type
             * label.
             */
            public String getVideoType(){return "视频类型："+lib_type;}

            /**
             * Builds the label, the minute count and the minutes suffix, so 12 minutes reads
             * "视频时长：12分钟".
             */
            public String getVideoLength(){return "视频时长："+videoMinutes+"分钟";}

            public long getVideoId() {
                return videoId;
            }

            public void setVideoId(long videoId) {
                this.videoId = videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public int getVideoMinutes() {
                return videoMinutes;
            }

            public void setVideoMinutes(int videoMinutes) {
                this.videoMinutes = videoMinutes;
            }

            public String getVideoCoverImgUrl() {
                return videoCoverImgUrl;
            }

            public void setVideoCoverImgUrl(String videoCoverImgUrl) {
                this.videoCoverImgUrl = videoCoverImgUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getLib_type() {
                return lib_type;
            }

            public void setLib_type(String lib_type) {
                this.lib_type = lib_type;
            }
        }
    }
}
