/*
 * Displays one picture from the array the grid passes in and saves it as a JPEG on request.
 * onCreate resolves the resource id and file title from the intent extras and keeps them in
 * fields. save() reads those fields when Save is clicked, so it works only after onCreate has run.
 */
package krish.pugazh.tamilmorningnightimages19;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows one image of a grid full size, with a Save button. Reads the extras that the grid's
 * click handler writes: img (1-based), title, head and images.
 */
public class JComImageSh extends Activity {
    String title;
    int image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jcom_image_sh);
        Bundle basket = getIntent().getExtras();
        // img is 1-based text, so "5" picks images[4]. A missing or non-numeric img throws here.
        image = basket.getIntArray("images")[Integer.parseInt(basket.getString("img")) - 1];
        title = basket.getString("title");
        setTitle(basket.getString("head"));
        ((ImageView) findViewById(R.id.image)).setImageResource(image);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Writes the shown image as JPEG named title + ".jpg" into the SDPathChecker folder.
     */
    public void save() {
        File dir = new File(SDPathChecker.DirectoryPath(this));
        dir.mkdirs();
        // Saving the same title again replaces the earlier file.
        File file = new File(dir, title + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), image);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // A failed write only prints the stack trace, and no toast is shown.
            e.printStackTrace();
        }
    }
}
