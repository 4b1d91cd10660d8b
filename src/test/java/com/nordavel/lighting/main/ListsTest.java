/*
 * Robolectric tests of the three list screens reached from the main menu: CIBSE categories, sports
 * and emergency topics. Each test opens a screen through Screens, either by tapping a main-menu
 * row with fromMenu or by starting it directly with an intent, then reads its adapter rows or taps
 * them. A tap either starts the next screen, which follow then launches with the same intent, or
 * starts nothing and shows the upgrade dialog. Row positions and expected texts are tied to the
 * app's string resources, so they must change together with them.
 */
package com.nordavel.lighting.main;

import static com.nordavel.lighting.main.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;

import com.nordavel.lighting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Detail tables hold lighting_item_3 rows, while category screens hold lighting_item_2 rows,
     * so this helper only suits the second-level screens.
     */
    private static lighting_item_3 row(Activity activity, int position) {
        return (lighting_item_3) list(activity).getAdapter().getItem(position);
    }

    @Test
    public void cibseCategoryOpensItsTableOfRoomsAndLevels() {
        Lighting_00_CIBSE categories = fromMenu(0, Lighting_00_CIBSE.class);
        ListAdapter rows = list(categories).getAdapter();
        assertEquals(38, rows.getCount());
        // Row 6 carries the open icon and row 7 the lock, which marks row 7 as the first locked
        // category checked here; lockedCibseCategoryAsksForTheUpgrade taps that same row.
        assertEquals(R.drawable.icon, ((lighting_item_2) rows.getItem(6)).get_image());
        assertEquals(R.drawable.lock, ((lighting_item_2) rows.getItem(7)).get_image());

        // Row 2 opens the offices table, whose row count must equal the Offices_Business string
        // array, so that table is built from that array.
        tapRow(categories, 2);
        Lighting_01_CIBSE_2 offices = follow(categories, Lighting_01_CIBSE_2.class);
        String[] tasks = offices.getResources().getStringArray(R.array.Offices_Business);
        assertEquals(tasks.length, list(offices).getAdapter().getCount());
        assertEquals("Writing, reading, data processing", row(offices, 1).get_header());
        assertEquals("Em 500 lx, UGRL 19, Ra 80", row(offices, 1).get_desc());
    }

    @Test
    public void everyCibseCategoryOpensItsTable() {
        String[] categories = start(activity_03_mainList.class).getResources().getStringArray(R.array.cibse_headers_array);
        for (int pos = 0; pos < categories.length; pos++) {
            // The position goes in as a string extra named "pos", which is how a category's table
            // is chosen; starting directly also reaches locked categories that a tap would not
            // open.
            Lighting_01_CIBSE_2 table = start(Lighting_01_CIBSE_2.class,
                    new Intent().putExtra("pos", String.valueOf(pos)));
            assertTrue(categories[pos], list(table).getAdapter().getCount() > 0);
            // Each table's first row must carry an "Em " value, as in "Em 500 lx, UGRL 19, Ra 80".
            assertTrue(categories[pos], row(table, 0).get_desc().startsWith("Em "));
        }
    }

    @Test
    public void lockedCibseCategoryAsksForTheUpgrade() {
        Lighting_00_CIBSE categories = fromMenu(0, Lighting_00_CIBSE.class);
        tapRow(categories, 7);
        // A locked row starts nothing; the only effect is the upgrade dialog.
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void sportShowsItsSixRowsWithTheValuesOfItsLuxRow() {
        Lighting_02_Sports_lighting_level sports = fromMenu(1, Lighting_02_Sports_lighting_level.class);
        assertEquals(14, list(sports).getAdapter().getCount());

        tapRow(sports, 3);
        Lighting_03_sports_lighting_level_2 basketball = follow(sports, Lighting_03_sports_lighting_level_2.class);
        // Six rows form three pairs, each an illuminance and uniformity row followed by a glare
        // row: 500 lx with U0 0.7, 200 lx with 0.6, 75 lx with 0.5.
        assertEquals(6, list(basketball).getAdapter().getCount());
        assertEquals("Min. illuminance (lx): 500     Uniformity U0: 0.7", row(basketball, 0).get_desc());
        assertEquals("Glare rating GR, max.: 50", row(basketball, 1).get_desc());
        assertEquals("Min. illuminance (lx): 200     Uniformity U0: 0.6", row(basketball, 2).get_desc());
        assertEquals("GR max.: 50", row(basketball, 3).get_desc());
        assertEquals("Min. illuminance (lx): 75     Uniformity U0: 0.5", row(basketball, 4).get_desc());
        assertEquals("GR max.: 55", row(basketball, 5).get_desc());

        // Row 7 of the sports list is locked, so it behaves like the locked CIBSE row.
        tapRow(sports, 7);
        assertNull(shadowOf(sports).getNextStartedActivity());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void emergencyTopicsOpenTheirPagesAndLockedOnesAskForTheUpgrade() {
        Lighting_04_Emergency_0 topics = fromMenu(2, Lighting_04_Emergency_0.class);
        String[] titles = topics.getResources().getStringArray(R.array.emergency_titles_array);
        assertEquals(titles.length, list(topics).getAdapter().getCount());
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < titles.length; i++) {
            // Clearing the latest dialog makes dialog() in this pass see only a dialog shown by
            // this tap, not one left by an earlier locked topic.
            ShadowDialog.reset();
            tapRow(topics, i);
            Intent next = shadowOf(topics).getNextStartedActivity();
            // Topics 0 to 6 are open and pass their title in the "title" extra; from 7 on they are
            // locked.
            if (i < 7) {
                assertEquals(titles[i], next.getStringExtra("title"));
                pages.add(page(start(Lighting_05_Emergency_1.class, next)));
            } else {
                assertNull(next);
                assertTrue(dialog().isShowing());
                // The locked topics' pages, started directly.
                pages.add(page(start(Lighting_05_Emergency_1.class, new Intent().putExtra("title", titles[i]))));
            }
        }
        // The set holds page texts, so its size equals the topic count only when no two topics
        // show the same page, catching a title that falls back to another topic's page.
        assertEquals("one page per topic", titles.length, pages.size());
    }
}
