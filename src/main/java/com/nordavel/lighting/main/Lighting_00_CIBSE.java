/*
 * Shows a list of category headers read from a string-array resource, giving the first seven rows
 * an open icon and the rest a lock icon, and routes taps by row position. A tap on rows 0 to 6
 * starts Lighting_01_CIBSE_2 with the row index as a string extra under "pos"; that activity
 * parses it back to choose which pair of arrays to list. A tap on any later row opens an upgrade
 * dialog instead. The icon switch in onCreate and the click switch both use the 0–6 cutoff, so
 * changing one without the other would show an open icon on a row that opens the dialog, or the
 * reverse.
 */
package com.nordavel.lighting.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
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

public class Lighting_00_CIBSE extends AppCompatActivity {

	private String[] mainListArray;
	private ArrayList<lighting_item_2> itemsArray = new ArrayList<lighting_item_2>();
	private ListView lv1;
	


	// ---------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the screen in portrait, either way up as the sensor reports.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lighting_03_mainlist);
		lv1 = (ListView) findViewById(R.id.homemainlist);
		lv1.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {

				// Example: tapping the third row gives position 2, which falls through to
				// execute_sub_main(2); position 7 or higher reaches default and only shows the
				// dialog.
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
		
		      
		
		// If reading the resource or building the adapter throws, the empty catch leaves the list
		// with no adapter, so the screen shows no rows.
		try {
			Resources res1 = getResources();
			mainListArray = res1.getStringArray(R.array.cibse_headers_array);
			lighting_item_2 myitem = new lighting_item_2();
			itemsArray = new ArrayList<lighting_item_2>();
			int i=0;
			for(String header : mainListArray){

				myitem = new lighting_item_2();
				myitem.set_header(header);


				// i counts headers in resource order, so it equals the list position the click
				// listener later gets for the same row.
				switch(i){
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6: 	
					myitem.set_image(R.drawable.icon); // icon up
					break;
				default: 	
					myitem.set_image(R.drawable.lock); // icon lock
					break;
				}



				i+=1;
				itemsArray.add(myitem);
			}

			lv1.setAdapter(new lighting_adapter(this, itemsArray));
		}
		catch (Exception e) { }

	}



	// ---------------------------------------------------------------
	public void execute_sub_main(int position) {
		// The index travels as a String, and the receiving activity turns it back into an int with
		// Integer.valueOf.
		Intent mIntent = new Intent(this, Lighting_01_CIBSE_2.class);		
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

				// ACTION_VIEW with a web URI lets the system choose which installed app opens the
				// store page.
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
