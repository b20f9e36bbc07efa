/*
 * Holds an event name paired with a JSON object, exposed both as public fields and through plain
 * getters and setters that do no checking.
 */
package com.valroto.kt.statistics.bean;

import org.json.JSONObject;

public class Point {
    public String event;
    public JSONObject js;

    public Point(String event, JSONObject js) {
        this.event = event;
        this.js = js;
    }

    public String getEvent() {
        return this.event;
    }

    public JSONObject getJs() {
        return this.js;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setJs(JSONObject js) {
        this.js = js;
    }
}
