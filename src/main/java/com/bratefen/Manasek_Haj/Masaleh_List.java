/*
 * Browses a tree of title and body records read through Create_DB. A grid shows the child titles
 * of the current node and a list shows its body texts. Two sliding layers hold a section menu and
 * a font and settings panel. The navigation path is a stack in the static arrays levelIds and
 * LastTitle, indexed by Level_Parent1: grid clicks push onto it, Backs pops it, and picks from the
 * section menu or the first dialog reset it to level 0. RetriveMasaleh is the one path that
 * reloads both views, sets the action bar title and saves the top of the stack to
 * SharedPreferences, which onCreate, onResume and the restore button read back. LinkControlView
 * must run before anything that uses settings or the font widgets, and bindViews before initState
 * and Fill_Sidemen.
 */
package com.bratefen.Manasek_Haj;

import Classes.ActionBar;
import Classes.ActionBar.ActionbarClickedListener;
import Classes.ActionBar.ActionbarTextChange;
import Classes.Body_Adapter;
import Classes.Create_DB;
import Classes.SlidingLayer;
import Classes.TblBody;
import Classes.TblTitle;
import Classes.TitleSlidMenu_Adapter;
import Classes.Title_Adapter;

import FontClass.Farsi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Masaleh_List extends Activity {

	/**
	 * Created in onCreate and closed in both onStop and onDestroy; every database read goes
	 * through RetriveMasaleh.
	 */
	Create_DB obj_DB;
	GridView Masaleh_GridView;
	public SlidingLayer mSlidingLayer_Right;
	private SlidingLayer mSlidingLayer_Left;
	private String mStickContainerToRightLeftOrMiddle;
	/**
	 * Rebuilt from scratch on each RetriveMasaleh call and handed to Title_Adapter for the grid.
	 */
	private ArrayList<TblTitle> navDrawerItems2;
	/**
	 * Rebuilt on each RetriveMasaleh call with formatted body text only, then handed to
	 * Body_Adapter for the list.
	 */
	private ArrayList<TblBody> navDrawerItems3;
	ActionBar actionbar;
	ListView lst_MaslalehMain,lst_slidmenu;
	ImageView imgMenuSearch,imgMenuAbout,imgCloseLeftMenu,imgCloseRightMenu,img_PrevFontSize,img_NextFontSize;
	TextView txt_FontSize;
	Button btnfontname,btnsavesetting;
	CheckBox mCheckBox_FirstView;
	/**
	 * One preferences file holds the font name and size, the Ch_firstdialog flag and the saved
	 * path keys Set_Get, currentTitleValue and currentBodyValue.
	 */
	public static final String PREFERENCES_NAME = "MyPrefsFile";
	SharedPreferences settings;
	SharedPreferences.Editor editor1;
	ProgressDialog pDialog;
	/**
	 * Current font label and size passed to the adapters on each reload; PrevSetFont loads them
	 * and SetFontNameAll and SetFontSize update them.
	 */
	String FontSelect = null;
	int SizeSelect = 0;
	/**
	 * LastTitle and levelIds form a navigation stack indexed by Level_Parent1. The grid click only
	 * pushes while Level_Parent1 < 5, so the deepest index used is 5, which fits these six slots.
	 * Both arrays are static and outlive a single activity instance in the same process.
	 */
	static String[] LastTitle = new String[6];
	static int[] levelIds = new int[6];
	/**
	 * Index of the top of the navigation stack; 0 is the root level reached from the section menu.
	 */
	static int Level_Parent1 = 0;
	int Level_Parent2 = 0;
	String[] all;
	/**
	 * Latest text of the action bar search box; the search action opens Masaleh_Search only while
	 * this is non-empty.
	 */
	String str_TextSearch_change = "";
	String fontselect = "";
	/**
	 * Font labels offered by the picker; SetFontNameAll maps each one to an asset file by exact
	 * string match.
	 */
	CharSequence[] items = {"بدر","میترا","نازنین","تاهوما","نسخ"};
	/**
	 * Size shown in the settings panel and stepped by the arrows. The next arrow raises it only
	 * below 35, so it tops out at 35. The previous arrow lowers it while it is 11 or more, so 11
	 * goes to 10 and 10 stays. SetFontNameAll resets it to the stored size.
	 */
	int FontSizeChange = 11;
	/**
	 * Scratch fields reused by RetriveMasaleh and its text helpers on every body row.
	 */
	String bodys;
	String[] str_Questtion,str_Parts;
	String str_Final = "";
		@Override
	    public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.masaleh_list);
			// Runs first because it binds the widgets and assigns settings, which PrevSetFont,
			// SetFontNameAll and RetriveMasaleh below rely on.
			LinkControlView();
			// Loads FontSelect and SizeSelect before any adapter is built, so the first
			// RetriveMasaleh renders with the stored font.
			PrevSetFont();
			// Slide menu opens the right layer, setting opens the left layer, back pops one level
			// through Backs, and search starts Masaleh_Search with the typed text.
			actionbar.setOnItemClickedListener(new ActionbarClickedListener() {
				
				@Override
				public void eventOccured(int id) {
					
					switch (id) {
					case R.id.actionbar_SlideMenu:
						buttonClicked1(1);
						break;
					case R.id.actionbar_Setting:
						buttonClicked2(1);
						break;
					case R.id.actionbar_back:
						Backs();
						break;
					case R.id.actionbar_Search:
						// Hides the soft keyboard before switching to the search screen.
						getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
						Intent int_Search = new Intent(Masaleh_List.this,
								Masaleh_Search.class);
						System.out.println("------------------- 1"
								+ str_TextSearch_change);
						if (str_TextSearch_change.length() > 0) {
							System.out.println("------------------- 2"
									+ str_TextSearch_change);
							int_Search.putExtra("str_find", str_TextSearch_change);
							startActivity(int_Search);
						}
						break;
					
					default:
						break;
					}
				
				}
			});
			// Both callbacks store the text, so the search action always sees the latest value.
			actionbar.setTextChangeListener(new ActionbarTextChange() {
				
				@Override
				public void beforeTextChanged(String txt) {
					str_TextSearch_change=txt;
				}
				
				@Override
				public void afterTextChanged(String txt) {
					str_TextSearch_change=txt;
				}
			});
			
			
			Masaleh_GridView=(GridView) findViewById(R.id.grid_Masaleh_Title);
			try {
				obj_DB = new Create_DB(this);
			} catch (Exception e1) {
				e1.getStackTrace();
			}
			System.out.println("-------------------Define");
			// State is reset or restored only when the database check passes; otherwise the grid
			// and list stay without adapters.
			if (obj_DB.checkDataBase()) {
				// The stack fields are static and may still hold a path from an earlier instance,
				// so the root is reset here before any restore.
				Level_Parent1 = 0;
				levelIds[Level_Parent1] = 0;
				Level_Parent2 = 0;
				// An empty stored name, for example after the picker is confirmed with nothing
				// chosen, falls back to the default label with size 22; otherwise the stored size
				// is used, with 20 if none is stored.
				if ("".equals(settings.getString("fontname", "تاهوما"))) {
					SetFontNameAll("تاهوما", 22);
				}
				else {
					SetFontNameAll(settings.getString("fontname", "تاهوما"), settings.getInt("fontsize", 20));
				}
				// Set_Get is set by SaveStatePath, so true means a node was saved earlier; 5000 is
				// the fallback id if a key is missing.
				if (settings.getBoolean("Set_Get", false) == true) {
					int currentValue1 = settings.getInt("currentTitleValue", 5000);
					int currentValue2 = settings.getInt("currentBodyValue", 5000);
					// The restored node goes on the stack, since RetriveMasaleh saves its top.
					levelIds[Level_Parent1] = currentValue1;
					RetriveMasaleh(currentValue1, currentValue2);
				}
				else {
					actionbar.setTitle("");
				}
				
			}
			System.out.println("-------------------Define11");
			// Assigns the sliding layers and the menu list, which initState and Fill_Sidemen use
			// next.
			bindViews();
			initState();
			Fill_Sidemen();
			System.out.println("------------------------code here-----");
			// Ch_firstdialog defaults to true, so on a fresh install the section dialog opens; the
			// checkbox in the settings panel turns it off.
			settings = getSharedPreferences(
					PREFERENCES_NAME, MODE_PRIVATE);
			if(settings.getBoolean("Ch_firstdialog",true)==true)
				First_Dialog();
			
			Start_Anim();
		}
		@Override
		protected void onPause() {
			super.onPause();
			// Saves the current node each time the screen leaves the foreground, so onCreate and
			// onResume can come back to it.
			SaveStatePath();
		}
		@Override
		protected void onStop() {
			super.onStop();
			obj_DB.close();
		}
		@Override
		protected void onDestroy() {
			super.onDestroy();
			obj_DB.close();
		}
		@Override
		protected void onResume() {
			super.onResume();
			System.out.println("------------onResume------");
			// Reloads the saved node; right after onCreate this loads the same node that onCreate
			// just restored.
			if (settings.getBoolean("Set_Get", false) == true) {
				RetriveMasaleh(settings.getInt("currentTitleValue", 5000), settings.getInt("currentBodyValue", 5000));
			}
		}
		/**
		 * Binds the widgets in both sliding layers, wires their listeners, and makes the first
		 * assignment of settings used by onCreate.
		 */
		private void LinkControlView() {
			
			lst_MaslalehMain=(ListView) findViewById(R.id.listViewMain_Masaleh);
			actionbar=(ActionBar) findViewById(R.id.actionBar);
			imgMenuSearch = (ImageView) findViewById(R.id.imgview_MenuSearch);
			// Opens the search screen with an empty query and closes both layers behind it.
			imgMenuSearch.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intnSearch = new Intent(Masaleh_List.this,
							Masaleh_Search.class);
					intnSearch.putExtra("str_find", "");
					startActivity(intnSearch);
					buttonClicked2(0);
					buttonClicked1(0);
				}
			});

			imgMenuAbout = (ImageView) findViewById(R.id.imgview_MenuAbout);
			imgMenuAbout.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					About_Dialog();
					buttonClicked2(0);
					buttonClicked1(0);
				}
			});

			
			System.out.println("-----------------code here 2--------------");
			mCheckBox_FirstView=(CheckBox)findViewById(R.id.checkBox_FirstView);
			settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
			
			// The checkbox mirrors the stored flag; the listener below writes each change back
			// straight away.
			if(settings.getBoolean("Ch_firstdialog", true)==true)
				mCheckBox_FirstView.setChecked(true);
			else
				mCheckBox_FirstView.setChecked(false);
			System.out.println("-----------------code here 3--------------");
			mCheckBox_FirstView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
					editor1 = settings.edit();
					if (((CheckBox) v).isChecked())
						editor1.putBoolean("Ch_firstdialog", true);
					else
						editor1.putBoolean("Ch_firstdialog", false);
					editor1.commit();
				}
			});
			txt_FontSize=(TextView) findViewById(R.id.txt_FontSize);
			img_PrevFontSize=(ImageView) findViewById(R.id.imgview_PrevFontSize);
			img_PrevFontSize.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Changes are persisted at once through SetFontSize, but the open list keeps
					// its size until the next RetriveMasaleh builds a new Body_Adapter.
					if (FontSizeChange >= 11) {
					FontSizeChange--;
					txt_FontSize.setText(Farsi.Convert(Integer.toString(FontSizeChange)));
					btnfontname.setTextSize(FontSizeChange);
					SetFontSize(FontSizeChange);
					}
				}
			});
			img_NextFontSize=(ImageView) findViewById(R.id.imgview_NextFontSize);
			img_NextFontSize.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (FontSizeChange < 35) {
					FontSizeChange++;
					txt_FontSize.setText(Farsi.Convert(Integer.toString(FontSizeChange)));
					btnfontname.setTextSize(FontSizeChange);
					SetFontSize(FontSizeChange);
					}
				}
			});
			btnfontname=(Button) findViewById(R.id.btn_FoneName);
			// A tap in the list only stores the label in fontselect; the confirm button applies it
			// with the current SizeSelect. Confirming without a tap reuses the previous
			// fontselect, which starts as an empty string.
			btnfontname.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(Masaleh_List.this);
					builder.setTitle("انتخاب فونت :");
					builder.setSingleChoiceItems(
							items,
							-1, //-1 is the default selected value (none)
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									fontselect=items[whichButton].toString();
								}
					});
					builder.setPositiveButton("تایید", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
								btnfontname.setText(Farsi.Convert(fontselect));
								SetFontNameAll(fontselect, SizeSelect);
							}
					});
					AlertDialog alert = builder.create();
					alert.show();
				}
			});
			btnsavesetting=(Button) findViewById(R.id.btn_SaveSetting);
			btnsavesetting.setOnClickListener(new OnClickListener() {
				

				@Override
				public void onClick(View v) {
					try {
					settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
					// Restores the saved node when either stored id is non-zero, then closes the
					// settings layer; any exception is swallowed, so the layer may stay open.
					if ((settings.getInt("currentTitleValue", 5000) != 0)
							|| (settings.getInt("currentBodyValue", 5000) != 0)) {
						RetriveMasaleh(settings.getInt("currentTitleValue", 5000),
								settings.getInt("currentBodyValue", 5000));
						Toast.makeText(getApplicationContext(),
								"آخرین مسیر", Toast.LENGTH_SHORT)
								.show();
					}
					buttonClicked2(0);
					} catch (Exception e) {
					}
				}
				
			});
			imgCloseLeftMenu=(ImageView) findViewById(R.id.imgview_CloseLeftMenu);
			imgCloseLeftMenu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					buttonClicked2(0);
				}
			});
			imgCloseRightMenu=(ImageView) findViewById(R.id.imgview_CloseRightMenu);
			imgCloseRightMenu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					buttonClicked1(0);
				}
			});
		}
		/**
		 * Persists the size and updates SizeSelect; the visible list is not redrawn here.
		 */
		private void SetFontSize(int size)
		{
		settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		editor1 = settings.edit();
		editor1.putInt("fontsize", size);
		SizeSelect=size;
		editor1.commit();
		}
		private void SetFontName(String name)
		{
		settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		editor1 = settings.edit();
		editor1.putString("fontname", name);
		FontSelect=name;
		editor1.commit();
		}
		/**
		 * Reads the stored font label and size, using the default label and 18 when they are
		 * absent, without touching any widget.
		 */
		private void PrevSetFont()
		{
			settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
			String font = settings.getString("fontname","تاهوما");
			int size=settings.getInt("fontsize", 18);
			FontSelect=font;
			SizeSelect=size;
		}
		/**
		 * Each ParentTitle_SlidMenu entry has the form id;parent;title. For example "3;1;X" gives
		 * id 3, parent 1 and the title "\t\tX"; a parent of 0 marks a top-level entry, which is
		 * not indented. A malformed entry throws NumberFormatException out of onCreate.
		 */
		private void Fill_Sidemen(){
			String[] parent_titlearr=getResources().getStringArray(R.array.ParentTitle_SlidMenu);
			int id,id_parent;
			String title;
			String[] str_char;
			ArrayList<TblTitle> navDrawerItems = new ArrayList<TblTitle>();
			for (int i = 0; i < parent_titlearr.length; i++) {
				str_char=parent_titlearr[i].split(";");
				id=Integer.parseInt(str_char[0]);
				id_parent=Integer.parseInt(str_char[1]);
				
				if(id_parent== 0)
				title=str_char[2];
				else
				title="\t\t"+str_char[2];	
				navDrawerItems.add(
						new TblTitle(id,id_parent,title));
			}
			TitleSlidMenu_Adapter obj_Adapter=new TitleSlidMenu_Adapter(this, navDrawerItems, FontSelect);
			lst_slidmenu.setAdapter(obj_Adapter);
			// Picking a section drops any deeper path: level 0 becomes the chosen id, its title is
			// shown without the indent tabs, both views load that id, and the right layer closes.
			lst_slidmenu.setOnItemClickListener(new OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// The row ids are read back from hidden text views in the row layout, not from
					// the adapter position.
					TextView text_title = ((TextView) view.findViewById(R.id.txt3_row_Title));
					TextView text_Id = ((TextView) view.findViewById(R.id.txt3_row_Id));
					TextView text_Id_parent = ((TextView) view.findViewById(R.id.txt3_row_Id_parent));
					String Select_id = text_Id.getText().toString();
					String Select_id_parent = text_Id_parent.getText().toString();
					String Select_title = text_title.getText().toString();
					
					if (Select_id_parent != "0") {
						
						Level_Parent1 = 0;
						LastTitle[Level_Parent1] = Select_title.replace("\t", "");
						levelIds[Level_Parent1] = Integer.parseInt(Select_id);
						}
					else {
						Level_Parent1 = 0;
						LastTitle[Level_Parent1] = Select_title;
						levelIds[Level_Parent1] = Integer.parseInt(Select_id);
					}
					actionbar.setTitle(LastTitle[Level_Parent1]);
					RetriveMasaleh(Integer.parseInt(Select_id), Integer.parseInt(Select_id));
						buttonClicked1(0);
				}
			});
		}
		/**
		 * Turns shadows off before initState reads mShowShadow, so its true initializer never
		 * takes effect on this path.
		 */
		private void bindViews(){
        mStickContainerToRightLeftOrMiddle = "right";
    	mShowShadow = false;
    	mShowOffset = false;
        
        mSlidingLayer_Right = (SlidingLayer) findViewById(R.id.slidingLayer1);
        mSlidingLayer_Left = (SlidingLayer) findViewById(R.id.slidingLayer2);
        lst_slidmenu=(ListView)findViewById(R.id.listView_SlidMenu);
		System.out.println("-------------------Define13");
    }
    private boolean mShowShadow = true;
    private boolean mShowOffset = false;
    /**
     * Pins the right layer to the parent's right edge and the left layer to the left edge, then
     * clears shadows and sets the offset widths to zero.
     */
    private void initState(){
    	RelativeLayout.LayoutParams rlp1 = (RelativeLayout.LayoutParams) mSlidingLayer_Right.getLayoutParams();
    	rlp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	RelativeLayout.LayoutParams rlp2 = (RelativeLayout.LayoutParams) mSlidingLayer_Left.getLayoutParams();
    	rlp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		System.out.println("-------------------Define14");
        mSlidingLayer_Right.setLayoutParams(rlp1);
        mSlidingLayer_Left.setLayoutParams(rlp2);

        if (mShowShadow) {
        	mSlidingLayer_Right.setShadowWidthRes(R.dimen.shadow_width);
        	mSlidingLayer_Left.setShadowWidthRes(R.dimen.shadow_width);
        } else {
        	mSlidingLayer_Right.setShadowWidth(0);
        	mSlidingLayer_Right.setShadowDrawable(null);
	    	mSlidingLayer_Left.setShadowWidth(0);
	    	mSlidingLayer_Left.setShadowDrawable(null);
        }

        mSlidingLayer_Right.setOffsetWidth(0);
        mSlidingLayer_Left.setOffsetWidth(0);
        
    }
    
    /**
     * Id 0 closes the right layer; id 1 opens it and closes the left one, so these calls never
     * leave both layers open. Other ids do nothing.
     */
    public void buttonClicked1(int id) {
		System.out.println("-------------------buttonClicked");
    	switch (id) {
		case 0:
			if (mSlidingLayer_Right.isOpened()) {
				mSlidingLayer_Right.closeLayer(true);
			}
			break;
		case 1:
			if (!mSlidingLayer_Right.isOpened()) {
				mSlidingLayer_Right.openLayer(true);
				if (mSlidingLayer_Left.isOpened()) {
					mSlidingLayer_Left.closeLayer(true);
				}
			}
			break;
		}
    }
    /**
     * Mirror of buttonClicked1 for the left settings layer.
     */
    public void buttonClicked2(int id) {
  		System.out.println("-------------------buttonClicked");
      	switch (id) {
  		case 0:
  			if (mSlidingLayer_Left.isOpened()) {
  				mSlidingLayer_Left.closeLayer(true);
  			}
  			break;
  		case 1:
  			if (!mSlidingLayer_Left.isOpened()) {
  				mSlidingLayer_Left.openLayer(true);
  				if (mSlidingLayer_Right.isOpened()) {
  					mSlidingLayer_Right.closeLayer(true);
  				}
  			}
  			break;
  			
  		}
      }
    /**
     * Handles the action bar back button in three cases. Below the root it pops one level and
     * reloads the saved id. At the root with a layer open it only closes the layers. At the root
     * with both closed it loads id -1, clears the title, replays the animation and opens the
     * section menu. Example: levelIds [4, 9, 15] at level 2 pops to level 1 and reloads 9 for both
     * titles and bodies.
     */
    private void Backs() {
    	try {

			if (Level_Parent1 >= 1) {
				Level_Parent1 = Level_Parent1 - 1;
				
					// RetriveMasaleh also restores LastTitle for this level as the title and saves
					// this id as the current node.
					RetriveMasaleh(levelIds[Level_Parent1],levelIds[Level_Parent1]);
				System.out.println(Level_Parent1+":------------onKeyDown-----levelIds[Level_Parent1]-------:" + levelIds[Level_Parent1]);
				
			if (mSlidingLayer_Right.isOpened())
				buttonClicked1(0);
			if (mSlidingLayer_Left.isOpened())
				buttonClicked2(0);
			}
	    else
		if (mSlidingLayer_Right.isOpened() || mSlidingLayer_Left.isOpened()) {
			buttonClicked1(0);
			buttonClicked2(0);
		}
	    else {
			// At this point Level_Parent1 is already 0, so SaveStatePath below stores levelIds[0].
			RetriveMasaleh(-1, 0);
			Level_Parent1 = 0;					
			actionbar.setTitle("");
			actionbar.Start_Anim();
			SaveStatePath();
			buttonClicked1(1);
		}
	} 
    catch (Exception e3) {
		// Any failure during navigation is shown as a toast rather than ending the activity.
		Toast.makeText(getApplicationContext(), e3.getMessage(), Toast.LENGTH_LONG).show();
	}


	}
    /**
     * Resetting before starting makes the fade replay from the start even if it ran before.
     */
    private void Start_Anim() {
    	// load the animation
		Animation animAlpha = AnimationUtils.loadAnimation(
				Masaleh_List.this, R.anim.anim_alpha);
		animAlpha.reset();
		actionbar.clearAnimation();
		actionbar.startAnimation(animAlpha);
	}
    /**
     * The hardware back key only closes open layers; it returns without calling super in that
     * case, so the activity stays. Otherwise the default back handling runs. Levels are popped
     * only by the action bar back button.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.out.println("------------onKeyDown---------");
			
	    	
	     if (mSlidingLayer_Right.isOpened() || mSlidingLayer_Left.isOpened()) {
			buttonClicked1(0);
			buttonClicked2(0);
			return false;
	     }
	}	
	return super.onKeyDown(keyCode, event);
}	
	/**
	 * Maps the label to a typeface from assets; an unknown label leaves the typeface null.
	 * Persists both values, reads them back into FontSelect, SizeSelect and FontSizeChange, and
	 * updates the font button and size label. A failure, for example a missing asset, is shown as
	 * a toast.
	 */
	public void SetFontNameAll(String fontname,int fontsize) {
		try {
			Typeface FONT_HEADINGS = null;
			if (fontname.equals("بدر")) {
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/irbadr.ttf");
			} else if (fontname.equals("میترا")) {
				FONT_HEADINGS = Typeface
						.createFromAsset(getAssets(), "fonts/IRMitra.ttf");
			} else if (fontname.equals("نازنین")) {
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/IRNazanin.ttf");
			} else if (fontname.equals("تاهوما")) {
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/tahoma.ttf");
			} else if (fontname.equals("نسخ")) {
				FONT_HEADINGS = Typeface.createFromAsset(getAssets(),
						"fonts/droidnaskh_regular.ttf");
			}
			settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
			editor1 = settings.edit();
			editor1.putString("fontname", fontname);
			editor1.putInt("fontsize", fontsize);
			editor1.commit();
			FontSelect = settings.getString("fontname", "تاهوما");
			SizeSelect = settings.getInt("fontsize", 18);
			FontSizeChange = SizeSelect;
			btnfontname.setTypeface(FONT_HEADINGS);
			btnfontname.setText(Farsi.Convert(fontname));
			btnfontname.setTextSize(settings.getInt("fontsize", 18));
			txt_FontSize.setText(String.valueOf(settings.getInt("fontsize", 18)));
		} catch (Exception e2) {
			Toast.makeText(getApplicationContext(), e2.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Stores the top-of-stack id under both keys, because a node's titles and bodies are loaded by
	 * the same id, and sets Set_Get so later starts know a path exists.
	 */
	private void SaveStatePath() {
		settings = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		editor1 = settings.edit();
		editor1.putBoolean("Set_Get", true);
		editor1.putInt("currentTitleValue",levelIds[Level_Parent1]);
		editor1.putInt("currentBodyValue",levelIds[Level_Parent1]);
		editor1.commit();
	}
	/**
	 * Splits on the ـ character: the first piece becomes a label line with the literal word
	 * removed and put back either before or after ": ", depending on the SDK level. The remaining
	 * pieces are joined without a separator on the next line.
	 */
	private String AddNewLine(String str){
		String str1="";
		String str2="";
		str_Parts = str.split("ـ");
		str1 = str_Parts[0];
		for (int i = 1; i < str_Parts.length; i++)
			str2 = str2 + str_Parts[i];
		str1 = str1.replace("مسأله", "");
		// label position depends on platform text direction handling
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			str1 = ": مسأله"+str1;
		else
			str1 = str1 + ": مسأله";
		return (str1 + "\n" + str2);
		
	}
	/**
	 * Splits on ؟ and keeps only the first two pieces. The second loses its first character, the
	 * space after the mark. Example: "A؟ B" gives ["A", " B"] and then "A ؟ \nB". Input without ؟
	 * and text after it throws, and RetriveMasaleh reports that as a toast.
	 */
	private String NewLine(String str){
		all = str.split("؟");
		System.out.println("-------------------Step-NewLine-------------------:" + all.length);
		String sum = all[0] + " ؟ \n" + all[1].substring(1, all[1].length());
		return (sum);
	}
	/**
	 * Reloads both views: id selects the child titles for the grid and id_body selects the body
	 * rows for the list. It sets the title from LastTitle at the current level and saves the
	 * state. An exception stops the reload where it happens and is shown as a toast, so
	 * SaveStatePath is then skipped.
	 */
	private void RetriveMasaleh(int id, int id_body) {

		try {
			java.util.List<TblTitle> items2 = obj_DB.getTitle(id);
			java.util.List<TblBody> items1_TblBody = obj_DB.getBody_Parent(id_body);

			System.out.println("------------RetriveMasaleh 1 TblBody----size-----"+items1_TblBody.size());
			
			// -----------------------------------TblBody
			navDrawerItems3 = new ArrayList<TblBody>();
			System.out.println("-------------------Step--------------------1:");
			// -------------------------For TblBody
			for (int i = 0; i < items1_TblBody.size(); i++) {
				TblBody doc = items1_TblBody.get(i);
				bodys = doc.get_Body();// Body
				// Rows with id 450 or higher are formatted as question and answer; lower ids are
				// passed through on newer SDKs and reflowed by AddNewLine on older ones.
				if (doc.get_Id() >= 450) {
					// Row 476 holds three sections separated by " @ ", and each one is split by
					// NewLine; fewer than three sections throws.
					if (doc.get_Id() == 476) {
						System.out.println("----------------------س28--------------");
						str_Questtion = bodys.split(" @ ");
						str_Final = NewLine(str_Questtion[0]) + "\n"
								+ NewLine(str_Questtion[1]) + "\n"
								+ NewLine(str_Questtion[2]);
					} else {
						// Example: "Q ؟ A" becomes "Q ؟ \nA"; parts after the second are dropped.
						str_Questtion = bodys.split(" ؟ ");
						str_Final = str_Questtion[0] + " ؟ " + "\n"
								+ str_Questtion[1];
					}
				} else {
					// older platforms need the text reordered
					if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
						str_Final=bodys;
					else
						str_Final = AddNewLine(bodys);
				}
				// Only the text matters to the adapter, so both ids are 0; zero-width non-joiners
				// (U+200C) are removed before display.
				navDrawerItems3.add(
						new TblBody(0,0, str_Final.replace("\u200c", "")));
			}
			System.out.println("-------------------Step--------------------2:");
			Body_Adapter obj2 = new Body_Adapter(this, navDrawerItems3, FontSelect,SizeSelect);
			lst_MaslalehMain.setAdapter(obj2);
			// A long press shares the row text as plain text through a chooser; empty rows are
			// ignored. Returning false leaves the event unconsumed.
			lst_MaslalehMain.setOnItemLongClickListener(new OnItemLongClickListener() {

				public boolean onItemLongClick(AdapterView<?> parent, View view, int position,long id) {
					TextView text_title = ((TextView) view.findViewById(R.id.txt3_row_Title));
					if (text_title.getText().toString().length() > 0) {
						Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.putExtra(Intent.EXTRA_TEXT,text_title.getText().toString());
						shareIntent.setType("text/plain");
						startActivity(Intent.createChooser(shareIntent,	"اشتراک ..."));
					}
					return false;
				}
			});
			navDrawerItems2 = new ArrayList<TblTitle>();
			//------------------------------------------------Parent item
			for(TblTitle doc : items2){
				int idd= doc.get_Id();
				int idparent = doc.get_Id_parent();
				String titles = doc.get_Title();
				navDrawerItems2.add(
						new TblTitle(idd, idparent, titles));
			}
			System.out.println("-------------------Step--------------------3:"+navDrawerItems2.size());
			Title_Adapter obj1 = new Title_Adapter(this, navDrawerItems2);
			Masaleh_GridView.setAdapter(obj1);
			// A grid click pushes the tapped id and title and loads that node. Example: at level
			// 2, tapping id 37 sets level 3, levelIds[3] = 37, then loads 37 for both views.
			Masaleh_GridView.setOnItemClickListener(new OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
					TextView text_title = ((TextView) view.findViewById(R.id.txt_row_Title));
					TextView text_Id = ((TextView) view.findViewById(R.id.txt_row_Id));
					String Select_id = text_Id.getText().toString();
					String Select_title = text_title.getText().toString();
					// Depth is capped at level 5 so levelIds and LastTitle stay within their six
					// slots. Clicks at that depth are ignored.
					if (Level_Parent1 < 5) {
						Level_Parent1 = Level_Parent1 + 1;
						levelIds[Level_Parent1] = Integer.parseInt(Select_id);
						LastTitle[Level_Parent1] = Select_title;
						RetriveMasaleh(levelIds[Level_Parent1],Integer.parseInt(Select_id));
					}
				}
			});
			
			// The title can be null at levels never reached by a click in this process, such as a
			// node restored at startup.
			if (LastTitle[Level_Parent1]!=null){
				actionbar.setTitle(LastTitle[Level_Parent1]);
			}
			else{
				actionbar.setTitle("");
			}
			
			
			// Saving after every successful reload is what lets onPause, onResume and the restore
			// button return to this node.
			SaveStatePath();
		} catch (Exception e1) {
			Toast.makeText(getApplicationContext(), "RetriveMasaleh--:"+e1.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	
	private void Show_Progress() {
		pDialog = new ProgressDialog(Masaleh_List.this);
		pDialog.setMessage("لطفا صبر کنید ...");
		pDialog.setIndeterminate(false);
		pDialog.show();
	}
	/**
	 * Shows the about layout. The close button dismisses it; tapping the link text opens a web
	 * page through ACTION_VIEW and then dismisses the dialog.
	 */
	private void About_Dialog() {
		final Dialog dlg=new Dialog(this);
		dlg.setTitle("درباره برنامه");

				dlg.setContentView(R.layout.about_activity);
				TextView txt_about=(TextView)dlg.findViewById(R.id.txt_URLGo);
				// if btnclose is clicked
				Button btn=(Button)dlg.findViewById(R.id.btn_aboutclose);
				btn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// close dialog
						dlg.dismiss();

					}

				});
				
				txt_about.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						String url = "http://www.leader.ir/langs/fa/index.php?p=istifta";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
						dlg.dismiss();
					}
				});

				dlg.show();

	}
	/**
	 * Builds the same section list as Fill_Sidemen inside a dialog. Picking an entry roots the
	 * stack at that id, makes the grid and list visible, dismisses the dialog, replays the fade
	 * and loads the node.
	 */
	private void First_Dialog() {
	    final Dialog first_dlg=new Dialog(this);
	            first_dlg.setTitle("فهرست رساله");
	            first_dlg.setContentView(R.layout.first_activity);
	            //======================slide menu
	           ListView first_list=(ListView)first_dlg.findViewById(R.id.listView_FirstView);
	            String[] parent_titlearr=getResources().getStringArray(R.array.ParentTitle_SlidMenu);
	            int id,id_parent;
	            String title;
	            String[] str_char;
	            ArrayList<TblTitle> navDrawerItems = new ArrayList<TblTitle>();
	            for (int i = 0; i < parent_titlearr.length; i++) {
	                // Same id;parent;title parsing as Fill_Sidemen, with a tab indent for entries
	                // that have a non-zero parent.
	                str_char=parent_titlearr[i].split(";");
	                id=Integer.parseInt(str_char[0]);
	                id_parent=Integer.parseInt(str_char[1]);
	                
	                if(id_parent== 0)
	                title=str_char[2];
	                else
	                title="\t\t"+str_char[2];    
	                navDrawerItems.add(
	                        new TblTitle(id,id_parent,title));
	            }
	            TitleSlidMenu_Adapter obj_Adapter=new TitleSlidMenu_Adapter(this, navDrawerItems, FontSelect);
	            first_list.setAdapter(obj_Adapter);
	            first_list.setOnItemClickListener(new OnItemClickListener() {

	                public void onItemClick(AdapterView<?> parent, View view, int position,
	                        long id) {
	                    TextView text_title = ((TextView) view.findViewById(R.id.txt3_row_Title));
	                    TextView text_Id = ((TextView) view.findViewById(R.id.txt3_row_Id));
	                    TextView text_Id_parent = ((TextView) view.findViewById(R.id.txt3_row_Id_parent));
	                    String Select_id = text_Id.getText().toString();
	                    String Select_id_parent = text_Id_parent.getText().toString();
	                    String Select_title = text_title.getText().toString();
	                    
	                    if (Select_id_parent != "0") {
	                        
	                        LastTitle[Level_Parent1] = Select_title.replace("\t", "");
	                        Level_Parent1 = 0;
	                        levelIds[Level_Parent1] = Integer.parseInt(Select_id);
	                        }
	                    else {
	                        LastTitle[Level_Parent1] = Select_title;
	                        Level_Parent1 = 0;
	                        levelIds[Level_Parent1] = Integer.parseInt(Select_id);
	                    }
	                    
	                    System.out.println("--------id----"+Select_id+"------Select_id_parent----------"+Select_id_parent);
	                    lst_MaslalehMain.setVisibility(View.VISIBLE);
	                    Masaleh_GridView.setVisibility(View.VISIBLE);
	                    actionbar.setTitle(LastTitle[Level_Parent1]);
	                    
	                    first_dlg.dismiss();
	                    Start_Anim();//animation
	                    RetriveMasaleh(levelIds[Level_Parent1], Integer.parseInt(Select_id));
	                }
	            });
	            //================slidemenu
	            first_dlg.show();

	    }
}
