/*
 * Builds the numbered list of lighting topics from a string array resource and shows it through
 * lighting_adapter. Premium rows get a lock icon. Tapping a locked row shows the upgrade dialog;
 * any other row starts its topic screen through ExecutLightingCalcItem. The locked set appears
 * twice, once as zero-based positions in the click handler and once as one-based numbers while
 * loading. The two lists must be changed together, or the icons will stop matching what a tap
 * does.
 */
package com.nordavel.lighting.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nordavel.lighting.R;

import java.util.ArrayList;

public class activity_03_mainList extends Activity {
    /**
     * The ListView showing the topics, filled once in onCreate.
     */
    ListView lv1;
    /**
     * Topic names in resource order; their index decides both the row number and the screen
     * opened.
     */
    String[] titles;
    /**
     * Rows handed to the adapter; rebuilt from scratch on each onCreate.
     */
    private ArrayList<lighting_item_2> itemsArray = new ArrayList<lighting_item_2>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lighting_03_mainlist);
        lv1 = (ListView) findViewById(R.id.homemainlist);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                // Positions are zero-based, so position 4 is the row labelled "5- ...", which the
                // loader marks with the lock icon. Each number here equals a locked i1 minus one.
                if (position == 4 || position == 7 || position == 8 || position == 9 || position == 10 || position == 19 || position == 20 || position == 21 || position == 22 || position == 23 || position == 24) {
                    openFullEditiondialog();

                } else {
                    // Only unlocked positions reach this call.
                    ExecutLightingCalcItem(position);
                }

            }
        });


        //=================load data==============================
        try {
            lighting_item_2 item = new lighting_item_2();
            itemsArray = new ArrayList<lighting_item_2>();

            // Counts from 1: it is incremented before use, so the first title becomes "1- " plus
            // its text.
            int i1 = 0;
            titles = getResources().getStringArray(R.array.Lighting_Calculations);
            for (String header : titles) {
                item = new lighting_item_2();
                i1++;
                item.set_header(i1 + "- " + header);
                // One-based row numbers matching the zero-based positions checked in the click
                // handler. Row 20, for example, is position 19.
                if (i1 == 5 || i1 == 8 || i1 == 9 || i1 == 10 || i1 == 11 || i1 == 20 || i1 == 21 || i1 == 22 || i1 == 23 || i1 == 24 || i1 == 25) {
                    item.set_image(R.drawable.lock);
                } else
                    item.set_image(R.drawable.icon);


                itemsArray.add(item);
            }
            // The adapter is attached only after every row is built. If anything above throws, the
            // catch leaves the list without an adapter and so with no rows.
            lv1.setAdapter(new lighting_adapter(this, itemsArray));

        } catch (Exception e) {
        }


    }


    /**
     * Maps a zero-based row position to its screen class. The checks are independent, and at most
     * one matches. A position outside 0 to 25 starts nothing.
     */
    public void ExecutLightingCalcItem(int position) {
        if (position == 0) startActivity(new Intent(this,Lighting_00_CIBSE.class));
        if (position == 1) startActivity(new Intent(this, Lighting_02_Sports_lighting_level.class));

        if (position == 2) startActivity(new Intent(this, Lighting_04_Emergency_0.class));

        if (position == 3) startActivity(new Intent(this, Lighting_06_room_index_calc.class));

        if (position == 4) startActivity(new Intent(this,  Lighting_07_Utilization_factor_calc.class));

        if (position == 5) startActivity(new Intent(this, Lighting_08_Lux_Lumen_calc.class));

        if (position == 6) startActivity(new Intent(this, Lighting_09_Watt_Lumen_calc.class));

        if (position == 7) startActivity(new Intent(this, Lighting_10_Watt_Lux_Calc.class));

        if (position == 8) startActivity(new Intent(this, Lighting_11_Candela_Lux_Calc.class));

        if (position == 9) startActivity(new Intent(this, Lighting_12_Candela_Lumen_Calc.class));

        if (position == 10) startActivity(new Intent(this, Lighting_13_Lux_FootCandela.class));

        if (position == 11) startActivity(new Intent(this, Lighting_14_color_temp.class));

        if (position == 12) startActivity(new Intent(this, Lighting_15_types_of_lamp.class));

        if (position == 13) startActivity(new Intent(this, Lighting_16_lamps_properties.class));

        if (position == 14) startActivity(new Intent(this,  Lighting_17_ballast.class));

        if (position == 15) startActivity(new Intent(this, Lighting_18_magnetic_vs_electronic.class));

        if (position == 16) startActivity(new Intent(this, Lighting_19_ballast_connection.class));

        if (position == 17) startActivity(new Intent(this, Lighting_20_types_of_ceiling.class));

        if (position == 18) startActivity(new Intent(this, Lighting_21_Reflectance_Factor.class));

        if (position == 19) startActivity(new Intent(this, Lighting_22_utilization_factor_table.class));

        if (position == 20) startActivity(new Intent(this, Lighting_23_efficacy_of_lamps.class));

        if (position == 21) startActivity(new Intent(this, Lighting_24_onegange_oneway.class));

        if (position == 22) startActivity(new Intent(this, Lighting_25_twogange_oneway.class));

        if (position == 23) startActivity(new Intent(this, Lighting_26_threegange_oneway.class));

        if (position == 24) startActivity(new Intent(this,  Lighting_27_simple_design.class));

        if (position == 25) startActivity(new Intent(this,  Lighting_28_encloser.class));


    }


    /**
     * Builds and shows a dialog offering the paid edition. The positive button opens its store
     * page through ACTION_VIEW. Cancel does nothing beyond the dialog's own dismissal.
     */
    public void openFullEditiondialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("This is a premium feature,upgrade to unlock all features.");
        alertDialogBuilder.setPositiveButton("Get full edition",
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface arg0, int arg1) {

                        String url = "https://play.google.com/store/apps/details?id=com.EduMission.lightingPro";
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                });

        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                    }
                });

        alertDialogBuilder.setIcon(R.drawable.lighting_light);
        alertDialogBuilder.setTitle("lighting Pro-Edition");
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
