/*
 * Runs a text search over the database on a background task and lists the matches. A search starts
 * from the launching intent's str_find extra, from the keyboard's go action or from the search
 * image. Task_Fill_ListView calls Fill off the main thread to build the adapter and the static id
 * arrays, then installs the adapter on the main thread. Tapping a match opens Masaleh_Details with
 * that row's ids, its text and the ids of every match, so the details screen can step through the
 * results.
 */
package com.bratefen.Manasek_Haj;

import Classes.Body_Adapter_Search;
import Classes.Create_DB;
import Classes.TblBody;

import FontClass.Farsi;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Masaleh_Search extends ListActivity {

	ListView Masleh_Search;
	TextView txt_Search;
	ImageView img_Clear, img_Search;

	Create_DB obj_DB;
	ProgressDialog pDialog;
	Body_Adapter_Search obj_Adpter;
	/**
	 * Copies of the result rows, kept in result order, back the list adapter.
	 */
	private ArrayList<TblBody> navDrawerItems1;

	/**
	 * The font name and size are read once in PrevSetFont and handed to each new adapter.
	 */
	String FontSelect = null;
	int SizeSelect = 0;

	/**
	 * Result ids and parent ids, index for index with the list positions; each search rebuilds
	 * them.
	 */
	static int[] Id_item_Navi = null;
	static int[] Id_Parent_item_Navi = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masaleh_search);

		// This must run before any search, because Fill passes these values to the adapter.
		PrevSetFont();

		txt_Search = (TextView) findViewById(R.id.txt_Search);
		// رخداد کلیک دکمه اینتر ارسال متن سرچ
		txt_Search.setImeOptions(EditorInfo.IME_ACTION_GO);
		txt_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the go action with non-empty text starts a search; returning false leaves
				// the event unconsumed.
				if (actionId == EditorInfo.IME_ACTION_GO
						&& txt_Search.getText().toString().length() > 0)
					try {
						String str_search = txt_Search.getText().toString();
						Task_Fill_ListView task = new Task_Fill_ListView();
						task.execute(str_search);
					} catch (Exception e) {
						e.getStackTrace();
					}
				return false;
			}
		});

		// پاک کردن متن جستجو
		img_Clear = (ImageView) findViewById(R.id.imgview_TxtClear);
		img_Clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				txt_Search.setText("");
			}
		});
		// شروع جکستجو
		img_Search = (ImageView) findViewById(R.id.imgview_Search);
		img_Search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The same empty-text check as the keyboard action applies here.
				if (txt_Search.getText().toString().length() > 0)
					try {
						String str_search = txt_Search.getText().toString();
						Task_Fill_ListView task = new Task_Fill_ListView();
						task.execute(str_search);
					} catch (Exception e) {
						e.getStackTrace();
					}
			}
		});

		FirstSearch();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		System.out.println("-------------String listview--------1");
		TextView text_body = (TextView) v.findViewById(R.id.txt4_row_Title);
		TextView text_Id = (TextView) v.findViewById(R.id.txt4_row_Id);
		TextView text_Id_parent = (TextView) v.findViewById(R.id.txt4_row_Id_parent);

		System.out.println("-------------String listview--------2");
		// The ids travel as the rows' text, and the details screen parses them back into integers.
		String Select_id = text_Id.getText().toString();
		String Select_id_parent = text_Id_parent.getText().toString();
		String Select_body = text_body.getText().toString();

		Intent intnt = new Intent(this, Masaleh_Details.class);
		intnt.putExtra("id", Select_id);
		intnt.putExtra("id_parent", Select_id_parent);

		// Text starting with the given prefix keeps this two-slot array, so Last_title is null.
		// Otherwise the text is split on ـ and the part before the first one becomes the title,
		// e.g. A ـ B gives A with a trailing space.
		String[] Bodys = new String[2];
		if (!Select_body.startsWith("حج"))
			Bodys = Select_body.split("ـ");

		intnt.putExtra("Last_title", Bodys[0]); // ارسال اسم عنوان برای مسایل خاص
		intnt.putExtra("body", Select_body);

		intnt.putExtra("Id_item_Navi", Id_item_Navi);
		intnt.putExtra("Id_Parent_item_Navi", Id_Parent_item_Navi);
		// The list position doubles as the array index, which holds because Fill adds rows and ids
		// in the same order.
		intnt.putExtra("Index_Navi", position);
		startActivity(intnt);
	}

	private void PrevSetFont() {
		SharedPreferences settings = getSharedPreferences(Masaleh_List.PREFERENCES_NAME, MODE_PRIVATE);
		String font = settings.getString("fontname", "بدر");
		int size = settings.getInt("fontsize", 18);

		FontSelect = font;
		SizeSelect = size;
	}

	private void FirstSearch() {
		// Expects a str_find extra; an empty string opens the screen without searching.
		Bundle Data = getIntent().getExtras();
		String str_Search = Data.getString("str_find");
		System.out.println("---------------parameter" + str_Search.length() + "------");
		if (str_Search.length() > 0) {
			System.out.println("-----------------www");
			// The field shows the converted text, while the search uses the string as received.
			txt_Search.setText(Farsi.Convert(str_Search));

			Task_Fill_ListView task = new Task_Fill_ListView();
			task.execute(str_Search);
		}
	}

	// obj_DB is only created once a search has run
	@Override
	protected void onStop() {
		super.onStop();
		if (obj_DB != null)
			obj_DB.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (obj_DB != null)
			obj_DB.close();
	}

	private void Show_Progress() {
		// Each call makes a new dialog, so pDialog refers to the latest one.
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("لطفا صبر کنید ...");
		pDialog.setCancelable(true);
		pDialog.show();
	}

	private void SetView() {
		System.out.println("--------------------steping-----7:");
		// Called in onPostExecute on the main thread, after Fill has built obj_Adpter.
		setListAdapter(obj_Adpter);

		System.out.println("--------------------steping-----8:");
	}

	private void Fill(String strSearch) {
		try {
			// The helper is created on the first search and reused afterwards; this code runs on
			// the background thread.
			if (obj_DB == null)
				obj_DB = new Create_DB(this);
		} catch (Exception e) {
			e.getStackTrace();
		}

		System.out.println("-------------------String------------1:");
		navDrawerItems1 = new ArrayList<TblBody>();

		List<TblBody> items1 = obj_DB.get_Body_Search(strSearch);

		System.out.println("-------------------String------------2:");
		// Both arrays are sized to the result count, so no matches give zero-length arrays and an
		// empty list.
		Id_item_Navi = new int[items1.size()];
		Id_Parent_item_Navi = new int[items1.size()];

		System.out.println("-------------------String------------3:");
		int k = 0;
		System.out.println("-----------size=-size-----------:" + items1.size());
		// k keeps each array index equal to the row's position in navDrawerItems1 and so in the
		// list.
		for (TblBody doc : items1) {
			navDrawerItems1.add(new TblBody(doc.get_Id(), doc.get_Id_parent(), doc
					.get_Body()));

			Id_item_Navi[k] = doc.get_Id();
			Id_Parent_item_Navi[k] = doc.get_Id_parent();
			k++;
		}
		System.out.println("-------------------String------------4:");
		// The adapter is built here but installed only later, by SetView on the main thread.
		obj_Adpter = new Body_Adapter_Search(this, navDrawerItems1, FontSelect,
				SizeSelect);
		System.out.println("-------------------String------------5:");
	}

	private class Task_Fill_ListView extends AsyncTask<String, String, Void> {
		// Each search keeps its own dialog, since a search started meanwhile replaces pDialog.
		ProgressDialog dialog;

		// پیش پردازش
		@Override
		protected void onPreExecute() {
			System.out.println("--------------------steping-----9:");
			Show_Progress();
			dialog = pDialog;
		}

		// در پس زمینه
		@Override
		protected Void doInBackground(String... params) {
			// Only the first parameter is used; each execute call passes exactly one search
			// string.
			String str = params[0];

			System.out.println("-------------------String------------5:" + params[0]);
			Fill(str);
			return null;
		}

		// بعد از پردازش
		@Override
		protected void onPostExecute(Void params) {
			SetView();
			dialog.dismiss();
		}
	}
}
