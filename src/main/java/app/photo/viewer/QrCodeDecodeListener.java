/*
 * Long-press handler that looks for a QR code in what the fragment currently shows. It captures
 * the fragment's parent view as a bitmap on a new thread and decodes it with ZXing. It then opens
 * the fragment's action popup on the main thread with the decoded text, or with null when nothing
 * was read. Each long press starts its own stream, and the subscription is not kept.
 */
package app.photo.viewer;

import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;


import com.calvera.baseresource.common.photoview.ImageFragment;

import java.util.Hashtable;

public class QrCodeDecodeListener implements View.OnLongClickListener{
    public final ImageFragment fragment;

    public QrCodeDecodeListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        // The value only triggers the stream; map ignores it.
        Object o = 1;
        Observable.just(o).subscribeOn(Schedulers.newThread()).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) throws Exception {
                String decodeString = null;
                Bitmap bitmap = fragment.captureView(fragment.parentView);
                if (bitmap != null) {
                    Hashtable<DecodeHintType, String> hints = new Hashtable();
                    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
                    int width = bitmap.getWidth();
                    // Holds one ARGB int per pixel, row by row, with the bitmap width as stride; a
                    // 200 by 100 bitmap fills 20000 entries.
                    int[] pixels = new int[bitmap.getHeight() * width];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

                    /**
                     * 新建一个RGBLuminanceSource对象
                     */
                    RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(
                            bitmap.getWidth(), bitmap.getHeight(), pixels);
                    /**
                     * 将图片转换成二进制图片
                     */
                    BinaryBitmap binaryBitmap = new BinaryBitmap(
                            new HybridBinarizer(rgbLuminanceSource));
                    QRCodeReader reader = new QRCodeReader();//初始化解析对象
                    Result analyzeResult = null;
                    // Only not-found, checksum and format failures are swallowed and yield null;
                    // other exceptions end the stream in onError.
                    try {
                        analyzeResult = reader.decode(binaryBitmap, hints);
                    } catch (NotFoundException ignored) {

                    } catch (ChecksumException ignored) {

                    } catch (FormatException ignored) {

                    }
                    // RxJava 2 does not let map return null, so when no code is decoded the stream
                    // ends in onError rather than onNext.
                    decodeString = null != analyzeResult ? analyzeResult.getText() : null;
                }
                return decodeString;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            String result = null;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object s) {
                result = (String) s;
            }

            @Override
            public void onError(Throwable e) {
                // The popup opens here with null too, so a long press shows the popup whether or
                // not decoding worked.
                e.printStackTrace();
                result = null;
                ImageFragment.openActionPopup(fragment, result);
            }

            @Override
            public void onComplete() {
                // result holds the text from onNext; onComplete follows only a successful
                // emission.
                ImageFragment.openActionPopup(fragment, result);
            }
        });
        return true;
    }
}
