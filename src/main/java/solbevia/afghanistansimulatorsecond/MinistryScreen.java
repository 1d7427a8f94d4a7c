package solbevia.afghanistansimulatorsecond;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A ministry's screen: it shows the ministry's name, the label its activity has in the manifest.
 */
public class MinistryScreen extends Activity {
    protected TextView m_NameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole layout is this one TextView; Economy puts the industry's name in it instead.
        m_NameText = new TextView(this);
        m_NameText.setTextSize(22);
        m_NameText.setPadding(32, 32, 32, 32);
        m_NameText.setText(getTitle());
        setContentView(m_NameText);
    }
}
