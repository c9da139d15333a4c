/*
 * Shows a grid of 88 image resources labelled IMG1 to IMG88 and opens JComImageSh for the tapped
 * one, passing its number together with the whole resource array. onCreateView first creates a
 * folder under Pictures, starts the ads SDK and loads the banner, then fills images; prepareList
 * derives both the titles and the cell images from that array, so the array must be set first. The
 * back key on the root view replaces this fragment with a new MenuFragment. The banner follows the
 * same pause, resume and destroy lifecycle as the menu's.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

public class TamilMorningFragment extends Fragment {
    String caption = "";
    public int n = 76;
    String galleryPath;
    AdView adViewTop;
    private UserGridViewAdapter mAdapter;
    private ArrayList<String> itemTitles;
    private ArrayList<Integer> itemImages;
    private GridView gridView;
    private InterstitialAd interstitialAd;

    /**
     * Filled in onCreateView; its length sets both the grid size in prepareList and the range
     * searched in the click handler.
     */
    int[] images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tamilmorning, container, false);
        mkNewDir_SDCard();
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        adMob(v);
        images = new int[]{R.mipmap.b1, R.mipmap.b2, R.mipmap.b3,
                R.mipmap.b4, R.mipmap.b5, R.mipmap.b6,
                R.mipmap.b7, R.mipmap.b8, R.mipmap.b9,
                R.mipmap.b10, R.mipmap.b11, R.mipmap.b12,
                R.mipmap.b13, R.mipmap.b14, R.mipmap.b15,
                R.mipmap.b16, R.mipmap.b17, R.mipmap.b18,
                R.mipmap.b19, R.mipmap.b20, R.mipmap.b21,
                R.mipmap.b22, R.mipmap.b23, R.mipmap.b24,
                R.mipmap.b25, R.mipmap.b26, R.mipmap.b27,
                R.mipmap.b28, R.mipmap.b29, R.mipmap.b30,
                R.mipmap.b31, R.mipmap.b32, R.mipmap.b33,
                R.mipmap.b34, R.mipmap.b35, R.mipmap.b36,
                R.mipmap.b37, R.mipmap.b38, R.mipmap.b39,
                R.mipmap.b40, R.mipmap.b41, R.mipmap.b42,
                R.mipmap.b43, R.mipmap.b44, R.mipmap.b45,
                R.mipmap.b46, R.mipmap.b47, R.mipmap.b48,
                R.mipmap.b49, R.mipmap.b50, R.mipmap.b51,
                R.mipmap.b52, R.mipmap.b53, R.mipmap.b54,
                R.mipmap.b55, R.mipmap.b56, R.mipmap.b57,
                R.mipmap.b58, R.mipmap.b59, R.mipmap.b60,
                R.mipmap.b61, R.mipmap.b62, R.mipmap.b63,
                R.mipmap.b64, R.mipmap.b65, R.mipmap.b66,
                R.mipmap.b67, R.mipmap.b68, R.mipmap.b69,
                R.mipmap.b70, R.mipmap.b71, R.mipmap.b72,
                R.mipmap.b73, R.mipmap.b74, R.mipmap.b75,
                R.mipmap.b76, R.mipmap.b77, R.mipmap.b78,
                R.mipmap.b79, R.mipmap.b80, R.mipmap.b81,
                R.mipmap.b82, R.mipmap.b83, R.mipmap.b84,
                R.mipmap.b85, R.mipmap.b86, R.mipmap.b87,
                R.mipmap.b88
        };
        // Must come after images is assigned, because prepareList reads images.length.
        prepareList();
        gridView = v.findViewById(R.id.gd1);
        mAdapter = new UserGridViewAdapter(getActivity(), itemTitles, itemImages);
        gridView.setAdapter(mAdapter);
        //GridView listener
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String selectedItem = mAdapter.getItem(position);

                // Each title is rebuilt as "IMG" + (i + 1), the same way prepareList made it, so a
                // tap at position p matches at i = p: position 0 gives "IMG1" and i = 0. The break
                // stops the search once the activity has started.
                for (int i = 0; i < images.length; i++) {
                    String img = "IMG" + (i + 1);
                    if (selectedItem.equals(img)) {
                        try {
                            Intent j = new Intent(getActivity(), JComImageSh.class);
                            j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle basket = new Bundle();
                            // Extras hold 1-based numbers as strings, and this grid's images.
                            // Position 4 sends img "5" and title "cm5". The receiving activity
                            // must read these same keys.
                            basket.putString("img", String.valueOf(i + 1));
                            basket.putString("title", "cm" + (i + 1));
                            // Unlike img and title, this value does not change with the image
                            // chosen.
                            basket.putString("head", "HaPyY NewYear");
                            basket.putIntArray("images", images);
                            j.putExtras(basket);
                            startActivity(j);
                            // The windmill transition is applied to the host activity right after
                            // the new activity starts.
                            Animatoo.animateWindmill(getActivity());
                            break;
                        } catch (Exception ex) {
                            System.out.println(ex.getMessage());
                        }
                    }
                }
            }
        });

        // after pressing back button
        v.setFocusableInTouchMode(true);
        // Key events go to the focused view, so the root view has to be focusable in touch mode
        // and hold focus for this listener to receive the back key.
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // One press sends key-down and key-up; the menu is rebuilt on key-up alone.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        backHome();
                    }
                    // Returning true for both key-down and key-up consumes the back press, so the
                    // activity's own back handling does not also run.
                    return true;
                }
                // Any other key is passed on unhandled.
                return false;
            }
        });

        return v;
    }

    /**
     * Builds a new MenuFragment instead of popping a back stack, because the transactions in these
     * fragments add no back-stack entries.
     */
    public void backHome() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame1, new MenuFragment()).commit();
    }


    public void adMob(View view) {
        // Same banner setup as the menu's, but bound to R.id.cd1 in this layout.
        adViewTop = view.findViewById(R.id.cd1);

        adViewTop.loadAd(new AdRequest.Builder().build());

        adViewTop.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onPause() {
        if (adViewTop != null) {
            adViewTop.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adViewTop != null) {
            adViewTop.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adViewTop != null) {
            adViewTop.destroy();
        }
        super.onDestroy();
    }

    /**
     * Loads the cd1 banner and an interstitial with the same request; the interstitial's listener
     * shows it through displayInterstitial as soon as it has loaded.
     */
    public void adMob_Interstitial(View v) {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdView adView = v.findViewById(R.id.cd1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });
    }

    /**
     * interstitialAd must already have been set by adMob_Interstitial; the isLoaded check keeps
     * show from being called before the ad is ready.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
        }
    }


    /**
     * Title i + 1 is paired with images[i], so IMG1 shows b1 and IMG88 shows b88. Both lists are
     * rebuilt from scratch on every call.
     */
    public void prepareList() {
        itemTitles = new ArrayList<String>();
        for (int i = 0; i < images.length; i++) {
            itemTitles.add("IMG" + (i + 1));
        }
        itemImages = new ArrayList<Integer>();
        for (int i = 0; i < images.length; i++) {
            itemImages.add(images[i]);
        }

    }

    /**
     * mkdir creates only the last folder in the path, so the Pictures directory must already
     * exist; if the folder is already there, nothing is done.
     */
    public void mkNewDir_SDCard() {
        galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Love GM";
        File root = new File(galleryPath);
        if (!root.exists()) {
            root.mkdir();
        }
    }

}
