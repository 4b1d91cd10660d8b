/*
 * One row of the main topic list: header text, optional info text, and a drawable resource id. The
 * id stays 0 until set_image is called.
 */
package com.nordavel.lighting.main;

public class lighting_item_2 {

    private String header, info;
    private int image;


    public void set_header(String _header) {
        this.header = _header;
    }

    public void set_info(String _info) {
        this.info = _info;
    }


    public void set_image(int x) {
        this.image = x;
    }


    public String get_header() {
        return header;
    }

    public String get_info() {
        return info;
    }


    public int get_image() {
        return image;
    }


}
