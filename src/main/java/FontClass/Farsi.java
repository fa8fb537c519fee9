package FontClass;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Turns Persian and Arabic letters into their joined presentation forms, so that they show
 * connected where the text view does not shape them; other characters stay as they are.
 */
public class Farsi {

	private static final ArabicShaping SHAPER = new ArabicShaping(ArabicShaping.LETTERS_SHAPE);

	public static String Convert(String str) {
		if (str == null)
			return null;
		try {
			return SHAPER.shape(str);
		} catch (ArabicShapingException e) {
			return str;
		}
	}
}
