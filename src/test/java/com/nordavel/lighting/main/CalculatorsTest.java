/*
 * Robolectric tests that drive calculator screens through helpers imported from Screens, then
 * check answer texts, toasts and started intents. Exact strings pin down the printed double form,
 * such as "300.0 lx", while results from unit conversions go through result with a small
 * tolerance. Because toast returns only the newest message, each message check comes directly
 * after the press it belongs to.
 */
package com.nordavel.lighting.main;

import static com.nordavel.lighting.main.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.nordavel.lighting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /** The number of an answer such as "300.0 lx", checked with its unit. */
    private static double result(Activity activity, int id, String unit) {
        // Splits on single spaces, so "322.917 lx" yields the number and the unit; an answer with
        // no space yields one part.
        String[] parts = text(activity, id).split(" ");
        // The unit must be the second part, or "" when there is none, and the failure message
        // quotes the whole answer text.
        assertEquals(text(activity, id), unit, parts.length > 1 ? parts[1] : "");
        // Throws NumberFormatException if the answer is empty or its first part is not a double.
        return Double.parseDouble(parts[0]);
    }

    /**
     * Robolectric keeps only the newest toast text here, so an older message cannot be checked
     * after a later press.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Expected messages come from the activity's resources, so the checks hold whatever the
     * strings say.
     */
    private static String string(Activity activity, int id) {
        return activity.getResources().getString(id);
    }

    @Test
    public void roomIndexFromTheMenu() {
        Lighting_06_room_index_calc calc = fromMenu(3, Lighting_06_room_index_calc.class);
        type(calc, R.id.txt_roomindex_length, "10");
        type(calc, R.id.txt_roomindex_width, "5");
        type(calc, R.id.txt_roomindex_height, "3");
        type(calc, R.id.txt_roomindex_workplan, "0.8");
        press(calc, R.id.btn_roomindex);
        // The expected 1.5151515151515151 equals 50 / 33, which is 10 × 5 over (3 − 0.8) × (10 +
        // 5), compared as an exact string with no unit.
        assertEquals("1.5151515151515151", text(calc, R.id.roomindex_ans1));
    }

    @Test
    public void roomIndexNamesTheFirstEmptyFieldAndReportsBadNumbers() {
        Lighting_06_room_index_calc calc = start(Lighting_06_room_index_calc.class);
        int[] fields = {R.id.txt_roomindex_length, R.id.txt_roomindex_width, R.id.txt_roomindex_height, R.id.txt_roomindex_workplan};
        int[] messages = {R.string.title_room_index_8, R.string.title_room_index_7, R.string.title_room_index_6, R.string.title_room_index_5};
        // Each round presses with one more field filled, so the expected toast names the first
        // field still empty, in the order length, width, height, workplan.
        for (int i = 0; i < 4; i++) {
            press(calc, R.id.btn_roomindex);
            assertEquals(string(calc, messages[i]), toast());
            type(calc, fields[i], "4");
        }
        assertEquals("", text(calc, R.id.roomindex_ans1));

        // All four fields hold "4" but no press followed, so the answer is still empty; with width
        // "x" the press reaches parsing, the toast begins with the exception class and the answer
        // stays empty.
        type(calc, R.id.txt_roomindex_width, "x");
        press(calc, R.id.btn_roomindex);
        assertTrue(toast(), toast().startsWith("java.lang.NumberFormatException"));
        assertEquals("", text(calc, R.id.roomindex_ans1));
    }

    @Test
    public void roomIndexShareAndRateAskFirst() {
        Lighting_06_room_index_calc calc = start(Lighting_06_room_index_calc.class);
        // Share asks first: the positive dialog button must lead to a chooser wrapping a send
        // intent whose text contains the app's store id.
        press(calc, R.id.share);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.nordavel.lighting"));

        // Rate answered with the negative button must start nothing; a second press answered
        // positively must start an ACTION_VIEW intent ending in the id.
        press(calc, R.id.rate);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(calc).getNextStartedActivity());
        press(calc, R.id.rate);
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(calc).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.nordavel.lighting"));
    }

    @Test
    public void wattLuxBothWaysInBothUnits() {
        Lighting_10_Watt_Lux_Calc calc = start(Lighting_10_Watt_Lux_Calc.class);
        // The efficacy field starts as "15", and picking spinner item 5 must replace it with
        // "117".
        assertEquals("15", text(calc, R.id.txt_wattlux_efficacy));
        pick(calc, R.id.sp_wattluxeff, 5);
        assertEquals("117", text(calc, R.id.txt_wattlux_efficacy));

        type(calc, R.id.txt_wattlux, "100");
        type(calc, R.id.txt_wattlux_efficacy, "60");
        type(calc, R.id.txt_wattlux_area, "20");
        press(calc, R.id.btn_watt_lux);
        // 100 W × 60 lm/W over 20 m2 gives 6000 / 20 = 300.0 lx; 200 sq ft is 18.580608 m2, giving
        // about 322.917 lx.
        assertEquals("300.0 lx", text(calc, R.id.wattlux_ans1));
        pick(calc, R.id.sp_wattluxArea, 1);
        type(calc, R.id.txt_wattlux_area, "200");
        press(calc, R.id.btn_watt_lux);
        assertEquals(322.917, result(calc, R.id.wattlux_ans1, "lx"), 0.001);

        // Switching direction empties value and answer and swaps the labels, but area "200" and
        // the square-feet unit remain.
        pick(calc, R.id.sp_watt_lux_conv, 1);
        assertEquals("", text(calc, R.id.txt_wattlux));
        assertEquals("", text(calc, R.id.wattlux_ans1));
        assertEquals(string(calc, R.string.title_light_25), text(calc, R.id.wattlux_input));
        assertEquals(string(calc, R.string.title_light_24), text(calc, R.id.wattlux_lbl));
        press(calc, R.id.btn_watt_lux);
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_wattlux, "300");
        press(calc, R.id.btn_watt_lux);
        // 300 lx × 18.580608 m2 / 60 lm/W is about 92.903 watt; then 20 m2 gives exactly 100.0
        // watt.
        assertEquals(92.903, result(calc, R.id.wattlux_ans1, "watt"), 0.001);
        pick(calc, R.id.sp_wattluxArea, 0);
        type(calc, R.id.txt_wattlux_area, "20");
        press(calc, R.id.btn_watt_lux);
        assertEquals("100.0 watt", text(calc, R.id.wattlux_ans1));
    }

    @Test
    public void candelaLuxBothWaysInBothUnits() {
        Lighting_11_Candela_Lux_Calc calc = start(Lighting_11_Candela_Lux_Calc.class);
        // With both fields empty the toast is title_light_32, and with only the value typed it is
        // title_light_31.
        press(calc, R.id.btn_candelalux);
        assertEquals(string(calc, R.string.title_light_32), toast());
        type(calc, R.id.txt_candelalux_input, "1000");
        press(calc, R.id.btn_candelalux);
        assertEquals(string(calc, R.string.title_light_31), toast());

        // 1000 with 2 in the area field gives 250.0, i.e. 1000 / 2²; 10 in feet is 3.048 m, so
        // 1000 / 9.290304 is about 107.639.
        type(calc, R.id.txt_candelalux_area, "2");
        press(calc, R.id.btn_candelalux);
        assertEquals("250.0 lx", text(calc, R.id.canlux_ans1));
        pick(calc, R.id.sp_candelaluxArea, 1);
        type(calc, R.id.txt_candelalux_area, "10");
        press(calc, R.id.btn_candelalux);
        assertEquals(107.639, result(calc, R.id.canlux_ans1, "lx"), 0.001);

        // Reversing clears the area field and relabels it; 250 lx with 10 ft gives 250 × 9.290304
        // = 2322.576 cd, and switching to metres without retyping gives 250 × 10² = 25000.0 cd.
        pick(calc, R.id.sp_candela_lux_conv, 1);
        assertEquals("", text(calc, R.id.txt_candelalux_area));
        assertEquals(string(calc, R.string.title_light_30), text(calc, R.id.txtv_candela_lux));
        type(calc, R.id.txt_candelalux_input, "250");
        type(calc, R.id.txt_candelalux_area, "10");
        press(calc, R.id.btn_candelalux);
        assertEquals(2322.576, result(calc, R.id.canlux_ans1, "cd"), 0.001);
        pick(calc, R.id.sp_candelaluxArea, 0);
        press(calc, R.id.btn_candelalux);
        assertEquals("25000.0 cd", text(calc, R.id.canlux_ans1));
    }

    @Test
    public void utilizationFactor() {
        Lighting_07_Utilization_factor_calc calc = start(Lighting_07_Utilization_factor_calc.class);
        type(calc, R.id.txt_uf_lux, "500");
        type(calc, R.id.txt_uf_area, "20");
        type(calc, R.id.txt_uf_lumen, "20000");
        press(calc, R.id.btn_uf);
        // Three of four fields are not enough: the missing maintenance factor still brings the
        // title_light_26 toast.
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_uf_mf, "0.8");
        press(calc, R.id.btn_uf);
        // 500 × 20 / (20000 × 0.8) = 0.625; the next inputs keep MF 0.8, so 300 × 50 / (37500 ×
        // 0.8) = 0.5.
        assertEquals("0.625", text(calc, R.id.uf_ans1));
        type(calc, R.id.txt_uf_lux, "300");
        type(calc, R.id.txt_uf_area, "50");
        type(calc, R.id.txt_uf_lumen, "37500");
        press(calc, R.id.btn_uf);
        assertEquals("0.5", text(calc, R.id.uf_ans1));
    }

    @Test
    public void luxLumenFromTheMenu() {
        // Reached from menu position 5; the value alone gets the title_light_26 toast until the
        // area is typed.
        Lighting_08_Lux_Lumen_calc calc = fromMenu(5, Lighting_08_Lux_Lumen_calc.class);
        type(calc, R.id.txt_luxlumen, "500");
        press(calc, R.id.btn_lux_lumen);
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_luxlumen_area, "20");
        press(calc, R.id.btn_lux_lumen);
        assertEquals("10000.0 lm", text(calc, R.id.luxlumen_ans1));
        pick(calc, R.id.sp_luxlumenArea, 1);
        type(calc, R.id.txt_luxlumen_area, "100");
        press(calc, R.id.btn_lux_lumen);
        // 100 sq ft is 9.290304 m2, so 500 lx gives 4645.152 lm, and after reversing that figure
        // gives 500 lx back.
        assertEquals(4645.152, result(calc, R.id.luxlumen_ans1, "lm"), 0.001);

        pick(calc, R.id.sp_lux_lumen_conv, 1);
        assertEquals(string(calc, R.string.title_lumen), text(calc, R.id.luxlumen_input));
        type(calc, R.id.txt_luxlumen, "4645.152");
        press(calc, R.id.btn_lux_lumen);
        assertEquals(500, result(calc, R.id.luxlumen_ans1, "lx"), 0.001);
        // Back in square metres with area 100 still typed, 3000 lm gives 30.0 lx.
        pick(calc, R.id.sp_luxlumenArea, 0);
        type(calc, R.id.txt_luxlumen, "3000");
        press(calc, R.id.btn_lux_lumen);
        assertEquals("30.0 lx", text(calc, R.id.luxlumen_ans1));
    }

    @Test
    public void wattLumenFromTheMenu() {
        Lighting_09_Watt_Lumen_calc calc = fromMenu(6, Lighting_09_Watt_Lumen_calc.class);
        type(calc, R.id.txt_wattlumen, "10");
        press(calc, R.id.btn_watt_lumen);
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_wattlumen_efficacy, "100");
        press(calc, R.id.btn_watt_lumen);
        assertEquals("1000.0 lm", text(calc, R.id.wattlumen_ans1));
        type(calc, R.id.txt_wattlumen, "58");
        type(calc, R.id.txt_wattlumen_efficacy, "87");
        press(calc, R.id.btn_watt_lumen);
        // 58 × 87 is 5046.0 lm; reversing keeps efficacy 87, so 5046 lm gives 58.0 watt.
        assertEquals("5046.0 lm", text(calc, R.id.wattlumen_ans1));

        pick(calc, R.id.sp_watt_lumen_conv, 1);
        assertEquals(string(calc, R.string.title_light_24), text(calc, R.id.wattlumen_lbl));
        type(calc, R.id.txt_wattlumen, "5046");
        press(calc, R.id.btn_watt_lumen);
        assertEquals("58.0 watt", text(calc, R.id.wattlumen_ans1));
    }

    @Test
    public void candelaLumen() {
        Lighting_12_Candela_Lumen_Calc calc = start(Lighting_12_Candela_Lumen_Calc.class);
        type(calc, R.id.txt_canlumen, "1000");
        press(calc, R.id.btn_candela_lumen);
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_canlumen_angle, "60");
        press(calc, R.id.btn_candela_lumen);
        // 60 degrees gives 2π(1 − cos 30°), about 0.841787 sr, so 1000 cd is about 841.787 lm; 120
        // degrees gives π sr, so 500 cd is 500π lm.
        assertEquals(841.787, result(calc, R.id.canlumen_ans1, "lm"), 0.001);
        type(calc, R.id.txt_canlumen, "500");
        type(calc, R.id.txt_canlumen_angle, "120");
        press(calc, R.id.btn_candela_lumen);
        assertEquals(500 * Math.PI, result(calc, R.id.canlumen_ans1, "lm"), 0.001);

        pick(calc, R.id.sp_candela_lumen_conv, 1);
        // Reversed with angle 120 still typed, 3141.5927 lm over π sr is about 1000 cd.
        type(calc, R.id.txt_canlumen, "3141.5927");
        press(calc, R.id.btn_candela_lumen);
        assertEquals(1000, result(calc, R.id.canlumen_ans1, "cd"), 0.001);
    }

    @Test
    public void luxFootCandle() {
        Lighting_13_Lux_FootCandela calc = start(Lighting_13_Lux_FootCandela.class);
        press(calc, R.id.btn_lux_fc);
        assertEquals(string(calc, R.string.title_light_26), toast());
        type(calc, R.id.txt_luxfc, "538.1955");
        press(calc, R.id.btn_lux_fc);
        // 538.1955 / 10.76391 is 50 in decimal, but the double quotient is checked to within 1e-9
        // rather than as the string "50.0 fc".
        assertEquals(50.0, result(calc, R.id.luxfc_ans1, "fc"), 1e-9);

        pick(calc, R.id.sp_lux_fc_conv, 1);
        assertEquals(string(calc, R.string.title_foot_candle), text(calc, R.id.luxfc_input));
        type(calc, R.id.txt_luxfc, "20");
        press(calc, R.id.btn_lux_fc);
        // Reversed, 20 fc × 10.76391 gives 215.2782 lx within 1e-9.
        assertEquals(215.2782, result(calc, R.id.luxfc_ans1, "lx"), 1e-9);
    }
}
