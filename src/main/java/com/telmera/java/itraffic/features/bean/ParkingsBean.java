/*
 * Three nested levels mirror the reply: ParkingsBean holds the result flag and the content,
 * Parkings holds the list, and Parking describes one car park. There are only getters, so
 * instances are filled by deserialization, and content or dataList stays null if the reply leaves
 * them out. Unlike BaseBean replies, the status here is in a field named result.
 */
package com.telmera.java.itraffic.features.bean;

import java.util.List;

/**
 * Reply of the parking service: result is "SUCCESS" when content holds the car parks found.
 */
public class ParkingsBean {

    private String result;
    private Parkings content;

    public String getResult() {
        return result;
    }

    public Parkings getContent() {
        return content;
    }

    public static class Parkings {

        private List<Parking> dataList;

        public List<Parking> getDataList() {
            return dataList;
        }

        /**
         * One car park; the berth counts are kept as the text shown.
         */
        public static class Parking {

            private String parkingName;
            private String address;
            /**
             * Positions are primitive doubles, so a missing coordinate reads as 0.0, not null.
             */
            private double positionLat;
            private double positionLong;
            /**
             * Both counts are Strings, so parse them before any arithmetic or comparison.
             */
            private String totalNumber;
            private String actualBerthNumber;
            private String useTimeDescription;

            public String getParkingName() {
                return parkingName;
            }

            public String getAddress() {
                return address;
            }

            public double getPositionLat() {
                return positionLat;
            }

            public double getPositionLong() {
                return positionLong;
            }

            public String getTotalNumber() {
                return totalNumber;
            }

            public String getActualBerthNumber() {
                return actualBerthNumber;
            }

            public String getUseTimeDescription() {
                return useTimeDescription;
            }
        }
    }
}
