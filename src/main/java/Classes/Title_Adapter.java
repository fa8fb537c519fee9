/*
 * Builds one rows_gridview cell for each TblTitle in the list passed in. getView reuses the grid's
 * recycled cell when one is offered. Otherwise it inflates a new cell and keeps its three text
 * views in a ViewHolder set as the view's tag. It then writes the title through Farsi.Convert and
 * both ids as decimal text.
 */
package Classes;

import FontClass.Farsi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

import java.util.ArrayList;

/**
 * Binds each child TblTitle to a rows_gridview cell. The id is kept as plain digits, since the
 * grid click parses it back.
 */
public class Title_Adapter extends ArrayAdapter<TblTitle> {

    // View lookup cache
    private static class ViewHolder {
        TextView title;
        TextView id;
        TextView idparent;
    }

    public Title_Adapter(Context context, ArrayList<TblTitle> users) {
        super(context, R.layout.rows_gridview, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TblTitle user = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the grid supplies the cell's layout parameters.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.rows_gridview, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.txt_row_Title);
            viewHolder.id = (TextView) convertView.findViewById(R.id.txt_row_Id);
            viewHolder.idparent = (TextView) convertView.findViewById(R.id.txt_row_Id_parent);
            convertView.setTag(viewHolder);
        } else {
            // A recycled cell carries the holder set when it was first inflated here, so
            // findViewById does not run again.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(Farsi.Convert(user.get_Title()));
        viewHolder.id.setText(Integer.toString(user.get_Id()));
        viewHolder.idparent.setText(Integer.toString(user.get_Id_parent()));
        return convertView;
    }
}
