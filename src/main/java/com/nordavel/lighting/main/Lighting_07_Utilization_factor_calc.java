/*
 * Computes a utilization factor from four typed numbers: illuminance, area, total lamp lumens and
 * maintenance factor. onCreate locks the screen to portrait, inflates the layout, looks up the
 * four inputs, the answer view and the button, then installs the one click listener that does all
 * the work. On a press the listener reads the four texts, toasts title_light_26 if any is missing,
 * hides the keyboard, parses the numbers and writes E × A / (F × MF) as plain double text with no
 * unit.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.nordavel.lighting.R;

/**
 * Utilization factor from the illuminance on the work plane, its area, the total lamp lumens and
 * the maintenance factor.
 */
public class Lighting_07_Utilization_factor_calc extends AppCompatActivity {
    private EditText txtlux;
    private EditText txtarea;
    private EditText txtlumen;
    private EditText txtmf;
    private TextView answer;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the activity opens in portrait, following the sensor
        // between upright and upside-down.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_07_utilization_factor);

        txtlux = (EditText) findViewById(R.id.txt_uf_lux);
        txtarea = (EditText) findViewById(R.id.txt_uf_area);
        txtlumen = (EditText) findViewById(R.id.txt_uf_lumen);
        txtmf = (EditText) findViewById(R.id.txt_uf_mf);
        answer = (TextView) findViewById(R.id.uf_ans1);
        button = (Button) findViewById(R.id.btn_uf);

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    String user_lux = txtlux.getText().toString();
                    String user_area = txtarea.getText().toString();
                    String user_lumen = txtlumen.getText().toString();
                    String user_mf = txtmf.getText().toString();

                    // All four fields must pass StringUtil.isNullOrEmpty; if any fails, only the
                    // title_light_26 toast appears, nothing is computed and the keyboard stays up.
                    if (!StringUtil.isNullOrEmpty(user_lux) && !StringUtil.isNullOrEmpty(user_area)
                            && !StringUtil.isNullOrEmpty(user_lumen) && !StringUtil.isNullOrEmpty(user_mf)) {
                        InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        hidekeyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Text such as "x" throws NumberFormatException into the catch before the
                        // answer is written, so the old answer stays; a zero lumen or MF gives
                        // Infinity or NaN text, since double division does not throw.
                        double lux = Double.parseDouble(user_lux);
                        double area = Double.parseDouble(user_area);
                        double lumen = Double.parseDouble(user_lumen);
                        double mf = Double.parseDouble(user_mf);

                        // UF = E x A / (F x MF): 500, 20, 20000, 0.8 give 0.625.
                        answer.setText(String.valueOf(lux * area / (lumen * mf)));
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // The toast shows the exception's own text, for example its class name
                    // followed by the bad input.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
