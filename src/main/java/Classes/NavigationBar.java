/*
 * Custom bar that inflates R.layout.navigationbar into this RelativeLayout and wires five icons:
 * previous, next and list in one group, and previous and next in another. Each tap is reported to
 * one NavigtionbarClickedListener as the tapped view's id, so the receiver tells the icons apart
 * by their R.id values. Start_Anim plays a fade on the whole inflated bar.
 */
package Classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bratefen.Manasek_Haj.R;

public class NavigationBar extends RelativeLayout {

	private ImageView priviuse_itemsearch;
	private ImageView next_itemsearch;
	private ImageView list_itemsearch;
	private ImageView priviuse_masaleh;
	private ImageView next_maslaleh;

	/**
	 * One listener for all five icons; the handlers call it without a null check, so
	 * setOnClickedListener must run before the bar can be tapped.
	 */
	private NavigtionbarClickedListener _navibarClickedListener;
	private LayoutInflater mInflater;
	private RelativeLayout barView;
	private Context _context;

	public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_context = context;
		Initialize();
	}

	public NavigationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
		Initialize();
	}

	public NavigationBar(Context context) {
		super(context);
		_context = context;
		Initialize();
	}

	/**
	 * Inflates R.layout.navigationbar and wires every icon. Called from every constructor, so a
	 * bar built from code or from XML gets the same children and handlers.
	 */
	private void Initialize() {

		mInflater = (LayoutInflater) _context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Kept in a field because Start_Anim animates this inflated root; a null parent means its
		// XML layout_ attributes are not applied, and addView supplies default params.
		barView = (RelativeLayout) mInflater.inflate(R.layout.navigationbar,
				null);
		addView(barView);
		// navigation in titles
		priviuse_itemsearch = (ImageView) barView
				.findViewById(R.id.navibar_priviuse_itemsearch);
		priviuse_itemsearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes only the id, e.g. R.id.navibar_priviuse_itemsearch, which the listener
				// compares against the ids of the five icons.
				_navibarClickedListener.eventOccured(v.getId());
			}
		});

		next_itemsearch = (ImageView) barView
				.findViewById(R.id.navibar_next_itemsearch);
		next_itemsearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_navibarClickedListener.eventOccured(v.getId());
			}
		});

		list_itemsearch = (ImageView) barView
				.findViewById(R.id.navibar_list_itemsearch);
		list_itemsearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_navibarClickedListener.eventOccured(v.getId());
			}
		});

		// navigation in masaleh

		priviuse_masaleh = (ImageView) barView
				.findViewById(R.id.navibar_priviuse_masaleh);
		priviuse_masaleh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_navibarClickedListener.eventOccured(v.getId());
			}
		});

		next_maslaleh = (ImageView) barView
				.findViewById(R.id.navibar_next_maslaleh);
		next_maslaleh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_navibarClickedListener.eventOccured(v.getId());
			}
		});

	}

	/**
	 * Replaces any earlier listener; each icon reports to whichever one was set last.
	 */
	public void setOnClickedListener(
			NavigtionbarClickedListener navibarClickedListener) {
		_navibarClickedListener = navibarClickedListener;
	}

	public interface NavigtionbarClickedListener {
		public void eventOccured(int id);
	}

	/**
	 * Unlike ActionBar.Start_Anim, which fades only one icon, this fades the whole bar; clearing
	 * first lets a repeated call restart the animation.
	 */
	public void Start_Anim() {
		Animation animAlpha = AnimationUtils.loadAnimation(_context,
				R.anim.anim_alpha);
		animAlpha.reset();
		barView.clearAnimation();

		barView.startAnimation(animAlpha);
	}

}
