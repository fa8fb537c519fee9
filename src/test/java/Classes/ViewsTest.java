/*
 * Builds ActionBar and NavigationBar straight on the application context and clicks their child
 * views. It checks what their listeners receive and in what order, along with the bar title's font
 * and the animations that Start_Anim sets.
 */
package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The two bars: their icons' taps, the search box's edits, the title and the fade. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void actionBarForwardsTapsAndEditsAndFadesItsMenuIcon() {
		ActionBar bar = new ActionBar(context);
		List<Object> events = new ArrayList<Object>();
		// Each icon tap reaches this listener with the tapped view's id.
		bar.setOnItemClickedListener(events::add);
		bar.setTextChangeListener(new ActionBar.ActionbarTextChange() {
			public void beforeTextChanged(String s) {
				events.add("before:" + s);
			}

			public void afterTextChanged(String s) {
				events.add(s);
			}
		});
		int[] icons = { R.id.actionbar_Search, R.id.actionbar_back, R.id.actionbar_Setting,
				R.id.actionbar_SlideMenu };
		for (int id : icons)
			bar.findViewById(id).performClick();
		// One setText gives a beforeTextChanged with the old, empty text and an afterTextChanged
		// with the new text.
		bar.mTxtSearch.setText("حج");
		assertEquals(Arrays.<Object>asList(icons[0], icons[1], icons[2], icons[3], "before:", "حج"),
				events);

		bar.setTitle("احرام");
		TextView title = (TextView) bar.findViewById(R.id.actionbar_Paths);
		assertEquals("احرام", title.getText().toString());
		// setTitle also gives the path view a typeface.
		assertNotNull(title.getTypeface());

		bar.Start_Anim();
		// Start_Anim gives the slide-menu icon an animation.
		assertNotNull(bar.findViewById(R.id.actionbar_SlideMenu).getAnimation());
	}

	@Test
	public void navigationBarFromCodeOrXmlForwardsEachTapAndFades() {
		int[] icons = { R.id.navibar_priviuse_itemsearch, R.id.navibar_next_itemsearch,
				R.id.navibar_list_itemsearch, R.id.navibar_priviuse_masaleh, R.id.navibar_next_maslaleh };
		// The constructor used from code and the one used from XML, given an empty attribute set,
		// must wire the same five icons.
		for (NavigationBar bar : new NavigationBar[] { new NavigationBar(context),
				new NavigationBar(context, Robolectric.buildAttributeSet().build()) }) {
			List<Integer> taps = new ArrayList<Integer>();
			bar.setOnClickedListener(taps::add);
			for (int id : icons)
				bar.findViewById(id).performClick();
			assertEquals(Arrays.asList(icons[0], icons[1], icons[2], icons[3], icons[4]), taps);

			bar.Start_Anim();
			// Start_Anim animates the bar's first child view.
			assertNotNull(bar.getChildAt(0).getAnimation());
		}
	}
}
