// Stand-in for the old AMap navigation SDK's com.autonavi.tbt.TrafficFacilityInfo (only old, unserved navi
// versions had it, see README): a navigation event's data; the stand-in sends none.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
