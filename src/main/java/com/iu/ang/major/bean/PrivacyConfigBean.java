package com.iu.ang.major.bean;

/** One entry of the privacy text config shipped in the assets: the text for one category. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    /**
     * The text for this entry's category.
     */
    public String content;
}
