/*
 * One parsed feature entry. Its text fields are filled by lighting_XmlHandler, and it is displayed
 * by lighting_feature_adapter.
 */
package com.nordavel.lighting.main;

public class lighting_item_3 {
    /**
     * image holds the text of the "android" element, as a string.
     */
    private String image, header, info, info2, desc;
    /**
     * img is the drawable resource id the feature adapter shows. It is separate from image, so
     * setting one never changes the other, and img stays 0 unless set_imagebmp is called.
     */
    private int img;

    public void set_image(String _image) {
        this.image = _image;
    }

    public void set_imagebmp(int _img) {
        this.img = _img;
    }

    public void set_header(String _header) {
        this.header = _header;
    }

    public void set_desc(String _desc) {
        this.desc = _desc;
    }

    public void set_info(String _info) {
        this.info = _info;
    }

    public void set_info2(String _info2) {
        this.info2 = _info2;
    }


    public String get_image() {
        return image;
    }

    public int get_imagebmp() {
        return img;
    }

    public String get_header() {
        return header;
    }

    public String get_desc() {
        return desc;
    }

    public String get_info() {
        return info;
    }

    public String get_info2() {
        return info2;
    }



}
