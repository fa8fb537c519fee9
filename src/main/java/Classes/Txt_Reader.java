/*
 * Seeds the database from two bundled semicolon-separated text assets. Read_Assets_Title turns
 * each line of tbltitle.txt into a TblTitle and Read_Assets_Body turns each line of tblbody.txt
 * into a TblBody. Both hand their rows to the single Create_DB helper built in the constructor.
 * Only the body reader closes that helper when it finishes.
 */
package Classes;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Txt_Reader {
    private Context  m_Cont;
    /**
     * One instance serves both readers, so inserts from both files go through it.
     */
    private Create_DB obj_DB;

    public Txt_Reader(Context _NContext) {
        m_Cont = _NContext;
        obj_DB=new Create_DB(m_Cont);

    }
    public void Read_Assets_Title(){
        try{
            System.out.println("--------------------Read_Assets_Title1");
            InputStream instream = m_Cont.getAssets().open("tbltitle.txt");
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader= new BufferedReader(inputreader);
            String line;
            System.out.println("--------------------Read_Assets_Title Start");
            System.out.println("--------------Insert to database tbltitle-----------Start");
            // Each line is "id;id_parent;text"; byte-order marks are stripped from every field
            while (( line = buffreader.readLine()) != null){
                // A line such as "12;3;Intro" gives id 12, parent 3 and title "Intro". Any fields
                // after the third are dropped, so a title containing a semicolon is cut short. A
                // line with fewer than three fields throws an ArrayIndexOutOfBoundsException, and
                // a non-numeric id throws a NumberFormatException; neither is caught here.
                String fields[] = line.split(";");
                int id = Integer.parseInt(fields[0].replace("\uFEFF", "")) ;
                int id_parent = Integer.parseInt(fields[1].replace("\uFEFF", "")) ;
                String title = fields[2].replace("\uFEFF", "");

                TblTitle titles = new TblTitle(id, id_parent,title );
                // Rows are inserted one per line as they are read, so a failure partway through
                // leaves the earlier rows stored.
                obj_DB.add_Title(titles);
            }
            System.out.println("--------------Insert to database tbltitle-----------End");

            buffreader.close();
            inputreader.close();
            instream.close();

        } catch (IOException e) {
        }
    }

    public void Read_Assets_Body(){
        try{
            InputStream instream = m_Cont.getAssets().open("tblbody.txt");
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader= new BufferedReader(inputreader);
            String line;
            System.out.println("--------------------Read_Assets_Body Start");
            // Uses the same line format and byte-order-mark stripping as the title reader, with
            // the third field taken as the body text.
            while (( line = buffreader.readLine()) != null){
                String fields[] = line.split(";");
                int id = Integer.parseInt(fields[0].replace("\uFEFF", "")) ;
                int id_parent = Integer.parseInt(fields[1].replace("\uFEFF", "")) ;
                String body = fields[2].replace("\uFEFF", "") ;
                TblBody bodys = new TblBody(id, id_parent,body );
                obj_DB.add_Body(bodys);

            }
            System.out.println("-----------------Insert to database tblbodt End");
            buffreader.close();
            inputreader.close();
            instream.close();
            // The helper is closed only after every body line has been inserted; the title reader
            // never closes it.
            obj_DB.close();

        } catch (IOException e) {
        }
    }
}
