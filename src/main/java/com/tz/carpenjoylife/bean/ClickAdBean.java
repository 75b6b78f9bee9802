/*
 * Request body naming a clicked ad by a link type and a link id; both are plain ints that default
 * to 0.
 */
package com.tz.carpenjoylife.bean;

public class ClickAdBean {

    private int linkType;
    private int linkId;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }
}
