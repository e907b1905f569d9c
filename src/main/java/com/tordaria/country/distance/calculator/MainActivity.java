/*
 * Loads country rows from a SQLite table into countryList and shows them in two drop-down lists
 * for picking a "from" and a "to" country. Then it computes the haversine great-circle distance
 * between the two picks. fromIndex and toIndex are the shared state: list clicks set them, and
 * distance and showMap read them. Picking a country only updates the button, flag and index. The
 * distance text and map drawing are refreshed only at startup and when calculate is pressed. If
 * the map loaded, distance also places flag markers and a connecting line. onResume checks Google
 * Play services on each resume and reports the result.
 */
package com.tordaria.country.distance.calculator;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import com.tordaria.country.distance.calculator.adapter.CountryListAdapter;
import com.tordaria.country.distance.calculator.constant.Constant;
import com.tordaria.country.distance.calculator.db.DBHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Stays null when fetching the map fragment fails, so every map call is guarded by mapChecker
	 * or a null check.
	 */
	private GoogleMap googleMap;
	private Button fromCountry,toCountry,calculate;
	private TextView calculateTxtView;
	private RelativeLayout fromCountryList,toCountryList;
	private ListView fromCountryListView,toCountryListView;
	private ImageView fromCountryImageView,toCountryImageView;
	private IMAdView imAdview ;

	private ArrayList<CountryData> countryList = new ArrayList<CountryData>();
	/**
	 * Open state of each drop-down; onClick flips it and a list item click resets it to false.
	 */
	private boolean fromOpen=false,toOpen=false;
	/**
	 * Positions in countryList, also used to index Constant.countryImgs, so both must follow the
	 * same row order; the defaults select the first two rows.
	 */
	private int fromIndex=0,toIndex=1;
	
	/**
	 * Request code handed to the Play services error dialog.
	 */
	final int RQS_GooglePlayServices = 1;
	/**
	 * Set only after the map is fetched and its type set without an exception; distance uses it to
	 * decide whether to draw.
	 */
	private boolean mapChecker=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		// Any exception while fetching the map is swallowed, leaving mapChecker false so the rest
		// of the screen works without a map.
		try{
			// Loading map
			if (googleMap == null) {
				googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				mapChecker=true;
			}
		}catch(Exception e){ }
		
		imAdview = (IMAdView) findViewById(R.id.imAdview);
		imAdview.loadNewAd();
		imAdview.setIMAdListener(mIMAdListener);
		
		fromCountry = (Button) findViewById(R.id.fromCountry);
		toCountry = (Button) findViewById(R.id.toCountry);
		calculate= (Button) findViewById(R.id.calculate);
		calculateTxtView= (TextView) findViewById(R.id.calculateTxtView);
		
		fromCountryList = (RelativeLayout) findViewById(R.id.fromCountryList);
		toCountryList = (RelativeLayout) findViewById(R.id.toCountryList);
		
		fromCountryListView= (ListView) findViewById(R.id.fromCountryListView);
		toCountryListView= (ListView) findViewById(R.id.toCountryListView);
		
		fromCountryImageView= (ImageView) findViewById(R.id.fromCountryImageView);
		toCountryImageView= (ImageView) findViewById(R.id.toCountryImageView);
		
		Constant.setFlags();//flag images must be set up before use
		
		getDBRecord();
		
		// With an empty table the lists get no adapter, the labels keep their layout text and no
		// distance is shown.
		if(countryList.size()>0){
			
			// One adapter instance serves both lists because they show the same rows.
			CountryListAdapter countryListAdapter=  new CountryListAdapter(this, R.layout.list_adapter, countryList);
			fromCountryListView.setAdapter(countryListAdapter);
			toCountryListView.setAdapter(countryListAdapter);
			fromCountryImageView.setBackgroundResource(Constant.countryImgs[fromIndex]);
			toCountryImageView.setBackgroundResource(Constant.countryImgs[toIndex]);
			fromCountry.setText(countryList.get(fromIndex).CountryName);
			toCountry.setText(countryList.get(toIndex).CountryName);
			// Shows the result for the default pair (rows 0 and 1) right away, before any user
			// input.
			distance(mapChecker);
		}
		
		// Selecting a row closes the drop-down and records the index but does not recompute the
		// distance; the user must press calculate.
		fromCountryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				fromCountry.setText(countryList.get(position).CountryName);
				fromCountryList.setVisibility(View.GONE);
				fromOpen=false;
				fromIndex=position;
				// Clears any foreground drawable so the flag set as the background is what shows.
				fromCountryImageView.setImageDrawable(null);
				fromCountryImageView.setBackgroundResource(Constant.countryImgs[fromIndex]);
			}
		});
		
		toCountryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				toCountry.setText(countryList.get(position).CountryName);
				toCountryList.setVisibility(View.GONE);
				toOpen=false;
				toIndex=position;
				toCountryImageView.setImageDrawable(null);
				toCountryImageView.setBackgroundResource(Constant.countryImgs[toIndex]);
			}
		});
		
		fromCountry.setOnClickListener(this);
		toCountry.setOnClickListener(this);
		calculate.setOnClickListener(this);

	}
		
	
	@Override
	protected void onResume() {
		super.onResume();
		//check google play service
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());

		if (resultCode == ConnectionResult.SUCCESS){
			Toast.makeText(getApplicationContext(), 
					"isGooglePlayServicesAvailable SUCCESS", Toast.LENGTH_LONG)
					.show();
		}
		else {

			// The dialog can be null when Play services offers no user action, hence the check
			// before showing it.
			Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this, RQS_GooglePlayServices);
			if (errorDialog != null) {
				errorDialog.show();
			}
		}
	}


	/**
	 * The ad view is visible after every callback except a failed request, which hides it and
	 * frees its layout space.
	 */
	private IMAdListener mIMAdListener = new IMAdListener() {

		@Override
		public void onShowAdScreen(IMAdView adView) {
			imAdview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onDismissAdScreen(IMAdView adView) {
			imAdview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAdRequestFailed(IMAdView adView, IMAdRequest.ErrorCode errorCode) {
			imAdview.setVisibility(View.GONE);
		}

		@Override
		public void onAdRequestCompleted(IMAdView adView) {
			imAdview.setVisibility(View.VISIBLE);
		}

		@Override
		public void onLeaveApplication(IMAdView adView) {
			imAdview.setVisibility(View.VISIBLE);
		}
	};
	

	/**
	 * Copies the database into place if needed, opens it and appends every row to countryList in
	 * cursor order; that order fixes the positions used by both lists and the flag images. A
	 * failed copy becomes an Error that stops the activity, and an SQLException on open is
	 * rethrown.
	 */
	private void getDBRecord(){
		
		DBHelper myDbHelper = new DBHelper(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
		}catch(SQLException sqle){
			throw sqle;
		}

		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		Cursor cursor = null;
		
		try{
			
			// No selection or ordering is given, so all rows and columns come back in whatever
			// order SQLite returns.
			cursor = db.query("CountryDistanceCalculator", null, null, null, null, null, null);
			
		}catch(Exception e){
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}

		// Column positions are looked up once by name and reused for every row.
		int countryNameId =cursor.getColumnIndex("CountryName");
		int latitudeId =cursor.getColumnIndex("Latitude");
		int longitudeId =cursor.getColumnIndex("Longitude");
		
		try{
			// An exception while reading a row ends the loop quietly, keeping the rows already
			// added.
			for (int i = 0; i <cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				CountryData countryData = new CountryData(cursor.getString(countryNameId), cursor.getString(latitudeId), cursor.getString(longitudeId));
				countryList.add(countryData);
			}
		}catch(Exception e){
		}
		cursor.close();
		myDbHelper.close();

	}
	
	
	@Override
	public void onClick(View v) {
		
		// The country buttons toggle their drop-down; calculate redraws the map and distance for
		// the current pair.
		switch (v.getId()) {
		
			case R.id.fromCountry: 
				
				if(!fromOpen){
					fromOpen=true;
					fromCountryListView.bringToFront();
					fromCountryList.setVisibility(View.VISIBLE);
					fromCountryListView.bringToFront();
				}else{
					fromCountryList.setVisibility(View.GONE);
					fromOpen=false;
				}
				
			break;
			
			case R.id.toCountry: 

				if(!toOpen){
					toOpen=true;
					toCountryList.setVisibility(View.VISIBLE);
				}else{
					toOpen=false;
					toCountryList.setVisibility(View.GONE);
				}
			break;
			
			case R.id.calculate: 
				if(googleMap!=null){
					// Removes the previous markers and line so only the current pair is drawn.
					googleMap.clear();
				}
				distance(mapChecker);
			break;
			
		}
	}
	
	/**
	 * Haversine distance on a sphere of radius 6371 km. Example: from (0,0) to (0,90) gives
	 * latDistance 0 and lngDistance π/2. Then a = sin²(π/4) = 0.5 and c = 2·atan2(√0.5, √0.5) =
	 * π/2. The distance is 6371·π/2 ≈ 10007.54, shown as "10007.54 kilometers".
	 */
	private void distance(boolean MapChecker){

		try{
			if(countryList.size()>0){
				// A non-numeric coordinate string throws here; the outer catch then leaves the
				// text and the map unchanged.
				double Latitude1=Double.valueOf(countryList.get(fromIndex).Latitude);
				double Longitude1=Double.valueOf(countryList.get(fromIndex).Longitude);
				double Latitude2=Double.valueOf(countryList.get(toIndex).Latitude);
				double Longitude2=Double.valueOf(countryList.get(toIndex).Longitude);
				
				double earthRadius = 6371; //in kilometers

				double latDistance = Math.toRadians(Latitude2 - Latitude1);
				double lngDistance = Math.toRadians(Longitude2 - Longitude1);

				// a is the squared half-chord between the two points and lies from 0 for the same
				// point to 1 for antipodal points.
				double a = (Math.sin(latDistance / 2) * 
							Math.sin(latDistance / 2)) +
						   (Math.sin(lngDistance / 2) * 
							Math.sin(lngDistance / 2)) * 
							Math.cos(Math.toRadians(Latitude1)) * 
							Math.cos(Math.toRadians(Latitude2));

				// c is the central angle in radians, from 0 to π.
				double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
				double distance = earthRadius * c;
				// The pattern always prints two decimals, for example 0 becomes "0.00".
				DecimalFormat form = new DecimalFormat("0.00");

				if(distance>=0){
					calculateTxtView.setText(form.format(distance)+" kilometers");
				}
				
				if(MapChecker){
					// Showing maps
					showMap(Latitude1,Longitude1,Latitude2,Longitude2);
				}
			}
		}catch(Exception e){ }
	
	}
	
	private void showMap(double Latitude1,double Longitude1,double Latitude2,double Longitude2){
		try{
			
			// Adding marker on the map
			googleMap.addMarker(new MarkerOptions()
			.position(new LatLng(Latitude1,Longitude1))
			.title(countryList.get(fromIndex).CountryName)
			.icon(BitmapDescriptorFactory.fromResource(Constant.countryImgs[fromIndex])));
			
			googleMap.addMarker(new MarkerOptions()
			.position(new LatLng(Latitude2,Longitude2))
			.title(countryList.get(toIndex).CountryName)
			.icon(BitmapDescriptorFactory.fromResource(Constant.countryImgs[toIndex])));
				  
		    // Line connecting the two countries
		    PolylineOptions lineOptions = new PolylineOptions()
		        .add(new LatLng(Latitude1,Longitude1), new LatLng(Latitude2,Longitude2))
				.width(5)
				.color(Color.RED);  

		    googleMap.addPolyline(lineOptions);
			
			// Move the camera instantly to country latitude and longitude with a zoom of 15.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Latitude1,Longitude1), 15));
			
			// Zoom out, animating the camera.
			googleMap.animateCamera(CameraUpdateFactory.zoomTo(2), 2000, null);
			
		}catch(Exception e){
		}
	}
}
