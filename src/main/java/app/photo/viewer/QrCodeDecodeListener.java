package app.photo.viewer;

import android.graphics.Bitmap;
import android.view.View;

import b.f.d.l;
import b.f.d.n;
import b.f.d.q;

import c.a.a0.o;
import c.a.s;

import com.calvera.baseresource.common.photoview.ImageFragment;

import java.util.Hashtable;

public class QrCodeDecodeListener implements View.OnLongClickListener{
    public final ImageFragment fragment;

    public QrCodeDecodeListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        Object o = 1;
        // Decoding runs on the subscribeOn scheduler; the result is delivered on the observeOn
        // scheduler, where the popup is shown.
        c.a.l.just(o).observeOn(c.a.x.b.a_2.a()).subscribeOn(c.a.e0.b_2.c()).map(new o<Object, Object>() {
            @Override
            public Object apply(Object o) throws Exception {
                // Stays null when the view cannot be captured or no code is found, and the popup
                // is then shown with null.
                String decodeString = null;
                Bitmap bitmap = fragment.captureView(fragment.parentView);
                if (bitmap != null) {
                    Hashtable<b.f.d.e_2, String> hints = new Hashtable();
                    hints.put(b.f.d.e_2.CHARACTER_SET, "UTF-8");
                    int width = bitmap.getWidth();
                    // One int per pixel, row by row, so the stride passed below equals the width.
                    int[] pixels = new int[bitmap.getHeight() * width];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                    /**
                     * 新建一个RGBLuminanceSource对象
                     */
                    n rgbLuminanceSource = new n(
                            bitmap.getWidth(), bitmap.getHeight(), pixels);
                    /**
                     * 将图片转换成二进制图片
                     */
                    b.f.d.c_2 binaryBitmap = new b.f.d.c_2(
                            new b.f.d.x.h_2(rgbLuminanceSource));
                    b.f.d.c0.a_2 reader = new b.f.d.c0.a_2();//初始化解析对象
                    q analyzeResult = null;
                    try {
                        // Failures to find, checksum or format a code are swallowed and leave
                        // analyzeResult null.
                        analyzeResult = reader.a(binaryBitmap, hints);
                    } catch (l ignored) {

                    } catch (b.f.d.d_2 ignored) {

                    } catch (b.f.d.h_2 ignored) {

                    }
                    decodeString = null != analyzeResult ? analyzeResult.a : null;
                }
                return decodeString;
            }

        }).subscribe(new s<Object>() {
            // Holds the last emitted value so that onComplete can show it, since map emits exactly
            // one item.
            String result = null;

            @Override
            public void onSubscribe(c.a.y.b_2 d) {

            }

            @Override
            public void onNext(Object s) {
                result = (String) s;
            }

            @Override
            public void onError(Throwable e) {
                // Any other error still shows the popup, with a null result.
                e.printStackTrace();
                result = null;
                ImageFragment.showPopup(fragment, result);
            }

            @Override
            public void onComplete() {
                ImageFragment.showPopup(fragment, result);
            }
        });
        // Consumes the long click whether or not a code is found.
        return true;
    }
}
