/*
 * Shows search results, one TblBody per row, using the rows_listview_search layout. Each row fills
 * three TextViews: the converted body text, and the row's id and parent id as decimal text.
 * Recycled rows are reused through a ViewHolder kept in the view's tag. Text size is always 20sp,
 * and the typeface comes from the font name given to the constructor.
 */
package Classes;

import FontClass.Farsi;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

import java.util.ArrayList;

public class Body_Adapter_Search extends ArrayAdapter<TblBody> {
	Context mContext;
	String _Font;
	int _Size;

	// View lookup cache
	private static class ViewHolder {
		TextView title;
		TextView id;
		TextView idparent;
	}

	public Body_Adapter_Search(Context context, ArrayList<TblBody> users,
			String font, int size) {
		super(context, R.layout.rows_listview_search, users);
		mContext = context;
		_Font = font;
		_Size = size;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		TblBody user = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		ViewHolder viewHolder; // view lookup cache stored in tag

		// Inflate and look up all three TextViews only for a fresh row; recycled rows take them
		// from the tag.
		if (convertView == null) {

			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.rows_listview_search, null);
			viewHolder.id = (TextView) convertView.findViewById(R.id.txt4_row_Id);
			viewHolder.idparent = (TextView) convertView.findViewById(R.id.txt4_row_Id_parent);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.txt4_row_Title);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Populate the data into the template view using the data object
		String ids=Integer.toString(user.get_Id());
		// Integer.toString gives plain decimal text, e.g. id 42 becomes "42".
		String idparent=Integer.toString(user.get_Id_parent());
		viewHolder.title.setText(Farsi.Convert(user.get_Body()));
		viewHolder.title.setTypeface(SetFont.GetTypeface_Font(mContext, _Font));
		// Fixed at 20sp on every row, whatever size was passed to the constructor.
		viewHolder.title.setTextSize(20);
		viewHolder.id.setText(ids);
		viewHolder.idparent.setText(idparent);
	
		// Return the completed view to render on screen
		return convertView;
	}

	/**
	 * Same five-name lookup as in Body_Adapter, but with the fallbacks the other way round: a null
	 * name gives irbadr.ttf, while a non-null name outside the five gives null.
	 */
	private static class SetFont {
		public static Typeface GetTypeface_Font(Context mContext, String _Font) {
			Typeface FONT_HEADINGS = null;

			if (_Font != null) {

				if (_Font.equals("\u0628\u062f\u0631")) {

					FONT_HEADINGS = Typeface.createFromAsset(
							mContext.getAssets(), "fonts/irbadr.ttf");

				} else if (_Font.equals("\u0645\u06cc\u062a\u0631\u0627")) {

					FONT_HEADINGS = Typeface.createFromAsset(
							mContext.getAssets(), "fonts/IRMitra.ttf");

				} else if (_Font.equals("\u0646\u0627\u0632\u0646\u06cc\u0646")) {

					FONT_HEADINGS = Typeface.createFromAsset(
							mContext.getAssets(), "fonts/IRNazanin.ttf");

				} else if (_Font.equals("\u062a\u0627\u0647\u0648\u0645\u0627")) {

					FONT_HEADINGS = Typeface.createFromAsset(
							mContext.getAssets(), "fonts/tahoma.ttf");

				} else if (_Font.equals("\u0646\u0633\u062e")) {

					FONT_HEADINGS = Typeface.createFromAsset(
							mContext.getAssets(),
							"fonts/droidnaskh_regular.ttf");

				}
			} else {
				// Reached only when _Font is null.
				FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(),
						"fonts/irbadr.ttf");
			}

			// Null here only when a non-null name matched none of the five.
			return FONT_HEADINGS;
		}
	}

}
