/*
 * Tests for the main menu, activity_03_mainList: its 26 numbered rows, a lock icon on each
 * position in LOCKED, what tapping each row starts, and the upgrade dialog's positive button
 * opening a store page. LOCKED and SCREENS are both indexed by zero-based row position, so they
 * must change together with the menu's order.
 */
package com.nordavel.lighting.main;

import static com.nordavel.lighting.main.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;

import com.nordavel.lighting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {

    /**
     * Zero-based positions, so 4 is the row headed "5-"; these rows show the lock icon and a tap
     * on them only shows a dialog.
     */
    private static final List<Integer> LOCKED = Arrays.asList(4, 7, 8, 9, 10, 19, 20, 21, 22, 23, 24);

    /**
     * One class per row in menu order; locked positions keep an entry so that SCREENS[i] lines up
     * with row i, though only open rows' entries are compared.
     */
    private static final Class<?>[] SCREENS = {
            Lighting_00_CIBSE.class, Lighting_02_Sports_lighting_level.class, Lighting_04_Emergency_0.class,
            Lighting_06_room_index_calc.class, Lighting_07_Utilization_factor_calc.class,
            Lighting_08_Lux_Lumen_calc.class, Lighting_09_Watt_Lumen_calc.class, Lighting_10_Watt_Lux_Calc.class,
            Lighting_11_Candela_Lux_Calc.class, Lighting_12_Candela_Lumen_Calc.class,
            Lighting_13_Lux_FootCandela.class, Lighting_14_color_temp.class, Lighting_15_types_of_lamp.class,
            Lighting_16_lamps_properties.class, Lighting_17_ballast.class,
            Lighting_18_magnetic_vs_electronic.class, Lighting_19_ballast_connection.class,
            Lighting_20_types_of_ceiling.class, Lighting_21_Reflectance_Factor.class,
            Lighting_22_utilization_factor_table.class, Lighting_23_efficacy_of_lamps.class,
            Lighting_24_onegange_oneway.class, Lighting_25_twogange_oneway.class,
            Lighting_26_threegange_oneway.class, Lighting_27_simple_design.class, Lighting_28_encloser.class};

    @Test
    public void menuShowsTwentySixNumberedRowsWithLocksOnTheLockedOnes() {
        activity_03_mainList menu = start(activity_03_mainList.class);
        ListAdapter rows = list(menu).getAdapter();

        assertEquals(26, rows.getCount());
        assertEquals("1- CIBSE lighting levels", ((lighting_item_2) rows.getItem(0)).get_header());
        assertEquals("26- Enclosure protection (IP)", ((lighting_item_2) rows.getItem(25)).get_header());
        for (int i = 0; i < 26; i++) {
            int icon = ((lighting_item_2) rows.getItem(i)).get_image();
            // Every row gets exactly one of the two icons, chosen only by membership in LOCKED.
            assertEquals("row " + i, LOCKED.contains(i) ? R.drawable.lock : R.drawable.icon, icon);
        }
    }

    @Test
    public void openRowsOpenTheirScreenAndLockedRowsOnlyAskForTheUpgrade() {
        activity_03_mainList menu = start(activity_03_mainList.class);
        for (int i = 0; i < 26; i++) {
            // Without this reset, a dialog from an earlier locked row would still be the latest
            // one and fail the null check for an open row.
            ShadowDialog.reset();
            tapRow(menu, i);
            Intent next = shadowOf(menu).getNextStartedActivity();
            if (LOCKED.contains(i)) {
                assertNull("row " + i, next);
                assertTrue("row " + i, dialog().isShowing());
            } else {
                // The started intent is matched by its component's class name, so an open row must
                // start an explicit intent.
                assertEquals(SCREENS[i].getName(), next.getComponent().getClassName());
                assertNull("row " + i, ShadowDialog.getLatestDialog());
            }
        }
    }

    @Test
    public void getFullEditionOpensTheStorePage() {
        activity_03_mainList menu = start(activity_03_mainList.class);
        // Row 7 is locked, so the tap puts the upgrade dialog on screen for answer to press.
        tapRow(menu, 7);
        answer(DialogInterface.BUTTON_POSITIVE);

        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the suffix with the package id is fixed, leaving the link's scheme and host free.
        assertTrue(store.getDataString().endsWith("id=com.EduMission.lightingPro"));
    }
}
