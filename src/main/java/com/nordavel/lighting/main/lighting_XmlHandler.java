/*
 * A SAX handler that turns each "xxx" element into a lighting_item_3. It fills the item's fields
 * from the child elements name, fullname, descx, desc2 and android. Items are added in document
 * order when their closing tag is reached, and getStoreItems returns them once parsing ends. Tag
 * names are matched on qName, ignoring case. Text for each element is gathered from the characters
 * callbacks between its start and end tags.
 */
package com.nordavel.lighting.main;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class lighting_XmlHandler extends DefaultHandler {
    /**
     * Returned by getStoreItems as the same list object, not a copy.
     */
    private ArrayList<lighting_item_3> mainitems = new ArrayList<>();

    /**
     * The item being filled; replaced at each "xxx" start tag.
     */
    private lighting_item_3 item;
    /**
     * Text of the element currently open.
     */
    private String tempVal;

    public ArrayList<lighting_item_3> getStoreItems() {
        return mainitems;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

        // Reset at every start tag so an element's text does not carry over text seen before it.
        tempVal = "";
        if (qName.equalsIgnoreCase("xxx")) {
            item = new lighting_item_3();
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        // The parser may deliver an element's text in several calls; they are joined here and
        // endElement stores the whole text into the current item.
        tempVal += new String(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        // The item is stored when its own end tag arrives. Its child elements must therefore close
        // before it does to be included.
        if (qName.equalsIgnoreCase("xxx")) {
            mainitems.add(item);
        } else if (qName.equalsIgnoreCase("name")) {
            // A child element met before any "xxx" finds item null and throws
            // NullPointerException, which aborts the parse.
            item.set_header(tempVal);
        } else if (qName.equalsIgnoreCase("fullname")) {
            item.set_desc(tempVal);
        } else if (qName.equalsIgnoreCase("descx")) {
            item.set_info(tempVal);
        } else if (qName.equalsIgnoreCase("desc2")) {
            item.set_info2(tempVal);
        } else if (qName.equalsIgnoreCase("android")) {
            item.set_image(tempVal);
        }
    }
}
