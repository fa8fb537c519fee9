/*
 * Reaches the search screen the way a user does, from the list screen's bar, and waits for its
 * AsyncTask to set a list adapter. From the first result it opens Masaleh_Details. The tests check
 * new searches from the icon and the keyboard's Go action, and the details screen's round menu and
 * options menu. Those menus move through texts by id and through the search results by index,
 * share the text and close the screen. Masaleh_Details keeps its place in static fields, which the
 * tests set directly to reach both ends.
 */
package com.bratefen.Manasek_Haj;

import static FontClass.Farsi.Convert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The search screen and the details screen that its results open. */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailsTest {

	/**
	 * Texts 5 and 6 as stored, the first two results for احرام; the details screen shows them
	 * converted with a trailing line break.
	 */
	static final String TEXT5 = "احرام نخستین کار عمره است و با نیت و گفتن تلبیه و پوشیدن دو جامه احرام انجام می‌شود.";
	static final String TEXT6 = "احرام پیش از رسیدن به میقات درست نیست و گذشتن از میقات بدون احرام جایز نیست.";

	Masaleh_Search search;

	/** Opens the search screen from the list screen's bar, as a user does, and waits for it. */
	Masaleh_Search searchFromBar(String word) throws Exception {
		Masaleh_List list = AppRun.openList().get();
		((EditText) list.findViewById(R.id.actionbar_TxtSearch)).setText(word);
		list.findViewById(R.id.actionbar_Search).performClick();
		search = Robolectric.buildActivity(Masaleh_Search.class, AppRun.nextStarted()).setup().get();
		// The search runs in an AsyncTask, so the test waits until the list adapter is set.
		AppRun.waitFor(() -> search.getListAdapter() != null);
		return search;
	}

	Masaleh_Details firstResultDetails() throws Exception {
		searchFromBar("احرام");
		// Tapping result 0 starts the details screen for text 5.
		AppRun.tap(search.getListView(), 0);
		return Robolectric.buildActivity(Masaleh_Details.class, AppRun.nextStarted()).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the text out of the chooser's wrapped intent.
	 */
	static String sharedText() throws Exception {
		Intent chooser = AppRun.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void searchesAtOnceAgainOnIconAndGoAndIgnoresAnEmptyBox() throws Exception {
		searchFromBar("احرام");
		assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the progress dialog
		// Six texts contain احرام, and the first row's id cell reads 5.
		assertEquals(6, search.getListAdapter().getCount());
		assertEquals("5", ((TextView) search.getListAdapter().getView(0, null, null)
				.findViewById(R.id.txt4_row_Id)).getText().toString());

		TextView box = (TextView) search.findViewById(R.id.txt_Search);
		box.setText("تلبیه");
		// The icon and the Go action each start a new search, so the count changes to 1 and then
		// to 2.
		search.findViewById(R.id.imgview_Search).performClick();
		AppRun.waitFor(() -> search.getListAdapter().getCount() == 1);

		box.setText("میقات");
		box.onEditorAction(EditorInfo.IME_ACTION_GO);
		AppRun.waitFor(() -> search.getListAdapter().getCount() == 2);

		// An empty box starts no search from either the icon or Go: after waiting and idling, the
		// adapter is still the same object.
		ListAdapter before = search.getListAdapter();
		box.setText("");
		search.findViewById(R.id.imgview_Search).performClick();
		box.onEditorAction(EditorInfo.IME_ACTION_GO);
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(before, search.getListAdapter());

		box.setText("حج");
		// The clear icon empties the box.
		search.findViewById(R.id.imgview_TxtClear).performClick();
		assertEquals("", box.getText().toString());
	}

	@Test
	public void detailsShowTheTextItsPathAndTheRoundMenuMovesAndShares() throws Exception {
		Masaleh_Details details = firstResultDetails();
		assertEquals(Convert(TEXT5 + "\n"), text(details, R.id.txt_Details_Masaleh));
		// The path lists text 5's titles, outermost first.
		assertEquals(Convert("عمره تمتع > احرام"), text(details, R.id.txt_PathTitle));

		details.findViewById(R.id.arc_menuDetails).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		AppRun.tap(menu.getListView(), 0); // next text
		assertEquals(Convert(TEXT6 + "\n"), text(details, R.id.txt_Details_Masaleh));
		AppRun.tap(menu.getListView(), 1); // previous text
		assertEquals(Convert(TEXT5 + "\n"), text(details, R.id.txt_Details_Masaleh));

		// At text 608 next does nothing, and at text 1 previous does nothing, so these are the
		// ends of the id range.
		Masaleh_Details.int_idBody = 608;
		AppRun.tap(menu.getListView(), 0);
		assertEquals(608, Masaleh_Details.int_idBody);
		Masaleh_Details.int_idBody = 1;
		AppRun.tap(menu.getListView(), 1);
		assertEquals(1, Masaleh_Details.int_idBody);

		// Positions 3 and 4 move through the six results by Index_Navi. At index 5 next stays put,
		// and at index 0 previous stays put.
		AppRun.tap(menu.getListView(), 3); // next result: text 6
		assertEquals(1, Masaleh_Details.Index_Navi);
		assertEquals(Convert(TEXT6 + "\n"), text(details, R.id.txt_Details_Masaleh));
		Masaleh_Details.Index_Navi = 5;
		AppRun.tap(menu.getListView(), 3);
		assertEquals(5, Masaleh_Details.Index_Navi);
		Masaleh_Details.Index_Navi = 0;
		AppRun.tap(menu.getListView(), 4);
		assertEquals(0, Masaleh_Details.Index_Navi);

		// Position 5 shares the shown text and position 2 finishes the screen.
		AppRun.tap(menu.getListView(), 5);
		assertEquals(text(details, R.id.txt_Details_Masaleh), sharedText());
		AppRun.tap(menu.getListView(), 2);
		assertTrue(details.isFinishing());
	}

	@Test
	public void optionsMenuHoldsTheSixActions() throws Exception {
		Masaleh_Details details = firstResultDetails();
		// The options menu is inflated into a RoboMenu; each of its six items does what the
		// matching round-menu entry does.
		Menu menu = new RoboMenu(details);
		details.onCreateOptionsMenu(menu);
		assertEquals(6, menu.size());

		details.onOptionsItemSelected(menu.findItem(R.id.Forward1));
		assertEquals(Convert(TEXT6 + "\n"), text(details, R.id.txt_Details_Masaleh));
		details.onOptionsItemSelected(menu.findItem(R.id.Back1));
		assertEquals(Convert(TEXT5 + "\n"), text(details, R.id.txt_Details_Masaleh));
		details.onOptionsItemSelected(menu.findItem(R.id.ForwardItemSearch));
		assertEquals(1, Masaleh_Details.Index_Navi);
		details.onOptionsItemSelected(menu.findItem(R.id.BackItemSearch));
		assertEquals(0, Masaleh_Details.Index_Navi);
		assertEquals(Convert(TEXT5 + "\n"), text(details, R.id.txt_Details_Masaleh));
		details.onOptionsItemSelected(menu.findItem(R.id.Share));
		assertEquals(text(details, R.id.txt_Details_Masaleh), sharedText());
		details.onOptionsItemSelected(menu.findItem(R.id.Home));
		assertTrue(details.isFinishing());
	}
}
