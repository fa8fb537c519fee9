/*
 * Binds TblTitle items to the slide-menu list rows. getView inflates rows_listview_slidmenu only
 * when no recycled view is offered and caches its three TextViews in a ViewHolder stored as the
 * view's tag. It then fills the title through Farsi.Convert and writes the item's id and parent id
 * as text. The font name passed to the constructor is resolved to a Typeface by SetFont on every
 * bind, so every row uses the same font choice.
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

public class TitleSlidMenu_Adapter extends ArrayAdapter<TblTitle> {


    /**
     * The context gives SetFont access to the assets; _Font holds the font display name matched in
     * SetFont and may be null.
     */
    Context mContext;
    String _Font;
    public TitleSlidMenu_Adapter(Context context, ArrayList<TblTitle> users , String _Font) {
        super(context, R.layout.rows_listview_slidmenu, users);
        mContext = context;
        this._Font = _Font;
    }


    // View lookup cache
    private static class ViewHolder {
        TextView title;
        TextView id;
        TextView idparent;
    }

    /**
     * Every field is set on each call because a recycled convertView still shows the previous
     * item's values.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        TblTitle user = getItem(position);

        ViewHolder viewHolder; // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflating with a null parent means the row root's layout_ attributes are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.rows_listview_slidmenu, null);
            // Lookup view for data population
            viewHolder.id = (TextView) convertView.findViewById(R.id.txt3_row_Id);
            viewHolder.idparent = (TextView) convertView.findViewById(R.id.txt3_row_Id_parent);

            viewHolder.title = (TextView) convertView.findViewById(R.id.txt3_row_Title);

            // Cache the viewHolder object inside the fresh view
            convertView.setTag(viewHolder);

        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Populate the data from the data object via the viewHolder object
        // into the template view.
        String ids =Integer.toString(user.get_Id()) ;
        // Both ids are converted to strings first, since TextView.setText with an int would treat
        // it as a string resource id.
        String idparent =Integer.toString(user.get_Id_parent()) ;
        viewHolder.title.setText(Farsi.Convert(user.get_Title()));
        viewHolder.title.setTypeface(SetFont.GetTypeface_Font(mContext,_Font));
        // This overload takes scale-independent pixels, so the title is 17sp.
        viewHolder.title.setTextSize(17);
        viewHolder.id.setText(ids);
        viewHolder.idparent.setText(idparent);

        // Return the completed view to render on screen
        return convertView;
    }



    /**
     * Maps a font display name to a TTF file under assets/fonts, with five recognized names. A
     * non-null name that matches none of them falls back to the same file as the first branch. A
     * null name skips creation and returns null.
     */
    private static class  SetFont {
        public static Typeface GetTypeface_Font(Context mContext, String _Font) {
            Typeface FONT_HEADINGS =null;
        if (_Font != null) {
            if (_Font.equals("بدر")) {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/irbadr.ttf");
            } else if (_Font.equals("میترا")) {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRMitra.ttf");
            } else if (_Font.equals("نازنین")) {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/IRNazanin.ttf");
            } else if (_Font.equals("تاهوما")) {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/tahoma.ttf");
            } else if (_Font.equals("نسخ")) {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/droidnaskh_regular.ttf");
            } else {
                    FONT_HEADINGS = Typeface.createFromAsset(mContext.getAssets(), "fonts/irbadr.ttf");
                }
            }
            return FONT_HEADINGS;
        }
    }

}
