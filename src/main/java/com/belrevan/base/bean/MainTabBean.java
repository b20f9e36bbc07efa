/*
 * Plain holder of one tab's id, index, type, url and title, with a getter and setter for each
 * field. Fields the answer leaves out stay 0 or null.
 */
package com.belrevan.base.bean;

/** One tab of the main screen, as the tab list answer gives it. */
public class MainTabBean {

    private int id;
    private int index;
    private int type;
    /**
     * This may be null when the answer has no url, so readers should check it before use.
     */
    private String url;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
