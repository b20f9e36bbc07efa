/*
 * Mutable holder of a city's id, names, region code, location flag and centre, with a getter and
 * setter for each field. Unset strings stay null, and unset numbers stay 0 or false.
 */
package com.belrevan.bus.bean;

/** A city the app shows: its id, names, region code and centre. */
public class CityBean {
    private String cityId;
    private String cityName;
    private String cityPinyin;
    private int regionCode;
    private boolean location;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them into numbers before
     * use. Either may be null.
     */
    private String lat;
    private String lng;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public int getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(int regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * The boolean getter uses the "is" prefix, so property-based mappers see it as the location
     * property.
     */
    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
