/*
 * Opens the invite entry from the me tab and decodes the QR image it shows with ZXing. The decoded
 * text must be the server's share link carrying the signed-in user's share code.
 */
package com.nordalio.android.user.sharecode;

import static org.junit.Assert.assertEquals;


import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import com.nordalio.android.AppTestCase;
import com.nordalio.android.R;

import org.junit.Test;

public class ShareCodeActivityTest extends AppTestCase {

    @Test
    public void inviteEntryShowsShareCodeAsQrImage() throws Exception {
        signIn();
        ShareCodeActivity screen = fromMeTab(R.id.iv_user_yqhy, ShareCodeActivity.class);
        ImageView image = screen.findViewById(R.id.iv_share_code);
        // The image is filled asynchronously. Until it holds a `BitmapDrawable`, there are no
        // pixels to read.
        waitUntil("QR image", () -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int w = qr.getWidth();
        int h = qr.getHeight();
        int[] pixels = new int[w * h];
        // The pixels are copied row by row into an ARGB array sized width times height, which is
        // the form `RGBLuminanceSource` expects.
        qr.getPixels(pixels, 0, w, 0, 0, w, h);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        // The link is built on the test server's own address and port.
        assertEquals("http://127.0.0.1:" + server.port() + "/share?shareCode=SC13800", text);
    }
}
