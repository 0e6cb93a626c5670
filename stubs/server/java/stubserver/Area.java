package stubserver;

/**
 * The endpoints of one area of the backends; registered in Areas.
 */
public interface Area {
    /** host of the app server ({ice} = http://iceapp.example:8080/ice-app/v1/, /appUser/v1/, /ice-accidents/v1/) */
    String ICE = "iceapp.example";

    void register(Router router);
}
