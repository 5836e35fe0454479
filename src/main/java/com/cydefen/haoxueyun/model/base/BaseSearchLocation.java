package com.cydefen.haoxueyun.model.base;

/**
 * A place picked on the map or from the address search; also saved as JSON in the search history.
 * Distance is metres as text.
 */
public class BaseSearchLocation {
    private String areaname;
    private String address;
    /**
     * This is metres as text, for example "350"; parse it before comparing, since as a string
     * "1200" sorts before "350".
     */
    private String distance;
    /**
     * The longitude and latitude are text; parse them before any distance math.
     */
    private String longitude;
    private String latitude;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
