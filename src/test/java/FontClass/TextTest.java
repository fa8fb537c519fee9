/*
 * Checks Farsi.Convert on Persian words, ASCII text, a zero-width non-joiner and its own output.
 * It also reads back the font family that three adapters give their first row when the font name
 * is known, unknown or null.
 */
package FontClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import Classes.Body_Adapter;
import Classes.Body_Adapter_Search;
import Classes.TblBody;
import Classes.TblTitle;
import Classes.TitleSlidMenu_Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bratefen.Manasek_Haj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.util.ArrayList;
import java.util.List;

/** Persian letters joined for display, and the fonts that the adapters give their rows. */
@RunWith(RobolectricTestRunner.class)
public class TextTest {

	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void lettersTakeTheirJoinedFormsAndOtherCharactersStay() {
		// The Persian-only letters come out as their own presentation forms, and the spaces
		// between words stay.
		assertEquals("\ufb94\ufb57 \ufb7c\ufb8b \ufb90\ufbfd", Farsi.Convert("گپ چژ کی"));
		// Lam and alef join into one ligature and the space the shaper leaves for it is dropped,
		// so four letters give three characters.
		assertEquals("\ufeb3\ufefc\ufee1", Farsi.Convert("سلام"));
		// The zero-width non-joiner is kept in place between the shaped letters.
		assertEquals("\ufee3\ufbfd\u200c\ufeb7\ufeee\ufea9", Farsi.Convert("می‌شود"));
		assertEquals("id 12 > A", Farsi.Convert("id 12 > A"));
		assertEquals(Farsi.Convert("گپ چژ کی"), PersianReshape.reshape("گپ چژ کی"));
		// Converting text that is already converted gives the same result as converting it once.
		assertEquals(Farsi.Convert("آب غصبی"), Farsi.Convert(Farsi.Convert("آب غصبی")));
	}

	/**
	 * Builds row 0 with no recycled view and no parent. Returns the family that Robolectric's
	 * legacy typeface shadow recorded, or null when no typeface was set.
	 */
	static String font(ArrayAdapter<?> adapter, int textId) {
		TextView text = (TextView) adapter.getView(0, null, null).findViewById(textId);
		Typeface typeface = text.getTypeface();
		return typeface == null ? null
				: ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}

	@Test
	public void adaptersFallBackToTheirOwnDefaultFonts() {
		ArrayList<TblBody> bodies = new ArrayList<TblBody>(List.of(new TblBody(1, 0, "متن")));
		ArrayList<TblTitle> titles = new ArrayList<TblTitle>(List.of(new TblTitle(1, 0, "عنوان")));
		int body = R.id.txt3_row_Title, found = R.id.txt4_row_Title;

		Body_Adapter rows = new Body_Adapter(context, bodies, "نسخ", 0);
		assertEquals("fonts/droidnaskh_regular.ttf", font(rows, body));
		// With a size of 0 the row's text size is 18.
		assertEquals(18, ((TextView) rows.getView(0, null, null)).getTextSize(), 0.01);
		assertEquals("fonts/irbadr.ttf", font(new Body_Adapter(context, bodies, "x", 20), body));
		assertNull(font(new Body_Adapter(context, bodies, null, 20), body));

		assertEquals("fonts/irbadr.ttf", font(new Body_Adapter_Search(context, bodies, null, 20), found));
		assertNull(font(new Body_Adapter_Search(context, bodies, "x", 20), found));

		assertEquals("fonts/irbadr.ttf", font(new TitleSlidMenu_Adapter(context, titles, "x"), body));
		assertNull(font(new TitleSlidMenu_Adapter(context, titles, null), body));
	}
}
