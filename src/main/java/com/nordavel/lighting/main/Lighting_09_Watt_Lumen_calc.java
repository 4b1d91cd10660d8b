/*
 * Converts lamp watts to lumens or lumens to watts through an efficacy in lumens per watt, with
 * the direction picked on a spinner. Choosing a direction swaps the two unit labels and empties
 * the value and answer fields, while the efficacy field keeps its text. Pressing the button needs
 * both fields filled, hides the keyboard, parses them, then multiplies for lumens or divides for
 * watts and appends the unit.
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
 * Converts between lamp power in watts and luminous flux in lumens through the lamp efficacy.
 */
public class Lighting_09_Watt_Lumen_calc extends AppCompatActivity {
    private Spinner spinner;
    private EditText input;
    private EditText txtefficacy;
    private TextView label;
    private TextView lbl;
    private TextView answer;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lighting_09_watt_lumen);

        spinner = (Spinner) findViewById(R.id.sp_watt_lumen_conv);
        input = (EditText) findViewById(R.id.txt_wattlumen);
        txtefficacy = (EditText) findViewById(R.id.txt_wattlumen_efficacy);
        label = (TextView) findViewById(R.id.wattlumen_input);
        lbl = (TextView) findViewById(R.id.wattlumen_lbl);
        answer = (TextView) findViewById(R.id.wattlumen_ans1);
        button = (Button) findViewById(R.id.btn_watt_lumen);

        // Position 0 is watts in, lumens out, and position 1 is the reverse.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Uses the spinner's current position instead of i; only positions 0 and 1 relabel,
            // but any selection clears.
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                switch (spinner.getSelectedItemPosition()) {
                    case 0:
                        label.setText(getResources().getString(R.string.title_light_24));
                        lbl.setText(getResources().getString(R.string.title_lumen));
                        break;

                    case 1:
                        label.setText(getResources().getString(R.string.title_lumen));
                        lbl.setText(getResources().getString(R.string.title_light_24));
                        break;
                }
                // Empties the value so it is not reused in the opposite unit; the efficacy stays,
                // so a reverse check needs only one new entry.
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
                    String user_efficacy = txtefficacy.getText().toString();

                    // A missing value or efficacy shows the title_light_26 toast instead of a
                    // result.
                    if (!StringUtil.isNullOrEmpty(user_input) && !StringUtil.isNullOrEmpty(user_efficacy)) {
                        InputMethodManager hidekeyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        hidekeyboard.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Worked both ways: 58 W at 87 lm/W gives 5046.0 lm, and 5046 lm at 87
                        // lm/W gives 58.0 watt. An efficacy of zero divides to Infinity or NaN
                        // rather than throwing.
                        double inputValue = Double.parseDouble(user_input);
                        double efficacy = Double.parseDouble(user_efficacy);

                        // lm = W x efficacy: 10 W at 100 lm/W gives 1000.0 lm, and back.
                        if (spinner.getSelectedItemPosition() == 0)
                            answer.setText(String.valueOf(inputValue * efficacy) + " lm");
                        else
                            answer.setText(String.valueOf(inputValue / efficacy) + " watt");
                    } else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_light_26), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    // Unparseable text lands here and its exception text is toasted; the answer
                    // keeps its earlier text because setText runs only after both parses.
                    Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
