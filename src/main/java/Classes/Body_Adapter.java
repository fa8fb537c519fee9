/*
 * Shows a list of TblBody rows, one TextView each, using the rows_listview_masaleh layout, and
 * keeps the looked-up TextView in the row's tag so recycled rows skip findViewById. On each
 * getView it sets an alternating background colour, a typeface chosen from the font name given to
 * the constructor, the body text converted for Persian display, and the text size. The font name
 * and size are fixed for the adapter's lifetime.
 */
package Classes;

import FontClass.Farsi;
import FontClass.PersianReshape;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

import java.util.ArrayList;

public class Body_Adapter extends ArrayAdapter<TblBody>  {
	Context mContext;
	String _Font;
	int _Size;
	// View lookup cache
	private static class ViewHolder {
		TextView title;
	}
	
	/**
	 * font selects the typeface through SetFont; size 0 means use the default 18sp.
	 */
	public Body_Adapter (Context context,ArrayList<TblBody> users ,String font,int size)
	{
		super(context, R.layout.rows_listview_masaleh, users);
		mContext=context;
		_Font=font;
		_Size=size;
	}
	 

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    // Get the data item for this position
		TblBody user = getItem(position);    
	    // Check if an existing view is being reused, otherwise inflate the view
	    ViewHolder viewHolder; // view lookup cache stored in tag
	 
	    // Inflate only when the list has no recycled row to hand over; the holder stored in the
	    // tag lets later calls reuse the same TextView.
	    if (convertView == null) {
	       
	      viewHolder = new ViewHolder();
	      convertView = LayoutInflater.from(getContext()).inflate(R.layout.rows_listview_masaleh, null);
	      viewHolder.title = (TextView) convertView.findViewById(R.id.txt3_row_Title);
	       
	      convertView.setTag(viewHolder);
	    } else {
	      viewHolder = (ViewHolder) convertView.getTag();
	    }
	    
	    // Set on every call because a recycled row keeps its previous colour: positions 0, 2, 4
	    // get Blue and 1, 3, 5 get White.
	    if (position % 2 == 0) { // even row
	    	viewHolder.title.setBackgroundColor(mContext.getResources().getColor(R.color.Blue));
	         
	      } else { // odd row
	    	  viewHolder.title.setBackgroundColor(mContext.getResources().getColor(R.color.White));
	      }
	     
	     
	    // Populate the data into the template view using the data object
	    viewHolder.title.setTypeface(SetFont.GetTypeface_Font(mContext, _Font));
	   // On API 14 and above the text goes through Farsi.Convert; older versions use
	   // PersianReshape.reshape instead.
	   if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			viewHolder.title.setText(Farsi.Convert(user.get_Body()));
		}
		else
		{
			viewHolder.title.setText(PersianReshape.reshape(user.get_Body()));
		}
	    // Example: size 0 gives 18sp, size 14 gives 14sp.
	    if (_Size==0)
	    viewHolder.title.setTextSize(18);
	    else
	    	viewHolder.title.setTextSize(_Size);
	    // Return the completed view to render on screen
	    return convertView;
	  }
	/**
	 * Maps a font name to a Typeface from assets by comparing it with five fixed names; any other
	 * non-null name falls back to irbadr.ttf, and a null name returns null. A new Typeface is
	 * created on every call, so every getView loads the font file again.
	 */
	private static class SetFont {
		public static Typeface GetTypeface_Font(Context mContext,String _Font) {
			Typeface FONT_HEADINGS = null;
			
			if (_Font != null) {
				if (_Font.equals("\u0628\u062f\u0631")) {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/irbadr.ttf");
				} else if (_Font.equals("\u0645\u06cc\u062a\u0631\u0627")) {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRMitra.ttf");
				} else if (_Font.equals("\u0646\u0627\u0632\u0646\u06cc\u0646")) {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRNazanin.ttf");
				} else if (_Font.equals("\u062a\u0627\u0647\u0648\u0645\u0627")) {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/tahoma.ttf");
				} else if (_Font.equals("\u0646\u0633\u062e")) {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/droidnaskh_regular.ttf");
				} else {
					FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/irbadr.ttf");
				}
			}
			
			return FONT_HEADINGS;
		}
	}
}
