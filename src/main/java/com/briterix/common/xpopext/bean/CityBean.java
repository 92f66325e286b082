/*
 * Holds one province and its cities as plain getters and setters; the city picker fills these
 * beans and passes them back to its listener on change and on confirm.
 */
package com.briterix.common.xpopext.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A province of the city picker (first wheel) with its cities (second wheel); ids are the area
 * ids the server stores, names are what the wheels show.
 */
public class CityBean {

    private String areaId;
    private String areaName;
    /**
     * Starts as an empty list so the picker can add cities through getCities without a null check;
     * setCities replaces the list.
     */
    private List<City2Bean> cities = new ArrayList<>();

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<City2Bean> getCities() {
        return cities;
    }

    public void setCities(List<City2Bean> cities) {
        this.cities = cities;
    }

    /**
     * A city of a province.
     */
    public static class City2Bean {

        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
