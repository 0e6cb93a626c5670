package com.telmera.java.itraffic.features.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to the road camera query: the cameras with their positions and video pages.
 */
public class RealTimeTrafficBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * Null when the reply carries no cameras, so check before iterating.
         */
        private List<DeviceListBean> deviceList;

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        /**
         * Serializable because the chosen camera is handed to RealTimeTrafficInfoActivity.
         */
        public static class DeviceListBean implements Serializable {

            /**
             * Keep every field Serializable, as these Strings and doubles are, or handing the
             * camera on fails.
             */
            private String deviceName;
            private double deviceLat;
            private double deviceLon;
            /**
             * Address of this camera's video page.
             */
            private String videoUrl;

            public String getDeviceName() {
                return deviceName;
            }

            public double getDeviceLat() {
                return deviceLat;
            }

            public double getDeviceLon() {
                return deviceLon;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
