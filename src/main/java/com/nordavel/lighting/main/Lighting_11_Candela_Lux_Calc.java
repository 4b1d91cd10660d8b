/*
 * Converts between luminous intensity and illuminance. A direction spinner chooses whether a lux
 * or a candela result is produced, and the value in the second field is squared before use. The
 * direction listener swaps the captions and clears both inputs and the answer. The button listener
 * validates both fields, reads the unit spinner by its item text, computes, and shows the result
 * with an " lx" or " cd" suffix. Share and rate buttons open confirmation dialogs like those of
 * the watt–lux screen.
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

public class Lighting_11_Candela_Lux_Calc extends AppCompatActivity {
    /**
     * Unlike the watt–lux screen, the calculation values are locals of the click handler, and the
     * unit spinner is looked up on each press.
     */
    private Button button;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Spinner spinner;
    private EditText input;
    private EditText txtarea;
    private Button share;
    private Button rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_11_candela_lux);

        button = (Button) findViewById(R.id.btn_candelalux);
        spinner = (Spinner) findViewById(R.id.sp_candela_lux_conv);
        input = (EditText) findViewById(R.id.txt_candelalux_input);
        txtarea = (EditText) findViewById(R.id.txt_candelalux_area);
        label = (TextView) findViewById(R.id.txtv_candela_lux);
        lbl = (TextView) findViewById(R.id.canlux_lbl);
        answer = (TextView) findViewById(R.id.canlux_ans1);
        share = (Button) findViewById(R.id.share);
        rate = (Button) findViewById(R.id.rate);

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
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Position 0 produces lux and position 1 produces candela. Switching direction also
            // clears the second field, so both inputs must be re-entered.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int listitem = spinner.getSelectedItemPosition();

                switch (listitem) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_29));
                        input.setText("");
                        txtarea.setText("");
                        lbl.setText(getResources().getString(R.string.title_light_30));
                        answer.setText("");
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_light_30));
                        input.setText("");
                        txtarea.setText("");
                        lbl.setText(getResources().getString(R.string.title_light_29));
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
                    String user_area = txtarea.getText().toString();

                    // A missing second field and a missing main input each get their own message.
                    if (!StringUtil.isNullOrEmpty(user_input)) {
                        if (!StringUtil.isNullOrEmpty(user_area)) {
                            InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            hidekeyboard.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            hidekeyboard.hideSoftInputFromWindow(txtarea.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            double inputValue = Double.parseDouble(user_input);
                            double area = Double.parseDouble(user_area);
                            double ans;
                            String output;
                            // The spinner is fetched on every press rather than stored. If the id
                            // is absent from the layout, the null leads to an exception that the
                            // catch block reports.
                            Spinner areatype = (Spinner) findViewById(R.id.sp_candelaluxArea);

                            // The unit is chosen by the item's displayed text. Only an exact "m2"
                            // takes the first branch, so renaming or translating that item sends
                            // every press to the scaled branch.
                            String areaUnit = areatype.getSelectedItem().toString();

                            int listitem = spinner.getSelectedItemPosition();

                            switch (listitem) {
                                case 0:
                                    if (areaUnit.equals("m2")) {
                                        // Example: 100 cd with a field value of 2 gives 100 / (2 ×
                                        // 2) = 25.0 lx. A value of 0 gives Infinity.
                                        ans = inputValue / (area*area);
                                        output = String.valueOf(ans) + " lx";
                                        answer.setText(output);
                                    } else {
                                        // Same inputs with the other unit: 100 × 10.76391 / 4 ≈
                                        // 269.10 lx.
                                        ans = inputValue * 10.76391 / (area*area);
                                        output = String.valueOf(ans) + " lx";
                                        answer.setText(output);
                                    }
                                    break;

                                case 1:
                                    if (areaUnit.equals("m2")) {
                                        // This inverts the first lux formula: 25 lx × 2 × 2 =
                                        // 100.0 cd.
                                        ans = (inputValue * area * area);
                                        output = String.valueOf(ans) + " cd";
                                        answer.setText(output);
                                    } else {
                                        // 0.09290304 reverses the 10.76391 scaling: 269.10 × 4 ×
                                        // 0.09290304 ≈ 100 cd.
                                        ans = (inputValue * area * area * 0.09290304);
                                        output = String.valueOf(ans) + " cd";
                                        answer.setText(output);
                                    }
                                    break;
                            }
                        } else
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_31), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_32), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // Parse failures, for example text such as "1.2.3", land here and show the
                    // exception string.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Plain-text send intent with a fixed subject and body, shown through a chooser. Errors are
     * swallowed.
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
     * The positive button calls share(). The empty negative listener just lets the dialog close.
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
     * Rate dialog whose positive button opens the store page with a view intent.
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
