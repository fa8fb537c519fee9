/*
 * Builds a custom action bar by inflating R.layout.actionbar into this RelativeLayout, giving the
 * title a bold font from assets, and forwarding user input to two callback interfaces. Taps on the
 * search, back, setting and slide-menu icons all go to one ActionbarClickedListener as the tapped
 * view's id. Edits in the search field go to an ActionbarTextChange as plain strings. Every
 * constructor runs init, and the handlers call the listener fields directly, so both setters must
 * be called before the user can tap or type.
 */
package Classes;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

public class ActionBar extends RelativeLayout {

	private ImageView mSlidmenu;
	private ImageView mSlidsetting;
	private ImageView mSearch;
	private ImageView mBack;
	private TextView mTitleView;
	/**
	 * Public so callers can read or set the search text directly; setting it from code also fires
	 * the watcher below and reaches the ActionbarTextChange callbacks.
	 */
	public EditText mTxtSearch;
	private LayoutInflater mInflater;
	private ActionbarClickedListener actionbarClickedListener;
	private ActionbarTextChange actionbartextChange;
	private Context context;

	public ActionBar(Context context) {
		super(context);

		this.context = context;
		init();
	}

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public ActionBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	/**
	 * Inflating with a null parent means layout_ attributes on the XML root are not applied;
	 * addView then gives the inflated bar default layout params inside this layout.
	 */
	public void init() {
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout barView = (RelativeLayout) mInflater.inflate(
				R.layout.actionbar, null);
		addView(barView);

		// TITLE

		mTitleView = (TextView) barView.findViewById(R.id.actionbar_Paths);
		// Loads the font from assets on every init, so each ActionBar instance creates its own
		// Typeface; the asset path must exist.
		Typeface FONT_HEADINGS = Typeface.createFromAsset(context.getAssets(),
				"fonts/IRBadrBold.ttf");
		mTitleView.setTypeface(FONT_HEADINGS);
		// The plain setTextSize(float) overload takes scaled pixels, so this is 20sp.
		mTitleView.setTextSize(20);

		// Search
		mSearch = (ImageView) barView.findViewById(R.id.actionbar_Search);
		mSearch.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Only the view id is passed, so the listener tells the icons apart by comparing
				// it with R.id.actionbar_Search, actionbar_back, actionbar_Setting or
				// actionbar_SlideMenu.
				actionbarClickedListener.eventOccured(v.getId());
			}
		});
		// Txt Serach
		mTxtSearch = (EditText) barView.findViewById(R.id.actionbar_TxtSearch);

		mTxtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

				// At this point s still holds the text before the edit, so the callback receives
				// the old value.
				String text = s.toString();
				actionbartextChange.beforeTextChanged(text);

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Here s holds the full text after the edit, which is the value to search with.
				String text = s.toString();
				actionbartextChange.afterTextChanged(text);

			}

		});

		mBack = (ImageView) barView.findViewById(R.id.actionbar_back);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				actionbarClickedListener.eventOccured(v.getId());
			}
		});

		// Setting
		mSlidsetting = (ImageView) barView.findViewById(R.id.actionbar_Setting);
		mSlidsetting.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				actionbarClickedListener.eventOccured(v.getId());
			}
		});

		// Slid Menu
		mSlidmenu = (ImageView) barView.findViewById(R.id.actionbar_SlideMenu);
		mSlidmenu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				actionbarClickedListener.eventOccured(v.getId());

			}
		});

	}

	/**
	 * Holds a single listener; a later call replaces the earlier one, and every icon reports to
	 * it.
	 */
	public void setOnItemClickedListener(
			ActionbarClickedListener actionbarClickedListener) {
		this.actionbarClickedListener = actionbarClickedListener;
	}

	public interface ActionbarClickedListener {
		public void eventOccured(int id);
	}

	public void setTextChangeListener(ActionbarTextChange actionbar_TextChange) {
		this.actionbartextChange = actionbar_TextChange;
	}

	public interface ActionbarTextChange {
		public void beforeTextChanged(String s);

		public void afterTextChanged(String s);

	}

	/**
	 * Resource-id overload, for titles stored in strings.xml.
	 */
	public void setTitle(int resId) {
		mTitleView.setText(resId);

	}

	public void setTitle(String title) {
		mTitleView.setText(title);
	}

	/**
	 * Loads anim_alpha fresh on each call; clearing any running animation first makes a repeated
	 * call restart the fade from the beginning on the slide-menu icon only.
	 */
	public void Start_Anim() {
		Animation animAlpha = AnimationUtils.loadAnimation(context,
				R.anim.anim_alpha);
		animAlpha.reset();
		mSlidmenu.clearAnimation();

		mSlidmenu.startAnimation(animAlpha);
	}

}
