package com.belrevan.base.web;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import wendu.dsbridge.CompletionHandler;

/** The app's methods for its web pages (DSBridge): searchPoi answers the page with the places found, as JSON. */
public class CustomWebInterface {

    public static void completeWithPois(CompletionHandler handler, ArrayList pois) {
        // The page receives the list as one JSON text, not as objects.
        handler.complete(JSON.toJSONString(pois));
    }
}
