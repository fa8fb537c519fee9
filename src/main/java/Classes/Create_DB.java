/*
 * Wraps the app's SQLite database "ManasekHaj", which has two tables of (id, id_parent, text):
 * tbltitle holds headings that point to a parent heading, and tblbody holds body texts that point
 * to a heading. Writers insert one row per call, and readers return lists by id or parent, test
 * whether a heading has children, search bodies by substring, and build a breadcrumb path by
 * walking up parent ids. Each method opens the database through getReadableDatabase or
 * getWritableDatabase, which runs onCreate the first time the file is created. Readers use SELECT
 * * and read columns 0, 1 and 2 by position, so they rely on the column order set in onCreate.
 */
package Classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

public class Create_DB extends SQLiteOpenHelper {

	/**
	 * Where the database lives on a device; checkDataBase asks the context instead, since that is
	 * where SQLiteOpenHelper creates the file.
	 */
	public static final String DATABASE_PATH = "/data/data/com.bratefen.Manasek_Haj/databases/";

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, which drops both tables and recreates
	 * them empty.
	 */
	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "ManasekHaj";

	// Title table name
	private static final String TABLE_Title = "tbltitle";

	// Title Table Columns names
	private static final String KEY_id_1 = "id";
	private static final String KEY_id_parent_1 = "id_parent";
	private static final String KEY_title_1 = "title";

	// Body table name
	private static final String TABLE_Body = "tblbody";

	// Body Table Columns names
	private static final String KEY_id_2 = "id";
	private static final String KEY_id_parent_2 = "id_parent";
	private static final String KEY_body_2 = "body";

	private final Context mContext;

	public Create_DB(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		mContext = context;

	}

	/**
	 * Neither table has a primary key or a unique constraint, so the same id can be inserted more
	 * than once.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		String CREATE_CONTACTS_Title = "CREATE TABLE " + TABLE_Title + "("
				+ KEY_id_1 + " INTEGER ," + KEY_id_parent_1 + " INTEGER,"
				+ KEY_title_1 + " TEXT" + ");";

		db.execSQL(CREATE_CONTACTS_Title);

		String CREATE_CONTACTS_Body = "CREATE TABLE " + TABLE_Body + "("
				+ KEY_id_2 + " INTEGER ," + KEY_id_parent_2 + " INTEGER,"
				+ KEY_body_2 + " TEXT" + ");";

		db.execSQL(CREATE_CONTACTS_Body);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Title);

		// Drop older table 2 if existed, since onCreate makes both
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_Body);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Only tests whether the database file exists on disk; it does not open it or check for the
	 * tables.
	 */
	public boolean checkDataBase() {
		boolean checkDB = false;

		try {
			File dbfile = mContext.getDatabasePath(DATABASE_NAME);
			checkDB = dbfile.exists();
		} catch (SQLiteException e) {

			// database does't exist yet.

		}

		return checkDB;
	}

	/**
	 * Copies the three TblTitle fields into a row; column names must match those used in onCreate.
	 */
	public void add_Title(TblTitle row_title) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_id_1, row_title.get_Id());
		values.put(KEY_id_parent_1, row_title.get_Id_parent());
		values.put(KEY_title_1, row_title.get_Title());
		// Inserting Row
		db.insert(TABLE_Title, null, values);
	}

	public void add_Body(TblBody row_body) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_id_2, row_body.get_Id());
		values.put(KEY_id_parent_2, row_body.get_Id_parent());
		values.put(KEY_body_2, row_body.get_Body());
		// Inserting Row
		db.insert(TABLE_Body, null, values);
	}

	/**
	 * Returns the child headings of id, i.e. rows whose id_parent equals it; the list is empty
	 * when none match.
	 */
	public ArrayList<TblTitle> getTitle(int id) {

		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<TblTitle> items = new ArrayList<TblTitle>();
		String selectQuery = "SELECT * FROM " + TABLE_Title + " WHERE "
				+ KEY_id_parent_1 + "=" + Integer.toString(id);

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				// Columns are read by position: 0 is id, 1 is id_parent, 2 is title.
				TblTitle contact = new TblTitle(Integer.parseInt(cursor.getString(0)),
						Integer.parseInt(cursor.getString(1)), cursor.getString(2));

				// Adding contact to list
				items.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return items;
	}

	public void getAll() {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		};

		task.execute();

	}

	/**
	 * Matches on the body's own id; because ids are not unique, the list may hold more than one
	 * row.
	 */
	public ArrayList<TblBody> getBody_ID(int id) {

		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<TblBody> items = new ArrayList<TblBody>();
		String selectQuery = "SELECT * FROM " + TABLE_Body + " WHERE "
				+ KEY_id_2 + "=" + Integer.toString(id);

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				TblBody contact = new TblBody(Integer.parseInt(cursor.getString(0)),
						Integer.parseInt(cursor.getString(1)), cursor.getString(2));

				// Adding contact to list
				items.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return items;
	}

	/**
	 * Returns all bodies whose id_parent is the given heading id, in table order.
	 */
	public ArrayList<TblBody> getBody_Parent(int id) {

		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<TblBody> items = new ArrayList<TblBody>();
		String selectQuery = "SELECT * FROM " + TABLE_Body + " WHERE "
				+ KEY_id_parent_2 + "=" + Integer.toString(id);

		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				TblBody contact = new TblBody(Integer.parseInt(cursor.getString(0)),
						Integer.parseInt(cursor.getString(1)), cursor.getString(2));

				// Adding contact to list
				items.add(contact);
			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return items;
	}

	/**
	 * count() always yields exactly one row, so the loop runs once; e.g. three child headings give
	 * cnt 3 and true, none give 0 and false.
	 */
	public boolean get_Child(int id) {
		boolean result = false;
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = "SELECT count() FROM " + TABLE_Title + " WHERE "
				+ KEY_id_parent_1 + "=" + Integer.toString(id);

		Cursor cursor = db.rawQuery(selectQuery, null);
		int cnt = 0;
		if (cursor.moveToFirst()) {
			do {
				cnt = Integer.parseInt(cursor.getString(0));

			} while (cursor.moveToNext());
		}
		cursor.close();

		if (cnt != 0) {
			return true;
		}

		return result;
	}

	/**
	 * The keyword is passed as a bound argument wrapped as "%keyword%", so "abc" matches any body
	 * containing abc, and % or _ inside the keyword act as LIKE wildcards; an empty keyword
	 * becomes "%%" and matches every non-null body.
	 */
	public ArrayList<TblBody> get_Body_Search(String keyword) {

		ArrayList<TblBody> items = new ArrayList<TblBody>();
		String selectQuery = "SELECT * FROM " + TABLE_Body + " WHERE "
				+ KEY_body_2 + " LIKE ? ";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + keyword + "%" });

		if (cursor.moveToFirst()) {
			do {
				TblBody title = new TblBody();
				title.set_Id(Integer.parseInt(cursor.getString(0)));
				title.set_Id_parent(Integer.parseInt(cursor.getString(1)));
				title.set_Body(cursor.getString(2));
				// Adding body row to list
				items.add(title);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return items;
	}

	/**
	 * Climbs up to six levels of tbltitle from parent_body, storing each title and moving to its
	 * id_parent, then joins them root first. Example: id 7 "C" has parent 3 "B", whose parent is 1
	 * "A", whose parent 0 has no row; paths becomes [C, B, A, null, null, null], and the result is
	 * "A > B > C".
	 */
	public String Get_PathTitle(int parent_body) {

String path="";
		
		String[] paths=new String[6];
		int parentbody=parent_body;

		for (int i=0;i<paths.length;i++){
		String selectQuery = "SELECT * FROM " + TABLE_Title + " WHERE "
				+ KEY_id_1 + "=" + Integer.toString(parentbody);

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// Both conditions must hold before the title is stored; on a miss parentbody is unchanged,
		// so later passes repeat the same lookup and also store nothing.
		if (cursor.moveToFirst() && cursor.getString(2)!=null) {


				int id_parent_title=cursor.getInt(1);

				paths[i]=cursor.getString(2);
				
				parentbody=id_parent_title;
				
				}
		cursor.close();
		
		}
		
		// Walks from the deepest stored ancestor down to index 0, skipping null slots, so the root
		// comes first and only entries above index 0 get " > " after them.
		for(int j=paths.length-1;j>=0;j--)
		{
			if(paths[j]!=null){
			if(j!=0)
			path+=paths[j]+" > ";
			else
			path+=paths[j];
			}
		}
		
		return path;
		}

}
