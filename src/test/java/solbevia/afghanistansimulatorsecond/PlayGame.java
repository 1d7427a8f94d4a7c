/*
 * Runs the real game for a number of days and dumps what the main screen shows each day, then
 * saves a picture of it.
 */
package solbevia.afghanistansimulatorsecond;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the game: MainActivity under Robolectric, through the manifest and MyApplication. Lets
 * -Ddays game days pass (default 5), prints the main screen's texts after each one and saves
 * target/mainscreen.png. Run it with mvn test -Dtest=PlayGame; plain mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {

    @Test
    public void play() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A non-numeric value throws NumberFormatException; 0 or a negative count prints only day
        // 0.
        int days = Integer.parseInt(System.getProperty("days", "5"));
        View screen = activity.getWindow().getDecorView();
        print(0, screen);
        for (int day = 1; day <= days; day++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.DAY_MILLIS));
            print(day, screen);
        }
        // The decor view is measured and laid out at exactly the bitmap's 1080×1920 before
        // drawing, so the drawing matches the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/mainscreen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void print(int day, View screen) {
        StringBuilder texts = new StringBuilder("Day " + day + ":");
        collect(screen, texts);
        System.out.println(texts);
    }

    /**
     * Walks the tree depth first in child order; buttons are included because Button extends
     * TextView, and isShown skips views hidden by themselves or by an ancestor.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            texts.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
