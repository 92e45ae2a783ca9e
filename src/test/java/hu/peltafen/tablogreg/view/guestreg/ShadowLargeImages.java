package hu.peltafen.tablogreg.view.guestreg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * BitmapFactory on a device whose memory holds the company's images only at a sample size of 4 or
 * more. Written in Java, because Kotlin can't hide the static methods of the shadow it extends.
 */
@Implements(BitmapFactory.class)
public class ShadowLargeImages extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        if (options == null || options.inSampleSize < 4) throw new OutOfMemoryError("image too large");
        return ShadowBitmapFactory.decodeFile(pathName, options);
    }

    @Implementation
    protected static Bitmap decodeFile(String pathName) {
        return decodeFile(pathName, null);
    }
}
