/*
 * Computes a room index from four typed dimensions and shows it, and also offers share and rate
 * dialogs. Tapping btn_roomindex runs execute_action, which checks the fields in the order length,
 * width, height, work plane, hides the keyboard, parses the numbers and writes the result to
 * roomindex_ans1. Failures are reported as toasts rather than thrown: each empty field has its own
 * message string, and any exception from parsing or the views shows the exception text. The share
 * and rate buttons each open a confirmation dialog, and only its positive button starts another
 * activity.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.lighting.R;


public class Lighting_06_room_index_calc extends AppCompatActivity {




    private Button button;
    /**
     * Parsed inputs and the latest result, kept between taps; they are only reassigned inside
     * execute_action.
     */
    private double roomLength, roomWidth, roomHeight, workPlaneHeight, roomIndex;
    private TextView input1;
    private TextView input2;
    private TextView input3;
    private TextView input4;
    private Button share, rate;
    private String length, width, height, workPlane;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_06_roomindex);
        button = (Button) findViewById(R.id.btn_roomindex);
        input1 = (EditText) findViewById(R.id.txt_roomindex_length);
        input2 = (EditText) findViewById(R.id.txt_roomindex_width);
        input3 = (EditText) findViewById(R.id.txt_roomindex_height);
        input4 = (EditText) findViewById(R.id.txt_roomindex_workplan);

        share = (Button) findViewById(R.id.share);
        rate = (Button) findViewById(R.id.rate);

        // Any exception while building or showing the dialog is caught and dropped, so a tap can
        // end with nothing shown.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
         try {
             openShareDialog();
         }
         catch (Exception e)
         {}
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            try {
                openRateDialog();
            }
            catch (Exception e)
            {}

            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                execute_action();
            }
        });

    }



    /**
     * Reads all four fields as strings first, then tests them one by one; the first empty one
     * picks the toast. E.g. with length and width both empty, only the title_room_index_8 toast
     * from the length check appears. Parsing happens only when all four pass.
     */
    private void execute_action() {
        try {
            length = input1.getText().toString();
            width = input2.getText().toString();
            height = input3.getText().toString();
            workPlane = input4.getText().toString();

            if (!StringUtil.isNullOrEmpty(length)) {

                if (!StringUtil.isNullOrEmpty(width)) {
                    if (!StringUtil.isNullOrEmpty(height)) {
                        if (!StringUtil.isNullOrEmpty(workPlane)) {
                            // The keyboard is hidden before parsing, so it is already gone even
                            // when a number then fails to parse.
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(input1.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            imm.hideSoftInputFromWindow(input2.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            imm.hideSoftInputFromWindow(input3.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            imm.hideSoftInputFromWindow(input4.getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                            // Text that is not a number makes Double.parseDouble throw
                            // NumberFormatException. The general catch below shows it as a toast,
                            // and the previous answer stays on screen.
                            roomLength = Double.parseDouble(length);
                            roomWidth = Double.parseDouble(width);
                            roomHeight = Double.parseDouble(height);
                            workPlaneHeight = Double.parseDouble(workPlane);

                            // Room index = (L × W) / ((H − work plane height) × (L + W)). Example:
                            // a 6 by 4 room, height 3, work plane 1 gives 24 / (2 × 10) = 1.2,
                            // shown as "1.2". These are doubles, so equal height and work plane
                            // give a zero divisor and an Infinity result (NaN when L × W is also
                            // 0), not an exception; a work plane above the height gives a negative
                            // index.
                            roomIndex = (roomLength * roomWidth) / ((roomHeight - workPlaneHeight) * (roomLength + roomWidth));

                            TextView ans1 = (TextView) this.findViewById(R.id.roomindex_ans1);
                            // String.valueOf prints the full double with no rounding or units.
                            ans1.setText(String.valueOf(roomIndex));


                        } else {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.title_room_index_5),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.title_room_index_6),
                                Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.title_room_index_7),
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.title_room_index_8),
                        Toast.LENGTH_SHORT).show();
            }
        }catch (IndexOutOfBoundsException e) {
            // Both handlers do the same thing: a short toast with e.toString(), the exception's
            // class name followed by its message if it has one.
            Toast.makeText(getApplicationContext(),
                    e.toString(),
                    Toast.LENGTH_SHORT).show();
    }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(),
                e.toString(),
                Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a plain-text ACTION_SEND through the system chooser with a fixed subject and a text
     * holding a link and one line of description; if starting it throws, the exception is
     * swallowed.
     */
    public void share()
    {

        try {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.nordavel.lighting \n Lighting calculations application");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share via"));

        }catch (Exception ignored){

        }
    }

    /**
     * Asks before sharing; only the Share button calls share(), and Cancel just dismisses.
     */
    public void openShareDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Share Lighting calculations with your friends.");


        builder.setPositiveButton("Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                share();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.setIcon(R.drawable.app_lighting);
        builder.setTitle("Share application");
        // Create the AlertDialog object and show it
        builder.create().show();

    }

    /**
     * Same pattern as openShareDialog, but "Rate it" opens a web address through ACTION_VIEW
     * instead of sharing.
     */
    public void openRateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Rate this application on play store");


        builder.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nordavel.lighting"));
                startActivity(browser);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.setIcon(R.drawable.app_lighting);
        builder.setTitle("Rate this application");
        // Create the AlertDialog object and show it
        builder.create().show();

    }


}
