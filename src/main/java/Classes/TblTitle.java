package Classes;

/**
 * One row of tbltitle: a node of the title tree, linked to its parent through id_parent.
 */
public class TblTitle {
	private int _Id;
	private int _Id_parent;
	private String _Title;

	public TblTitle(int id, int id_parent, String title) {
		_Id = id;
		_Id_parent = id_parent;
		_Title = title;
	}

	public int get_Id() {
		return _Id;
	}

	public int get_Id_parent() {
		return _Id_parent;
	}

	public String get_Title() {
		return _Title;
	}
}
