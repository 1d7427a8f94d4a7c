package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import java.math.BigDecimal;

/**
 * The general staff screen. Its button lists the occupied countries in a dialog, where
 * LibertyCountry offers to free them. The city list, daily balance, population and popularity
 * come from the game state in generalinfo and are written back when the screen is left.
 */
public class Generalstaff extends Activity {
    public String m_city;
    public double m_PLUSPLUS;
    public BigDecimal m_POPULATION;
    public float m_POPULARITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generalstaff);
        Cursor c = DBHelper.getInstance(this).getWritableDatabase()
                .query("generalinfo", null, null, null, null, null, null);
        // Needs the generalinfo row that MainActivity inserts on its first start.
        c.moveToFirst();
        m_city = c.getString(c.getColumnIndex("city"));
        m_PLUSPLUS = c.getDouble(c.getColumnIndex("plusplus"));
        // Population is stored as text, so BigDecimal reads it back exactly.
        m_POPULATION = new BigDecimal(c.getString(c.getColumnIndex("population")));
        m_POPULARITY = c.getFloat(c.getColumnIndex("popularity"));
        c.close();
        findViewById(R.id.buttonOccupied).setOnClickListener(v -> ShowCountries());
    }

    private void ShowCountries() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; the dialog becomes its parent through setContentView.
        View list = getLayoutInflater().inflate(R.layout.dialogcountrylist, null, false);
        new LibertyCountry(this, (LinearLayout) list.findViewById(R.id.countrylist), this, dialog);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    protected void onPause() {
        // Money is not written here, so the treasury in the row stays as it was.
        ContentValues cv = new ContentValues();
        cv.put("city", m_city);
        cv.put("plusplus", m_PLUSPLUS);
        cv.put("population", m_POPULATION.toPlainString());
        cv.put("popularity", m_POPULARITY);
        DBHelper.getInstance(this).getWritableDatabase().update("generalinfo", cv, "id = 1", null);
        super.onPause();
    }
}
