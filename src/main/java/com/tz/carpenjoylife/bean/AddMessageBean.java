/*
 * Request body for submitting a message: a title and content, the sender's name and phone, one
 * picture reference in pic, and a numeric type.
 */
package com.tz.carpenjoylife.bean;

public class AddMessageBean {

    private String title;
    private String content;
    private String name;
    private String phone;
    private String pic;
    /**
     * A plain int, so a message whose type was never set carries 0.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
