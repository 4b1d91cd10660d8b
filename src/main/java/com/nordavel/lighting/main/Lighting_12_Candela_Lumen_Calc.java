/*
 * Converts candela to lumens or lumens to candela for a cone-shaped beam whose full apex angle, in
 * degrees, is typed beside the value. A direction spinner relabels the value and result units and
 * clears the value and answer. On a press with both fields filled, the click listener hides the
 * keyboard, parses both numbers, works out the cone's solid angle in steradians and multiplies or
 * divides the value by it, appending lm or cd.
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
 * Converts between luminous intensity in candela and luminous flux in lumens for a beam of a
 * given apex angle, through the solid angle of its cone.
 */
public class Lighting_12_Candela_Lumen_Calc extends AppCompatActivity {
    private Spinner spinner;
    private EditText input;
    private EditText txtangle;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_12_candela_lumen);

        spinner = (Spinner) findViewById(R.id.sp_candela_lumen_conv);
        input = (EditText) findViewById(R.id.txt_canlumen);
        txtangle = (EditText) findViewById(R.id.txt_canlumen_angle);
        label = (TextView) findViewById(R.id.canlumen_input);
        lbl = (TextView) findViewById(R.id.canlumen_lbl);
        answer = (TextView) findViewById(R.id.canlumen_ans1);
        button = (Button) findViewById(R.id.btn_candela_lumen);

        // Position 0 is candela in, lumens out, and position 1 is the reverse.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The position is read from the spinner itself; any selection clears the value and
            // answer but keeps the angle.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (spinner.getSelectedItemPosition()) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_29));
                        lbl.setText(getResources().getString(R.string.title_lumen));
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_lumen));
                        lbl.setText(getResources().getString(R.string.title_light_29));
                        break;
                }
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
                    String user_angle = txtangle.getText().toString();

                    // Both value and angle are needed; otherwise only the title_light_26 toast is
                    // shown.
                    if (!StringUtil.isNullOrEmpty(user_input) && !StringUtil.isNullOrEmpty(user_angle)) {
                        InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        hidekeyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        double inputValue = Double.parseDouble(user_input);
                        // The typed angle is the full apex angle; it is halved to the cone's
                        // half-angle and converted with toRadians, since Math.cos takes radians.
                        double angle = Double.parseDouble(user_angle);
                        // Solid angle of a cone of apex angle a: 2 pi (1 - cos(a / 2)) sr, so
                        // 1000 cd at 60 degrees gives about 841.8 lm.
                        double solidangle = 2 * Math.PI * (1 - Math.cos(Math.toRadians(angle / 2)));

                        // Worked: 120 degrees gives a half-angle of 60, cos 0.5, so 2π × 0.5 = π
                        // sr; 500 cd then gives about 1570.8 lm, and 3141.5927 lm gives about 1000
                        // cd. An angle of 0 makes the solid angle 0, so the reverse shows Infinity
                        // or NaN; 360 degrees gives the full sphere, 4π sr.
                        if (spinner.getSelectedItemPosition() == 0)
                            answer.setText(String.valueOf(inputValue * solidangle) + " lm");
                        else
                            answer.setText(String.valueOf(inputValue / solidangle) + " cd");
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // A parse failure skips both answer branches and toasts the exception text
                    // instead.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
