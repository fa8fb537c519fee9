package Classes;

/**
 * One row of tblbody: a text whose id_parent is the id of the title it stands under.
 */
public class TblBody {
	private int _Id;
	private int _Id_parent;
	private String _Body;

	public TblBody() {
	}

	public TblBody(int id, int id_parent, String body) {
		_Id = id;
		_Id_parent = id_parent;
		_Body = body;
	}

	public int get_Id() {
		return _Id;
	}

	public void set_Id(int id) {
		_Id = id;
	}

	public int get_Id_parent() {
		return _Id_parent;
	}

	public void set_Id_parent(int id_parent) {
		_Id_parent = id_parent;
	}

	public String get_Body() {
		return _Body;
	}

	public void set_Body(String body) {
		_Body = body;
	}
}
