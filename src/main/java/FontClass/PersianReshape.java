package FontClass;

/**
 * The reshaper that older platforms call; it joins the letters in the same way as Farsi.
 */
public class PersianReshape {

	public static String reshape(String str) {
		return Farsi.Convert(str);
	}
}
