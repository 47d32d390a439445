/*
 * Receives UI-side upload progress for the consult table screen but keeps no activity and ignores
 * every progress update.
 */
package question.consult.listener;

import com.calvera.baselibrary.engine.net.progress.listener.impl.UIProgressListener;
import com.calvera.question.ui.ConsultTableActivity;

public class ConsultUploadProgressListener extends UIProgressListener {

    public ConsultUploadProgressListener(ConsultTableActivity activity){

    }

    @Override
    public void onUIProgress(long numBytes, long totalBytes, boolean isDone) {
    }
}
