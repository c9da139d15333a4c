/*
 * Sets the main layout and, on a first start only, places MenuFragment in fragment_frame1 as the
 * opening screen.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher. Holds fragment_frame1, where the menu and the image grids replace each other.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores whichever fragment was showing.
        if (savedInstanceState == null) {
            // commit() runs later on the main looper, so the menu is attached only once that queue
            // is processed.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_frame1, new MenuFragment()).commit();
        }
    }
}
