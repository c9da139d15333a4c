/*
 * Fills images with the ten n-series ids, then hands over to the parent's prepareList, which
 * builds the grid from that field. The menu's second cell opens this grid.
 */
package krish.pugazh.tamilmorningnightimages19;

/**
 * Grid of images n1 to n10, with the banner, tap and back key of TamilMorningFragment.
 */
public class TamilNightFragment extends TamilMorningFragment {

    @Override
    public void prepareList() {
        images = new int[]{R.mipmap.n1, R.mipmap.n2, R.mipmap.n3,
                R.mipmap.n4, R.mipmap.n5, R.mipmap.n6,
                R.mipmap.n7, R.mipmap.n8, R.mipmap.n9,
                R.mipmap.n10
        };
        super.prepareList();
    }
}
