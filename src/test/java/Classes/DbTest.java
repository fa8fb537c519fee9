/*
 * Checks Create_DB's queries over the shipped asset data. Each test confirms the database is
 * absent, runs MainActivity once to import the data, then reads titles and texts back by parent,
 * by id, by search word and as a title path.
 */
package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bratefen.Manasek_Haj.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Create_DB's queries over the data that MainActivity imports through Txt_Reader. */
@RunWith(RobolectricTestRunner.class)
public class DbTest {

	Create_DB db;

	@Before
	public void importData() {
		db = new Create_DB(RuntimeEnvironment.getApplication());
		assertFalse(db.checkDataBase());
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(db.checkDataBase());
	}

	/**
	 * Returns ids in row order; any row that is not a TblBody is cast to TblTitle.
	 */
	static List<Integer> ids(List<? extends Object> rows) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object row : rows)
			ids.add(row instanceof TblBody ? ((TblBody) row).get_Id() : ((TblTitle) row).get_Id());
		return ids;
	}

	@Test
	public void importSkipsByteOrderMarksAndQueriesFindTitlesAndTexts() {
		// Parent 0 holds the outermost titles.
		TblTitle first = db.getTitle(0).get(0);
		assertEquals(1, first.get_Id());
		assertEquals("مقدمات حج", first.get_Title());
		assertEquals(1, db.getBody_ID(1).size());

		assertEquals(List.of(211, 212), ids(db.getTitle(21)));
		assertEquals(List.of(7, 8), ids(db.getBody_Parent(212)));
		assertEquals(4, db.getBody_ID(476).get(0).get_Id_parent());
		// Title 21 has the children 211 and 212, so get_Child is true; 211 has none.
		assertTrue(db.get_Child(21));
		assertFalse(db.get_Child(211));
	}

	@Test
	public void upgradeDropsBothTablesAndCreatesThemAgain() {
		// After onUpgrade both tables are empty, so the imported rows do not come back.
		db.onUpgrade(db.getWritableDatabase(), 1, 2);
		assertEquals(0, db.getTitle(0).size());
		assertEquals(0, db.getBody_ID(1).size());
	}

	@Test
	public void searchMatchesAWordAnywhereInTheText() {
		assertEquals(List.of(5, 6, 7, 8, 450, 476), ids(db.get_Body_Search("احرام")));
		assertEquals(List.of(5), ids(db.get_Body_Search("تلبیه")));
		assertEquals(0, db.get_Body_Search("کعبه").size());
	}

	@Test
	public void pathRunsFromTheOutermostTitleAndStopsAtAMissingOne() {
		assertEquals("عمره تمتع > احرام > محرمات احرام", db.Get_PathTitle(212));
		// Parent 77 has no row, so the path stops at the title itself; an unknown id gives an
		// empty string.
		db.add_Title(new TblTitle(500, 77, "بی پدر"));
		assertEquals("بی پدر", db.Get_PathTitle(500));
		assertEquals("", db.Get_PathTitle(9999));
	}
}
