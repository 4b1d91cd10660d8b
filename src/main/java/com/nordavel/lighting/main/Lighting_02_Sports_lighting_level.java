/*
 * Shows a fixed list of fourteen sport names, giving the first seven an open icon and the rest a
 * lock icon. Taps on rows 0 to 6 start Lighting_03_sports_lighting_level_2 with the row index as a
 * string extra under "pos", and that activity uses it as a row index into its lux table. Taps on
 * later rows open an upgrade dialog. The 0–6 cutoff appears in both the icon switch and the click
 * switch and must be changed in both places together.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.nordavel.lighting.R;

import java.util.ArrayList;

public class Lighting_02_Sports_lighting_level extends AppCompatActivity {

	/**
	 * The order of these names must match the row order of the lux table in
	 * Lighting_03_sports_lighting_level_2, which is indexed by the position sent from here.
	 * Adding, removing or reordering a name needs the same change there.
	 */
	private String[] sport ={"Athletics","Baseball in Field","Baseball out field","Basketball","Bowls(Flat Green)",
			"Cricket","Equestrian","Football(Soccer)","Hockey","Horse racing",
			"Netball","Rugby","Tennis","Volleyball"};
	private ArrayList<lighting_item_2> itemsArray = new ArrayList<lighting_item_2>();
	private ListView lv1;
	private lighting_item_2 itemsx;
	

	

	// ---------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lighting_03_mainlist);
		lv1 = (ListView) findViewById(R.id.homemainlist);
		lv1.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Example: Basketball is index 3 and opens its detail screen with pos "3"; Hockey
				// is index 8, so it reaches default and shows the dialog.
				switch(position){
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					execute_sub_main(position);
					break;
				default:
					openFullEditiondialog();
					break;
				}
			}
		});

		// If building the rows or the adapter throws, the empty catch leaves the list with no
		// adapter, so no rows appear.
		try {
			itemsx = new lighting_item_2();
			itemsArray = new ArrayList<lighting_item_2>();
			int i=0;
			for(String header : sport){

				itemsx = new lighting_item_2();
				itemsx.set_header(header);

				// i matches the list position, so the lock icon falls on exactly the rows the
				// click listener sends to the dialog.
				switch(i){
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6: 	
					itemsx.set_image(R.drawable.icon); // icon up
					break;
				
				default: 	
					itemsx.set_image(R.drawable.lock); // icon lock
					break;
				}
				i+=1;
				itemsArray.add(itemsx);
			}

			lv1.setAdapter(new lighting_adapter(this, itemsArray));
		}
		catch (Exception e) { }

	}



	// ---------------------------------------------------------------
	public void execute_sub_main(int position) {

		// The position goes as a String; the detail screen parses it with Integer.valueOf before
		// indexing its table.
		Intent mIntent = new Intent(this, Lighting_03_sports_lighting_level_2.class);		
		mIntent.putExtra("pos", String.valueOf(position));
		startActivity(mIntent);
		
	}
	
	
	// ---------------------------------------------------------------
	public void  openFullEditiondialog(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder
		.setMessage("This is a premium feature,upgrade to unlock all features.")
		.setPositiveButton("Get full edition",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.EduMission.lightingPro"));
				startActivity(intent);

			}
		})
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// if this button is clicked, just close
				// the dialog box and do nothing
			}
		});

		// creating alert dialog
		alertDialogBuilder.setIcon(R.drawable.lighting_light);
		alertDialogBuilder.setTitle("lighting Pro-Edition");
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
		




}
