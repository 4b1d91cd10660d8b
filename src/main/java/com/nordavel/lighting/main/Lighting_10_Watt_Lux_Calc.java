/*
 * Converts between lamp power and illuminance: the user picks a direction, a lamp type that
 * prefills a luminous efficacy, and an area unit, then presses the calculate button. The lamp-type
 * listener writes a preset into the editable efficacy field. The direction listener swaps the
 * input and result captions and clears old values. The button listener parses the three fields and
 * shows the result with a unit suffix. Share and rate buttons open confirmation dialogs whose
 * positive action launches a send chooser or a view intent.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.lighting.R;

public class Lighting_10_Watt_Lux_Calc extends AppCompatActivity {

    private Spinner efficacySpinner;
    private EditText input;
    private EditText txtefficacy;
    private EditText txtarea;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Spinner conversionSpinner;
    private Spinner sp_wattluxArea;
    private Button button;
    /**
     * These hold the last parsed inputs and result. Only the calculate listener writes or reads
     * them, and it overwrites them on every successful press.
     */
    private double inputValue;
    private double efficacy;
    private double area;
    private double ans;
    private String output;
    private Button share;
    private Button rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SENSOR_PORTRAIT keeps the screen in portrait but lets the sensor choose between upright
        // and upside-down.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null and
        // the later setOnClickListener calls fail.
        setContentView(R.layout.lighting_10_watt_lux);

        efficacySpinner = (Spinner) findViewById(R.id.sp_wattluxeff);
        conversionSpinner = (Spinner) findViewById(R.id.sp_watt_lux_conv);
        button = (Button) findViewById(R.id.btn_watt_lux);
        input = (EditText) findViewById(R.id.txt_wattlux);
        label = (TextView) findViewById(R.id.wattlux_input);
        lbl = (TextView) findViewById(R.id.wattlux_lbl);
        answer = (TextView) findViewById(R.id.wattlux_ans1);
        txtefficacy = (EditText) findViewById(R.id.txt_wattlux_efficacy);
        txtarea = (EditText) findViewById(R.id.txt_wattlux_area);
        sp_wattluxArea = (Spinner) findViewById(R.id.sp_wattluxArea);
        share = (Button) findViewById(R.id.share);
        rate = (Button) findViewById(R.id.rate);

        // Any exception while building or showing the dialog is swallowed, so a failure leaves the
        // screen as it was.
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    openShareDialog();
                } catch (Exception ignored) {}
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    openRateDialog();
                } catch (Exception ignored) {}
            }
        });
//For Spinner items
        efficacySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 7 each map to a fixed efficacy preset, and any other position
                // leaves the field untouched. The preset only fills the field, so the user can
                // still overwrite it before calculating.
                int lampType = efficacySpinner.getSelectedItemPosition();

                switch (lampType) {
                    case 0:

                        txtefficacy.setText("15");
                        break;

                    case 1:
                        txtefficacy.setText("20");
                        break;

                    case 2:
                        txtefficacy.setText("60");
                        break;

                    // Positions 2 and 3 share the same preset.
                    case 3:
                        txtefficacy.setText("60");
                        break;

                    case 4:
                        txtefficacy.setText("87");
                        break;

                    case 5:
                        txtefficacy.setText("117");
                        break;

                    case 6:
                        txtefficacy.setText("150");
                        break;

                    case 7:
                        txtefficacy.setText("50");
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        conversionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 computes lux from watts and position 1 computes watts from lux. The
                // two captions trade texts, and the input and answer are cleared so an old result
                // never sits under swapped labels. The efficacy and area fields are kept.
                int listitem = conversionSpinner.getSelectedItemPosition();

                switch (listitem) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_24));
                        input.setText("");
                        lbl.setText(getResources().getString(R.string.title_light_25));
                        answer.setText("");
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_light_25));
                        input.setText("");
                        lbl.setText(getResources().getString(R.string.title_light_24));
                        answer.setText("");
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                try {
                    String user_input = input.getText().toString();
                    String user_txtefficacy = txtefficacy.getText().toString();
                    String user_txtarea = txtarea.getText().toString();

                    // Only the input and area fields are checked for emptiness. An empty efficacy
                    // field reaches parseDouble, which throws, and the catch block shows the
                    // exception text.
                    if (!StringUtil.isNullOrEmpty(user_input)) {
                        if (!StringUtil.isNullOrEmpty(user_txtarea)) {
                            // The keyboard is hidden for each of the three fields before parsing,
                            // so it also closes when a malformed number then raises an error.
                            InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            hidekeyboard.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            hidekeyboard.hideSoftInputFromWindow(txtefficacy.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            hidekeyboard.hideSoftInputFromWindow(txtarea.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            inputValue = Double.parseDouble(user_input);
                            efficacy = Double.parseDouble(user_txtefficacy);
                            area = Double.parseDouble(user_txtarea);

                            // Direction and area unit are read at press time, so changing the unit
                            // spinner alone does not refresh an answer already shown.
                            int wattorlux = conversionSpinner.getSelectedItemPosition();
                            int areaUnit = sp_wattluxArea.getSelectedItemPosition();

                            switch (wattorlux) {
                                case 0:
                                    switch (areaUnit) {
                                        case 0:
                                            // Example: 100 W at efficacy 15 over area 10 gives 100
                                            // × 15 / 10 = 150.0 lx. An area of 0 yields Infinity
                                            // rather than an exception.
                                            ans = inputValue * efficacy / area;
                                            output = String.valueOf(ans) + " lx";
                                            answer.setText(output);
                                            break;

                                        case 1:
                                            // The same inputs with the second area unit are scaled
                                            // by 10.76391: 100 × 10.76391 × 15 / 10 ≈ 1614.59 lx.
                                            ans = inputValue * 10.76391 * efficacy / area;
                                            output = String.valueOf(ans) + " lx";
                                            answer.setText(output);
                                            break;
                                    }
                                    break;

                                case 1:
                                    switch (areaUnit) {
                                        case 0:
                                            // This inverts the first lux formula: 150 lx × area 10
                                            // / efficacy 15 = 100.0 watt. An efficacy of 0 gives
                                            // Infinity, or NaN when the product is also 0.
                                            ans = (inputValue * area) / efficacy;
                                            output = String.valueOf(ans) + " watt";
                                            answer.setText(output);
                                            break;

                                        case 1:
                                            // 0.09290304 × 10.76391 ≈ 1, so this undoes the
                                            // scaling of the second lux branch: 1614.59 ×
                                            // 0.09290304 × 10 / 15 ≈ 100 watt.
                                            ans = (inputValue * 0.09290304 * area) / efficacy;
                                            output = String.valueOf(ans) + " watt";
                                            answer.setText(output);
                                            break;
                                    }
                                    break;
                            }
                        } else
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // Shows the raw exception string, for example a NumberFormatException naming
                    // the unparsable text.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Wraps a plain-text send intent with a fixed subject and body in a chooser, so the user picks
     * the target app. A failure to start it is swallowed.
     */
    public void share() {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.calcapp \n Lighting calculations application";
            String shareSub = "Subject Here";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception ignored) {}
    }

    /**
     * Only the positive button acts. The negative listener is empty, and the dialog closes on
     * either press.
     */
    public void openShareDialog() {//Share button
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Share Lighting calculations with your friends.");
        builder.setPositiveButton("Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                share();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setIcon(R.drawable.app_lighting);
        builder.setTitle("Share application");
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The store-page view intent starts inside the button callback, which runs after the try in
     * onCreate's rate listener has already returned.
     */
    public void openRateDialog() {//Rate button
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Rate this application on play store");
        builder.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.calcapp"));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setIcon(R.drawable.app_lighting);
        builder.setTitle("Rate this application");
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
