/*
 * Converts lux to lumens or lumens to lux over an area, with the direction chosen on one spinner
 * and the area unit on another. The direction listener swaps the two unit labels and clears the
 * value and answer. The button's listener needs both value and area, hides the keyboard, converts
 * square feet to square metres when asked, then multiplies or divides. Both listeners read spinner
 * positions when they run, so the area unit can change between presses without clearing anything.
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
 * Converts between illuminance in lux and luminous flux in lumens over an area given in square
 * metres or square feet.
 */
public class Lighting_08_Lux_Lumen_calc extends AppCompatActivity {
    private Spinner spinner;
    private EditText input;
    private EditText txtarea;
    private Spinner sp_area;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_08_lux_lumen);

        spinner = (Spinner) findViewById(R.id.sp_lux_lumen_conv);
        input = (EditText) findViewById(R.id.txt_luxlumen);
        txtarea = (EditText) findViewById(R.id.txt_luxlumen_area);
        sp_area = (Spinner) findViewById(R.id.sp_luxlumenArea);
        label = (TextView) findViewById(R.id.luxlumen_input);
        lbl = (TextView) findViewById(R.id.luxlumen_lbl);
        answer = (TextView) findViewById(R.id.luxlumen_ans1);
        button = (Button) findViewById(R.id.btn_lux_lumen);

        // Position 0 is lux in, lumens out, and position 1 is the reverse.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Reads the spinner's own position rather than the i argument; a position other than 0
            // or 1 relabels nothing but still clears the fields.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (spinner.getSelectedItemPosition()) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_25));
                        lbl.setText(getResources().getString(R.string.title_lumen));
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_lumen));
                        lbl.setText(getResources().getString(R.string.title_light_25));
                        break;
                }
                // Clearing stops a number typed in one unit being read as the other; the area
                // field and its unit spinner keep their values.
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
                    String user_area = txtarea.getText().toString();

                    // Value and area are both required, otherwise only the title_light_26 toast is
                    // shown.
                    if (!StringUtil.isNullOrEmpty(user_input) && !StringUtil.isNullOrEmpty(user_area)) {
                        InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        hidekeyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Parsing comes before any setText, so bad text leaves the previous answer
                        // in place and the catch toasts the exception; an area of zero divides to
                        // Infinity or NaN.
                        double inputValue = Double.parseDouble(user_input);
                        // For example 500 lx over 100 sq ft: 100 × 0.09290304 = 9.290304 m2,
                        // giving 4645.152 lm; reversed with the area in square metres, 3000 lm
                        // over 100 m2 gives 30.0 lx.
                        double area = Double.parseDouble(user_area);
                        // Position 1 is square feet; 0.09290304 is square metres per square foot.
                        if (sp_area.getSelectedItemPosition() == 1)
                            area = area * 0.09290304;

                        // lm = lx x A: 500 lx over 20 m2 gives 10000.0 lm, and back.
                        if (spinner.getSelectedItemPosition() == 0)
                            answer.setText(String.valueOf(inputValue * area) + " lm");
                        else
                            answer.setText(String.valueOf(inputValue / area) + " lx");
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
