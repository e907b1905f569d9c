/*
 * Drives MainActivity under Robolectric and reads back its views and the stub GoogleMap to check
 * the country lists, flags, distance text, map drawing, the Play services check and the ad banner.
 * Each test starts the activity with setup(), which runs the whole create-to-resume cycle, so the
 * database copy and the first-pair calculation are done before any assertion. A list position is
 * also an index into Constant.countryImgs, which is why one constant names both a row and a flag.
 * Two tests write the database file before the activity reads it, and DBHelper skips its copy when
 * that file exists.
 */
package com.tordaria.country.distance.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.tordaria.country.distance.calculator.constant.Constant;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Row positions shared by both lists and by the flag array; 233 is the last of 234 rows.
	 */
	private static final int JAPAN = 106, FRANCE = 72, ZIMBABWE = 233;

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Compares a flag by the resource its background was built from, not by pixels.
	 */
	private static int flag(MainActivity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/**
	 * Calls the list's item click listener as a tap would; it works even while the list is hidden,
	 * which the calculate test depends on.
	 */
	private static void pick(MainActivity activity, int listId, int position) {
		shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
	}

	/**
	 * Opens the app's copy read-write, under the file name DBHelper uses, so a test can change
	 * rows that the next start reads.
	 */
	private static SQLiteDatabase copiedDatabase() {
		Context context = RuntimeEnvironment.getApplication();
		return SQLiteDatabase.openDatabase(context.getDatabasePath("CountryDistanceCalculator.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@Test
	public void loadsEveryCountryAndShowsTheFirstPair() {
		MainActivity activity = start();
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.fromCountryListView)).getAdapter();
		// Adapter rows and flags must agree in number, since a row's position indexes the flag
		// array.
		assertEquals(234, adapter.getCount());
		assertEquals(234, Constant.countryImgs.length);
		assertSame(adapter, ((ListView) activity.findViewById(R.id.toCountryListView)).getAdapter());
		// Before any choice, rows 0 and 1 are preselected and their distance is already shown, in
		// two decimals followed by the unit.
		assertEquals("Afghanistan", text(activity, R.id.fromCountry));
		assertEquals("Albania", text(activity, R.id.toCountry));
		assertEquals(R.drawable.afghanistan, flag(activity, R.id.fromCountryImageView));
		assertEquals(R.drawable.albania, flag(activity, R.id.toCountryImageView));
		assertEquals("4214.13 kilometers", text(activity, R.id.calculateTxtView));
	}

	@Test
	public void secondStartKeepsTheCopyAndABadCoordinateLeavesThePreviousText() {
		// The first start makes the copy; the edit goes into it and survives, because the second
		// start finds the file and does not copy again.
		start();
		SQLiteDatabase db = copiedDatabase();
		ContentValues values = new ContentValues();
		values.put("Latitude", "north");
		db.update("CountryDistanceCalculator", values, "CountryName = ?", new String[] {"Albania"});
		db.close();

		MainActivity activity = start();
		assertEquals("Albania", text(activity, R.id.toCountry));
		// Albania's latitude no longer parses, so the first-pair calculation at start shows no
		// text.
		assertEquals("", text(activity, R.id.calculateTxtView));
		pick(activity, R.id.toCountryListView, JAPAN);
		activity.findViewById(R.id.calculate).performClick();
		String shown = text(activity, R.id.calculateTxtView);
		assertTrue(shown.endsWith(" kilometers"));
		// Row 1 is Albania again: its failed calculation must leave the Japan result in place
		// rather than clear it.
		pick(activity, R.id.toCountryListView, 1);
		activity.findViewById(R.id.calculate).performClick();
		assertEquals(shown, text(activity, R.id.calculateTxtView));
	}

	@Test
	public void noRowsLeavesTheListsEmptyAndNoDistance() {
		File dbFile = RuntimeEnvironment.getApplication().getDatabasePath("CountryDistanceCalculator.db");
		dbFile.getParentFile().mkdirs();
		// A file that already exists stops the asset copy, so the activity reads this empty table.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		db.execSQL("CREATE TABLE CountryDistanceCalculator (CountryName TEXT, Latitude TEXT, Longitude TEXT)");
		db.setVersion(1);
		db.close();

		MainActivity activity = start();
		// With no rows neither list gets an adapter, not even an empty one.
		assertNull(((ListView) activity.findViewById(R.id.fromCountryListView)).getAdapter());
		assertNull(((ListView) activity.findViewById(R.id.toCountryListView)).getAdapter());
		assertEquals("", text(activity, R.id.calculateTxtView));
	}

	@Test
	public void listRowsShowNameAndFlagAlsoWhenRecycled() {
		MainActivity activity = start();
		ListView list = (ListView) activity.findViewById(R.id.fromCountryListView);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Afghanistan", ((TextView) row.findViewById(R.id.countryName)).getText().toString());
		assertEquals(R.drawable.afghanistan,
				shadowOf(row.findViewById(R.id.countryFlag).getBackground()).getCreatedFromResId());
		// The first row goes back as convertView: it must be reused and get both the new name and
		// the new flag.
		View recycled = list.getAdapter().getView(ZIMBABWE, row, list);
		assertSame(row, recycled);
		assertEquals("Zimbabwe", ((TextView) recycled.findViewById(R.id.countryName)).getText().toString());
		assertEquals(R.drawable.zimbabwe,
				shadowOf(recycled.findViewById(R.id.countryFlag).getBackground()).getCreatedFromResId());
	}

	@Test
	public void buttonsToggleTheirLists() {
		MainActivity activity = start();
		View fromList = activity.findViewById(R.id.fromCountryList), toList = activity.findViewById(R.id.toCountryList);
		assertEquals(View.GONE, fromList.getVisibility());
		// Each country label opens its own list on one tap and hides it on the next.
		activity.findViewById(R.id.fromCountry).performClick();
		assertEquals(View.VISIBLE, fromList.getVisibility());
		activity.findViewById(R.id.fromCountry).performClick();
		assertEquals(View.GONE, fromList.getVisibility());
		activity.findViewById(R.id.toCountry).performClick();
		assertEquals(View.VISIBLE, toList.getVisibility());
		activity.findViewById(R.id.toCountry).performClick();
		assertEquals(View.GONE, toList.getVisibility());
	}

	@Test
	public void pickingARowSetsTheCountryAndTheNextTapOpensTheListAgain() {
		MainActivity activity = start();
		View fromList = activity.findViewById(R.id.fromCountryList), toList = activity.findViewById(R.id.toCountryList);
		activity.findViewById(R.id.fromCountry).performClick();
		// Picking a row closes the list, so the next tap on the label opens it rather than hiding
		// it.
		pick(activity, R.id.fromCountryListView, JAPAN);
		assertEquals("Japan", text(activity, R.id.fromCountry));
		assertEquals(View.GONE, fromList.getVisibility());
		assertEquals(R.drawable.japan, flag(activity, R.id.fromCountryImageView));
		activity.findViewById(R.id.fromCountry).performClick();
		assertEquals(View.VISIBLE, fromList.getVisibility());

		activity.findViewById(R.id.toCountry).performClick();
		pick(activity, R.id.toCountryListView, FRANCE);
		assertEquals("France", text(activity, R.id.toCountry));
		assertEquals(View.GONE, toList.getVisibility());
		assertEquals(R.drawable.france, flag(activity, R.id.toCountryImageView));
		activity.findViewById(R.id.toCountry).performClick();
		assertEquals(View.VISIBLE, toList.getVisibility());
	}

	@Test
	public void calculateShowsTheDistanceAndDrawsOnlyTheNewPair() {
		MainActivity activity = start();
		// The stub map keeps what the activity sets, so markers, lines and camera can be read
		// back.
		GoogleMap map = ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
		// Start already drew the first pair.
		assertEquals(2, map.getMarkers().size());
		pick(activity, R.id.fromCountryListView, JAPAN);
		pick(activity, R.id.toCountryListView, FRANCE);
		activity.findViewById(R.id.calculate).performClick();

		assertEquals("9850.10 kilometers", text(activity, R.id.calculateTxtView));
		// Still two markers after a second drawing: the map is cleared before the new pair goes
		// on.
		assertEquals(2, map.getMarkers().size());
		// Marker 0 is the from country and marker 1 the to country, each titled and given an icon
		// from its own row.
		MarkerOptions from = map.getMarkers().get(0), to = map.getMarkers().get(1);
		assertEquals("Japan", from.getTitle());
		assertEquals(R.drawable.japan, from.getIcon().getResourceId());
		assertEquals(36.204824, from.getPosition().latitude, 1e-9);
		assertEquals("France", to.getTitle());
		assertEquals(R.drawable.france, to.getIcon().getResourceId());
		assertEquals(2.213749, to.getPosition().longitude, 1e-9);
		assertEquals(1, map.getPolylines().size());
		PolylineOptions line = map.getPolylines().get(0);
		assertEquals(Color.RED, line.getColor());
		assertEquals(5f, line.getWidth(), 0f);
		assertEquals(2, line.getPoints().size());
		assertEquals(138.252924, map.getCameraTarget().longitude, 1e-9);
		assertEquals(2f, map.getCameraZoom(), 0f);

		pick(activity, R.id.toCountryListView, JAPAN);
		activity.findViewById(R.id.calculate).performClick();
		// The same country on both sides gives 0.00 kilometers, and still two markers and one
		// line.
		assertEquals("0.00 kilometers", text(activity, R.id.calculateTxtView));
		assertEquals(2, map.getMarkers().size());
		assertEquals("Japan", map.getMarkers().get(1).getTitle());
		assertEquals(1, map.getPolylines().size());
	}

	@Test
	public void resumeShowsTheErrorDialogWithoutPlayServicesAndTheToastWithIt() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Robolectric's package manager starts without the Play services package, so resume shows
		// the error dialog and no toast.
		assertTrue(dialog != null && dialog.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());

		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
		// With the package installed, pause and resume run the check again, which now succeeds and
		// shows the toast.
		controller.pause().resume();
		assertEquals("isGooglePlayServicesAvailable SUCCESS", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedAdRequestHidesTheBanner() {
		MainActivity activity = start();
		// The stub ad request fails in a message posted to the main looper; idling runs it, and
		// the failure callback hides the banner.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.imAdview).getVisibility());
	}
}
