/*
 * Shows the lighting figures for one sport as six rows, picked by the "pos" index that
 * Lighting_02_Sports_lighting_level sends. onCreate first builds six lighting_item_2 rows. Each
 * row joins a localized label with values from one row of the lux table. It then copies each row's
 * header and info into a lighting_item_3, because the list is shown through
 * lighting_feature_adapter. The six rows alternate between a min lux/U0 pair and a glare value.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.nordavel.lighting.R;

import java.util.ArrayList;

public class Lighting_03_sports_lighting_level_2 extends AppCompatActivity {

	private String[] sport_titles;
	
	private ArrayList<lighting_item_2> itemsArray = new ArrayList<lighting_item_2>();
	private ArrayList<lighting_item_3> itemsArrayfeature = new ArrayList<lighting_item_3>();
	private ListView lv1;
	private lighting_item_2 itemsx;
	private lighting_item_3 featureItem;
	private int pos =0;
	/**
	 * Fourteen rows, one per sport, in the same order as the sport names on the calling screen.
	 * Each row has nine strings: three min lux and U0 pairs in columns 0–5, then three glare
	 * values in columns 6–8. Values are kept as strings because they are only joined into display
	 * text, and one entry is a range ("50-100").
	 */
	private String [][] lux = {

			// min lux, U0, min lux, U0, min lux, U0, glare, glare, glare
			{"500","0.7","200","0.5","50-100","0.5","50","55","55"}, // Athletics
			{"750","0.7","500","0.7","300","0.5","50","50","55"},	//	Baseball in Field
			{"500","0.5","300","0.5","200","0.3","50","50","55"},	//	Baseball outfield
			{"500","0.7","200","0.6","75","0.5","50","50","55"},	//	Basketball
			{"300","0.7","200","0.7","100","0.5","50","50","50"},	//	Bowls (flat green)
			{"750","0.7","500","0.7","300","0.5","50","50","55"},	//	Cricket
			{"500","0.7","200","0.7","100","0.5","50","50","55"},	//	Equestrian
			{"500","0.7","200","0.6","75","0.5","50","50","55"},	//	Football (soccer)
			{"500","0.7","200","0.7","200","0.7","50","50","55"},	//	Hockey
			{"200","0.6","100","0.6","50","0.2","50","50","55"},	//	Horse racing
			{"500","0.7","200","0.6","75","0.5","50","50","55"},	//	Netball
			{"500","0.7","200","0.6","75","0.5","50","50","55"},	//	Rugby
			{"500","0.7","300","0.7","200","0.6","50","50","55"},	//	Tennis
			{"500","0.7","200","0.6","75","0.5","50","50","55"},	//	Volleyball
	}; 

	// ---------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lighting_03_mainlist);
		lv1 = (ListView) findViewById(R.id.homemainlist);

		// pos must be 0 to 13 to index a lux row; the caller only sends 0 to 6.
		pos = Integer.valueOf(getIntent().getStringExtra("pos"));

		itemsx = new lighting_item_2();
		itemsArray = new ArrayList<lighting_item_2>();
		
				// 1
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_1));
				// Example for pos 3 (Basketball): columns 0 and 1 give "500" and "0.7", so the
				// info reads the min lux label, " 500", five spaces, then the U0 label and " 0.7".
				itemsx.set_info(getResources().getString(R.string.sport_min_lux)+" "+lux[pos][0]+"     "+getResources().getString(R.string.sport_u0)+" "+lux[pos][1]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);

				// 2
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_2));
				// The glare rows take columns 6, 7 and 8 in turn, each placed after the lux pair
				// that comes before it. For Basketball that gives 50, 50 and 55.
				itemsx.set_info(getResources().getString(R.string.sport_glare) +" "+ lux[pos][6]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);

				// 3
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_3));
				itemsx.set_info(getResources().getString(R.string.sport_min_lux)+" "+lux[pos][2]+"     "+getResources().getString(R.string.sport_u0)+" "+lux[pos][3]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);

				// 4
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_4));
				// Rows 4 and 6 both use the sport_glare_2 label; only row 2 uses sport_glare.
				itemsx.set_info(getResources().getString(R.string.sport_glare_2) +" "+ lux[pos][7]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);

				// 5
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_5));
				itemsx.set_info(getResources().getString(R.string.sport_min_lux)+" "+lux[pos][4]+"     "+getResources().getString(R.string.sport_u0)+" "+lux[pos][5]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);

				// 6
				itemsx = new lighting_item_2();
				itemsx.set_header(getResources().getString(R.string.sport_6));
				itemsx.set_info(getResources().getString(R.string.sport_glare_2) +" "+ lux[pos][8]);
				itemsx.set_image(R.drawable.lighting_cibse);
				itemsArray.add(itemsx);
				
			

		// Only this conversion and the adapter setup are inside the try. An exception in the six
		// rows above is not caught here. If this block throws, the list is left with no adapter.
		try {
			itemsArrayfeature = new ArrayList<lighting_item_3>();

			// Each lighting_item_2 becomes a lighting_item_3: header stays the header, info
			// becomes the description. The list keeps the six rows in the same order.
			for(lighting_item_2 row : itemsArray){
				featureItem = new lighting_item_3();
				featureItem.set_header(row.get_header());
				featureItem.set_desc(row.get_info());
				featureItem.set_imagebmp(R.drawable.lighting_cibse);
				itemsArrayfeature.add(featureItem);
			}


			lv1.setAdapter(new lighting_feature_adapter(this, itemsArrayfeature));
		}
		catch (Exception e) { }

	}




}
