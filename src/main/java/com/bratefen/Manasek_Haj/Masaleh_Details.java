/*
 * Shows one ruling's text, its title and its path line. The user can step to the next or previous
 * ruling by id, or through the list of search results the caller passes in. RecivesData reads the
 * launching intent's extras once in onCreate. After that, every move goes through Fill_tv, which
 * loads the body rows for an id and the path title for a parent id from the Create_DB helper. The
 * current ids and the result index live in static fields, so all instances of this activity share
 * them, and Navi_ItemSearch keeps them in step with whichever result is shown.
 */
package com.bratefen.Manasek_Haj;

import Classes.Create_DB;
import Classes.TblBody;

import FontClass.Farsi;
import FontClass.PersianReshape;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class Masaleh_Details extends Activity {

	TextView txt_path, txtTitle, txtBody;
	Create_DB obj_DB;
	ImageView btnArcMenuDetails;

	String idBody = "", idParent = "", last_title = "";
	/**
	 * These hold the current body id, its parent id and the position in the search-result arrays.
	 * Being static, every instance of this activity reads and writes the same values.
	 */
	static int int_idBody = 0, int_idParent = 0, Index_Navi;

	/**
	 * Parallel arrays from the search screen: entry i of each holds the id and the parent id of
	 * the i-th result, and Index_Navi indexes both arrays at once.
	 */
	int[] Id_item_Navi, Id_Parent_item_Navi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masaleh_details);

		btnArcMenuDetails = (ImageView) findViewById(R.id.arc_menuDetails);
		btnArcMenuDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ShowNavigation();
			}
		});

		// This must run after the button is looked up, because Start_Anim animates
		// btnArcMenuDetails.
		Start_Anim();

		txt_path = (TextView) findViewById(R.id.txt_PathTitle);
		txtTitle = (TextView) findViewById(R.id.txt_Details_Title);
		txtBody = (TextView) findViewById(R.id.txt_Details_Masaleh);

		// The text views are found first because SetFont and RecivesData both write to them.
		SetFont();

		RecivesData();
	}

	AlertDialog.Builder builder;

	/**
	 * The six choices map by position to the switch cases below: stepping by id, closing this
	 * screen to return to the results, stepping through results, and sharing the shown text.
	 */
	private void ShowNavigation() {
		CharSequence[] items = { "مسله بعدی", "مسله قبل", "نتایج جستجو", "نتیجه بعدی",
				"نتیجه قبلی", "اشتراک این مسله" };

		builder = new AlertDialog.Builder(Masaleh_Details.this);
		builder.setTitle("حرکت بین مسله ها");
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				switch (item) {
				case 0:
					// Steps forward only while the id is below 608, so it stops at 608; body and
					// parent ids move together by one, e.g. 10 and 3 become 11 and 4.
					if (int_idBody < 608) {
						int_idBody++;
						int_idParent++;
						Fill_tv(int_idBody, int_idParent, last_title);
					}
					break;
				case 1:
					// The lower bound keeps the body id from going below 1.
					if (int_idBody > 1) {
						int_idBody--;
						int_idParent--;
						Fill_tv(int_idBody, int_idParent, last_title);
					}
					break;
				case 2:
					finish();
					break;
				case 3:
					// Bounded by the last array index, so with 5 results the index stops at 4.
					if (Index_Navi < Id_item_Navi.length - 1) {
						Index_Navi++;
						Navi_ItemSearch(Index_Navi);
					}
					break;
				case 4:
					if (Index_Navi > 0) {
						Index_Navi--;
						Navi_ItemSearch(Index_Navi);
					}
					break;
				case 5:
					// Shares whatever body text is currently on screen as plain text through a
					// chooser.
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, txtBody.getText()
							.toString());
					sendIntent.setType("text/plain");
					startActivity(Intent.createChooser(sendIntent, "اشتراک ..."));
					break;
				}
			}
		});
		builder.setPositiveButton("تایید", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				AlertDialog alert = builder.create();
				alert.dismiss();
			}
		});
		AlertDialog alert = builder.create();

		alert.show();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes the helper that Fill_tv opened; onDestroy closes it again.
		obj_DB.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		obj_DB.close();
	}

	private void Start_Anim() {
		Animation anim_Alpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
		// Resetting the animation and clearing the button's current one makes it play from the
		// start each time the screen is created.
		anim_Alpha.reset();
		btnArcMenuDetails.clearAnimation();
		btnArcMenuDetails.startAnimation(anim_Alpha);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.manu_details, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every item handled here; only ids not matched below take the superclass
		// result.
		boolean status = true;
		switch (item.getItemId()) {
		// The menu cases repeat the dialog's moves with the same bounds.
		case R.id.ForwardItemSearch:
			if (Index_Navi < Id_item_Navi.length - 1) {
				Index_Navi++;
				Navi_ItemSearch(Index_Navi);
			}
			break;
		case R.id.BackItemSearch:
			if (Index_Navi > 0) {
				Index_Navi--;
				Navi_ItemSearch(Index_Navi);
			}

			break;
		case R.id.Forward1:
			if (int_idBody < 608) {
				int_idBody++;
				int_idParent++;
				Fill_tv(int_idBody, int_idParent, last_title);
			}
			break;
		case R.id.Back1:
			if (int_idBody > 1) {
				int_idBody--;
				int_idParent--;
				Fill_tv(int_idBody, int_idParent, last_title);
			}

			break;
		case R.id.Home:
			finish();
			break;
		// استراک
		case R.id.Share:
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, txtBody.getText().toString());
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "اشتراک ..."));
			break;
		default:
			status = super.onOptionsItemSelected(item);
		}
		return status;
	}

	/**
	 * Callers check that the index lies within the arrays before calling. The ids are copied back
	 * after display so that a later step by id starts from this result.
	 */
	private void Navi_ItemSearch(int Navi) {
		int id = Id_item_Navi[Navi];
		int parent = Id_Parent_item_Navi[Navi];

		Fill_tv(id, parent, last_title);
		int_idBody = id;
		int_idParent = parent;
	}

	private void SetFont() {
		try {
			// اخرین فونت استفاده شده
			SharedPreferences settings = getSharedPreferences(Masaleh_List.PREFERENCES_NAME, MODE_PRIVATE);
			// Absent preferences fall back to the first named font and size 18; a name matched by
			// none of the branches leaves FONT_HEADINGS null.
			String font = settings.getString("fontname", "بدر");
			int size = settings.getInt("fontsize", 18);

			Typeface FONT_HEADINGS = null;
			if (font.equals("بدر"))
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(), "fonts/irbadr.ttf");
			else if (font.equals("میترا"))
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/IRMitra.ttf");
			else if (font.equals("نازنین"))
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/IRNazanin.ttf");
			else if (font.equals("تاهوما"))
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");
			else if (font.equals("نسخ"))
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/droidnaskh_regular.ttf");

			// The title always uses the bold face at a fixed size of 23, whatever font was saved.
			Typeface FontTitle = Typeface.createFromAsset(getAssets(),
					"fonts/IRBadrBold.ttf");

			txtBody.setTextSize(size);
			txtBody.setTypeface(FONT_HEADINGS);

			txtTitle.setTypeface(FontTitle);
			txtTitle.setTextSize(23);
		} catch (Exception e) {
			// Any failure, such as a missing font asset, is shown as a toast instead of stopping
			// the screen.
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

	@SuppressWarnings("deprecation")
	private void RecivesData() {
		// Expects the extras Masaleh_Search puts on its intent. id and id_parent must be decimal
		// integer strings, since Integer.parseInt throws on anything else and nothing in this
		// method catches it.
		Bundle Data = getIntent().getExtras();
		idBody = Data.getString("id");
		idParent = Data.getString("id_parent");
		last_title = Data.getString("Last_title");
		String body = Data.getString("body");

		Id_item_Navi = Data.getIntArray("Id_item_Navi");
		Id_Parent_item_Navi = Data.getIntArray("Id_Parent_item_Navi");
		Index_Navi = Data.getInt("Index_Navi");

		int_idBody = Integer.parseInt(idBody);
		int_idParent = Integer.parseInt(idParent);

		// انالاگ کردن متن
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			txtTitle.setText(Farsi.Convert(last_title));
			txtBody.setText(Farsi.Convert(body));
		} else {
			txtTitle.setText(PersianReshape.reshape(last_title));
			txtBody.setText(PersianReshape.reshape(body));
		}
		// The body set just above is replaced by the database text. The passed title stays unless
		// Fill_tv sets another for id 1 or for ids above 450.
		Fill_tv(Integer.parseInt(idBody), Integer.parseInt(idParent), last_title);
	}

	@SuppressWarnings("deprecation")
	private void Fill_tv(int id, int id_parent, String title) {
		try {
			// one helper serves every step, so that onStop and onDestroy close the one in use
			if (obj_DB == null)
				obj_DB = new Create_DB(this);
			// Rows are fetched by body id, while the path line further down is looked up by the
			// parent id.
			List<TblBody> items = obj_DB.getBody_ID(id);

			// Every row is joined with a trailing newline: rows a and b give a, newline, b,
			// newline, and no rows give an empty body.
			String Body = "";
			for (TblBody doc : items) {
				Body = Body + doc.get_Body() + "\n";
			}

			// نشان دادن عنوان
			if (id == 1)
				txtTitle.setText(Farsi.Convert("مقدمه"));
			else if (id > 450)
				txtTitle.setText(Farsi.Convert(title));

			// نشان دادن متن مسله
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				txtBody.setText(Farsi.Convert(Body));
				txt_path.setText(Farsi.Convert(obj_DB.Get_PathTitle(id_parent)));
			} else {
				txtBody.setText(PersianReshape.reshape(Body));
				txt_path.setText(PersianReshape.reshape(obj_DB.Get_PathTitle(id_parent)));
			}

		} catch (Exception e) {
			// Database or conversion errors show the exception message as a toast instead of
			// propagating.
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT)
					.show();
		}
	}

}
