package com.valroto.kt.statistics.bean;

import org.json.JSONObject;

public class Point {
    public String event;
    public JSONObject js;

    public Point(String str, JSONObject js) {
        this.event = str;
        this.js = js;
    }

    public String getEvent() {
        return this.event;
    }

    public JSONObject getJs() {
        return this.js;
    }

    public void setEvent(String str) {
        this.event = str;
    }

    public void setJs(JSONObject js) {
        this.js = js;
    }
}
