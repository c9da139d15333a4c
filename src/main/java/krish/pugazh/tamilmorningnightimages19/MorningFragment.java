/*
 * Fills images with the ten c-series ids, then hands over to the parent's prepareList, which
 * builds the grid from that field. The menu's third cell opens this grid.
 */
package krish.pugazh.tamilmorningnightimages19;

/**
 * Grid of images c1 to c10, with the banner, tap and back key of TamilMorningFragment.
 */
public class MorningFragment extends TamilMorningFragment {

    @Override
    public void prepareList() {
        images = new int[]{R.mipmap.c1, R.mipmap.c2, R.mipmap.c3,
                R.mipmap.c4, R.mipmap.c5, R.mipmap.c6,
                R.mipmap.c7, R.mipmap.c8, R.mipmap.c9,
                R.mipmap.c10
        };
        super.prepareList();
    }
}
