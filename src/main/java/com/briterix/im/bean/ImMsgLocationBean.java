/*
 * Immutable location payload: an address string, a map zoom level and a latitude/longitude pair.
 * All are set once by the constructor and only read through getters.
 */
package com.briterix.im.bean;

/**
 * A location message: address is a JSON string {"name","info"}, zoom the map zoom level.
 */
public class ImMsgLocationBean {

    private String address;
    private int zoom;
    private double lat;
    private double lng;

    public ImMsgLocationBean(String address, int zoom, double lat, double lng) {
        this.address = address;
        this.zoom = zoom;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public int getZoom() {
        return zoom;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
