// Stand-in for AMap search's Tip (com.amap.api:search): one input tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    String poiID = "";
    LatLonPoint point;
    String name = "";
    String district = "";
    String adcode = "";
    String address = "";
    String typeCode = "";

    public String getPoiID() {
        return poiID;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
