/*
 * Runs the app under Robolectric on the JVM. Each test builds MainActivity fresh, lets the menu
 * attach, then clicks grid cells and checks the fragments, adapters and started intents that
 * follow. Robolectric records started activities without launching them, so tests build
 * JComImageSh from the recorded intent by hand. The helpers need a fixed order: tapCell needs the
 * menu showing, grid needs a fragment in fragment_frame1, and every fragment change needs idle()
 * before it can be seen.
 */
package krish.pugazh.tamilmorningnightimages19;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the app from its launcher activity and drives it as a user would. Running this class
 * alone is the app's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, and the idle() that follows completes the menu
        // commit queued in onCreate.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @Test
    public void menuShowsFourTitledCellsWithIconsAndFollowsTheLifecycle() {
        assertTrue(shown() instanceof MenuFragment);
        GridView grid = grid(R.id.gd);
        String[] titles = {"1. Love Good Morning Images", "2. Love Photos for Good Morning Greetings",
                "3. Good Morning Pictures to Her", "4. Rate This App"};
        int[] icons = {R.mipmap.b6, R.mipmap.n5, R.mipmap.c4, R.mipmap.ratethisapp};
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], grid.getAdapter().getItem(i));
            assertEquals(icons[i], cellImage(grid, i));
        }
        // the banner follows the fragment through pause, resume and destroy
        controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void morningGridOpensTheTappedImageWhichSaves() {
        // Cell 0 opens the 88-image grid, which also creates Pictures/Love GM, as the next check
        // requires.
        tapCell(0);
        assertTrue(shown() instanceof TamilMorningFragment);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love GM").isDirectory());
        GridView grid = grid(R.id.gd1);
        assertEquals(88, grid.getAdapter().getCount());
        // Labels are 1-based, so position 87 reads IMG88.
        assertEquals("IMG88", grid.getAdapter().getItem(87));
        assertEquals(R.mipmap.b88, cellImage(grid, 87));

        // Position 4 is the fifth image: img "5", title "cm5", and JComImageSh then shows
        // images[4], which is b5.
        Intent intent = tapImage(grid, 4);
        assertEquals(JComImageSh.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("img"));
        assertEquals("cm5", intent.getStringExtra("title"));
        assertEquals("HaPyY NewYear", intent.getStringExtra("head"));

        // The intent was only recorded, so the detail screen is built from it directly.
        JComImageSh screen = Robolectric.buildActivity(JComImageSh.class, intent).setup().get();
        assertEquals(R.mipmap.b5, imageOf(screen.findViewById(R.id.image)));
        assertEquals("HaPyY NewYear", screen.getTitle().toString());
        screen.findViewById(R.id.save).performClick();
        File saved = new File(SDPathChecker.DirectoryPath(screen), "cm5.jpg");
        // A non-empty file shows the JPEG was written, not merely that the path exists.
        assertTrue(saved.length() > 0);
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nightAndHerGridsOpenTheirOwnImages() {
        // Row s of expected ids matches fragments[s], which menu cell s + 1 opens.
        int[][] sets = {
                {R.mipmap.n1, R.mipmap.n2, R.mipmap.n3, R.mipmap.n4, R.mipmap.n5,
                        R.mipmap.n6, R.mipmap.n7, R.mipmap.n8, R.mipmap.n9, R.mipmap.n10},
                {R.mipmap.c1, R.mipmap.c2, R.mipmap.c3, R.mipmap.c4, R.mipmap.c5,
                        R.mipmap.c6, R.mipmap.c7, R.mipmap.c8, R.mipmap.c9, R.mipmap.c10}};
        Class<?>[] fragments = {TamilNightFragment.class, MorningFragment.class};
        for (int s = 0; s < 2; s++) {
            tapCell(s + 1);
            assertEquals(fragments[s], shown().getClass());
            GridView grid = grid(R.id.gd1);
            assertEquals(10, grid.getAdapter().getCount());
            for (int i = 0; i < 10; i++) {
                assertEquals(sets[s][i], cellImage(grid, i));
            }
            // Tapping position 2 must pass the whole array and show its third id.
            Intent intent = tapImage(grid, 2);
            assertArrayEquals(sets[s], intent.getIntArrayExtra("images"));
            JComImageSh screen = Robolectric.buildActivity(JComImageSh.class, intent).setup().get();
            assertEquals(sets[s][2], imageOf(screen.findViewById(R.id.image)));
            ((TamilMorningFragment) shown()).backHome();
            idle();
        }
    }

    @Test
    public void backKeyOnAGridShowsTheMenuAgain() {
        tapCell(0);
        assertTrue(shown() instanceof TamilMorningFragment);
        // A one-element array lets the anonymous listener count the views added to the frame.
        final int[] built = {0};
        ((ViewGroup) activity.findViewById(R.id.fragment_frame1)).setOnHierarchyChangeListener(
                new ViewGroup.OnHierarchyChangeListener() {
                    public void onChildViewAdded(View parent, View child) { built[0]++; }
                    public void onChildViewRemoved(View parent, View child) { }
                });
        // one press is a key-down and a key-up; the menu is built once for it
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(1, built[0]);
        assertTrue(shown() instanceof MenuFragment);
        assertEquals(4, grid(R.id.gd).getAdapter().getCount());
    }

    @Test
    public void storeCellsAskForTheirListingsAndStayWhenNothingTakesThem() {
        String store = "https://play.google.com/store/apps/details?id=";
        // Cell 3, Rate This App, must start a VIEW intent for this app's own store page.
        tapCell(3);
        assertStarted(store + "com.example.tamilmorningnightimages19");
        MenuFragment menu = (MenuFragment) shown();
        // goodmorning and nightsms are called directly, and each must start its own listing.
        menu.goodmorning();
        assertStarted(store + "com.example.goodmorningwishes");
        menu.nightsms();
        assertStarted(store + "com.example.tamilgoodnight");

        // From here on, startActivity throws when no activity resolves the intent, so the tap must
        // start nothing and leave the menu in place.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapCell(3);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown() instanceof MenuFragment);
    }

    @Test
    public void interstitialIsShownOnlyOnceLoaded() {
        tapCell(0);
        TamilMorningFragment grid = (TamilMorningFragment) shown();
        // The stub InterstitialAd always reports isLoaded() as false, so displayInterstitial must
        // leave the grid showing.
        grid.adMob_Interstitial(grid.getView());
        grid.displayInterstitial();
        assertTrue(shown() instanceof TamilMorningFragment);
    }

    private void assertStarted(String url) {
        // getNextStartedActivity removes the intent it returns, so successive calls check the
        // starts in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_frame1);
    }

    private GridView grid(int id) {
        return shown().getView().findViewById(id);
    }

    private void tapCell(int position) {
        // Clicks the menu's gd grid, so this works only while the menu is shown, then idles so the
        // new fragment is attached.
        grid(R.id.gd).performItemClick(null, position, 0);
        idle();
    }

    private Intent tapImage(GridView grid, int position) {
        // No idle is needed here, because the started intent is recorded at once.
        grid.performItemClick(null, position, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private int cellImage(GridView grid, int position) {
        ListAdapter adapter = grid.getAdapter();
        // Builds a fresh cell with no recycled view, so its image depends on the position alone.
        View cell = adapter.getView(position, null, grid);
        return imageOf(cell.findViewById(R.id.iv));
    }

    private static int imageOf(ImageView view) {
        // Gives the resource id the drawable was created from, which compares directly with
        // R.mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including committed fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
