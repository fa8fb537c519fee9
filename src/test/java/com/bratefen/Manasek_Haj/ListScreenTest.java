/*
 * Drives Masaleh_List on the data that MainActivity imports, as a user would: picks in the right
 * menu, taps on the title grid, the bar's back, menu and settings icons, the settings panel, long
 * presses, search and about. Each test opens the screen through AppRun.openList, which resets the
 * static level state first, so taps start from the root. Results are read from freshly built
 * adapter rows, the sliding layers' open state, the shared preferences, and the toasts, dialogs
 * and intents that Robolectric records.
 */
package com.bratefen.Manasek_Haj;

import static FontClass.Farsi.Convert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Classes.Create_DB;
import Classes.SlidingLayer;
import Classes.TblBody;
import Classes.TblTitle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The list screen: the title tree, back, both menus, the settings, sharing, search and about. */
@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {

	ActivityController<Masaleh_List> controller;
	Masaleh_List screen;
	/**
	 * The screen's own preferences, read to check what the settings panel and pause store.
	 */
	SharedPreferences prefs;

	@Before
	public void open() throws Exception {
		controller = AppRun.openList();
		screen = controller.get();
		prefs = screen.getSharedPreferences(Masaleh_List.PREFERENCES_NAME, 0);
	}

	/** Picks an entry of the right menu, as the contents dialog's entries are picked. */
	void menuPick(int position) {
		AppRun.tap((ListView) screen.findViewById(R.id.listView_SlidMenu), position);
	}

	void click(int id) {
		screen.findViewById(id).performClick();
	}

	/**
	 * Builds a new row with no recycled view and reads one text view from it, so the value is what
	 * the adapter writes at this moment.
	 */
	String row(ListAdapter adapter, int position, int textId) {
		return ((TextView) adapter.getView(position, null, null).findViewById(textId)).getText()
				.toString();
	}

	String gridTitle(int position) {
		return row(screen.Masaleh_GridView.getAdapter(), position, R.id.txt_row_Title);
	}

	ListAdapter texts() {
		return screen.lst_MaslalehMain.getAdapter();
	}

	SlidingLayer layer(int id) {
		return (SlidingLayer) screen.findViewById(id);
	}

	@Test
	public void gridGoesDeeperAndListShowsTextsInAlternateRows() {
		menuPick(3); // عمره تمتع
		assertEquals(2, screen.Masaleh_GridView.getAdapter().getCount());
		// Five levels at most: a tap at level 5 is ignored.
		Masaleh_List.Level_Parent1 = 5;
		AppRun.tap(screen.Masaleh_GridView, 0);
		assertEquals(5, Masaleh_List.Level_Parent1);
		// The grid still shows احرام first, so the ignored tap loaded nothing.
		assertEquals(Convert("احرام"), gridTitle(0));

		// Back at level 0, a tap moves one level down and fills both the grid with that title's
		// children and the list with its texts.
		Masaleh_List.Level_Parent1 = 0;
		AppRun.tap(screen.Masaleh_GridView, 0); // احرام
		assertEquals(1, Masaleh_List.Level_Parent1);
		assertEquals(Convert("میقات‌ها"), gridTitle(0));
		// Rows hold converted text, so expected strings are passed through Convert before
		// comparing.
		assertEquals(Convert("احرام نخستین کار عمره است و با نیت و گفتن تلبیه و پوشیدن دو جامه احرام انجام میشود."),
				row(texts(), 0, R.id.txt3_row_Title));

		AppRun.tap(screen.Masaleh_GridView, 1); // محرمات احرام
		assertEquals(2, texts().getCount());
		TextView first = (TextView) texts().getView(0, null, null);
		TextView second = (TextView) texts().getView(1, null, null);
		// Even rows get the Blue background and odd rows White.
		assertEquals(screen.getResources().getColor(R.color.Blue),
				((ColorDrawable) first.getBackground()).getColor());
		assertEquals(screen.getResources().getColor(R.color.White),
				((ColorDrawable) second.getBackground()).getColor());
		// Row text size comes from the stored fontsize preference.
		assertEquals(prefs.getInt("fontsize", 0), first.getTextSize(), 0.01);

	}

	@Test
	public void questionsSplitIntoLinesAndATextWithoutOneIsReported() {
		menuPick(9); // پرسش و پاسخ
		// Each question is split from its answer by a line break; the second text holds three
		// question-and-answer pairs.
		assertEquals(Convert("آیا کسی که پیش از میقات احرام ببندد باید دوباره در میقات احرام ببندد ؟ \n"
				+ "آری، احرامی که پیش از میقات بسته شود درست نیست مگر با نذر."),
				row(texts(), 0, R.id.txt3_row_Title));
		assertEquals(Convert("آیا بستن کمربند در احرام جایز است  ؟ \nآری، برای نگه داشتن پول جایز است\n"
				+ "آیا شستن بدن در احرام جایز است  ؟ \nآری، اگر مویی کنده نشود\n"
				+ "آیا نماز طواف را میتوان در هر جای مسجد خواند  ؟ \nبهتر است پشت مقام خوانده شود"),
				row(texts(), 1, R.id.txt3_row_Title));

		Create_DB db = new Create_DB(screen);
		// Title 99 under title 4 and text 451 under title 99 go straight into the database that
		// the screen reads.
		db.add_Title(new TblTitle(99, 4, "نمونه"));
		db.add_Body(new TblBody(451, 99, "متنی بی پرسش"));
		menuPick(9);
		AppRun.tap(screen.Masaleh_GridView, 0);
		// The new text cannot be split, so the screen shows a toast and keeps the two rows it
		// already listed.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("RetriveMasaleh--:"));
		assertEquals(2, texts().getCount());
	}

	@Test
	public void backGoesUpThenClosesMenusThenShowsTheRoot() {
		menuPick(3);
		AppRun.tap(screen.Masaleh_GridView, 0);
		click(R.id.actionbar_SlideMenu);
		// With the right menu open, back moves up a level and closes that menu, leaving the grid
		// on احرام again.
		click(R.id.actionbar_back);
		assertEquals(0, Masaleh_List.Level_Parent1);
		assertEquals(Convert("احرام"), gridTitle(0));
		assertFalse(layer(R.id.slidingLayer1).isOpened());

		click(R.id.actionbar_Setting);
		// With the settings layer open, back only closes it and leaves the grid's two titles.
		click(R.id.actionbar_back);
		assertFalse(layer(R.id.slidingLayer2).isOpened());
		assertEquals(2, screen.Masaleh_GridView.getAdapter().getCount());

		// At level 0, back shows the root: an empty grid, one text, a blank path and the right
		// menu opened.
		click(R.id.actionbar_back);
		assertEquals(0, screen.Masaleh_GridView.getAdapter().getCount());
		assertEquals(1, texts().getCount()); // the introduction, text 1
		assertEquals("", ((TextView) screen.findViewById(R.id.actionbar_Paths)).getText().toString());
		assertTrue(layer(R.id.slidingLayer1).isOpened());

		// With the right menu open, onKeyDown closes it and returns false.
		assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		assertFalse(layer(R.id.slidingLayer1).isOpened());
	}

	@Test
	public void rightMenuOpensAloneLoadsAChoiceAndCloses() {
		click(R.id.actionbar_SlideMenu);
		assertTrue(layer(R.id.slidingLayer1).isOpened());
		// Opening one layer closes the other, in both directions.
		click(R.id.actionbar_Setting);
		assertTrue(layer(R.id.slidingLayer2).isOpened());
		assertFalse(layer(R.id.slidingLayer1).isOpened());
		click(R.id.actionbar_SlideMenu);
		assertFalse(layer(R.id.slidingLayer2).isOpened());

		// A pick closes the menu, stores the title id as the first level, and shows the title's
		// children and its name on the bar.
		menuPick(4); // احرام, id 21
		assertFalse(layer(R.id.slidingLayer1).isOpened());
		assertEquals(21, Masaleh_List.levelIds[0]);
		assertEquals(Convert("میقات‌ها"), gridTitle(0));
		assertEquals(Convert("احرام"),
				((TextView) screen.findViewById(R.id.actionbar_Paths)).getText().toString());
		AppRun.tap(screen.Masaleh_GridView, 0); // one level deeper, then a pick titles the bar
		// Below the first level, a pick still sets the bar to the picked title.
		menuPick(7); // وقوف در عرفات
		assertEquals(Convert("وقوف در عرفات"),
				((TextView) screen.findViewById(R.id.actionbar_Paths)).getText().toString());

		click(R.id.actionbar_SlideMenu);
		click(R.id.imgview_CloseRightMenu);
		assertFalse(layer(R.id.slidingLayer1).isOpened());
	}

	@Test
	public void settingsStoreFontSizeFontNameFirstViewAndReloadTheLastPath() {
		click(R.id.actionbar_Setting);
		// Thirty presses in each direction reach the limits, so the size stays at 10 and then at
		// 35.
		for (int i = 0; i < 30; i++)
			click(R.id.imgview_PrevFontSize);
		assertEquals(10, prefs.getInt("fontsize", 0));
		for (int i = 0; i < 30; i++)
			click(R.id.imgview_NextFontSize);
		assertEquals(35, prefs.getInt("fontsize", 0));

		click(R.id.btn_FoneName);
		AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
		// Picks the third font; the name is stored after the positive button, and the main looper
		// is idled before the preference is read.
		AppRun.tap(fonts.getListView(), 2);
		fonts.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("نازنین", prefs.getString("fontname", ""));
		assertEquals(Convert("نازنین"),
				((TextView) screen.findViewById(R.id.btn_FoneName)).getText().toString());

		// Each click flips Ch_firstdialog and stores the new value at once.
		click(R.id.checkBox_FirstView);
		assertFalse(prefs.getBoolean("Ch_firstdialog", true));
		click(R.id.checkBox_FirstView);
		assertTrue(prefs.getBoolean("Ch_firstdialog", false));

		menuPick(4);
		// Saving reloads the path from currentTitleValue and currentBodyValue. With both set to 2
		// the grid shows احرام first, a toast names the last path, and the settings layer closes.
		prefs.edit().putInt("currentTitleValue", 2).putInt("currentBodyValue", 2).commit();
		click(R.id.actionbar_Setting);
		click(R.id.btn_SaveSetting);
		assertEquals(Convert("احرام"), gridTitle(0));
		assertEquals("آخرین مسیر", ShadowToast.getTextOfLatestToast());
		assertFalse(layer(R.id.slidingLayer2).isOpened());

		click(R.id.actionbar_Setting);
		click(R.id.imgview_CloseLeftMenu);
		assertFalse(layer(R.id.slidingLayer2).isOpened());
	}

	@Test
	public void placeAndFontComeBackAtResumeAndStart() throws Exception {
		menuPick(4); // احرام
		// Pause stores the current title id, 21, and the font set here.
		screen.SetFontNameAll("میترا", 23);
		controller.pause();
		assertEquals(21, prefs.getInt("currentTitleValue", 0));
		// Resume reloads from the stored values rather than from the screen's state, so changing
		// them to 3 changes the grid.
		prefs.edit().putInt("currentTitleValue", 3).putInt("currentBodyValue", 3).commit();
		controller.resume();
		assertEquals(Convert("وقوف در عرفات"), gridTitle(0));
		controller.pause().stop();

		// A second openList runs MainActivity again on the existing database; text 5 still has one
		// row, and the list opens with the place and font that the earlier run left.
		screen = AppRun.openList().get();
		assertEquals(1, new Create_DB(screen).getBody_ID(5).size());
		assertEquals(Convert("میقات‌ها"), gridTitle(0));
		assertEquals(Convert("میترا"),
				((TextView) screen.findViewById(R.id.btn_FoneName)).getText().toString());
		assertEquals("23", ((TextView) screen.findViewById(R.id.txt_FontSize)).getText().toString());
	}

	@Test
	public void longPressSharesTheRowText() throws Exception {
		menuPick(4);
		ListView list = screen.lst_MaslalehMain;
		// Calls the long-click listener directly with a freshly built row; the chooser's wrapped
		// intent carries that row's text.
		list.getOnItemLongClickListener().onItemLongClick(list, texts().getView(0, null, list), 0, 0);
		Intent chooser = AppRun.nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(row(texts(), 0, R.id.txt3_row_Title), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void barSearchOpensTheSearchScreenOnlyWithText() throws Exception {
		EditText box = (EditText) screen.findViewById(R.id.actionbar_TxtSearch);
		box.setText("احرام");
		// The bar's search starts Masaleh_Search with the box text as str_find.
		click(R.id.actionbar_Search);
		Intent search = AppRun.nextStarted();
		assertEquals(Masaleh_Search.class.getName(), search.getComponent().getClassName());
		assertEquals("احرام", search.getStringExtra("str_find"));

		box.setText("");
		// An empty box starts nothing.
		click(R.id.actionbar_Search);
		assertNull(shadowOf(screen).getNextStartedActivity());

		// The menu's search icon starts the search screen with no word, which opens with an empty
		// box and no list adapter.
		click(R.id.imgview_MenuSearch);
		Masaleh_Search empty = Robolectric.buildActivity(Masaleh_Search.class, AppRun.nextStarted())
				.setup().get();
		assertEquals("", ((TextView) empty.findViewById(R.id.txt_Search)).getText().toString());
		assertNull(empty.getListAdapter());
	}

	@Test
	public void aboutDialogOpensItsLinkAndCloses() throws Exception {
		click(R.id.imgview_MenuAbout);
		Dialog about = ShadowDialog.getLatestDialog();
		// The link starts an ACTION_VIEW for an http address and closes the dialog.
		about.findViewById(R.id.txt_URLGo).performClick();
		Intent view = AppRun.nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getData().toString().startsWith("http"));
		assertFalse(about.isShowing());

		click(R.id.imgview_MenuAbout);
		about = ShadowDialog.getLatestDialog();
		about.findViewById(R.id.btn_aboutclose).performClick();
		assertFalse(about.isShowing());
	}
}
