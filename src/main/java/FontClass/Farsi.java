package FontClass;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Turns Persian and Arabic letters into their joined presentation forms, so that they show
 * connected where the text view does not shape them; other characters stay as they are.
 */
public class Farsi {

	/**
	 * ArabicShaping has no forms for these Persian letters. Each is shaped as the Arabic letter of
	 * the same joining below it, and that form is taken from the letter's own presentation forms,
	 * which follow the same order (isolated, final, initial, medial) and end at LAST_FORMS.
	 */
	private static final String PERSIAN = "\u067e\u0686\u0698\u06a9\u06af\u06cc";
	private static final String STAND_IN = "\u0628\u062c\u0632\u0643\u0643\u064a";
	private static final String STAND_IN_ISOLATED = "\ufe8f\ufe9d\ufeaf\ufed9\ufed9\ufef1";
	private static final String FORMS = "\ufb56\ufb7a\ufb8a\ufb8e\ufb92\ufbfc";
	private static final String LAST_FORMS = "\ufb59\ufb7d\ufb8b\ufb91\ufb95\ufbff";

	private static final ArabicShaping SHAPER = new ArabicShaping(ArabicShaping.LETTERS_SHAPE
			| ArabicShaping.LENGTH_FIXED_SPACES_NEAR);

	public static String Convert(String str) {
		if (str == null)
			return null;
		try {
			char[] letters = str.toCharArray();
			char[] text = str.toCharArray();
			for (int i = 0; i < text.length; i++) {
				// a form that an earlier call gave stands for its letter, so converted text stays
				for (int k = 0; k < PERSIAN.length(); k++)
					if (letters[i] >= FORMS.charAt(k) && letters[i] <= LAST_FORMS.charAt(k))
						letters[i] = PERSIAN.charAt(k);
				int k = PERSIAN.indexOf(letters[i]);
				if (k >= 0)
					text[i] = STAND_IN.charAt(k);
			}
			String shaped = SHAPER.shape(new String(text));
			StringBuilder out = new StringBuilder(shaped.length());
			for (int i = 0; i < shaped.length(); i++) {
				char c = letters[i];
				int k = PERSIAN.indexOf(c);
				if (k >= 0)
					out.append((char) (FORMS.charAt(k) + shaped.charAt(i) - STAND_IN_ISOLATED.charAt(k)));
				else if (shaped.charAt(i) != ' ' || c == ' ') {
					// a space that stands for a letter is the room a lam-alef ligature left
					out.append(shaped.charAt(i));
				}
			}
			return out.toString();
		} catch (ArabicShapingException e) {
			return str;
		}
	}
}
