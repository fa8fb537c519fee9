/*
 * Drives the app's launch chain under Robolectric. Each activity is built from the intent its
 * predecessor started, so the steps must run in order. The database check sits between the main
 * and list steps because it relies on the import having already run. The test then clicks a dialog
 * entry and checks the list screen's shared level state, its grid and its bar title.
 */
package com.bratefen.Manasek_Haj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Classes.Create_DB;
import Classes.TblTitle;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: splash, import, list screen and its contents dialog. Run alone,
 * it prints the contents that the list screen shows first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashImportsDataAndListShowsContents() throws Exception {
		Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		Intent main = AppRun.nextStarted();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// Waiting here keeps the splash thread from overlapping the next activity's setup.
		AppRun.waitFor(splash::isFinishing); // the splash thread finishes just after it starts MainActivity

		Robolectric.buildActivity(MainActivity.class, main).setup();
		Intent list = AppRun.nextStarted();
		assertEquals(Masaleh_List.class.getName(), list.getComponent().getClassName());
		Create_DB db = new Create_DB(RuntimeEnvironment.getApplication());
		assertTrue(db.checkDataBase());
		// The expected count of four depends on the data that the earlier import brings in.
		assertEquals(4, db.getTitle(0).size());

		Masaleh_List screen = Robolectric.buildActivity(Masaleh_List.class, list).setup().get();
		Dialog contents = ShadowDialog.getLatestDialog();
		assertTrue(contents.isShowing());
		ListView entries = (ListView) contents.findViewById(R.id.listView_FirstView);
		System.out.println("Contents:");
		for (int i = 0; i < entries.getCount(); i++)
			System.out.println("  " + ((TblTitle) entries.getItemAtPosition(i)).get_Title());
		// The dialog's entries must match the menu's string array one for one.
		assertEquals(screen.getResources().getStringArray(R.array.ParentTitle_SlidMenu).length,
				entries.getCount());

		// Choosing "عمره تمتع" (id 2) loads that node and titles the bar.
		entries.performItemClick(entries.getAdapter().getView(3, null, entries), 3, 3);
		assertFalse(contents.isShowing());
		// levelIds is static, so it holds the chosen node's id even outside the screen instance.
		assertEquals(2, Masaleh_List.levelIds[0]);
		assertEquals(2, screen.Masaleh_GridView.getAdapter().getCount());
		TextView bar = (TextView) screen.findViewById(R.id.actionbar_Paths);
		// The bar shows the text after the Farsi conversion, so the expected value goes through
		// the same converter.
		assertEquals(FontClass.Farsi.Convert("عمره تمتع"), bar.getText().toString());
	}
}
