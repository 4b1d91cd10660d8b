/*
 * Lists the entries for one category picked on the previous screen, each shown as a header with a
 * matching description. onCreate reads the "pos" string extra sent by Lighting_00_CIBSE, turns it
 * into an int, and hands it to loadArrays. loadArrays fills the two shared array fields with a
 * pair of string-array resources. onCreate then walks the first array and reads the second at the
 * same index, building one lighting_item_3 per header for lighting_feature_adapter. loadArrays
 * must run before the loop, since the loop reads the fields it sets.
 */
package com.nordavel.lighting.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.nordavel.lighting.R;

import java.util.ArrayList;

public class Lighting_01_CIBSE_2 extends AppCompatActivity {

	private String[] mainListArray1;
	private String[] mainListArray2;
	private ArrayList<lighting_item_3> itemsArrayfeature = new ArrayList<lighting_item_3>();
	private ListView lv1;
	private lighting_item_3 item;
	private int pos =0;
	

	

	// ---------------------------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lighting_03_mainlist);
		lv1 = (ListView) findViewById(R.id.homemainlist); 
		// Example: tapping the third row on the previous screen sends "2", which parses to 2, so
		// loadArrays picks the Offices_Business pair.
		pos = Integer.valueOf(getIntent().getStringExtra("pos"));
		loadArrays(pos);
		itemsArrayfeature = new ArrayList<lighting_item_3>();

		int i =0;
		// Header i is paired with mainListArray2[i], so the second array needs at least as many
		// entries as the first; a shorter one throws ArrayIndexOutOfBoundsException, which nothing
		// here catches.
		for(String header : mainListArray1){
			item = new lighting_item_3();
			item.set_header(header);
			item.set_desc(mainListArray2[i]);
			// Every row gets the same image; only the header and description differ between rows.
			item.set_imagebmp(R.drawable.lighting_cibse);
			itemsArrayfeature.add(item);
			i++;
		}

		lv1.setAdapter(new lighting_feature_adapter(this, itemsArrayfeature));


	}



	// ---------------------------------------------------------------
	private void loadArrays(int category) {
		
		
		// Each case loads a pair of resources: the plain name holds the row headers and the _2
		// name holds the descriptions in the same order. A value outside 0 to 37 matches no case
		// and leaves both fields null, so the loop in onCreate then throws a NullPointerException.
		switch(category){
		// Lighting_00_CIBSE sends only positions 0 to 6, so these first seven cases are the ones
		// its click handler reaches.
		case 0:
			mainListArray1 = getResources().getStringArray(R.array.Residence);
			mainListArray2 = getResources().getStringArray(R.array.Residence_2);
			break;
		case 1:
			mainListArray1 = getResources().getStringArray(R.array.Hotels);
			mainListArray2 = getResources().getStringArray(R.array.Hotels_2);
			break;
		case 2:
			mainListArray1 = getResources().getStringArray(R.array.Offices_Business);
			mainListArray2 = getResources().getStringArray(R.array.Offices_Business_2);
			break;
		case 3:
			mainListArray1 = getResources().getStringArray(R.array.SHOPS);
			mainListArray2 = getResources().getStringArray(R.array.SHOPS_2);
			break;
		case 4:
			mainListArray1 = getResources().getStringArray(R.array.HOSPITALS_1);
			mainListArray2 = getResources().getStringArray(R.array.HOSPITALS_1_2);
			break;
		case 5:
			mainListArray1 = getResources().getStringArray(R.array.HOSPITALS_2);
			mainListArray2 = getResources().getStringArray(R.array.HOSPITALS_2_2);
			break;
		case 6:
			mainListArray1 = getResources().getStringArray(R.array.SCHOOLS);
			mainListArray2 = getResources().getStringArray(R.array.SCHOOLS_2);
			break;
		// The case number is the only link between the row tapped on the calling screen and the
		// arrays loaded here. Each number must stay matched to the row at that position in the
		// caller's header resource.
		case 7:
			mainListArray1 = getResources().getStringArray(R.array.MUSEUMS);
			mainListArray2 = getResources().getStringArray(R.array.MUSEUMS_2);
			break;
		case 8:
			mainListArray1 = getResources().getStringArray(R.array.BUS_TRAIN_UNDERGROUND_STATIONS_AIRPORTS);
			mainListArray2 = getResources().getStringArray(R.array.BUS_TRAIN_UNDERGROUND_STATIONS_AIRPORTS_2);
			break;
		case 9:
			mainListArray1 = getResources().getStringArray(R.array.PARKING_STATIONS);
			mainListArray2 = getResources().getStringArray(R.array.PARKING_STATIONS_2);
			break;
		case 10:
			mainListArray1 = getResources().getStringArray(R.array.STADIUMS);
			mainListArray2 = getResources().getStringArray(R.array.STADIUMS_2);
			break;
		case 11:
			mainListArray1 = getResources().getStringArray(R.array.DRY_CLEANING_SHOPS);
			mainListArray2 = getResources().getStringArray(R.array.DRY_CLEANING_SHOPS_2);
			break;
		case 12:
			mainListArray1 = getResources().getStringArray(R.array.BAKERIES);
			mainListArray2 = getResources().getStringArray(R.array.BAKERIES_2);
			break;
		case 13:
			mainListArray1 = getResources().getStringArray(R.array.PRINTING_LITHOGRAPHY_WORKSHOPS);
			mainListArray2 = getResources().getStringArray(R.array.PRINTING_LITHOGRAPHY_WORKSHOPS_2);
			break;
		case 14:
			mainListArray1 = getResources().getStringArray(R.array.PAPER_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.PAPER_INDUSTRIES_2);
			break;
		case 15:
			mainListArray1 = getResources().getStringArray(R.array.LEATHER_FACTORIES);
			mainListArray2 = getResources().getStringArray(R.array.LEATHER_FACTORIES_2);
			break;
		case 16:
			mainListArray1 = getResources().getStringArray(R.array.SHOE_FACTORIES);
			mainListArray2 = getResources().getStringArray(R.array.SHOE_FACTORIES_2);
			break;
		case 17:
			mainListArray1 = getResources().getStringArray(R.array.SOAP_FACTORIES);
			mainListArray2 = getResources().getStringArray(R.array.SOAP_FACTORIES_2);
			break;
		case 18:
			mainListArray1 = getResources().getStringArray(R.array.CERAMIC_INDUCTRIES);
			mainListArray2 = getResources().getStringArray(R.array.CERAMIC_INDUCTRIES_2);
			break;
		case 19:
			mainListArray1 = getResources().getStringArray(R.array.HEMICAL_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.HEMICAL_INDUSTRIES_2);
			break;
		case 20:
			mainListArray1 = getResources().getStringArray(R.array.FOOD_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.FOOD_INDUSTRIES_2);
			break;
		case 21:
			mainListArray1 = getResources().getStringArray(R.array.MILK_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.MILK_INDUSTRIES_2);
			break;
		case 22:
			mainListArray1 = getResources().getStringArray(R.array.FOUNDRIES);
			mainListArray2 = getResources().getStringArray(R.array.FOUNDRIES_2);
			break;
		case 23:
			mainListArray1 = getResources().getStringArray(R.array.SILK_SYNTHETIC_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.SILK_SYNTHETIC_INDUSTRIES_2);
			break;
		case 24:
			mainListArray1 = getResources().getStringArray(R.array.WOOL_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.WOOL_INDUSTRIES_2);
			break;
		case 25:
			mainListArray1 = getResources().getStringArray(R.array.TOBACCO_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.TOBACCO_INDUSTRIES_2);
			break;
		case 26:
			mainListArray1 = getResources().getStringArray(R.array.AUTOMOTIVE_INDUSTRIES);
			mainListArray2 = getResources().getStringArray(R.array.AUTOMOTIVE_INDUSTRIES_2);
			break;
		case 27:
			mainListArray1 = getResources().getStringArray(R.array.ELECTRICITY_PRODUCTION_STATIONS);
			mainListArray2 = getResources().getStringArray(R.array.ELECTRICITY_PRODUCTION_STATIONS_2);
			break;
		case 28:
			mainListArray1 = getResources().getStringArray(R.array.AERNAUTICS);
			mainListArray2 = getResources().getStringArray(R.array.AERNAUTICS_2);
			break;
		case 29:
			mainListArray1 = getResources().getStringArray(R.array.SHIPYARDS);
			mainListArray2 = getResources().getStringArray(R.array.SHIPYARDS_2);
			break;
		case 30:
			mainListArray1 = getResources().getStringArray(R.array.INDUSTRY_WAREHOUSES);
			mainListArray2 = getResources().getStringArray(R.array.INDUSTRY_WAREHOUSES_2);
			break;
		case 31:
			mainListArray1 = getResources().getStringArray(R.array.SWING_AREAS);
			mainListArray2 = getResources().getStringArray(R.array.SWING_AREAS_2);
			break;
		case 32:
			mainListArray1 = getResources().getStringArray(R.array.DYEING_AREAS);
			mainListArray2 = getResources().getStringArray(R.array.DYEING_AREAS_2);
			break;
		case 33:
			mainListArray1 = getResources().getStringArray(R.array.REPAIR_SHOPS);
			mainListArray2 = getResources().getStringArray(R.array.REPAIR_SHOPS_2);
			break;
		case 34:
			mainListArray1 = getResources().getStringArray(R.array.METALLURGICAL_WORKS);
			mainListArray2 = getResources().getStringArray(R.array.METALLURGICAL_WORKS_2);
			break;
		case 35:
			mainListArray1 = getResources().getStringArray(R.array.WOOD_WORKS);
			mainListArray2 = getResources().getStringArray(R.array.WOOD_WORKS_2);
			break;
		case 36:
			mainListArray1 = getResources().getStringArray(R.array.SUGAR_LABORATORIES);
			mainListArray2 = getResources().getStringArray(R.array.SUGAR_LABORATORIES_2);
			break;
		case 37:
			mainListArray1 = getResources().getStringArray(R.array.GLASS_MANUFACTURING_COLOR_PRODUCTION_FACTORIES);
			mainListArray2 = getResources().getStringArray(R.array.GLASS_MANUFACTURING_COLOR_PRODUCTION_FACTORIES_2);
			break;
		}
	}

	
	
	
	
	
}
