package com.tz.carpenjoylife.bean;

/**
 * Holds a single int id, which is 0 until it is set.
 */
public class LoginBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
