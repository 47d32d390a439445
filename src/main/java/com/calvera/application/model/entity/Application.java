package com.calvera.application.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * An app of the application center: its logo, name, introduction, Android package and the
 * installation package to download (media: url, storageInfoMap "size" in bytes).
 */
public class Application extends StringIdBaseEntity {

    public String name;

    public String intro;

    public String packName;

    public String clientKey;

    public Image image;

    public Media media;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getPackName() {
        return packName;
    }

    public Image getImage() {
        return image;
    }

    public Media getMedia() {
        return media;
    }
}
