// Stand-in for AMap search's Inputtips (com.amap.api:search), which asks AMap's server: this one
// answers from the place list beside it (amap_tips.json, on the classpath), matching the keyword in the
// tip's name or address and the city by region code or district.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAILURE = 1900;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Thread(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = CODE_SUCCESS;
            try (InputStream in = Inputtips.class.getResourceAsStream("amap_tips.json")) {
                JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < all.length(); i++) {
                    Tip tip = read(all.getJSONObject(i));
                    if (matches(tip)) tips.add(tip);
                }
            } catch (Exception e) {
                code = CODE_FAILURE;
            }
            int rCode = code;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onGetInputtips(tips, rCode);
            });
        }).start();
    }

    private boolean matches(Tip tip) {
        String key = query.getKeyword();
        String city = query.getCity() == null ? "" : query.getCity();
        // a region code covers the codes it is a prefix of once its trailing "00" pairs are dropped
        boolean inCity = city.isEmpty() || tip.adcode.startsWith(city.replaceAll("(00)+$", ""))
                || tip.district.contains(city);
        return inCity && (tip.name.contains(key) || tip.address.contains(key));
    }

    private static Tip read(JSONObject o) {
        Tip tip = new Tip();
        tip.poiID = o.optString("poiId");
        tip.name = o.optString("name");
        tip.district = o.optString("district");
        tip.adcode = o.optString("adcode");
        tip.address = o.optString("address");
        tip.typeCode = o.optString("typeCode");
        if (o.has("lat")) tip.point = new LatLonPoint(o.optDouble("lat"), o.optDouble("lng"));
        return tip;
    }
}
