/*
 * Subclass of ActionBar that adds only a context-only constructor and inherits all behaviour.
 */
package Classes;

import android.content.Context;

public class ActionBarImpl extends ActionBar {

	public ActionBarImpl(Context context) {
		super(context);
	}

}
