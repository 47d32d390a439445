package app.module.train.data.source;

import com.calvera.baselibrary.engine.net.exception.DataException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * The image file at a path (a camera shot), checked before it is uploaded.
 */
public class FileLoadTask implements ObservableOnSubscribe<File> {

    public final String path;

    public FileLoadTask(String path) {
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        File file = new File(path);
        if (!file.isFile()) {
            emitter.onError(new DataException("图片处理失败"));
            return;
        }
        emitter.onNext(file);
        emitter.onComplete();
    }
}
