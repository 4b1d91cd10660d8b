/*
 * Shows a list of emergency-lighting topics and routes taps on it. onCreate builds one list item
 * per entry of topics, in order, giving the first seven R.drawable.icon and the rest
 * R.drawable.lock, and hands them to lighting_adapter for the ListView. A tap at positions 0 to 6
 * goes to execute_sub_main, which starts Lighting_05_Emergency_1 with that topic's text as its
 * "title" extra. Any other position opens the upgrade dialog instead. The 0–6 split is written out
 * both in the click handler and in the icon loop, so the two must change together.
 */
package com.nordavel.lighting.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nordavel.lighting.R;

import java.util.ArrayList;


public class Lighting_04_Emergency_0 extends AppCompatActivity  {
    private ListView lv1;
    private ArrayList<lighting_item_2> itemsArray = new ArrayList<lighting_item_2>();
    private lighting_item_2 itemsx;
    /**
     * Row text in list order: index i here is list position i. The same strings are sent as the
     * "title" extra and matched case-insensitively in Lighting_05_Emergency_1, so editing one
     * means editing the others.
     */
    private String[] topics = {
            "Why Emergency Lighting ?!",
            "Emergency Lighting Classifications.",
            "Generator system types.",
            "Emergency lighting forms.",
            "Illuminance requirements.",
            "Escape signs.",
            "Locating Luminaires",
            "Illuminance for Specific Locations",
            "Spacing of Luminaires",
            "High Risk Task Area",
            "Disability Glare",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Locks the screen to portrait, either way up, following the sensor; it is requested
        // before super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_03_mainlist);


        lv1 = (ListView) findViewById(R.id.homemainlist);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                // Positions 0–6 are the topics that get R.drawable.icon below; taps on 7–10, the
                // lock-icon rows, show the upgrade dialog instead.
                if (position == 0 || position == 1 || position == 2 || position == 3 || position == 4 || position == 5 || position == 6
                ) {
                    execute_sub_main(position);
                } else {
                    openFullEditiondialog();
                }
            }
        });

        // If anything in this block throws, the exception is dropped and the ListView is left
        // without an adapter, so no rows show.
        try {

            itemsx = new lighting_item_2();
            itemsArray = new ArrayList<lighting_item_2>();
            int count = 0;

            for (String s : topics) {
                itemsx = new lighting_item_2();
                itemsx.set_header(s);

                // count is the index of s in topics; e.g. the eighth entry, "Illuminance for
                // Specific Locations", has count 7 and gets the lock icon.
                if (count == 0 || count == 1 || count == 2 || count == 3 || count == 4 || count == 5 || count == 6
                        ) {
                    itemsx.set_image(R.drawable.icon);
                } else {
                    itemsx.set_image(R.drawable.lock);


                }
                count++;
                itemsArray.add(itemsx);
            }

            lighting_adapter adapter = new lighting_adapter(this, itemsArray);
            lv1.setAdapter(adapter);
        } catch (Exception ee) {

        }
    }

    /**
     * Starts the detail screen for one list position; each branch passes the matching topics text
     * as "title", which decides the layout shown there. A position outside 0–10 starts nothing.
     */
    public void execute_sub_main(int positionx) {

        if (positionx == 0) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Why Emergency Lighting ?!");
            this.startActivity(i);

        }
        if (positionx == 1) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Emergency Lighting Classifications.");
            this.startActivity(i);

        }

       if (positionx == 2) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Generator system types.");
            this.startActivity(i);

        }
        if (positionx == 3) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Emergency lighting forms.");
            this.startActivity(i);

        }
        if (positionx == 4) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Illuminance requirements.");
            this.startActivity(i);

        }
        if (positionx == 5) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Escape signs.");
            this.startActivity(i);

        }
        if (positionx == 6) {

            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Locating Luminaires");
            this.startActivity(i);

        }
        if (positionx == 7) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Illuminance for Specific Locations");
            this.startActivity(i);

        }
        if (positionx==8) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Spacing of Luminaires");
            this.startActivity(i);

        }
        if (positionx == 9) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "High Risk Task Area");
            this.startActivity(i);

        }
        if (positionx == 10) {
            Intent i = new Intent(this, Lighting_05_Emergency_1.class);
            i.putExtra("title", "Disability Glare");
            this.startActivity(i);

        }

        }






    /**
     * Builds and shows a two-button dialog: the positive button opens a web address in whatever
     * app handles ACTION_VIEW for it, and Cancel just closes the dialog.
     */
    public void openFullEditiondialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This is a premium feature,upgrade to unlock all features.");

        builder.setPositiveButton("Get full edition", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.EduMission.lightingPro"));
                startActivity(browser);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.setIcon(R.drawable.lighting_light);
        builder.setTitle("lighting Pro-Edition");
        // Create the AlertDialog object and show it
        builder.create().show();

    }
}
