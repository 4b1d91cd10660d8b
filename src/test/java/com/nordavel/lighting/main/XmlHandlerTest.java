/*
 * Tests lighting_XmlHandler as a SAX handler: parse feeds an XML string as UTF-8 bytes through a
 * standard SAX parser and returns the items the handler collected. The test pins which elements
 * become items and which child elements fill which item fields.
 */
package com.nordavel.lighting.main;

import static org.junit.Assert.*;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

public class XmlHandlerTest {

    private static ArrayList<lighting_item_3> parse(String xml) throws Exception {
        // A fresh handler per call keeps items from one parse out of the next.
        lighting_XmlHandler handler = new lighting_XmlHandler();
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler.getStoreItems();
    }

    @Test
    public void eachItemElementBecomesAnItemFilledFromItsChildren() throws Exception {
        // "xxx" and "XXX" both become items and "FullName" and "fullname" both fill the
        // description, so these element names are matched regardless of case; name goes to header,
        // FullName to desc, descx to info, desc2 to info2 and android to image.
        ArrayList<lighting_item_3> items = parse("<apps>"
                + "<xxx><name>Lighting</name><FullName>Lighting calculations</FullName>"
                + "<descx>Lux &amp; lumen</descx><desc2>Free</desc2><android>lighting.png</android></xxx>"
                + "<XXX><name>Cables</name><fullname></fullname></XXX>"
                + "</apps>");

        assertEquals(2, items.size());
        lighting_item_3 first = items.get(0);
        assertEquals("Lighting", first.get_header());
        assertEquals("Lighting calculations", first.get_desc());
        // Text around an entity reference arrives in several characters() calls.
        assertEquals("Lux & lumen", first.get_info());
        assertEquals("Free", first.get_info2());
        assertEquals("lighting.png", first.get_image());
        // An empty element gives empty text, not the previous element's.
        assertEquals("Cables", items.get(1).get_header());
        assertEquals("", items.get(1).get_desc());
        // A field whose element is absent stays null, unlike an empty element, which gives "".
        assertNull(items.get(1).get_info());
    }
}
