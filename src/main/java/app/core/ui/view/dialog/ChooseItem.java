package app.core.ui.view.dialog;

import java.io.Serializable;

/**
 * One row of the single-choice dialog: an icon and a title.
 */
public class ChooseItem implements Serializable {

    public int imgId;

    public String title;

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }
}
