/*
 * Converts illuminance between lux and foot-candles using one input field, with a spinner picking
 * the direction. Selecting a direction swaps the two unit labels and clears the value and answer.
 * The button's listener needs a non-empty value, hides the keyboard, parses it and divides or
 * multiplies by 10.76391, appending fc or lx; parse errors are toasted.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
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

/**
 * Converts illuminance between lux and foot-candles; one foot-candle is one lumen per square foot.
 */
public class Lighting_13_Lux_FootCandela extends AppCompatActivity {
    private Spinner spinner;
    private EditText input;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_13_lux_footcandle);

        spinner = (Spinner) findViewById(R.id.sp_lux_fc_conv);
        input = (EditText) findViewById(R.id.txt_luxfc);
        label = (TextView) findViewById(R.id.luxfc_input);
        lbl = (TextView) findViewById(R.id.luxfc_lbl);
        answer = (TextView) findViewById(R.id.luxfc_ans1);
        button = (Button) findViewById(R.id.btn_lux_fc);

        // Position 0 is lux in, foot-candles out, and position 1 is the reverse.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Reads the spinner position, not i; a position other than 0 or 1 leaves the labels
            // unchanged but still clears.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (spinner.getSelectedItemPosition()) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_25));
                        lbl.setText(getResources().getString(R.string.title_foot_candle));
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_foot_candle));
                        lbl.setText(getResources().getString(R.string.title_light_25));
                        break;
                }
                // Clearing keeps a lux figure from being reused as foot-candles after a switch.
                input.setText("");
                answer.setText("");
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    String user_input = input.getText().toString();

                    // Only the one field is checked; empty text gives the title_light_26 toast and
                    // the keyboard is not hidden.
                    if (!StringUtil.isNullOrEmpty(user_input)) {
                        InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        hidekeyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Reverse direction: 20 fc × 10.76391 gives 215.2782 lx; no range is
                        // checked, so zero or negative values convert like any other.
                        double inputValue = Double.parseDouble(user_input);

                        // 10.76391 is square feet per square metre: 538.1955 lx gives 50 fc,
                        // shown unrounded.
                        if (spinner.getSelectedItemPosition() == 0)
                            answer.setText(String.valueOf(inputValue / 10.76391) + " fc");
                        else
                            answer.setText(String.valueOf(inputValue * 10.76391) + " lx");
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // NumberFormatException from text like "x" ends here; its toString is toasted
                    // and the answer keeps its old text.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
