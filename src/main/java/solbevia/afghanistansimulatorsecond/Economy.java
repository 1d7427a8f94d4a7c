package solbevia.afghanistansimulatorsecond;

import android.os.Bundle;

/**
 * The economy screen shows the industry of the int extra "value": 0 to 11 in the order of the
 * income table's rows.
 */
public class Economy extends MinistryScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extra the first industry is shown; a value outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException.
        int value = getIntent().getIntExtra("value", 0);
        m_NameText.setText(getResources().getStringArray(R.array.industry)[value]);
    }
}
