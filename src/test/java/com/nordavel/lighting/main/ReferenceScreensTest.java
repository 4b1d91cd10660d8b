/*
 * Tests for screens that show fixed content: text pages opened from the main menu, locked text
 * pages started directly, WebView switch diagrams loading pictures from assets, and the
 * related-apps screen's store links. Text pages are read through Screens.page, which joins a
 * page's title and body with a newline.
 */
package com.nordavel.lighting.main;

import static com.nordavel.lighting.main.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.nordavel.lighting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {

    @Test
    public void openReferenceRowsShowTheirPages() {
        // expected and screens are paired by index and match menu rows 11 to 18 in order.
        String[] expected = {"Colour temperature", "Types of lamp", "Lamp properties", "Ballast",
                "Magnetic vs electronic ballast", "Ballast connection", "Types of ceiling", "Reflectance factors"};
        Class<?>[] screens = {Lighting_14_color_temp.class, Lighting_15_types_of_lamp.class,
                Lighting_16_lamps_properties.class, Lighting_17_ballast.class, Lighting_18_magnetic_vs_electronic.class,
                Lighting_19_ballast_connection.class, Lighting_20_types_of_ceiling.class, Lighting_21_Reflectance_Factor.class};
        activity_03_mainList menu = start(activity_03_mainList.class);
        for (int i = 0; i < screens.length; i++) {
            // 11 + i runs from row 11 (colour temperature) to row 18 (reflectance factors), the
            // same positions these classes hold in MainListTest's SCREENS.
            tapRow(menu, 11 + i);
            // asSubclass narrows Class<?> so that it satisfies follow's Activity bound.
            String page = page(follow(menu, screens[i].asSubclass(Activity.class)));
            assertTrue(page, page.startsWith(expected[i] + "\n"));
            // Title plus newline proves the first view holds exactly the title; the 300-character
            // floor rejects an empty or placeholder body.
            assertTrue(page, page.length() > 300);
        }

        // Row 25 is the last menu row; two rows of its protection table are checked in their
        // "digit | meaning" form.
        tapRow(menu, 25);
        String ip = page(follow(menu, Lighting_28_encloser.class));
        assertTrue(ip, ip.contains("6 | dust-tight") && ip.contains("8 | continuous immersion"));
    }

    @Test
    public void lockedReferenceScreensShowTheirPagesWhenStartedDirectly() {
        // These screens sit on locked menu rows 19, 20 and 24, which a tap does not open, so they
        // are started directly.
        assertTrue(page(start(Lighting_22_utilization_factor_table.class)).contains("1.50 | 0.56 | 0.50 | 0.46"));
        assertTrue(page(start(Lighting_23_efficacy_of_lamps.class)).contains("Low-pressure sodium | 150"));
        assertTrue(page(start(Lighting_27_simple_design.class)).contains("N = E x A / (F x UF x MF)"));
    }

    @Test
    public void switchDiagramsLoadTheirOwnPictures() throws Exception {
        Class<?>[] screens = {Lighting_24_onegange_oneway.class, Lighting_25_twogange_oneway.class, Lighting_26_threegange_oneway.class};
        String[] pictures = {"onegange.png", "twogange.png", "threegange.png"};
        for (int i = 0; i < 3; i++) {
            Activity viewer = start(screens[i].asSubclass(Activity.class));
            WebView web = (WebView) viewer.findViewById(R.id.webView1);
            // The WebView must load the asset URL, and the asset must exist with at least one
            // byte, since read() returns -1 only on an empty stream.
            assertEquals("file:///android_asset/lighting_pics/" + pictures[i], shadowOf(web).getLastLoadedUrl());
            try (InputStream picture = viewer.getAssets().open("lighting_pics/" + pictures[i])) {
                assertTrue(picture.read() >= 0);
            }
        }
    }

    @Test
    public void relatedAppsOpenTheirStorePages() {
        activity_02_apps apps = start(activity_02_apps.class);
        // rows and ids are paired by index; the ids are kept exactly as the store links spell
        // them.
        int[] rows = {R.id.nordavel, R.id.power, R.id.lighting, R.id.cctv, R.id.cables, R.id.trans};
        String[] ids = {"mycirlcle", "ampwatt", "lighting", "cctvx", "cable", "transformers"};
        for (int i = 0; i < rows.length; i++) {
            press(apps, rows[i]);
            // Each press is checked against the next intent taken from the started queue, so the
            // intents are matched in press order.
            Intent store = shadowOf(apps).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.nordavel." + ids[i]));
        }
    }
}
